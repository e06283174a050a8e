/* Stand-in for B4A's EditTextWrapper (outside code that no registry serves): a text field. */
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
}
