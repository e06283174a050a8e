/*
 * Lays out the product screen after scaling at rate 0.3: an inset panel, buttons, a web view and a
 * label placed by screen fractions, with htmltv1 and hig chained below label1. Chained views read
 * values set earlier, so statement order matters.
 */
package valvinix.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_pr_matn{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The inset is 10 times scale on the left, top and right; with scale 2 and width 720, left is 20
// and width is 680.
views.get("panel1").vw.setLeft((int)(((10d * scale))));
views.get("panel1").vw.setWidth((int)((((1d * width)-(10d * scale))-(10d * scale))));
views.get("panel1").vw.setTop((int)((10d * scale)));
// Only the top inset is subtracted, so the panel ends at 0.82 of the height.
views.get("panel1").vw.setHeight((int)((((0.82d * height)-(10d * scale)))));
// A fixed, unscaled -4 places the image slightly above the top edge.
views.get("imageview1").vw.setTop((int)((-4d)));
views.get("imageview1").vw.setLeft((int)((0.06d * width)));
views.get("imageview1").vw.setWidth((int)((0.4d * width)));
views.get("imageview1").vw.setHeight((int)((0.1d * height)));
views.get("pr_buy").vw.setTop((int)((0.11d * height)));
views.get("pr_buy").vw.setLeft((int)((0.04d * width)));
views.get("pr_buy").vw.setWidth((int)((0.4d * width)));
views.get("pr_buy").vw.setHeight((int)((0.08d * height)));
// Stacks pr_buyfast 10 pixels below pr_buy: for height 1000, 110 + 80 + 10 = 200.
views.get("pr_buyfast").vw.setTop((int)(((Double.valueOf( views.get("pr_buy").vw.getTop()))+(Double.valueOf( views.get("pr_buy").vw.getHeight())))+10d));
views.get("pr_buyfast").vw.setLeft((int)((0.04d * width)));
views.get("pr_buyfast").vw.setWidth((int)((0.4d * width)));
views.get("pr_buyfast").vw.setHeight((int)((0.08d * height)));
views.get("pr_open").vw.setTop((int)((0.74d * height)));
views.get("pr_open").vw.setLeft((int)((0.3d * width)));
views.get("pr_open").vw.setWidth((int)((0.41d * width)));
views.get("pr_open").vw.setHeight((int)((0.08d * height)));
views.get("webview1").vw.setTop((int)((0.01d * height)));
views.get("webview1").vw.setLeft((int)((0.5d * width)));
views.get("webview1").vw.setWidth((int)((0.4d * width)));
// The height comes from the width, so the web view is square.
views.get("webview1").vw.setHeight((int)((0.4d * width)));
views.get("pr_code").vw.setTop((int)((0.02d * height)));
views.get("pr_code").vw.setLeft((int)((0.11d * width)));
views.get("pr_code").vw.setWidth((int)((0.3d * width)));
views.get("pr_code").vw.setHeight((int)((0.05d * height)));
views.get("label1").vw.setTop((int)((0.35d * height)));
views.get("label1").vw.setLeft((int)((0.02d * width)));
views.get("label1").vw.setWidth((int)((0.9d * width)));
views.get("label1").vw.setHeight((int)((0.13d * height)));
// Starts 0.012 of the height below label1: for height 1000, 350 + 130 + 12 = 492.
views.get("htmltv1").vw.setTop((int)((Double.valueOf( views.get("label1").vw.getTop()))+(Double.valueOf( views.get("label1").vw.getHeight()))+(0.012d * height)));
views.get("htmltv1").vw.setLeft((int)((0.02d * width)));
views.get("htmltv1").vw.setWidth((int)((0.9d * width)));
views.get("htmltv1").vw.setHeight((int)((0.3d * height)));
// hig starts at htmltv1's bottom, 492 + 300 = 792 for height 1000; only its top is set.
views.get("hig").vw.setTop((int)((Double.valueOf( views.get("htmltv1").vw.getTop()))+(Double.valueOf( views.get("htmltv1").vw.getHeight()))));
}
}
