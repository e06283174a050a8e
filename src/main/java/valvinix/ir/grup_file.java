/*
 * Runs the screen built from the "grup_file" layout, using the same B4A start-up as the other
 * activities. onCreate creates the shared process BA if needed, sets an empty BALayout and
 * schedules WaitForLayout, which keeps polling every 5 ms until the layout is measured. It then
 * calls afterFirstLayout to build the activity BA, run main's once-per-process globals and raise
 * activity_create, which calls _activity_create. The static flags and mostCurrent are shared by
 * all instances of this class.
 */
package valvinix.ir;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

public class grup_file extends Activity implements B4AActivity{
	public static grup_file mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in the process creates processBA; it also sets the device scale
		// from the display density.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "valvinix.ir", "valvinix.ir.grup_file");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        if (!includeTitle) {
            // Has to precede setContentView, which Android requires for window features.
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		layout = new BALayout(this);
        setContentView(layout);
        // Cleared so that the wait scheduled next for this instance is not skipped.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Posting happens here only when the helper returns true; otherwise wl stays with the
        // helper it was passed to.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	        BA.handler.postDelayed(wl, 5);
    }
    private void afterFirstLayout() {
        // A wait that fires for an instance no longer current does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "valvinix.ir", "valvinix.ir.grup_file");
        _activity = new ActivityWrapper(activityBA, "activity");
        main.initializeProcessGlobals();
        BA.LogInfo("** Activity (grup_file) Create, isFirst = " + isFirst + " **");
        // isFirst is true only for the first create in this process; the next line makes every
        // later one false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return grup_file.class;
	}
 static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout || mostCurrent == null)
			return;
        // Not measured yet: try again in 5 ms.
        if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		// Raised before afterFirstLayout so that any other pending runnable stops at its first
		// check.
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}

public static String  _activity_create(boolean _firsttime) throws Exception{
// Loads the "grup_file" layout into this activity; views exist only after this call.
mostCurrent._activity.LoadLayout("grup_file",mostCurrent.activityBA);
return "";
}
}
