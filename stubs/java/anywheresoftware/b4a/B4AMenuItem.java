/* Stand-in for B4A's B4AMenuItem (outside code that no registry serves): an options-menu item. */
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
