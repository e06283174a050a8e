/* Stand-in for B4A's B4AActivity (outside code that no registry serves): what a B4A activity is. */
package anywheresoftware.b4a;

public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
