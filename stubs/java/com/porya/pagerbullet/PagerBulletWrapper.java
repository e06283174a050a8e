/* Stand-in for PagerBullet's PagerBulletWrapper (outside code that no registry serves): shows one page at a time, swiped sideways, over a row of dots. */
package com.porya.pagerbullet;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.AbsObjectWrapper;

public class PagerBulletWrapper extends AbsObjectWrapper<FrameLayout> {
	public void Initialize(BA ba, PagerBulletAdapter adapter, String eventName) {
		setObject(new Pager(ba.context, adapter));
	}

	public void setDotsColor(int active, int inactive) {
		Pager p = (Pager) getObject();
		p.active = active;
		p.inactive = inactive;
		p.show(p.current);
	}

	/**
	 * The transition is only stored and never applied, so pages change at once, unlike the
	 * library, which animates the change with that transition.
	 */
	public void setTransition(int transition) {
		((Pager) getObject()).transition = transition;
	}

	private static class Pager extends FrameLayout {
		final View[] pages, dots;
		final GestureDetector detector;
		int current, active = 0xFFFFFFFF, inactive = 0x88FFFFFF, transition;

		Pager(Context context, PagerBulletAdapter adapter) {
			super(context);
			pages = adapter.pages.toArray(new View[0]);
			dots = new View[pages.length];
			LinearLayout row = new LinearLayout(context);
			int size = Common.DipToCurrent(8), gap = Common.DipToCurrent(4);
			for (int i = 0; i < pages.length; i++) {
				if (pages[i].getParent() != null)
					((ViewGroup) pages[i].getParent()).removeView(pages[i]);
				addView(pages[i], new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
				GradientDrawable oval = new GradientDrawable();
				oval.setShape(GradientDrawable.OVAL);
				dots[i] = new View(context);
				dots[i].setBackground(oval);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
				lp.setMargins(gap, gap, gap, gap);
				row.addView(dots[i], lp);
			}
			FrameLayout.LayoutParams rowParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
			rowParams.bottomMargin = gap;
			addView(row, rowParams);
			detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
				public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
					if (pages.length == 0 || Math.abs(vx) <= Math.abs(vy))
						return false;
					// Paging wraps, so a leftward fling on the last page shows the first, unlike
					// the library's ViewPager, which stops at either end.
					show((current + (vx < 0 ? 1 : pages.length - 1)) % pages.length);
					return true;
				}
			});
			show(0);
		}

		void show(int index) {
			current = index;
			for (int i = 0; i < pages.length; i++) {
				pages[i].setVisibility(i == index ? VISIBLE : GONE);
				((GradientDrawable) dots[i].getBackground()).setColor(i == index ? active : inactive);
			}
		}

		@Override
		public boolean onInterceptTouchEvent(MotionEvent ev) {
			detector.onTouchEvent(ev);
			return false;
		}

		@Override
		public boolean onTouchEvent(MotionEvent ev) {
			if (ev.getActionMasked() != MotionEvent.ACTION_DOWN)
				detector.onTouchEvent(ev);
			return true;
		}
	}
}
