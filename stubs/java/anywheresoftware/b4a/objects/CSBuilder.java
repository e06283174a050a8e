/* Stand-in for B4A's CSBuilder (outside code that no registry serves): builds styled text; its string is the plain text. */
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
	private final ArrayList<Object[]> open = new ArrayList<Object[]>();

	public CSBuilder Initialize() {
		setObject(new SpannableStringBuilder());
		return this;
	}

	public CSBuilder Typeface(Typeface typeface) {
		open.add(new Object[] {new TypefaceSpan(typeface), getObject().length()});
		return this;
	}

	public CSBuilder Append(CharSequence text) {
		getObject().append(text);
		return this;
	}

	/** Closes every open style at the end of the text. */
	public CSBuilder PopAll() {
		for (Object[] o : open)
			getObject().setSpan(o[0], (Integer) o[1], getObject().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		open.clear();
		return this;
	}

	@Override
	public String toString() {
		return getObject().toString();
	}
}
