/* Stand-in for the AVLoadingIndicatorView library (outside code that no registry serves): a busy indicator, here the layout's ProgressBar. */
package de.donmanfred;

import android.view.View;

import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<View> {
}
