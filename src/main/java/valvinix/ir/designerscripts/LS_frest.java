/*
 * Scales all views at rate 0.3, then centres acbutton1 across the middle 0.4 of the width, just
 * above loadingindicatorview1.
 */
package valvinix.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_frest{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("acbutton1").vw.setHeight((int)((0.1d * height)));
views.get("acbutton1").vw.setWidth((int)((0.4d * width)));
views.get("acbutton1").vw.setLeft((int)((width * 0.3d)));
// Reads the height set just above; with height 1000 and the indicator at top 700, the top becomes
// 700 - 100 - 10 = 590.
views.get("acbutton1").vw.setTop((int)((double)(Double.valueOf( views.get("loadingindicatorview1").vw.getTop()))-(double)(Double.valueOf( views.get("acbutton1").vw.getHeight()))-10d));
}
}
