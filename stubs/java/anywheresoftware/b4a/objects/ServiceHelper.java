/* Stand-in for B4A's ServiceHelper (outside code that no registry serves): starts the starter service before the first activity. */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public static class StarterHelper {
		/** Starts the module "starter" if it has not been created yet; the activity goes on with its layout. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
			try {
				Class<?> starter = Class.forName(activity.getPackageName() + ".starter");
				if (starter.getField("processBA").get(null) == null)
					activity.startService(new Intent(activity, starter));
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
			return true;
		}
	}
}
