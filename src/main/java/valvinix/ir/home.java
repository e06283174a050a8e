/*
 * Runs the home screen on the B4A runtime: Android lifecycle callbacks are forwarded through
 * processBA as named events to the static underscore methods, which share the static fields and
 * the widgets held by mostCurrent. onCreate installs a BALayout and polls with WaitForLayout until
 * it has a width; afterFirstLayout then builds activityBA, resets state through _globals and
 * raises activity_create. That handler loads the layout and starts a caption download, and
 * _jobdone then chains three image downloads into a three-page pager. The four option labels and
 * the drawer button change look at once and act on a timer tick, and Back opens an exit dialog.
 */
package valvinix.ir;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import com.maximussoft.msmaterialdrawer.MSMaterialDrawer;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.porya.pagerbullet.PagerBulletAdapter;
import com.porya.pagerbullet.PagerBulletWrapper;

import ir.colordialog.jokar.Cdialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class home extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that currently owns the screen; static handlers reach every widget through it,
	 * and onPause sets it to null, so handlers assume it is set while the activity is in the
	 * foreground.
	 */
	public static home mostCurrent;
	/**
	 * Set by WaitForLayout once the layout has a non-zero width; onCreate clears it so each new
	 * instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Weak link to an instance paused without finishing; the next onCreate finishes it so only one
	 * home instance stays alive.
	 */
	public static WeakReference<Activity> previousOne;
	/**
	 * True until the first activity_create of the process, then passed to that handler as the
	 * first-time flag and cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items registered through addMenuItem before the options menu is built; stays null when
     * none were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static Timer _tm = null;
    public static Timer _ta = null;
    public static Timer _tbm = null;
    /**
     * Three slide captions read from the caption response in _jobdone, used in order for pages one
     * to three.
     */
    public static String _ts1 = "";
    public static String _ts2 = "";
    public static String _ts3 = "";
    /**
     * Slider stage: 0 before captions arrive, 1 to 3 while the image for that page is downloading,
     * 4 once the pager is attached.
     */
    public static int _int_s = 0;
    /**
     * Zero until the drawer is first built in _menu_click, then 2; _globals resets it, so every
     * new instance builds its own drawer.
     */
    public static int _idm = 0;
    /**
     * Name of the label whose click is pending; _ta_tick switches on it, so the spelling must
     * match the case labels there, including "Lshop".
     */
    public static String _mlist = "";
    /**
     * 1 while a label click waits for the _ta tick; the four click handlers ignore clicks until
     * _ta_tick sets it back to 0.
     */
    public static int _bmlist = 0;
    public Common __c = null;
    public PagerBulletAdapter _pba = null;
    public PagerBulletWrapper _pb = null;
    public StringUtils _su = null;
    public PanelWrapper _slider = null;
    public httpjob _job1 = null;
    public httpjob _job2 = null;
    public MSMaterialDrawerBuilder _mdb = null;
    public MSMaterialDrawer _md = null;
    public LabelWrapper _menu = null;
    public LabelWrapper _title = null;
    public PanelWrapper _panel3 = null;
    public LabelWrapper _labout = null;
    public LabelWrapper _llist = null;
    public LabelWrapper _lsearch = null;
    public LabelWrapper _lshop = null;
    public SQL.CursorWrapper _cur = null;
    public Cdialog _msgclose = null;
    public httputils2service _httputils2service = null;
    public main _main = null;
    public starter _starter = null;
    public codetext _codetext = null;
    public open_url _open_url = null;
    public list_file _list_file = null;
    public grup_file _grup_file = null;
    public serch _serch = null;
    public push _push = null;
    public push_sender _push_sender = null;
    public frest _frest = null;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        // On the first creation in the process a process-wide BA is built and its event subs are
        // loaded; on later creations a leftover paused instance is finished instead.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "valvinix.ir", "valvinix.ir.home");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (home).");
				p.finish();
			}
		}
        // Events are held as paused until afterFirstLayout or ResumeMessage marks the activity
        // active again.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            // The no-title feature must be requested before setContentView, which follows below.
            this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper, and posted here after 5 ms only when the helper
        // returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
	        BA.handler.postDelayed(wl, 5);
    }
        private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending; only the
        // current instance goes on to set up.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "valvinix.ir", "valvinix.ir.home");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resetting the shared view id counter lets the loaded layout number its views from zero
        // again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "valvinix.ir.home", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, then per-activity globals, so _globals can replace the
        // widget wrappers before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one; if mostCurrent changed,
		// the resume steps below are skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (home) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection so the same code runs on API levels older than
				// Honeycomb, where the method is missing.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item gets its event name in lower case so the raised "<name>_click" matches the
			// lower-case sub names held by processBA.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the action bar home button is handled here, as the activity_actionbarhomeclick event;
    // other items go to the framework.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when a matching sub exists, avoiding a lookup failure for
       // screens that do not handle focus.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender, so one handler can tell items apart.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return home.class;
	}
    /**
     * Cached answers to whether the key subs exist, looked up once on the first key event and
     * reused for later ones.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on API 18 and newer is consumed at once and handled on the next message-loop
			// pass; other keys run synchronously, with _activity_keypress returning True for every
			// key.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
   android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
       HandleKeyDelayed hk = new HandleKeyDelayed();
       hk.kc = keyCode;
       BA.handler.post(hk);
       return true;
   }
else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
 @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result from the event counts as handled, like true; only an explicit false
			// lets the framework handle the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout ran, or of a replaced instance, raises no event.
        if (_activity == null || this != mostCurrent)
            return;
        anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // A finishing instance is not kept, so the next onCreate has nothing to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume activityBA is still null and afterFirstLayout raises activity_resume
        // itself; later resumes post ResumeMessage.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }        
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			// The message holds its activity weakly and runs only if that same activity is still
			// the current one when the post is handled.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (home) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to the process BA first, which delivers it to whichever wrapper started
        // the request, then the hook sees the codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which reaches _globals and replaces every per-instance
		// widget wrapper and counter.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode, 
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // The code assumes the permissions and grantResults arrays have the same length.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // One activity_permissionresult event is raised per permission, carrying its name and
            // whether it was granted.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
 static class WaitForLayout implements Runnable {
	@Override
	public void run() {		
		// Polls every 5 ms until the layout has a width; a replaced or paused activity
		// (mostCurrent null) or an already finished wait stops the loop.
		if (afterFirstLayout || mostCurrent == null)
			return;
        if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The measured size is pinned into the layout params so later children are placed against
		// fixed dimensions.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}

private class HandleKeyDelayed implements Runnable {
	int kc;
	@Override
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		// The keypress event decides: null or true consumes the key, false lets Back finish the
		// activity, and any other key returns false to the caller.
		Boolean res =  (Boolean)processBA.raiseEvent2(home.this._activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true) {
             return true;
        }	
		else if (keyCode == KeyEvent.KEYCODE_BACK) {
			home.this.finish();
			return true;
		}
		return false;
	}
}

public static void initializeProcessGlobals() {
    try {
        // Looks up the package's main class by reflection so its process globals are set before
        // this screen's; any failure is rethrown unchecked.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    }
    catch (Exception e) { throw new RuntimeException(e);}
}

public static String _about_click() throws Exception{
// Ignored while another label click is pending; otherwise the label drops 20 px, grows 5 points
// and turns green, and _ta opens the screen after 300 ms.
if (_bmlist==0) {
mostCurrent._labout.SetLayoutAnimated((int) (1),mostCurrent._labout.getLeft(),(int) (mostCurrent._labout.getTop()+(20)),mostCurrent._labout.getWidth(),mostCurrent._labout.getHeight());
mostCurrent._labout.setTextSize((float) (mostCurrent._labout.getTextSize()+(5)));
mostCurrent._labout.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_mlist = "labout";
_ta.Initialize(processBA,"ta",(long) (300));
_ta.setEnabled(true);
_bmlist = (int) (1);
}
return "";
}

public static String _activity_create(boolean _firsttime) throws Exception{
int _lsh = 0;
anywheresoftware.b4a.phone.Phone _pn = null;
anywheresoftware.b4a.objects.collections.List _l1 = null;
anywheresoftware.b4a.objects.collections.Map _m1 = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
String _js = "";
anywheresoftware.b4a.samples.httputils2.httpjob _jobres = null;
// Loading the layout fills the widget wrappers created by _globals, so every widget call after
// this line depends on it.
mostCurrent._activity.LoadLayout("home",mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartService(processBA,(Object)(mostCurrent._push.getObject()));
// the title font fills 70% of the title height
_lsh = (int) (mostCurrent._title.getHeight()/100.0*70.0);
// For a title 100 px high the target is 70 px, and _getfontsize returns the largest size, counting
// down from 40, whose text fits in it.
mostCurrent._title.setTextSize((float) (_getfontsize(_lsh)));
mostCurrent._pba.Initialize(mostCurrent.activityBA);
// Menu text is 6% of the screen width, the size _tbm_tick restores after a drawer click enlarges
// it to 7%.
mostCurrent._menu.setTextSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSANS.TTF"));
mostCurrent._labout.setTextSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._llist.setTextSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._lsearch.setTextSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._lshop.setTextSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
mostCurrent._labout.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSANS.TTF"));
mostCurrent._llist.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSANS.TTF"));
mostCurrent._lsearch.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSANS.TTF"));
mostCurrent._lshop.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSANS.TTF"));
// Both jobs report back to this activity, so their completion lands in _jobdone, keyed by the
// names job1 and job2.
mostCurrent._job1._initialize(processBA,"job1",home.getObject());
mostCurrent._job2._initialize(processBA,"job2",home.getObject());
// Starts the chain: the caption response drives _jobdone, which then fetches the three slider
// images one after another.
mostCurrent._job1._download(mostCurrent._main._siteurl +"/slider/index.php");
_pn = new anywheresoftware.b4a.phone.Phone();
_l1 = new anywheresoftware.b4a.objects.collections.List();
_l1.Initialize();
_m1 = new anywheresoftware.b4a.objects.collections.Map();
_m1.Initialize();
// The device model is wrapped as a one-entry map in a one-element list, turned into JSON and
// encoded with codetext before sending.
_m1.Put((Object)("Model"),(Object)(_pn.getModel()));
_l1.Add(_m1.getObject());
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jg.Initialize2(_l1);
_js = mostCurrent._codetext._encode64(mostCurrent.activityBA,_jg.ToString());
// The status request is sent only on the first creation in the process, not when the activity is
// recreated.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
_jobres = new anywheresoftware.b4a.samples.httputils2.httpjob();
_jobres._initialize(processBA,"J1",home.getObject());
// The encoded JSON is sent as the value of a single name/value pair.
_jobres._download2(mostCurrent._main._siteurl +"/staus.php",new String[]{"ed16decdcf6f7f65c854c129a8bbe89e",_js});
 };
return "";
}

public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back opens a confirm dialog whose buttons raise the cdialog_ events below; other keys do nothing
// here.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._msgclose.Initialize(mostCurrent.activityBA,"cdialog");
mostCurrent._msgclose.setTitleText(BA.ObjectToCharSequence("خروج"));
mostCurrent._msgclose.setTitleTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
mostCurrent._msgclose.setContentText(BA.ObjectToCharSequence("آیا مطمئن هستید می خواهید از برنامه خارج شوید"));
mostCurrent._msgclose.setContentTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._msgclose.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._msgclose.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._msgclose.setNegativeText(BA.ObjectToCharSequence("خیر"));
mostCurrent._msgclose.setPositiveText(BA.ObjectToCharSequence("بله"));
mostCurrent._msgclose.show();
 };
// Returning True for every key consumes it, so Back never finishes the activity directly; only the
// dialog's positive button exits.
return anywheresoftware.b4a.keywords.Common.True;
}

public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}

public static String  _activity_resume() throws Exception{
return "";
}

public static String  _cdialog_onnegativeclick() throws Exception{
// The negative button just closes the dialog and leaves the screen as it was.
mostCurrent._msgclose.dismiss();
return "";
}

public static String  _cdialog_onpositiveclick() throws Exception{
// The positive button ends the application process and finishes this activity.
anywheresoftware.b4a.keywords.Common.ExitApplication();
mostCurrent._activity.Finish();
return "";
}

// shrinks a probe label's text size until its text fits the given height
public static int  _getfontsize(int _h) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _t = null;
anywheresoftware.b4a.objects.StringUtils _utils = null;
_t = new anywheresoftware.b4a.objects.LabelWrapper();
_t.Initialize(mostCurrent.activityBA,"");
_utils = new anywheresoftware.b4a.objects.StringUtils();
// The probe spans the full screen width so its measured text wraps as a full-width label would,
// and is removed again before returning.
mostCurrent._activity.AddView((android.view.View)(_t.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_t.setText(BA.ObjectToCharSequence("I'M A NONSENSE TEXT"));
_t.setTextSize((float) (40));
while (true) {
// The label height is set to the measured wrapped text height, then compared with the target; each
// failed pass shrinks the text by one point.
_t.setHeight(_utils.MeasureMultilineTextHeight((android.widget.TextView)(_t.getObject()),BA.ObjectToCharSequence(_t.getText())));
if (_t.getHeight()<=_h) {
break;
}
_t.setTextSize((float) (_t.getTextSize()-1));
 }
;
_t.RemoveView();
// With a target of 70 px and a measured height of 50 px at size 40, the loop stops at once and 40
// is returned.
return (int) (_t.getTextSize());
}

public static String  _globals() throws Exception{
// Runs once per instance from afterFirstLayout, replacing each wrapper and resetting the slider,
// drawer and click state for the new screen.
mostCurrent._pba = new com.porya.pagerbullet.PagerBulletAdapter();
mostCurrent._pb = new com.porya.pagerbullet.PagerBulletWrapper();
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._slider = new anywheresoftware.b4a.objects.PanelWrapper();
_ts1 = "";
_ts2 = "";
_ts3 = "";
_int_s = 0;
mostCurrent._job1 = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._job2 = new anywheresoftware.b4a.samples.httputils2.httpjob();
mostCurrent._mdb = new com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder();
mostCurrent._md = new com.maximussoft.msmaterialdrawer.MSMaterialDrawer();
_idm = 0;
mostCurrent._menu = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._labout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._llist = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lsearch = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lshop = new anywheresoftware.b4a.objects.LabelWrapper();
_mlist = "";
_bmlist = 0;
mostCurrent._cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._msgclose = new ir.colordialog.jokar.Cdialog();
return "";
}

public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _job) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _lss = null;
anywheresoftware.b4a.objects.LabelWrapper _ldes = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp1 = null;
anywheresoftware.b4a.objects.collections.List _ls = null;
// Failed jobs are ignored entirely; neither a caption nor an image failure triggers a retry here.
if (_job._success) { 
switch (BA.switchObjectToInt(_job._jobname,"job1","job2")) {
case 0: {
// a response starting with "+" carries the encoded slide captions
if ((mostCurrent._job1._getstring().charAt((int) (0)))==BA.ObjectToChar("+")) { 
_jp1 = new anywheresoftware.b4a.objects.collections.JSONParser();
// The text after the leading "+" is decoded by codetext and parsed as a JSON array whose first
// three entries are the captions.
_jp1.Initialize(mostCurrent._codetext._decode(mostCurrent.activityBA,mostCurrent._job1._getstring().substring((int) (1))));
_ls = new anywheresoftware.b4a.objects.collections.List();
_ls = _jp1.NextArray();
_ts1 = BA.ObjectToString(_ls.Get((int) (0)));
_ts2 = BA.ObjectToString(_ls.Get((int) (1)));
_ts3 = BA.ObjectToString(_ls.Get((int) (2)));
// Only after the captions are stored does the first image download start, and stage 1 tells case 1
// which page it belongs to.
mostCurrent._job2._download(mostCurrent._main._siteurl +"/slider/1.jpg");
_int_s = (int) (1);
 }else {
// Any other response shows a long toast and leaves the slider empty.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._codetext._texttofont(mostCurrent.activityBA,"تصاویر اسلاید نمی تواند بارگذاری شود لطفا برنامه را دوباره راه اندازی کنید").getObject()),anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
case 1: {
// Stages are tested from 3 down to 1 so each completed image builds exactly one page: testing 1
// first would move to 2 and reuse the same bitmap for page two.
if (_int_s==3) { 
_lss = new anywheresoftware.b4a.objects.PanelWrapper();
_ldes = new anywheresoftware.b4a.objects.LabelWrapper();
_lss.Initialize(mostCurrent.activityBA,"");
_ldes.Initialize(mostCurrent.activityBA,"");
_lss.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._job2._getbitmap().getObject()));
_ldes.setText(BA.ObjectToCharSequence(_ts3));
_ldes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ldes.setTextSize((float) (16));
// Alpha 155 of 255 gives the caption a translucent black band over the image.
_ldes.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (155),(int) (0),(int) (0),(int) (0)));
_ldes.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The caption is first added with a tall height only so its wrapped text can be measured at full
// width.
_lss.AddView((android.view.View)(_ldes.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_ldes.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_ldes.getObject()),BA.ObjectToCharSequence(_ldes.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_ldes.RemoveView();
// Readded so its bottom sits near 36% of the screen height: on a 1000 px screen, a 60 px text gets
// height 70, top 350 - 70 = 280 and final height 80, ending at 360.
_lss.AddView((android.view.View)(_ldes.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)-_ldes.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_ldes.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._pba.AddPage((android.view.View)(_lss.getObject()));
// Stage 4 ends the chain; the pager is created only after all three pages exist and is sized to
// fill the slider panel.
_int_s = (int) (4);
mostCurrent._pb.Initialize(mostCurrent.activityBA,mostCurrent._pba,"pb1");
mostCurrent._pb.setDotsColor(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._pb.setTransition(0);
mostCurrent._slider.AddView((android.view.View)(mostCurrent._pb.getObject()),(int) (0),(int) (0),mostCurrent._slider.getWidth(),mostCurrent._slider.getHeight());
 };
if (_int_s==2) { 
_lss = new anywheresoftware.b4a.objects.PanelWrapper();
_ldes = new anywheresoftware.b4a.objects.LabelWrapper();
_lss.Initialize(mostCurrent.activityBA,"");
_ldes.Initialize(mostCurrent.activityBA,"");
// Page two repeats the page one layout with the second caption, then requests the third image.
_lss.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._job2._getbitmap().getObject()));
_ldes.setText(BA.ObjectToCharSequence(_ts2));
_ldes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ldes.setTextSize((float) (16));
_ldes.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (155),(int) (0),(int) (0),(int) (0)));
_ldes.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lss.AddView((android.view.View)(_ldes.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_ldes.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_ldes.getObject()),BA.ObjectToCharSequence(_ldes.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_ldes.RemoveView();
_lss.AddView((android.view.View)(_ldes.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)-_ldes.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_ldes.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._pba.AddPage((android.view.View)(_lss.getObject()));
mostCurrent._job2._download(mostCurrent._main._siteurl +"/slider/3.jpg");
_int_s = (int) (3);
 };
if (_int_s==1) { 
_lss = new anywheresoftware.b4a.objects.PanelWrapper();
_ldes = new anywheresoftware.b4a.objects.LabelWrapper();
_lss.Initialize(mostCurrent.activityBA,"");
_ldes.Initialize(mostCurrent.activityBA,"");
// Page one uses the first image and caption, then requests the second image and moves to stage 2.
_lss.SetBackgroundImageNew((android.graphics.Bitmap)(mostCurrent._job2._getbitmap().getObject()));
_ldes.setText(BA.ObjectToCharSequence(_ts1));
_ldes.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_ldes.setTextSize((float) (16));
_ldes.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (155),(int) (0),(int) (0),(int) (0)));
_ldes.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lss.AddView((android.view.View)(_ldes.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (22),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_ldes.setHeight(mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_ldes.getObject()),BA.ObjectToCharSequence(_ldes.getText()))+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_ldes.RemoveView();
_lss.AddView((android.view.View)(_ldes.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (35),mostCurrent.activityBA)-_ldes.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (_ldes.getHeight()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._pba.AddPage((android.view.View)(_lss.getObject()));
mostCurrent._job2._download(mostCurrent._main._siteurl +"/slider/2.jpg");
_int_s = (int) (2);
 };
 break; }
}
;
 };
return "";
}

public static String  _list_click() throws Exception{
// Same pattern as _about_click for the list label; _ta_tick opens the group file screen.
if (_bmlist==0) { 
mostCurrent._llist.SetLayoutAnimated((int) (1),mostCurrent._llist.getLeft(),(int) (mostCurrent._llist.getTop()+(20)),mostCurrent._llist.getWidth(),mostCurrent._llist.getHeight());
mostCurrent._llist.setTextSize((float) (mostCurrent._llist.getTextSize()+(5)));
mostCurrent._llist.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_mlist = "llist";
_ta.Initialize(processBA,"ta",(long) (300));
_ta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_bmlist = (int) (1);
 };
return "";
}

public static String  _md_itemclick(int _index,int _id) throws Exception{
// Ids match the drawer items built in _menu_click; each id from 2 to 6 sets the address open_url
// will show before starting it, and id 1 or any other id does nothing.
switch (_id) {
case 2: {
mostCurrent._open_url._url_site  = "https://site.example/";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._open_url.getObject()));
 break; }
case 3: {
mostCurrent._open_url._url_site  = "https://site.example/my_link/";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._open_url.getObject()));
 break; }
case 4: {
mostCurrent._open_url._url_site  = "https://site.example/Law/";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._open_url.getObject()));
 break; }
case 5: {
mostCurrent._open_url._url_site  = "https://site.example/";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._open_url.getObject()));
 break; }
case 6: {
mostCurrent._open_url._url_site  = "https://site.example/support/";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._open_url.getObject()));
 break; }
}
;
return "";
}

public static String  _menu_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _hpanel = null;
com.maximussoft.msmaterialdrawer.MSProfile _p1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _an = null;
com.maximussoft.msmaterialdrawer.MSProfile[] _arrprof = null;
com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder _header = null;
AccountHeader.Result _result = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _gmd_home = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _gmd_drafts = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _gmd_person = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _gmd_settings = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _gmd_help = null;
com.maximussoft.msmaterialdrawer.IconicDrawable _faw_google_wallet = null;
// Every click flashes the menu label red at 7% width, and _tbm restores it after one second.
mostCurrent._menu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_tbm.Initialize(processBA,"tbm",(long) (1000));
mostCurrent._menu.setTextSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA));
_tbm.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// the drawer is built on the first click only
if (_idm==0) { 
_hpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_hpanel.Initialize(mostCurrent.activityBA,"");
_hpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_hpanel.setTag((Object)("Header"));
_p1 = new com.maximussoft.msmaterialdrawer.MSProfile();
_an = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_an.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"profile4.jpg").getObject()));
_p1.withName("کاربر").withEmail("مهمان ").withIcon((android.graphics.drawable.Drawable)(_an.getObject()));
// A one-element profile array is filled with empty profiles and then slot 0 is replaced by the
// guest profile.
_arrprof = new com.maximussoft.msmaterialdrawer.MSProfile[(int) (1)];
{
int d0 = _arrprof.length;
for (int i0 = 0;i0 < d0;i0++) {
_arrprof[i0] = new com.maximussoft.msmaterialdrawer.MSProfile();
}
}
;
_arrprof[0] = _p1;
_header = new com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder();
_an = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_an.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"header.jpg").getObject()));
_header.Initialize(mostCurrent.activityBA,"MSA");
_header.addProfiles((com.mikepenz.materialdrawer.model.interfaces.IProfile[])(_arrprof));
_header.withHeaderBackground((android.graphics.drawable.Drawable)(_an.getObject()));
_result = _header.build();
_gmd_home = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_gmd_home.Initialize(processBA,"gmd_home");
_gmd_home.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (64),(int) (129)));
_gmd_drafts = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_gmd_drafts.Initialize(processBA,"gmd_drafts");
_gmd_drafts.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (64),(int) (129)));
_gmd_person = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_gmd_person.Initialize(processBA,"gmd_person");
_gmd_person.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (64),(int) (129)));
_gmd_settings = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_gmd_settings.Initialize(processBA,"gmd_settings");
_gmd_settings.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (64),(int) (129)));
_gmd_help = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_gmd_help.Initialize(processBA,"gmd_help");
_gmd_help.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (64),(int) (129)));
_faw_google_wallet = new com.maximussoft.msmaterialdrawer.IconicDrawable();
_faw_google_wallet.Initialize(processBA,"faw_google_wallet");
_faw_google_wallet.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (255),(int) (64),(int) (129)));
mostCurrent._mdb.Initialize(mostCurrent.activityBA,"MD");
mostCurrent._mdb.withAccountHeader(_result);
// A width of -1 lets the header panel span the drawer, with a fixed height of 80 dip.
mostCurrent._mdb.withHeader((android.view.View)(_hpanel.getObject()),(int) (-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// The drawer item ids 1 to 6 set here are the ids _md_itemclick switches on.
mostCurrent._mdb.AddPrimaryDrawerItem(BA.ObjectToString(mostCurrent._codetext._texttofont(mostCurrent.activityBA,"خانه")),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (1),"");
mostCurrent._mdb.AddPrimaryDrawerItem("بازکردن وبسایت",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (2),"");
mostCurrent._mdb.AddPrimaryDrawerItem("بازیابی لینک دانلود",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (3),"");
mostCurrent._mdb.AddPrimaryDrawerItem("قوانین ",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (4),"");
mostCurrent._mdb.AddPrimaryDrawerItem("درباره ما",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (5),"");
mostCurrent._mdb.AddPrimaryDrawerItem("پشتیبانی",(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),(android.graphics.drawable.Drawable)(anywheresoftware.b4a.keywords.Common.Null),"",anywheresoftware.b4a.keywords.Common.True,(int) (6),"");
mostCurrent._mdb.AddSectionDrawerItem("نسخه نرم افزار    1.2",anywheresoftware.b4a.keywords.Common.True);
// The drawer slides in from the right edge.
mostCurrent._mdb.withDrawerGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._md = mostCurrent._mdb.Build();
_idm = (int) (2);
// After the first build the drawer opens through _tm 800 ms later instead of at once; later clicks
// open it directly.
_tm.Initialize(processBA,"tm",(long) (800));
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._md.OpenDrawer();
 };
return "";
}

public static String  _process_globals() throws Exception{
// The three timers are created once per process and reinitialized with their event names before
// each use.
_tm = new anywheresoftware.b4a.objects.Timer();
_ta = new anywheresoftware.b4a.objects.Timer();
_tbm = new anywheresoftware.b4a.objects.Timer();
return "";
}

public static String  _search_click() throws Exception{
// Same pattern as _about_click for the search label; _ta_tick opens the search screen.
if (_bmlist==0) { 
mostCurrent._lsearch.SetLayoutAnimated((int) (1),mostCurrent._lsearch.getLeft(),(int) (mostCurrent._lsearch.getTop()+(20)),mostCurrent._lsearch.getWidth(),mostCurrent._lsearch.getHeight());
mostCurrent._lsearch.setTextSize((float) (mostCurrent._lsearch.getTextSize()+(5)));
mostCurrent._lsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_mlist = "lsearch";
_ta.Initialize(processBA,"ta",(long) (300));
_ta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_bmlist = (int) (1);
 };
return "";
}

public static String  _shop_click() throws Exception{
// Same pattern for the shop label; its name is stored as "Lshop", matching case 0 of _ta_tick.
if (_bmlist==0) { 
mostCurrent._lshop.SetLayoutAnimated((int) (1),mostCurrent._lshop.getLeft(),(int) (mostCurrent._lshop.getTop()+(20)),mostCurrent._lshop.getWidth(),mostCurrent._lshop.getHeight());
mostCurrent._lshop.setTextSize((float) (mostCurrent._lshop.getTextSize()+(5)));
mostCurrent._lshop.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
_mlist = "Lshop";
_ta.Initialize(processBA,"ta",(long) (300));
_ta.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_bmlist = (int) (1);
 };
return "";
}

// restores the pressed label and opens the matching screen
public static String  _ta_tick() throws Exception{
// Each case moves its label back up 20 px, shrinks the text by 5 and restores white, undoing the
// click handler before opening its screen.
switch (BA.switchObjectToInt(_mlist,"Lshop","llist","lsearch","labout")) {
case 0: {
mostCurrent._lshop.SetLayoutAnimated((int) (1),mostCurrent._lshop.getLeft(),(int) (mostCurrent._lshop.getTop()-(20)),mostCurrent._lshop.getWidth(),mostCurrent._lshop.getHeight());
mostCurrent._lshop.setTextSize((float) (mostCurrent._lshop.getTextSize()-(5)));
mostCurrent._lshop.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The file list screen is opened with all three query fields cleared, so it shows the unfiltered
// list.
mostCurrent._list_file._qfilter  = "";
mostCurrent._list_file._qlist  = "";
mostCurrent._list_file._qpage  = "";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._list_file.getObject()));
 break; }
case 1: {
mostCurrent._llist.SetLayoutAnimated((int) (1),mostCurrent._llist.getLeft(),(int) (mostCurrent._llist.getTop()-(20)),mostCurrent._llist.getWidth(),mostCurrent._llist.getHeight());
mostCurrent._llist.setTextSize((float) (mostCurrent._llist.getTextSize()-(5)));
mostCurrent._llist.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._grup_file.getObject()));
 break; }
case 2: {
mostCurrent._lsearch.SetLayoutAnimated((int) (1),mostCurrent._lsearch.getLeft(),(int) (mostCurrent._lsearch.getTop()-(20)),mostCurrent._lsearch.getWidth(),mostCurrent._lsearch.getHeight());
mostCurrent._lsearch.setTextSize((float) (mostCurrent._lsearch.getTextSize()-(5)));
mostCurrent._lsearch.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._serch.getObject()));
 break; }
case 3: {
mostCurrent._labout.SetLayoutAnimated((int) (1),mostCurrent._labout.getLeft(),(int) (mostCurrent._labout.getTop()-(20)),mostCurrent._labout.getWidth(),mostCurrent._labout.getHeight());
mostCurrent._labout.setTextSize((float) (mostCurrent._labout.getTextSize()-(5)));
mostCurrent._labout.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._open_url.getObject()));
mostCurrent._open_url._url_site  = "https://site.example/";
 break; }
}
;
// The timer is one-shot: it is disabled and the click guard reset here, so another label click is
// accepted only after this tick.
_ta.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_bmlist = (int) (0);
return "";
}

public static String  _tbm_tick() throws Exception{
// One-shot restore of the menu label to white at 6% of the screen width, undoing the flash from
// _menu_click.
_tbm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._menu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._menu.setTextSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
return "";
}

public static String  _tm_tick() throws Exception{
// Opens the drawer built on the first menu click, then stops so it opens only once.
mostCurrent._md.OpenDrawer();
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
