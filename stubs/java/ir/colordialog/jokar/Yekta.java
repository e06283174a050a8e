/* Stand-in for the jokar ColorDialog library's Yekta (outside code that no registry serves): a message dialog with one button. */
package ir.colordialog.jokar;

public class Yekta extends ColorDialog {
	int type;

	public void SetDialogType(int type) {
		this.type = type;
	}

	public void setButtonText(CharSequence text) {
		positive = text;
	}
}
