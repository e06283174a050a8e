/* Stand-in for MSMaterialDrawer's MSProfile (outside code that no registry serves): a profile's name, email and icon. */
package com.maximussoft.msmaterialdrawer;

import android.graphics.drawable.Drawable;

import com.mikepenz.materialdrawer.model.interfaces.IProfile;

public class MSProfile implements IProfile {
	String name, email;
	Drawable icon;

	public MSProfile withName(String name) {
		this.name = name;
		return this;
	}

	public MSProfile withEmail(String email) {
		this.email = email;
		return this;
	}

	public MSProfile withIcon(Drawable icon) {
		this.icon = icon;
		return this;
	}
}
