/*
 * Shows one page of a product list fetched from the server, lets the user page back and forth,
 * switch the sort order, share or open an item, and open a side drawer. The Android lifecycle
 * methods relay to the B4A runtime. onCreate waits through WaitForLayout until the first layout
 * has a size. afterFirstLayout then builds the activity BA and raises globals, activity_create and
 * activity_resume, which reach the static underscore subs. _activity_create starts the first
 * download through _job1, and _jobdone decodes the answer, stacks one panel per item in the scroll
 * view and starts _t1, whose tick allows paging again. Static fields such as _qpage, _qfilter,
 * _loading and _pm are shared by these subs and outlive each activity instance, while view fields
 * live on mostCurrent.
 */
package valvinix.ir;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.WebViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.samples.httputils2.httpjob;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import com.maximussoft.msmaterialdrawer.IconicDrawable;
import com.maximussoft.msmaterialdrawer.MSAccountHeaderBuilder;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawer;
import com.maximussoft.msmaterialdrawer.MSMaterialDrawerBuilder;
import com.maximussoft.msmaterialdrawer.MSProfile;
import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import de.donmanfred.AVLoadingIndicatorViewWrapper;
import de.donmanfred.htmltv;

import ir.colordialog.jokar.Yekta;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and route events here; the screen logic
 * is in the static subs below, which reach views only through mostCurrent.
 */
public class list_file extends AppCompatActivity implements B4AActivity {
	/**
	 * The instance now in front. It is set in onCreate and onResume and cleared in onPause, and
	 * afterFirstLayout and ResumeMessage compare against it so that a replaced instance raises no
	 * events. The static subs dereference it, so they assume an instance is live.
	 */
	public static list_file mostCurrent;
	/**
	 * Becomes true once WaitForLayout has seen a non-zero width and called afterFirstLayout; each
	 * onCreate resets it, so every instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; true only for the first creation in this
	 * process, then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA, created by the first onCreate and reused by later instances; loadHtSubs
	 * gives it the event subs of this class.
	 */
	public static BA processBA;
    /**
     * Per-instance BA tied to the layout, created in afterFirstLayout; it stays null until then,
     * which onResume uses to tell creation apart from a plain resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, so that the next onCreate
     * can finish it without keeping it alive.
     */
    public static WeakReference<Activity> previousOne;

/**
 * Restarted after every answer to _job1; its tick hides the loader and clears _loading.
 */
public static Timer _t1 = null;
/**
 * One-second timer started by _menu_click; its tick restores the menu label's colour.
 */
public static Timer _tbm = null;
/**
 * Started once, when the drawer is first built, and opens it 800 ms later.
 */
public static Timer _tm = null;
/**
 * Sent as the first query parameter of every list request; within this class it is only read, and
 * reset to empty by _process_globals.
 */
public static String _qlist = "";
/**
 * Sort code sent with each request, either "ne" or "ol"; each create sets "ne" and _tfilter_click
 * swaps the two.
 */
public static String _qfilter = "";
/**
 * Current page number held as a string; empty means no page yet, which _activity_create turns into
 * "1" after its request.
 */
public static String _qpage = "";
public Common __c = null;
public ScrollViewWrapper _scrollview1 = null;
public Yekta _promptdialog = null;
public httpjob _job1 = null;
public httpjob _job2 = null;
public TypefaceWrapper _myfont = null;
public static String _text = "";
/**
 * Height of the last item title, set by _art and used by _jobdone to size each item panel.
 */
public static float _ht = 0f;
public StringUtils _strutil = null;
/**
 * Running top offset for the next item panel in the scroll view; _jobdone grows it per item and
 * sets it back to 0 after each answer.
 */
public static int _panelheight = 0;
/**
 * Last page number as reported with each item; the value from the last item read wins, and
 * _p_go_click and _p_about_click read it.
 */
public static int _pm = 0;
public LabelWrapper _label1 = null;
public htmltv _htmltv1 = null;
public WebViewWrapper _webview1 = null;
public ButtonWrapper _pr_open = null;
public AVLoadingIndicatorViewWrapper _loadingindicatorview1 = null;
public ButtonWrapper _pr_buy = null;
public LabelWrapper _pr_code = null;
public LabelWrapper _hig = null;
public ButtonWrapper _pr_buyfast = null;
public LabelWrapper _spric = null;
public LabelWrapper _intpric = null;
public SQL.CursorWrapper _cur = null;
public LabelWrapper _menu = null;
public MSMaterialDrawerBuilder _mdb = null;
public MSMaterialDrawer _md = null;
/**
 * 0 until the drawer has been built by _menu_click, which then sets it to 2.
 */
public static int _idm = 0;
public LabelWrapper _title11 = null;
/**
 * Paging guard: 1 from a page request in _p_back_click or _p_go_click until _t1_tick sets it back
 * to 0.
 */
public static int _loading = 0;
public static int _aa2a = 0;
public PanelWrapper _panel2 = null;
public httputils2service _httputils2service = null;
public main _main = null;
public starter _starter = null;
public codetext _codetext = null;
public open_url _open_url = null;
public home _home = null;
public grup_file _grup_file = null;
public serch _serch = null;
public push _push = null;
public push_sender _push_sender = null;
public frest _frest = null;

/**
 * Makes this instance mostCurrent and creates processBA only once per process; a later instance
 * instead finishes any earlier one left by onPause. It then installs an empty BALayout and hands
 * the rest of creation to WaitForLayout, because views cannot be laid out before the layout has a
 * size.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "valvinix.ir", "valvinix.ir.list_file");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (list_file).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout raises the resume event.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// The window feature has to be requested before setContentView below, or Android
        	// rejects it.
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        // Cleared so that nothing reaches an old activity BA while the new one is being built.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is posted here only when startFromActivity returns true; the helper also
        // receives wl.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs once the layout has a size. It builds the activity BA, runs process globals and then
	 * activity globals so that activity_create finds fresh wrappers, then raises activity_create
	 * and activity_resume. The checks against mostCurrent stop an instance that has been replaced
	 * in the meantime.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "valvinix.ir", "valvinix.ir.list_file");

        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the counter from which new views take their ids before the layout is loaded.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "valvinix.ir.list_file", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (list_file) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because mostCurrent may have changed while activity_create ran; the resume
		// event is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (list_file) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called by reflection so the options menu is rebuilt with items added during
				// activity_create; a failure is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first item; onCreateOptionsMenu turns the items into menu
		// entries.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}

		return true;
	}
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed; other items go to the
    // default handling.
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return list_file.class;
	}
	/**
	 * Cached answers to whether the key subs exist; null means not looked up yet, so the lookup
	 * runs once per instance.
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
			// On API 18 and later the back key is consumed at once and handled on a later turn of
			// the handler, so activity_keypress runs after the key dispatch has returned.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress either directly or when posted; in the posted case the result is
	 * dropped, since the key was already consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		@Override
		public void run() {
			runDirectly(keyCode);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. An explicit false lets the back key finish
			// the activity, and lets any other key fall through to onKeyDown's default.
			if (res == null || res == true) {
	            return true;
			}
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}

	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
	            return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later calls to getIntent return the new intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout has run; no create was
        // raised, so no pause is raised either.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (list_file) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");

        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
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
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);

	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
         // The result goes to processBA, which delivers it to whoever started the other activity;
         // the hook sees only the codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * The "globals" event runs _globals, which gives mostCurrent fresh view wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Assumes grantResults has at least as many entries as permissions.
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }

    }

/**
 * Calls main's initializeProcessGlobals by reflection, with the class name built from the package
 * name; any failure is rethrown unchecked, so creation stops.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}

/**
 * Loads the layout, sizes the title font to 70% of the title height, resets the sort to "ne" and
 * starts the first page request. Example: a title 100 px high gives _ss = 70, and _getfontsize
 * finds the largest text size whose measured height is at most 70.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _ss = 0;
mostCurrent._activity.LoadLayout("list_file",mostCurrent.activityBA);
_ss = (int) (mostCurrent._title11.getHeight()/(double)100*70);
mostCurrent._title11.setTextSize((float) (_getfontsize(_ss)));
mostCurrent._menu.setTextSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
mostCurrent._title11.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("IRANSANS.TTF"));
_qfilter = "ne";
// Initializing the job with this class as target makes its completion call _jobdone here.
mostCurrent._job1._initialize(processBA,"Job1",list_file.getObject());
// The URL uses _qpage as it is: empty (the first page) when the list is opened anew, the current
// page when the activity is re-created.
mostCurrent._job1._download(mostCurrent._main._siteurl+"/list_pro.php?16e10c54cf3b56a2100807c1ab07cd7d="+_qlist+"&0ea17dcfae562130d382de5729893b7b="+_qfilter+"&bd862f5de5800e6a35e55edcd4cc4f29="+_qpage);
if ((_qpage).equals("")) { 
_qpage = BA.NumberToString(1);
 };
// The toast text goes through _texttofont before it is shown.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._codetext._texttofont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0635\u0641\u062d\u0647").getObject()),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Puts the text into the label, measures its height, widens the line spacing to 0.1 extra and 1.5
 * times, and scales the measured height by the change in line height. Example: measured 120 with
 * line height 40 that becomes 60 gives 60*120/40 = 180. The label's height is set to the result,
 * which is also stored in _ht.
 */
public static float  _art(String _addres,anywheresoftware.b4a.objects.LabelWrapper _l1,TypefaceWrapper _font,int _tsize) throws Exception{
Reflection _r = null;
float _m = 0f;
float _newlineheight = 0f;
_r = new Reflection();
_l1.setText(BA.ObjectToCharSequence(_addres));
_l1.setTextSize((float) (_tsize));
_l1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_l1.setLeft(_l1.getLeft());
_ht = (float) (mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_l1.getObject()),BA.ObjectToCharSequence(_addres)));
_r.Target = (Object)(_l1.getObject());
_m = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
_r.Target = (Object)(_l1.getObject());
// The spacing arguments are passed as strings with their Java type names, as RunMethod3 expects.
_r.RunMethod3("setLineSpacing",BA.NumberToString(0.1),"java.lang.float",BA.NumberToString(1.5),"java.lang.float");
_r.Target = (Object)(_l1.getObject());
_newlineheight = (float) (BA.ObjectToNumber(_r.RunMethod("getLineHeight")));
// Scale the measured height by the ratio of the new line height to the old one.
_ht = (float) (_newlineheight*_ht/(double)_m);
_l1.setHeight((int) (_ht));
return _ht;
}
public static String  _click1_onpositiveclick() throws Exception{
// The dialog's positive button, set up by _p_about_click with event name "click1", only closes it.
mostCurrent._promptdialog.dismiss();
return "";
}
public static String  _cstr(int _x) throws Exception{
// Turns an index into the string keys of the answer map, so 3 gives "3".
return ""+BA.NumberToString(_x);
}
/**
 * Measures text on a temporary probe label, starting at size 40 and lowering the size by 1 until
 * the measured height fits maxHeight; the size reached is returned as an int.
 */
public static int  _getfontsize(int _maxheight) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l1 = null;
_l1 = new anywheresoftware.b4a.objects.LabelWrapper();
_l1.Initialize(mostCurrent.activityBA,"");
mostCurrent._strutil = new StringUtils();
// The probe has to be added to the activity to be measured; it spans the full width, so the text
// wraps as it would in a wide label, and it is removed before returning.
mostCurrent._activity.AddView((android.view.View)(_l1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA));
_l1.setText(BA.ObjectToCharSequence("I'M A NONSENSE TEXT"));
_l1.setTextSize((float) (40));
// Shrink the probe label's text until its measured height fits maxHeight.
while (true) {
_l1.setHeight(mostCurrent._strutil.MeasureMultilineTextHeight((android.widget.TextView)(_l1.getObject()),BA.ObjectToCharSequence(_l1.getText())));
if (_l1.getHeight()<=_maxheight) {
break;
}
_l1.setTextSize((float) (_l1.getTextSize()-1));
 }
;
_l1.RemoveView();
return (int) (_l1.getTextSize());
}
public static String  _globals() throws Exception{
// Gives the view and helper fields fresh objects on each creation; the layout loads then bind the
// view wrappers to real views.
mostCurrent._promptdialog = new Yekta();
mostCurrent._job1 = new httpjob();
mostCurrent._job2 = new httpjob();
mostCurrent._scrollview1 = new ScrollViewWrapper();
mostCurrent._myfont = new TypefaceWrapper();
_text = "";
_ht = 0f;
mostCurrent._strutil = new StringUtils();
_panelheight = 0;
_pm = 0;
mostCurrent._label1 = new LabelWrapper();
mostCurrent._htmltv1 = new htmltv();
mostCurrent._webview1 = new WebViewWrapper();
mostCurrent._pr_open = new ButtonWrapper();
mostCurrent._loadingindicatorview1 = new AVLoadingIndicatorViewWrapper();
mostCurrent._pr_buy = new ButtonWrapper();
mostCurrent._pr_code = new LabelWrapper();
mostCurrent._hig = new LabelWrapper();
mostCurrent._pr_buyfast = new ButtonWrapper();
mostCurrent._spric = new LabelWrapper();
mostCurrent._intpric = new LabelWrapper();
mostCurrent._cur = new SQL.CursorWrapper();
mostCurrent._menu = new LabelWrapper();
mostCurrent._mdb = new MSMaterialDrawerBuilder();
mostCurrent._md = new MSMaterialDrawer();
_idm = 0;
mostCurrent._title11 = new LabelWrapper();
_loading = (int) (0);
_aa2a = (int) (0);
mostCurrent._panel2 = new PanelWrapper();
return "";
}
public static String  _jobdone(httpjob _job) throws Exception{
// Handles the answer for the current page. A successful Job1 answer is decoded and each item
// becomes a pr_matn panel under the previous one; after any Job1 or Job2 answer, _t1 is started.
JSONParser _mt = null;
Map _mapaya = null;
Object _o = null;
int _x = 0;
Map _logitem1 = null;
String _post_title = "";
String _thumbnail = "";
String _post_excerpt = "";
String _post_id = "";
PanelWrapper _p1 = null;
if (_job._success) { 
// Only "Job1" has a case; "Job2" maps to index 1 and does nothing here.
switch (BA.switchObjectToInt(_job._jobname,"Job1","Job2")) {
case 0: {
// Needs at least two characters, because character 1 is read below.
if (_job._getstring().length()>1) { 
// A '+' at index 1 marks a valid response; the encoded payload starts at index 2.
if (mostCurrent._job1._getstring().charAt((int) (1))==BA.ObjectToChar("+")) { 
_mt = new JSONParser();
// The payload is passed through _decode before being parsed as a single JSON object.
_mt.Initialize(mostCurrent._codetext._decode(mostCurrent.activityBA,mostCurrent._job1._getstring().substring((int) (2))));
_mapaya = new Map();
_mapaya = _mt.NextObject();
_logitem1 = new Map();
{
final int step18 = 1;
final int limit18 = (int) (_mapaya.getSize()-1);
_x = (int) (1) ;
// Reads the keys "1" up to size-1. Example: a map of 11 entries gives 10 items, with keys "1" to
// "10".
for (;_x <= limit18 ;_x = _x + step18 ) {
_o = _mapaya.Get((Object)(_cstr(_x)));
// Each value is itself a map, with post_title, thumbnail, post_excerpt, post_id and pm.
_logitem1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_o));
_post_title = BA.ObjectToString(_logitem1.Get((Object)("post_title")));
_thumbnail = BA.ObjectToString(_logitem1.Get((Object)("thumbnail")));
_post_excerpt = BA.ObjectToString(_logitem1.Get((Object)("post_excerpt")));
_post_id = BA.ObjectToString(_logitem1.Get((Object)("post_id")));
_pm = (int) (BA.ObjectToNumber(_logitem1.Get((Object)("pm"))));
_text = _post_title;
mostCurrent._scrollview1.getPanel().setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_p1 = new PanelWrapper();
_p1.Initialize(mostCurrent.activityBA,"");
_p1.SetLayout((int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// LoadLayout binds the named view fields such as _pr_buy, _pr_code, _label1 and _webview1 to the
// views of this panel, so the lines that follow fill this item's copies.
_p1.LoadLayout("pr_matn",mostCurrent.activityBA);
// The panel is added at the running offset, then shrunk to its content height below.
mostCurrent._scrollview1.getPanel().AddView((android.view.View)(_p1.getObject()),(int) (0),_panelheight,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The three buttons carry post_id in their tags, which the click subs read back through Sender.
mostCurrent._pr_buyfast.setTag((Object)(_post_id));
mostCurrent._pr_open.setTag((Object)(_post_id));
mostCurrent._pr_code.setText(BA.ObjectToCharSequence("\u06a9\u062f :"+_post_id));
mostCurrent._pr_buy.setTag((Object)(_post_id));
mostCurrent._htmltv1.setHtmlFromString("<html><body><div align='center'>"+_post_excerpt+"<div></body></html>",anywheresoftware.b4a.keywords.Common.False);
// The thumbnail URL is HTML-escaped before it goes into the src attribute; the CSS keeps the image
// within the view's width.
mostCurrent._webview1.LoadHtml("<head><style type='text/css'>img{max-width: 100%;height: auto;}</style></head>"+"<img src='"+android.text.TextUtils.htmlEncode(_thumbnail)+"'/>");
// The title size is 3% of the screen width.
_ht = _art(_text,mostCurrent._label1,mostCurrent._myfont,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
mostCurrent._label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// Example: a title 50 px high with _hig at top 200 gives a 250 px panel, and three such items move
// the offset to 750.
_p1.setHeight((int) (_ht+mostCurrent._hig.getTop()));
_panelheight = (int) (_panelheight+_ht+mostCurrent._hig.getTop());
 }
};
// The scroll panel gets the total height of all items, and the offset is reset for the next
// answer.
mostCurrent._scrollview1.getPanel().setHeight(_panelheight);
_panelheight = (int) (0);
mostCurrent._scrollview1.ScrollToNow((int) (1));
 }else {
// A response that does not pass the check gets a failure toast and no items.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._codetext._texttofont(mostCurrent.activityBA,"\u0635\u0641\u062d\u0647 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u06a9\u0646\u06cc\u062f").getObject()),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// A job that failed gets a different toast; the timer below still runs.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._codetext._texttofont(mostCurrent.activityBA,"\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u0627\u0645\u062a\u062d\u0627\u0646 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f").getObject()),anywheresoftware.b4a.keywords.Common.True);
 };
 break;
}
}
;
 };
// Whatever the answer, after 2 s _t1_tick hides the loader and clears _loading, which allows paging again.
_t1.Initialize(processBA,"t1",(long) (2000));
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _label1_click() throws Exception{
// Toggles _panel2 between shown and hidden.
if (mostCurrent._panel2.getVisible()) { 
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Drawer ids 2 to 6 map to cases 0 to 4, and each sets the URL in open_url before starting it. Id
 * 1, the first item, matches no case, so clicking it does nothing here.
 */
public static String  _md_itemclick(int _itemposn,int _id) throws Exception{
switch (BA.switchObjectToInt(_id,2,3,4,5,6)) {
case 0:
mostCurrent._open_url._url_site = "https://shop.example/";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._open_url.getObject()));
 break;
case 1:
mostCurrent._open_url._url_site = "https://shop.example/my_link/";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._open_url.getObject()));
 break;
case 2:
mostCurrent._open_url._url_site = "https://shop.example/Law/";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._open_url.getObject()));
 break;
case 3:
mostCurrent._open_url._url_site = "https://shop.example/";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._open_url.getObject()));
 break;
case 4:
mostCurrent._open_url._url_site = "https://shop.example/support/";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._open_url.getObject()));
 break;
}
;
return "";
}
/**
 * Flashes the menu label red for a second through _tbm. On the first click it builds the account
 * header, the six drawer items and a version section, then opens the drawer through _tm; later
 * clicks open the drawer directly.
 */
public static String  _menu_click() throws Exception{
PanelWrapper _p = null;
MSProfile _profile1 = null;
MSProfile[] _prof1 = null;
BitmapDrawable _bd2 = null;
MSAccountHeaderBuilder _header = null;
AccountHeader.Result _result = null;
BitmapDrawable _bd1 = null;
IconicDrawable _gmd_home = null;
IconicDrawable _gmd_drafts = null;
IconicDrawable _gmd_person = null;
IconicDrawable _gmd_settings = null;
IconicDrawable _gmd_help = null;
IconicDrawable _faw_google_wallet = null;
mostCurrent._menu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_tbm.Initialize(processBA,"tbm",(long) (1000));
mostCurrent._menu.setTextSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
_tbm.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The drawer is built on the first click only; later clicks just open it.
if (_idm==0) { 
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_p.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_p.setTag((Object)("Header"));
_profile1 = new MSProfile();
_bd2 = new BitmapDrawable();
_bd2.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"profile4.jpg").getObject()));
_profile1.withName("\u06a9\u0627\u0631\u0628\u0631").withEmail("\u0645\u0647\u0645\u0627\u0646 ").withIcon((android.graphics.drawable.Drawable)(_bd2.getObject()));
// One profile slot, first filled with a default object and then replaced by the profile above.
_prof1 = new MSProfile[(int) (1)];
{
int d2 = _prof1.length;
for (int i2 = 0;i2 < d2;i2++) {
_prof1[i2] = new MSProfile();
}
}
;
_prof1[(int) (0)] = _profile1;
_header = new MSAccountHeaderBuilder();
_bd1 = new BitmapDrawable();
_bd1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"header.jpg").getObject()));
_header.Initialize(mostCurrent.activityBA,"MSA");
_header.addProfiles((IProfile[])_prof1);
_header.withHeaderBackground((android.graphics.drawable.Drawable)(_bd1.getObject()));
_result = _header.build();
_gmd_home = new IconicDrawable();
_gmd_home.Initialize(processBA,"gmd_home");
_gmd_home.setColor((int) (0xffff4081));
_gmd_drafts = new IconicDrawable();
_gmd_drafts.Initialize(processBA,"gmd_drafts");
_gmd_drafts.setColor((int) (0xffff4081));
_gmd_person = new IconicDrawable();
_gmd_person.Initialize(processBA,"gmd_person");
_gmd_person.setColor((int) (0xffff4081));
_gmd_settings = new IconicDrawable();
_gmd_settings.Initialize(processBA,"gmd_settings");
_gmd_settings.setColor((int) (0xffff4081));
_gmd_help = new IconicDrawable();
_gmd_help.Initialize(processBA,"gmd_help");
_gmd_help.setColor((int) (0xffff4081));
_faw_google_wallet = new IconicDrawable();
_faw_google_wallet.Initialize(processBA,"faw_google_wallet");
_faw_google_wallet.setColor((int) (0xffff4081));
mostCurrent._mdb.Initialize(mostCurrent.activityBA,"MD");
mostCurrent._mdb.withAccountHeader(_result);
mostCurrent._mdb.withHeader((android.view.View)(_p.getObject()),(int) (-1),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
// Only this first item's label goes through _texttofont; the others are passed as they are.
mostCurrent._mdb.AddPrimaryDrawerItem(BA.ObjectToString(mostCurrent._codetext._texttofont(mostCurrent.activityBA,"\u062e\u0627\u0646\u0647")),(Drawable) anywheresoftware.b4a.keywords.Common.Null,(Drawable) anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (1),"");
mostCurrent._mdb.AddPrimaryDrawerItem("\u0628\u0627\u0632\u06a9\u0631\u062f\u0646 \u0648\u0628\u0633\u0627\u06cc\u062a",(Drawable) anywheresoftware.b4a.keywords.Common.Null,(Drawable) anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (2),"");
mostCurrent._mdb.AddPrimaryDrawerItem("\u0628\u0627\u0632\u06cc\u0627\u0628\u06cc \u0644\u06cc\u0646\u06a9 \u062f\u0627\u0646\u0644\u0648\u062f",(Drawable) anywheresoftware.b4a.keywords.Common.Null,(Drawable) anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (3),"");
mostCurrent._mdb.AddPrimaryDrawerItem("\u0642\u0648\u0627\u0646\u06cc\u0646 ",(Drawable) anywheresoftware.b4a.keywords.Common.Null,(Drawable) anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (4),"");
mostCurrent._mdb.AddPrimaryDrawerItem("\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627",(Drawable) anywheresoftware.b4a.keywords.Common.Null,(Drawable) anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (5),"");
mostCurrent._mdb.AddPrimaryDrawerItem("\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc",(Drawable) anywheresoftware.b4a.keywords.Common.Null,(Drawable) anywheresoftware.b4a.keywords.Common.Null,"",anywheresoftware.b4a.keywords.Common.True,(int) (6),"");
mostCurrent._mdb.AddSectionDrawerItem("\u0646\u0633\u062e\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631    1.2",anywheresoftware.b4a.keywords.Common.True);
// The drawer opens from the right side.
mostCurrent._mdb.withDrawerGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._md = mostCurrent._mdb.Build();
_idm = (int) (2);
_tm.Initialize(processBA,"tm",(long) (800));
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._md.OpenDrawer();
 };
return "";
}
public static String  _p_about_click() throws Exception{
// Shows a dialog with the page count, the current page and a total of _pm*10 files. Example: _pm =
// 4 shows a total of "40". The dialog's button raises click1_onpositiveclick.
String _total = "";
mostCurrent._promptdialog.Initialize(mostCurrent.activityBA,"click1");
mostCurrent._promptdialog.setTitleText(BA.ObjectToCharSequence("\u062c\u0632\u06cc\u06cc\u0627\u062a \u0635\u0641\u062d\u0647"));
_total = BA.NumberToString(_pm*10);
mostCurrent._promptdialog.setContentText(BA.ObjectToCharSequence("\u062a\u0639\u062f\u0627\u062f \u06a9\u0644 \u0635\u0641\u062d\u0647 : "+BA.NumberToString(_pm)+"\n\u0635\u0641\u062d\u0647 \u062c\u0627\u0631\u06cc: "+_qpage+"\n\u062a\u0639\u062f\u0627\u062f \u06a9\u0644 \u0641\u0627\u06cc\u0644 \u0647\u0627: "+_total));
mostCurrent._promptdialog.setAnimationEnable(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._promptdialog.SetDialogType((int) (0));
mostCurrent._promptdialog.setButtonText(BA.ObjectToCharSequence("\u0628\u0633\u062a\u0646"));
mostCurrent._promptdialog.show();
return "";
}
/**
 * Clears the list, shows the loader and requests the page before the current one.
 */
public static String  _p_back_click() throws Exception{
// _loading blocks paging until _t1 fires after a page's answer; page 1 cannot go back.
if (_loading==0 && Double.parseDouble(_qpage)>1) { 
_loading = (int) (1);
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._loadingindicatorview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._loadingindicatorview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Example: page "3" becomes page 2, and that value goes into the request.
_qpage = BA.NumberToString(Double.parseDouble(_qpage)-1);
mostCurrent._job1._download(mostCurrent._main._siteurl+"/list_pro.php?16e10c54cf3b56a2100807c1ab07cd7d="+_qlist+"&0ea17dcfae562130d382de5729893b7b="+_qfilter+"&bd862f5de5800e6a35e55edcd4cc4f29="+_qpage);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0635\u0641\u062d\u0647 \u062c\u0627\u0631\u06cc : "+_qpage),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Same as _p_back_click but one page forward, bounded by _pm.
 */
public static String  _p_go_click() throws Exception{
// Going forward stops at the last page, pm.
if (_loading==0 && Double.parseDouble(_qpage)<_pm) { 
_loading = (int) (1);
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._loadingindicatorview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._loadingindicatorview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
_qpage = BA.NumberToString(Double.parseDouble(_qpage)+1);
mostCurrent._job1._download(mostCurrent._main._siteurl+"/list_pro.php?16e10c54cf3b56a2100807c1ab07cd7d="+_qlist+"&0ea17dcfae562130d382de5729893b7b="+_qfilter+"&bd862f5de5800e6a35e55edcd4cc4f29="+_qpage);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0647 \u0635\u0641\u062d\u0647 \u062c\u0627\u0631\u06cc : "+_qpage),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Shares a text with a link to the item, built from the clicked button's tag, through a chooser of
 * apps that accept text/plain.
 */
public static String  _pr_buy_click() throws Exception{
ButtonWrapper _b1 = null;
String _myt = "";
IntentWrapper _myi = null;
_b1 = new ButtonWrapper();
// Sender is the clicked button, whose tag holds the post_id set in _jobdone.
_b1.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_myt = "\u0628\u0631\u0627\u06cc \u062f\u0627\u0646\u0644\u0648\u062f \u0641\u0627\u06cc\u0644 \u0628\u0647 \u0644\u06cc\u0646\u06a9 \u0632\u06cc\u0631 \u0628\u06cc\u0627\u06cc\u06cc\u062f https://shop.example/?p="+BA.ObjectToString(_b1.getTag());
_myi = new IntentWrapper();
_myi.Initialize("android.intent.action.SEND","");
_myi.SetType("text/plain");
_myi.PutExtra("android.intent.extra.TEXT",(Object)(_myt));
_myi.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0628\u0627 ...");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_myi.getObject()));
return "";
}
/**
 * Starts open_url with the cart address followed by the post_id of the clicked button.
 */
public static String  _pr_buyfast_click() throws Exception{
ButtonWrapper _b1 = null;
_b1 = new ButtonWrapper();
_b1.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._open_url._url_site = "https://shop.example/cart/"+BA.ObjectToString(_b1.getTag());
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._open_url.getObject()));
return "";
}
public static String  _pr_open_click() throws Exception{
// Reads post_id from the tag of the clicked button, set in _jobdone.
ButtonWrapper _b1 = null;
_b1 = new ButtonWrapper();
_b1.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._open_url.getObject()));
mostCurrent._open_url._url_site = "https://shop.example/?p="+BA.ObjectToString(_b1.getTag());
return "";
}
public static String  _process_globals() throws Exception{
// Creates the timers and empties the query strings; the timers are initialized with their
// intervals only when they are started.
_t1 = new Timer();
_tbm = new Timer();
_qlist = "";
_qfilter = "";
_qpage = "";
_tm = new Timer();
return "";
}
public static String  _t1_tick() throws Exception{
// Ends the paging guard and hides the loader, then stops so that it fires only once per answer.
_loading = (int) (0);
mostCurrent._loadingindicatorview1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._loadingindicatorview1.setVisible(anywheresoftware.b4a.keywords.Common.False);
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _tbm_tick() throws Exception{
// Stops after one tick and restores the menu label's colour and size.
_tbm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._menu.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._menu.setTextSize(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA));
return "";
}
public static String  _tfilter_click() throws Exception{
// Swaps the sort code between "ne" and "ol" and reloads the current page with the new order,
// showing the loader meanwhile.
mostCurrent._scrollview1.getPanel().RemoveAllViews();
mostCurrent._loadingindicatorview1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._loadingindicatorview1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._job1._initialize(processBA,"Job1",list_file.getObject());
if ((_qfilter).equals("ne")) { 
_qfilter = "ol";
mostCurrent._job1._download(mostCurrent._main._siteurl+"/list_pro.php?16e10c54cf3b56a2100807c1ab07cd7d="+_qlist+"&0ea17dcfae562130d382de5729893b7b="+_qfilter+"&bd862f5de5800e6a35e55edcd4cc4f29="+_qpage);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634 \u0628\u0631 \u0627\u0633\u0627\u0633 \u062a\u0627\u0631\u06cc\u062e \u0635\u0639\u0648\u062f\u06cc"),anywheresoftware.b4a.keywords.Common.True);
 }else {
_qfilter = "ne";
mostCurrent._job1._download(mostCurrent._main._siteurl+"/list_pro.php?16e10c54cf3b56a2100807c1ab07cd7d="+_qlist+"&0ea17dcfae562130d382de5729893b7b="+_qfilter+"&bd862f5de5800e6a35e55edcd4cc4f29="+_qpage);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0645\u0627\u06cc\u0634 \u0628\u0631 \u0627\u0633\u0627\u0633 \u062a\u0627\u0631\u06cc\u062e \u0646\u0632\u0648\u0644\u06cc"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _tm_tick() throws Exception{
// Opens the drawer built by _menu_click and stops, so it fires once.
mostCurrent._md.OpenDrawer();
_tm.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}

    /**
     * Raises activity_resume after a plain resume. The weak reference keeps a queued message from
     * holding a destroyed activity, and the event is raised only if that same activity is still
     * mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            list_file mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (list_file) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }

	/**
	 * Polls every 5 ms until the layout has a non-zero width, then fixes the layout params to the
	 * measured size and calls afterFirstLayout. The afterFirstLayout flag stops a second pass, and
	 * a null mostCurrent ends the polling.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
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
}
