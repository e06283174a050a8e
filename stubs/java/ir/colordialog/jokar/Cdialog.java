/* Stand-in for the jokar ColorDialog library's Cdialog (outside code that no registry serves): a coloured dialog with positive and negative buttons. */
package ir.colordialog.jokar;

public class Cdialog extends ColorDialog {
	public void setTitleTextColor(int c) {
		titleColor = c;
	}

	public void setContentTextColor(int c) {
		contentColor = c;
	}

	public void setColor(int c) {
		color = c;
	}

	public void setNegativeText(CharSequence text) {
		negative = text;
	}

	public void setPositiveText(CharSequence text) {
		positive = text;
	}
}
