/* Stand-in for MSMaterialDrawer's MSMaterialDrawerBuilder (outside code that no registry serves): builds a side drawer of header and items on the activity's layout. */
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class MSMaterialDrawerBuilder {
	private BA ba;
	private String eventName;
	private AccountHeader.Result accountHeader;
	private View header;
	private int headerWidth, headerHeight, gravity = Gravity.LEFT;
	private final ArrayList<Object[]> items = new ArrayList<Object[]>();

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public void withAccountHeader(AccountHeader.Result accountHeader) {
		this.accountHeader = accountHeader;
	}

	public void withHeader(View header, int width, int height) {
		this.header = header;
		headerWidth = width;
		headerHeight = height;
	}

	public void AddPrimaryDrawerItem(String name, Drawable icon, Drawable selectedIcon, String badge, boolean enabled, int identifier, String description) {
		// The icons, badge and description are dropped, so an item shows only its name, unlike
		// MaterialDrawer, whose primary items show them.
		items.add(new Object[] { name, Boolean.TRUE, enabled, identifier });
	}

	public void AddSectionDrawerItem(String name, boolean divider) {
		items.add(new Object[] { name, Boolean.FALSE, divider, 0 });
	}

	public void withDrawerGravity(int gravity) {
		this.gravity = gravity;
	}

	public MSMaterialDrawer Build() {
		final MSMaterialDrawer md = new MSMaterialDrawer();
		LinearLayout list = new LinearLayout(ba.context);
		list.setOrientation(LinearLayout.VERTICAL);
		list.setBackgroundColor(0xFFFAFAFA);
		if (accountHeader != null)
			add(list, accountHeader.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		if (header != null)
			add(list, header, headerWidth < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : headerWidth, headerHeight);
		int pad = Common.DipToCurrent(16);
		for (int i = 0; i < items.size(); i++) {
			Object[] item = items.get(i);
			TextView t = new TextView(ba.context);
			t.setText((String) item[0]);
			t.setPadding(pad, pad / 2, pad, pad / 2);
			if ((Boolean) item[1]) {
				final Integer position = i, identifier = (Integer) item[3];
				t.setTextSize(16);
				t.setEnabled((Boolean) item[2]);
				t.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						md.close();
						ba.raiseEvent(md, eventName + "_itemclick", position, identifier);
					}
				});
			} else {
				if ((Boolean) item[2]) {
					View line = new View(ba.context);
					line.setBackgroundColor(0xFFDDDDDD);
					add(list, line, ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, Common.DipToCurrent(1)));
				}
				t.setTextSize(13);
				t.setTextColor(0xFF757575);
			}
			add(list, t, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		ScrollView drawer = new ScrollView(ba.context);
		drawer.addView(list);
		View scrim = new View(ba.context);
		scrim.setBackgroundColor(0x99000000);
		scrim.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				md.close();
			}
		});
		int w = ba.vg.getWidth(), h = ba.vg.getHeight(), dw = w * 8 / 10;
		ba.vg.addView(scrim, new BALayout.LayoutParams(0, 0, w, h));
		ba.vg.addView(drawer, new BALayout.LayoutParams((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? w - dw : 0, 0, dw, h));
		md.drawer = drawer;
		md.scrim = scrim;
		// The drawer shows and hides at once and opens only through OpenDrawer, unlike
		// MaterialDrawer, which slides it in and also opens it on an edge swipe.
		md.close();
		return md;
	}

	private static void add(LinearLayout list, View v, int width, int height) {
		if (v.getParent() != null)
			((ViewGroup) v.getParent()).removeView(v);
		list.addView(v, new LinearLayout.LayoutParams(width, height));
	}
}
