/*
 * The start: runs the app from its launcher activity under Robolectric with the site stand-in on
 * this machine, prints what the screen then shows and writes a picture of it to target/screen.png.
 * Run it with: mvn -q test -Dtest=Start
 */
package valvinix.ir;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		Host.open();
		Host.waitFor(() -> home.mostCurrent != null && home.mostCurrent._slider.getObject().getChildCount() > 0);
		View screen = Host.top.getWindow().getDecorView();
		System.out.println("== " + Host.top.getClass().getSimpleName() + " shows:");
		for (String text : Host.texts(screen))
			System.out.println(text);
		if (ShadowToast.getLatestToast() != null)
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== picture of the screen: target/screen.png");
	}
}
