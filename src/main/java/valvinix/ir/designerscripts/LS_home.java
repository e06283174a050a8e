/*
 * Lays out the home screen after scaling at rate 0.3: a full-width slider, a two-by-two grid of
 * panels below panel1 and the slider, and contents sized from panel2. Later statements read sizes
 * written by earlier ones, so their order matters, and every named view must be in views.
 */
package valvinix.ir.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_home{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("slider").vw.setHeight((int)((0.35d * height)));
views.get("slider").vw.setWidth((int)((1d * width)));
// Two columns of 0.49 of the width plus a 0.02 gap fill the width exactly.
views.get("panel2").vw.setWidth((int)((0.49d * width)));
views.get("panel3").vw.setWidth((int)((0.49d * width)));
views.get("panel2").vw.setHeight((int)(((1d * height) / 4.1d)));
views.get("panel3").vw.setHeight((int)(((1d * height) / 4.1d)));
views.get("panel2").vw.setLeft((int)(0d));
// The left edge is panel2's width plus the gap: for width 1000, 490 + 20 = 510.
views.get("panel3").vw.setLeft((int)((Double.valueOf( views.get("panel2").vw.getWidth()))+(0.02d * width)));
// The first row starts 0.015 of the height below the slider and uses panel1's height as scaleAll
// left it, since this script never sizes panel1.
views.get("panel3").vw.setTop((int)(((Double.valueOf( views.get("panel1").vw.getHeight()))+(Double.valueOf( views.get("slider").vw.getHeight())))+(0.015d * height)));
views.get("panel2").vw.setTop((int)(((Double.valueOf( views.get("panel1").vw.getHeight()))+(Double.valueOf( views.get("slider").vw.getHeight())))+(0.015d * height)));
views.get("panel4").vw.setWidth((int)((0.49d * width)));
views.get("panel5").vw.setWidth((int)((0.49d * width)));
views.get("panel4").vw.setHeight((int)(((1d * height) / 4.1d)));
views.get("panel5").vw.setHeight((int)(((1d * height) / 4.1d)));
views.get("panel4").vw.setLeft((int)(0d));
views.get("panel5").vw.setLeft((int)((Double.valueOf( views.get("panel2").vw.getWidth()))+(0.02d * width)));
// The second row adds panel2's height and a 0.025 margin, leaving a 0.01 gap; for height 820 each
// panel is 200 high, so this row sits about 208 lower.
views.get("panel4").vw.setTop((int)((((Double.valueOf( views.get("panel1").vw.getHeight()))+(Double.valueOf( views.get("slider").vw.getHeight())))+(0.025d * height))+(Double.valueOf( views.get("panel2").vw.getHeight()))));
views.get("panel5").vw.setTop((int)((((Double.valueOf( views.get("panel1").vw.getHeight()))+(Double.valueOf( views.get("slider").vw.getHeight())))+(0.025d * height))+(Double.valueOf( views.get("panel2").vw.getHeight()))));
// shop, list, search and about copy panel2's size, which is already set at this point.
views.get("shop").vw.setHeight((int)((double)(Double.valueOf( views.get("panel2").vw.getHeight()))));
views.get("shop").vw.setWidth((int)((double)(Double.valueOf( views.get("panel2").vw.getWidth()))));
views.get("list").vw.setHeight((int)((double)(Double.valueOf( views.get("panel2").vw.getHeight()))));
views.get("list").vw.setWidth((int)((double)(Double.valueOf( views.get("panel2").vw.getWidth()))));
views.get("search").vw.setHeight((int)((double)(Double.valueOf( views.get("panel2").vw.getHeight()))));
views.get("search").vw.setWidth((int)((double)(Double.valueOf( views.get("panel2").vw.getWidth()))));
views.get("about").vw.setHeight((int)((double)(Double.valueOf( views.get("panel2").vw.getHeight()))));
views.get("about").vw.setWidth((int)((double)(Double.valueOf( views.get("panel2").vw.getWidth()))));
// The four labels take only panel2's width, and their height stays as scaleAll left it.
views.get("llist").vw.setWidth((int)((double)(Double.valueOf( views.get("panel2").vw.getWidth()))));
views.get("lshop").vw.setWidth((int)((double)(Double.valueOf( views.get("panel2").vw.getWidth()))));
views.get("labout").vw.setWidth((int)((double)(Double.valueOf( views.get("panel2").vw.getWidth()))));
views.get("lsearch").vw.setWidth((int)((double)(Double.valueOf( views.get("panel2").vw.getWidth()))));
}
}
