/* Stand-in for B4A's Phone library (outside code that no registry serves): the device's facts. */
package anywheresoftware.b4a.phone;

import android.os.Build;

public class Phone {
	public String getModel() {
		return Build.MODEL;
	}
}
