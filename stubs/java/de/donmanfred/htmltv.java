/* Stand-in for the htmltv library (outside code that no registry serves): a label showing HTML, its pictures loaded by UrlImageGetter. */
package de.donmanfred;

import android.text.Html;
import android.widget.TextView;

import anywheresoftware.b4a.objects.TextViewWrapper;

import org.sufficientlysecure.htmltextview.UrlImageGetter;

public class htmltv extends TextViewWrapper<TextView> {
	public void setHtmlFromString(String html, boolean useLocalDrawables) {
		getObject().setText(Html.fromHtml(html, new UrlImageGetter(getObject(), getObject().getContext()), null));
	}
}
