/* Stand-in for the jokar ColorDialog library's shared part (outside code that no registry serves): the members common to Cdialog and Yekta, shown as an AlertDialog. */
package ir.colordialog.jokar;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import anywheresoftware.b4a.BA;

class ColorDialog {
	BA ba;
	String event;
	CharSequence title, content, positive, negative;
	Integer titleColor, contentColor, color;
	boolean animation;
	AlertDialog dialog;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		event = eventName.toLowerCase(BA.cul);
		title = content = positive = negative = null;
		titleColor = contentColor = color = null;
		animation = false;
		dialog = null;
	}

	public void setTitleText(CharSequence text) {
		title = text;
	}

	public void setContentText(CharSequence text) {
		content = text;
	}

	/**
	 * The flag is only stored; show opens a plain AlertDialog without the show animation the
	 * library plays when this is enabled.
	 */
	public void setAnimationEnable(boolean enable) {
		animation = enable;
	}

	public void show() {
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context);
		b.setTitle(colored(title, titleColor));
		b.setMessage(colored(content, contentColor));
		if (positive != null)
			b.setPositiveButton(positive, raiser("_onpositiveclick"));
		if (negative != null)
			b.setNegativeButton(negative, raiser("_onnegativeclick"));
		dialog = b.create();
		if (color != null)
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
		dialog.show();
	}

	public void dismiss() {
		if (dialog != null)
			dialog.dismiss();
	}

	private DialogInterface.OnClickListener raiser(final String suffix) {
		return new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface d, int which) {
				ba.raiseEvent(ColorDialog.this, event + suffix);
			}
		};
	}

	private static CharSequence colored(CharSequence text, Integer color) {
		if (text == null || color == null)
			return text;
		SpannableString s = new SpannableString(text);
		s.setSpan(new ForegroundColorSpan(color), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return s;
	}
}
