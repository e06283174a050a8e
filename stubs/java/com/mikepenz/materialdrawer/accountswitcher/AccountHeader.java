/* Stand-in for MaterialDrawer's AccountHeader (outside code that no registry serves): its Result holds the built account header view. */
package com.mikepenz.materialdrawer.accountswitcher;

import android.view.View;

public class AccountHeader {
	public static class Result {
		public final View view;

		public Result(View view) {
			this.view = view;
		}
	}
}
