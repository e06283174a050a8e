/*
 * The host's part of a run of the app under Robolectric, what Android does on a device: starts a
 * new process of the app from its launcher activity with the shop's site stand-in on this machine,
 * builds each service and activity that the app starts, and idles the main looper.
 * The start (Start) and the tests run the app through it.
 */
package valvinix.ir;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import shopsite.ShopSite;

public class Host {
	public static ShopSite site;
	/** The activity built last: the one on the screen. */
	public static Activity top;

	/** Starts the app as a new process from main, its site setting pointed at a new site stand-in (given path, answer pairs: its fixed answers). */
	public static ShopSite open(String... answers) throws Exception {
		if (site != null)
			site.stop();
		// the old process ends: its downloads finish and what it left on the main looper is dropped
		downloadsDone();
		anywheresoftware.b4a.BA.handler.removeCallbacksAndMessages(null);
		for (Class<?> c : new Class<?>[] {main.class, home.class, list_file.class, open_url.class, grup_file.class, serch.class, push_sender.class, frest.class, starter.class, push.class})
			for (Field f : c.getDeclaredFields()) {
				f.setAccessible(true);
				switch (f.getName()) {
				case "processBA": case "mostCurrent": case "previousOne": f.set(null, null); break;
				case "isFirst": f.set(null, true); break;
				case "afterFirstLayout": case "processGlobalsRun": f.set(null, false); break;
				}
			}
		site = ShopSite.start();
		for (int i = 0; i < answers.length; i += 2)
			site.answers.put(answers[i], answers[i + 1]);
		build(new Intent(RuntimeEnvironment.getApplication(), main.class));
		main._siteurl = site.url();
		follow();
		return site;
	}

	/** Waits for the downloads under way to end; each posts its JobDone to the main looper. */
	static void downloadsDone() throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().startsWith("httpjob"))
				t.join();
	}

	/** Builds the activity and idles until its layout is made and its create ran. */
	static void build(Intent intent) throws Exception {
		Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		top = Robolectric.buildActivity(c, intent).setup().get();
		Field f = c.getDeclaredField("afterFirstLayout");
		f.setAccessible(true);
		for (int n = 0; n < 200 && !f.getBoolean(null); n++)
			shadowOf(getMainLooper()).idleFor(Duration.ofMillis(5));
	}

	/** Builds each service, then each activity of the app, that was started, until no more are. */
	public static void follow() throws Exception {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		for (;;) {
			shadowOf(getMainLooper()).idle();
			Intent s = app.getNextStartedService(), a = app.peekNextStartedActivity();
			if (s != null)
				Robolectric.buildService(Class.forName(s.getComponent().getClassName()).asSubclass(Service.class), s).create().startCommand(0, 1);
			else if (a != null && a.getComponent() != null)
				build(app.getNextStartedActivity());
			else
				return;
		}
	}

	/** Idles the main looper, its clock standing still, until done holds (downloads post back to it) or 5 s passed. */
	public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
		for (int n = 0; n < 500 && !done.getAsBoolean(); n++) {
			Thread.sleep(10);
			shadowOf(getMainLooper()).idle();
		}
		return done.getAsBoolean();
	}

	/** The texts that the view shows, in view order. */
	public static ArrayList<String> texts(View v) {
		ArrayList<String> texts = new ArrayList<String>();
		if (!v.isShown())
			return texts;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			texts.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				texts.addAll(texts(((ViewGroup) v).getChildAt(i)));
		return texts;
	}
}
