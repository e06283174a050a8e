/* Stand-in for B4A's ScrollViewWrapper (outside code that no registry serves): a vertical scroll view with its inner panel. */
package anywheresoftware.b4a.objects;

import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((BALayout) getObject().getChildAt(0));
		return p;
	}

	public void ScrollToNow(int scrollPosition) {
		getObject().scrollTo(0, scrollPosition);
	}
}
