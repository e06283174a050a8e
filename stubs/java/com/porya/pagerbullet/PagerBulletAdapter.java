/* Stand-in for PagerBullet's PagerBulletAdapter (outside code that no registry serves): the list of pages of a slider. */
package com.porya.pagerbullet;

import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class PagerBulletAdapter {
	final ArrayList<View> pages = new ArrayList<View>();

	public void Initialize(BA ba) {
		pages.clear();
	}

	public void AddPage(View page) {
		pages.add(page);
	}
}
