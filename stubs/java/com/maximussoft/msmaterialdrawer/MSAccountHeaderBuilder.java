/* Stand-in for MSMaterialDrawer's MSAccountHeaderBuilder (outside code that no registry serves): builds the header view of the first profile over a background. */
package com.maximussoft.msmaterialdrawer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.materialdrawer.accountswitcher.AccountHeader;
import com.mikepenz.materialdrawer.model.interfaces.IProfile;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class MSAccountHeaderBuilder {
	private BA ba;
	private IProfile[] profiles = new IProfile[0];
	private Drawable background;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
	}

	public void addProfiles(IProfile[] profiles) {
		this.profiles = profiles;
	}

	public void withHeaderBackground(Drawable background) {
		this.background = background;
	}

	public AccountHeader.Result build() {
		LinearLayout header = new LinearLayout(ba.context);
		header.setOrientation(LinearLayout.VERTICAL);
		int pad = Common.DipToCurrent(16);
		header.setPadding(pad, pad, pad, pad);
		header.setBackground(background);
		// Only the first profile is drawn, unlike MaterialDrawer, whose account header lets the
		// user switch among all added profiles.
		if (profiles.length > 0 && profiles[0] instanceof MSProfile) {
			MSProfile p = (MSProfile) profiles[0];
			ImageView icon = new ImageView(ba.context);
			icon.setImageDrawable(p.icon);
			header.addView(icon, new LinearLayout.LayoutParams(Common.DipToCurrent(64), Common.DipToCurrent(64)));
			header.addView(text(p.name, 16));
			header.addView(text(p.email, 14));
		}
		return new AccountHeader.Result(header);
	}

	private TextView text(String s, int size) {
		TextView t = new TextView(ba.context);
		t.setText(s);
		t.setTextSize(size);
		t.setTextColor(Color.WHITE);
		return t;
	}
}
