/* Stand-in for MSMaterialDrawer's MSMaterialDrawer (outside code that no registry serves): a built drawer and its scrim, shown by OpenDrawer. */
package com.maximussoft.msmaterialdrawer;

import android.view.View;

public class MSMaterialDrawer {
	View drawer, scrim;

	public void OpenDrawer() {
		scrim.setVisibility(View.VISIBLE);
		scrim.bringToFront();
		drawer.setVisibility(View.VISIBLE);
		drawer.bringToFront();
	}

	void close() {
		drawer.setVisibility(View.GONE);
		scrim.setVisibility(View.GONE);
	}
}
