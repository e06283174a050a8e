/* Stand-in for B4A's StringUtils (outside code that no registry serves): text measuring and Base64. */
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.util.Base64;
import android.widget.TextView;

public class StringUtils {
	/** The height of the text laid out in the label's width and paint. */
	public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
		int width = textView.getLayoutParams().width - textView.getPaddingLeft() - textView.getPaddingRight();
		return new StaticLayout(text, textView.getPaint(), Math.max(width, 0), Layout.Alignment.ALIGN_NORMAL,
				textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), false).getHeight();
	}

	public String EncodeBase64(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public byte[] DecodeBase64(String data) {
		return Base64.decode(data, Base64.DEFAULT);
	}
}
