/*
 * Lays out the search layout by screen fractions after uniform auto-scaling at rate 0.3: two wide
 * input rows at 0.07 of the width, and a square button near the bottom.
 */
package valvinix.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_acsrech{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("dect").vw.setTop((int)((0.36d * height)));
views.get("dect").vw.setHeight((int)((0.08d * height)));
views.get("dect").vw.setLeft((int)((0.07d * width)));
views.get("dect").vw.setWidth((int)((0.88d * width)));
views.get("bsearch").vw.setTop((int)((0.81d * height)));
views.get("bsearch").vw.setHeight((int)((0.12d * height)));
views.get("bsearch").vw.setLeft((int)((0.4d * width)));
// The width is taken from the height, so the button is square: with height 1000 it is 120 by 120.
views.get("bsearch").vw.setWidth((int)((0.12d * height)));
views.get("textsearch").vw.setTop((int)((0.6d * height)));
views.get("textsearch").vw.setHeight((int)((0.08d * height)));
views.get("textsearch").vw.setLeft((int)((0.07d * width)));
views.get("textsearch").vw.setWidth((int)((0.88d * width)));
}
}
