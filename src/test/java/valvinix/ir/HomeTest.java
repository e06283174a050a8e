package valvinix.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	static final List<String> captions() throws Exception {
		return Files.readAllLines(Paths.get("stubs/site/data/captions.txt"));
	}

	@Test
	public void opensFromMainWithTitleTilesAndTheSitesSlides() throws Exception {
		Host.open();
		assertTrue(Host.top instanceof home);
		ViewGroup slider = home.mostCurrent._slider.getObject();
		assertTrue(Host.waitFor(() -> slider.getChildCount() > 0));
		assertEquals(Arrays.asList("فروشگاه فایل", "☰", captions().get(0), "فروشگاه", "دسته بندی ها", "جستجو", "درباره ما"),
				Host.texts(Host.top.getWindow().getDecorView()));
		ViewGroup pager = (ViewGroup) slider.getChildAt(0);
		for (int i = 0; i < 3; i++) {
			ViewGroup page = (ViewGroup) pager.getChildAt(i);
			assertEquals(captions().get(i), ((TextView) page.getChildAt(0)).getText().toString());
			assertEquals(320, ((BitmapDrawable) page.getBackground()).getBitmap().getWidth());
		}
	}
}
