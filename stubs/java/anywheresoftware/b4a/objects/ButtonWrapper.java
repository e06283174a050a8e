/* Stand-in for B4A's ButtonWrapper (outside code that no registry serves): a button. */
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}
