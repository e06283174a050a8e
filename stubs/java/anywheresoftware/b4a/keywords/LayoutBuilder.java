/*
 * Stand-in for B4A's LayoutBuilder (outside code that no registry serves): loads a layout file,
 * binds its views to the module's fields and their clicks to the module's subs, and runs the
 * layout's designer script with autoscale.
 */
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
	private static double scaleRate;
	private static int width, height;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper<View> vw;

		ViewWrapperAndAnchor(ViewWrapper<View> vw) {
			this.vw = vw;
		}
	}

	/** Inflates res/layout/NAME.xml into parent, binds its views, then runs LS_NAME with parent's size. */
	public static void loadLayout(String name, BA ba, BALayout parent) throws Exception {
		Context c = parent.getContext();
		int first = parent.getChildCount();
		// The stub inflates an Android XML layout from res/layout, whereas B4A loads its own .bal
		// layout files from the assets.
		LayoutInflater.from(c).inflate(c.getResources().getIdentifier(name, "layout", c.getPackageName()), parent, true);
		Class<?> module = Class.forName(ba.className);
		LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
		for (int i = first; i < parent.getChildCount(); i++)
			bind(parent.getChildAt(i), ba, module, module.getField("mostCurrent").get(null), views);
		width = parent.getLayoutParams().width;
		height = parent.getLayoutParams().height;
		Class.forName(module.getPackage().getName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
				.invoke(null, views, width, height, Common.Density);
	}

	@SuppressWarnings("unchecked")
	private static void bind(View v, final BA ba, Class<?> module, Object instance, LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
		if (v.getId() != View.NO_ID) {
			final String id = v.getResources().getResourceEntryName(v.getId());
			ViewWrapper<View> vw = new ViewWrapper<View>();
			for (Field f : module.getFields())
				if (f.getName().equals("_" + id)) {
					vw = (ViewWrapper<View>) f.getType().newInstance();
					f.set(instance, vw);
				}
			vw.setObject(v);
			views.put(id, new ViewWrapperAndAnchor(vw));
			if (ba.subExists(id + "_click"))
				v.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						ba.raiseEvent(view, id + "_click");
					}
				});
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(((ViewGroup) v).getChildAt(i), ba, module, instance, views);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/** Scales every view's geometry and text size by 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1). */
	public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
		double scale = 1 + scaleRate * ((width + height) / (750 * (double) Common.Density) - 1);
		for (ViewWrapperAndAnchor a : views.values()) {
			ViewWrapper<View> vw = a.vw;
			vw.SetLayout((int) (vw.getLeft() * scale), (int) (vw.getTop() * scale), (int) (vw.getWidth() * scale), (int) (vw.getHeight() * scale));
			if (vw.getObject() instanceof TextView) {
				TextView t = (TextView) vw.getObject();
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * scale));
			}
		}
	}
}
