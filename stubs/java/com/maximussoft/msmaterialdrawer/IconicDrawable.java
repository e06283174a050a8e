/* Stand-in for MSMaterialDrawer's IconicDrawable (outside code that no registry serves): keeps an icon font name and colour. */
package com.maximussoft.msmaterialdrawer;

import anywheresoftware.b4a.BA;

/**
 * Not a drawable in this stub; the library draws the icon.
 */
public class IconicDrawable {
	String icon;
	int color;

	public void Initialize(BA ba, String icon) {
		this.icon = icon;
	}

	public void setColor(int color) {
		this.color = color;
	}
}
