/*
 * Stand-in for B4A's keywords.Common (outside code that no registry serves): the keywords and
 * constants that the generated code calls.
 */
package anywheresoftware.b4a.keywords;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.KeyEvent;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.BitmapWrapper;

import java.io.IOException;
import java.io.InputStream;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final Object Null = null;
	public static float Density = 1;
	public static final TypefaceWrapper Typeface = new TypefaceWrapper();

	public static class Colors {
		public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Red = 0xFFFF0000, Green = 0xFF00FF00,
				Blue = 0xFF0000FF, DarkGray = 0xFF444444, LightGray = 0xFFCCCCCC, Transparent = 0;

		public static int ARGB(int alpha, int r, int g, int b) {
			return android.graphics.Color.argb(alpha, r, g, b);
		}
	}

	public static class Gravity {
		public static final int CENTER = android.view.Gravity.CENTER, CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL,
				RIGHT = android.view.Gravity.RIGHT;
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	}

	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}
	}

	public static int DipToCurrent(int length) {
		return (int) (length * Density);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static int PerYToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getHeight() * percentage / 100);
	}

	/** The view or object that raised the running event. */
	public static Object Sender(BA ba) {
		return ba.getSender();
	}

	/** Starts a module's activity (its class) or an Intent. */
	public static void StartActivity(BA ba, Object activity) {
		Intent i = activity instanceof Class ? new Intent(BA.applicationContext, (Class<?>) activity) : (Intent) activity;
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		BA.applicationContext.startActivity(i);
	}

	public static void StartService(BA ba, Object service) {
		BA.applicationContext.startService(new Intent(BA.applicationContext, (Class<?>) service));
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Ends the app's process. */
	public static void ExitApplication() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	/** Loads a picture from the assets. */
	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		// The dir argument is ignored, so this stub always reads the file from the assets, whereas
		// B4A loads the picture from whatever folder dir names.
		InputStream in = BA.applicationContext.getAssets().open(fileName);
		b.setObject(BitmapFactory.decodeStream(in));
		in.close();
		return b;
	}
}
