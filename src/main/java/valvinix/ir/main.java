/*
 * Launcher screen: it goes through the same B4A start-up as the other activities, then loads the
 * "main" layout and at once starts the home activity. It also owns initializeProcessGlobals, which
 * each activity shown calls from afterFirstLayout and which, guarded by processGlobalsRun, runs
 * the _process_globals of main, home, open_url and list_file once per process. _siteurl, the
 * address of the shop's site, is one of those globals.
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

public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Static, so it spans every activity and instance in the process; once true,
     * initializeProcessGlobals does nothing.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
	public static final boolean includeTitle = false;
    public static String _siteurl = "";
    public home _home = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Shared per class, so only the first main instance in a process builds it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "valvinix.ir", "valvinix.ir.main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        if (!includeTitle) {
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The wait is posted here only when the helper returns true; wl is handed to it as well.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	        BA.handler.postDelayed(wl, 5);
    }
    private void afterFirstLayout() {
        // A stale instance stops here, so only the newest main runs its create.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "valvinix.ir", "valvinix.ir.main");
        _activity = new ActivityWrapper(activityBA, "activity");
        // The first caller of this, whichever activity it is, is the only one that runs the
        // globals.
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
	}
    public static Class<?> getObject() {
		return main.class;
	}
 static class WaitForLayout implements Runnable {
	@Override
	public void run() {
		if (afterFirstLayout || mostCurrent == null)
			return;
        // Unmeasured layout: repost in 5 ms until it has a width.
        if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}

// runs each module's process globals once per process
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    // Raised before the calls, so if one throws, later calls do not run the list again.
	    main.processGlobalsRun = true;
		try {
		        // Order matters only for shared values; main's globals, such as _siteurl, are set
		        // first.
		        main._process_globals();
		home._process_globals();
		open_url._process_globals();
		list_file._process_globals();
        } catch (Exception e) {
			// Wraps the checked exception so that callers in lifecycle code need no throws clause.
			throw new RuntimeException(e);
		}
    }
}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// _home is not assigned in this class and stays null, but getObject is static, so Java calls it
// through the null reference without an exception and home is started.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
return "";
}

/**
 * Called only from initializeProcessGlobals, so _siteurl is set once per process before any
 * activity_create runs; Host replaces the value after building main.
 */
public static String  _process_globals() throws Exception{
// the shop's site; runs and tests point it at the site stand-in on this machine
_siteurl = "https://shop.example";
return "";
}
}
