/*
 * Robolectric tests of the home screen. Each test starts a fresh app process with Host.open,
 * sometimes with fixed site answers, and drives it with Run's helpers and Robolectric shadows.
 * They check the slider filled from the site's captions and images, the toast shown for a bad
 * slider answer, the device report sent once, the menu drawer and its links, the tile press
 * animation with its 300 ms delay and lock, and the back-key exit dialog.
 */
package valvinix.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends Run {
	/**
	 * Reads the site's caption file, one caption per line, in slide order: line i is expected on
	 * slide i.
	 */
	static List<String> captions() throws Exception {
		return Files.readAllLines(Paths.get("stubs/site/data/captions.txt"));
	}

	@Test
	public void opensFromMainWithTitleTilesAndTheSitesSlides() throws Exception {
		// With no fixed answers, main starts home right away, so home is on top once open returns.
		Host.open();
		assertTrue(Host.top instanceof home);
		ViewGroup slider = home.mostCurrent._slider.getObject();
		// Slides arrive by download, so the test idles until the slider has a child, giving up
		// after 5 s.
		assertTrue(Host.waitFor(() -> slider.getChildCount() > 0));
		// Expects, in view order, two header texts, the first slide's caption and four tile
		// labels.
		assertEquals(Arrays.asList("فروشگاه فایل", "☰", captions().get(0), "فروشگاه", "دسته بندی ها", "جستجو", "درباره ما"),
				Host.texts(Host.top.getWindow().getDecorView()));
		ViewGroup pager = (ViewGroup) slider.getChildAt(0);
		for (int i = 0; i < 3; i++) {
			ViewGroup page = (ViewGroup) pager.getChildAt(i);
			assertEquals(captions().get(i), ((TextView) page.getChildAt(0)).getText().toString());
			// Each slide's background is a bitmap 320 pixels wide.
			assertEquals(320, ((BitmapDrawable) page.getBackground()).getBitmap().getWidth());
		}
	}

	@Test
	public void aSliderAnswerWithoutPlusShowsTheToastAndNoSlide() throws Exception {
		// Gives the slider address a fixed answer without a '+'; the test expects the toast and an
		// empty slider.
		Host.open("/slider/index.php", "-W10=");
		assertTrue(Host.waitFor(() -> ShadowToast.getLatestToast() != null));
		assertEquals("تصاویر اسلاید نمی تواند بارگذاری شود لطفا برنامه را دوباره راه اندازی کنید", ShadowToast.getTextOfLatestToast());
		assertEquals(0, home.mostCurrent._slider.getObject().getChildCount());
	}

	@Test
	public void reportsTheDeviceModelOnTheFirstCreateOnly() throws Exception {
		Host.open();
		// The first create sends exactly one report, the device model as a one-element JSON array.
		assertTrue(Host.waitFor(() -> Host.site.reports.size() == 1));
		assertEquals("[{\"Model\":\"" + Build.MODEL + "\"}]", Host.site.reports.get(0));
		// Building home again in the same process does not raise a first create, so no second
		// report is sent.
		Host.build(new Intent(RuntimeEnvironment.getApplication(), home.class));
		assertTrue(Host.waitFor(() -> home.mostCurrent._slider.getObject().getChildCount() > 0));
		assertEquals(1, Host.site.reports.size());
	}

	/**
	 * Drawer item labels, matched by index to the urls that menuAndDrawer receives; the trailing
	 * space in the third item has to match exactly.
	 */
	static final String[] ITEMS = {"بازکردن وبسایت", "بازیابی لینک دانلود", "قوانین ", "درباره ما", "پشتیبانی"};

	/** Runs the menu and drawer of the screen on top, whose items open these URLs. */
	static void menuAndDrawer(String... urls) {
		TextView menu = (TextView) Run.view(R.id.menu);
		float size = menu.getTextSize();
		// After the press the menu text turns red; the drawer is expected to appear exactly 800 ms
		// later, with 799 ms not being enough.
		Run.click(R.id.menu);
		assertEquals(Color.RED, menu.getCurrentTextColor());
		View drawer = (View) Run.find("پشتیبانی").getParent();
		Run.later(799);
		assertFalse(drawer.isShown());
		Run.later(1);
		assertTrue(drawer.isShown());
		// 200 ms after the drawer opens, the menu is white again and back to its original text
		// size.
		Run.later(200);
		assertEquals(Color.WHITE, menu.getCurrentTextColor());
		assertEquals(size, menu.getTextSize(), 0);
		// The first item closes the drawer and starts nothing.
		Run.find(drawer, "خانه").performClick();
		assertFalse(drawer.isShown());
		assertNull(Run.started());
		for (int i = 0; i < ITEMS.length; i++) {
			// Each of the other items reopens the drawer through the menu and starts open_url with
			// its own address.
			Run.click(R.id.menu);
			assertTrue(drawer.isShown());
			Run.find(drawer, ITEMS[i]).performClick();
			assertEquals(open_url.class.getName(), Run.started().getComponent().getClassName());
			assertEquals(urls[i], open_url._url_site);
		}
	}

	@Test
	public void menuBuildsTheDrawerThenOpensItAndItsItemsOpenTheSitesPages() throws Exception {
		Host.open();
		// The first and fourth items lead to the same root address.
		menuAndDrawer("https://site.example/", "https://site.example/my_link/", "https://site.example/Law/", "https://site.example/",
				"https://site.example/support/");
	}

	@Test
	public void aTileAnimatesLocksOtherPressesThenOpensItsScreen() throws Exception {
		Host.open();
		// Each pair is a tile and its label; screens[i] is the activity that tile i is expected to
		// start.
		int[][] tiles = {{R.id.shop, R.id.lshop}, {R.id.list, R.id.llist}, {R.id.search, R.id.lsearch}, {R.id.about, R.id.labout}};
		Class<?>[] screens = {list_file.class, grup_file.class, serch.class, open_url.class};
		for (int i = 0; i < 4; i++) {
			// Non-empty values show which tile resets the list query: only the shop tile, i = 0,
			// clears both.
			list_file._qlist = "x";
			list_file._qpage = "2";
			TextView label = (TextView) Run.view(tiles[i][1]), other = (TextView) Run.view(tiles[(i + 1) % 4][1]);
			int top = ((BALayout.LayoutParams) label.getLayoutParams()).top;
			float size = label.getTextSize();
			Run.click(tiles[i][0]);
			// A press moves the label down 20, enlarges its text by 5 and turns it green, e.g. top
			// 100 becomes 120.
			assertEquals(top + 20, ((BALayout.LayoutParams) label.getLayoutParams()).top);
			assertEquals(size + 5, label.getTextSize(), 0.01);
			assertEquals(Color.GREEN, label.getCurrentTextColor());
			// A press on the next tile during the animation is ignored: its label stays white.
			Run.click(tiles[(i + 1) % 4][0]);
			assertEquals(Color.WHITE, other.getCurrentTextColor());
			// Nothing starts at 299 ms; at 300 ms the label is restored and exactly one screen
			// starts.
			Run.later(299);
			assertNull(Run.started());
			Run.later(1);
			assertEquals(top, ((BALayout.LayoutParams) label.getLayoutParams()).top);
			assertEquals(size, label.getTextSize(), 0.01);
			assertEquals(Color.WHITE, label.getCurrentTextColor());
			assertEquals(screens[i].getName(), Run.started().getComponent().getClassName());
			assertNull(Run.started());
			assertEquals(i == 0 ? "" : "x", list_file._qlist);
			assertEquals(i == 0 ? "" : "2", list_file._qpage);
		}
		// The last tile, about, leaves open_url pointed at the site's root address.
		assertEquals("https://site.example/", open_url._url_site);
	}

	@Test
	public void backKeyAsksThenNoStaysAndYesEndsTheApp() throws Exception {
		Host.open();
		// Answers no first, then yes, on the same process.
		for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
			home.mostCurrent.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			Run.later(0);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("آیا مطمئن هستید می خواهید از برنامه خارج شوید", Run.find(dialog.getWindow().getDecorView(), "آیا مطمئن هستید می خواهید از برنامه خارج شوید").getText().toString());
			assertEquals(button == AlertDialog.BUTTON_NEGATIVE ? "خیر" : "بله", dialog.getButton(button).getText().toString());
			dialog.getButton(button).performClick();
			Run.later(0);
			assertFalse(dialog.isShowing());
			// Only the positive answer kills the process and finishes the top activity.
			assertEquals(button == AlertDialog.BUTTON_POSITIVE, ShadowProcess.wasKilled(Process.myPid()));
			assertEquals(button == AlertDialog.BUTTON_POSITIVE, Host.top.isFinishing());
		}
	}
}
