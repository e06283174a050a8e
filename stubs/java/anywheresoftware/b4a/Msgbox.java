/* Stand-in for B4A's Msgbox (outside code that no registry serves): B4A's own modal dialogs, none of which this app opens. */
package anywheresoftware.b4a;

public class Msgbox {
	public static boolean isDismissing;

	public static void dismiss(boolean onlyIfNotModal) {
	}
}
