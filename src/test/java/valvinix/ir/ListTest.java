/*
 * Tests the product-list screen, list_file, through Robolectric by acting as a user would. Each
 * test opens home through Host, optionally with scripted server answers, presses the shop tile and
 * waits for the scroll view's inner panel to fill. It then checks the panels, paging, the order
 * filter, the info dialog, the intents a panel's buttons start and the excerpt pictures. Expected
 * values come from the stub site's posts.tsv, so the assertions follow the data the site serves.
 * The tests share state through list_file's static fields (mostCurrent, _qpage) and
 * Host.site.answers, and they move time on with Run.later.
 */
package valvinix.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import anywheresoftware.b4a.BALayout;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListTest extends Run {
	/** The post's fields in the site's data: id, title, picture, excerpt. */
	static String[] post(int id) throws Exception {
		// The path is relative to the working directory, so the test must run from the project
		// root.
		List<String> lines = Files.readAllLines(Paths.get("stubs/site/data/posts.tsv"));
		// Line id - 1 holds post id, so id 1 reads the first line; an id past the last line throws
		// IndexOutOfBoundsException.
		return lines.get(id - 1).split("\t");
	}

	static ViewGroup page() {
		// This is looked up again on every call through list_file.mostCurrent, so after a recreate
		// it reaches the new activity's panel.
		return list_file.mostCurrent._scrollview1.getPanel().getObject();
	}

	/** The post ids that the page shows, in order. */
	static String ids() {
		String ids = "";
		// Each panel's share button carries its post id as a tag, so three panels tagged 3, 2 and
		// 1 give "3 2 1" once the trailing space is trimmed; an empty page gives "".
		for (int i = 0; i < page().getChildCount(); i++)
			ids += page().getChildAt(i).findViewById(R.id.pr_buy).getTag() + " ";
		return ids.trim();
	}

	/** Opens the list from home's shop tile, as a user does, and waits for its first page. */
	static void openList(String... answers) throws Exception {
		// The tests pass answers as path/reply pairs, e.g. "/list_pro.php", "xyz".
		Host.open(answers);
		Run.tile(R.id.shop);
		assertTrue(Host.top instanceof list_file);
		// showedToast looks for the toast among all those shown so far, not only the latest one.
		assertTrue(ShadowToast.showedToast("در حال بارگذاری صفحه"));
	}

	static Drawable excerptPicture(int panel) {
		TextView excerpt = page().getChildAt(panel).findViewById(R.id.htmltv1);
		// This takes the first ImageSpan in the panel's excerpt text; if the text has no image
		// span, indexing [0] throws.
		return ((Spanned) excerpt.getText()).getSpans(0, excerpt.length(), ImageSpan.class)[0].getDrawable();
	}

	@Test
	public void aPageShowsAStackedPanelPerPostWithItsTextsPicturesAndId() throws Exception {
		openList();
		assertTrue(Host.waitFor(() -> page().getChildCount() == 10));
		// The first page holds ten posts, newest first, so it runs from 13 down to 4; the
		// remaining 3, 2 and 1 come on page 2.
		assertEquals("13 12 11 10 9 8 7 6 5 4", ids());
		int top = 0;
		for (int i = 0; i < 10; i++) {
			View panel = page().getChildAt(i);
			// Panel i shows post 13 - i: panel 0 shows post 13 and panel 9 shows post 4.
			String[] post = post(13 - i);
			assertEquals(post[1], ((TextView) panel.findViewById(R.id.label1)).getText().toString());
			assertEquals("کد :" + post[0], ((TextView) panel.findViewById(R.id.pr_code)).getText().toString());
			assertTrue(((TextView) panel.findViewById(R.id.htmltv1)).getText().toString().contains(post[3]));
			// The picture is shown through HTML loaded into the WebView, and that HTML must hold
			// the site's /pictures/ URL for the post's picture file.
			assertTrue(Shadows.shadowOf((WebView) panel.findViewById(R.id.webview1)).getLastLoadDataWithBaseURL().data.contains(Host.site.url() + "/pictures/" + post[2]));
			assertEquals(post[0], panel.findViewById(R.id.pr_buyfast).getTag());
			assertEquals(post[0], panel.findViewById(R.id.pr_open).getTag());
			// Panels are stacked: each top is the sum of the heights above it, so with heights h0
			// and h1 the tops are 0, h0 and h0 + h1.
			assertEquals(top, ((BALayout.LayoutParams) panel.getLayoutParams()).top);
			top += panel.getLayoutParams().height;
			assertTrue(panel.getLayoutParams().height > 0);
		}
		// The inner panel is exactly as tall as all its panels together, so the scroll view
		// reaches the last one.
		assertEquals(top, page().getLayoutParams().height);
		// The excerpt picture loads later than the text, so the test waits until its bounds reach
		// 96 px wide.
		assertTrue(Host.waitFor(() -> excerptPicture(0).getBounds().width() == 96));
		View busy = Run.view(R.id.loadingindicatorview1);
		assertTrue(busy.isShown());
		// The busy indicator stays up after the page fills and is hidden by a timer that falls due
		// within 2000 ms.
		Run.later(2000);
		assertFalse(busy.isShown());
	}

	@Test
	public void aBrokenAnswerAndAnEmptyOneShowTheirToasts() throws Exception {
		// An answer of "xyz" from list_pro.php makes the list show one toast.
		openList("/list_pro.php", "xyz");
		assertTrue(Host.waitFor(() -> "صفحه به درستی بارگذاری نشد لطفا دوباره امتحان کنید".equals(ShadowToast.getTextOfLatestToast())));
		Host.site.answers.put("/list_pro.php", "x");
		// The filter press reloads the list, so the new answer "x" is fetched and gives a
		// different toast.
		Run.click(R.id.tfilter);
		assertTrue(Host.waitFor(() -> "ارتباط با سرور به درستی برقرار نیست لطفا دوباره امتحان فرمایید".equals(ShadowToast.getTextOfLatestToast())));
		// Neither answer adds a panel.
		assertEquals(0, page().getChildCount());
	}

	@Test
	public void nextAndBackLoadTheirPageNotBelowOneNorWhileLoading() throws Exception {
		openList();
		assertTrue(Host.waitFor(() -> page().getChildCount() == 10));
		Run.click(R.id.p_back);
		// On page 1 back is refused, so _qpage, which is kept as text, stays "1".
		assertEquals("1", list_file._qpage);
		Run.click(R.id.p_go);
		assertEquals("شماره صفحه جاری : 2", ShadowToast.getTextOfLatestToast());
		// Next shows the new page number in a toast and loads page 2, which holds the three oldest
		// posts.
		assertTrue(Host.waitFor(() -> ids().equals("3 2 1")));
		Run.click(R.id.p_back);
		Run.click(R.id.p_go);
		// Pressed while the load's 2000 ms window is still open, back and then next leave _qpage
		// at "2".
		assertEquals("2", list_file._qpage);
		Run.later(2000);
		Run.click(R.id.p_go);
		// Even after the window has passed, next on page 2 still leaves _qpage at "2".
		assertEquals("2", list_file._qpage);
		Run.click(R.id.p_back);
		assertEquals("شماره صفحه جاری : 1", ShadowToast.getTextOfLatestToast());
		// Back from page 2 announces page 1 and reloads the newest ten.
		assertTrue(Host.waitFor(() -> ids().equals("13 12 11 10 9 8 7 6 5 4")));
	}

	@Test
	public void aPageThatFailsOrIsBrokenStillEndsItsLoad() throws Exception {
		openList();
		assertTrue(Host.waitFor(() -> page().getChildCount() == 10));
		Run.later(2000);
		View busy = Run.view(R.id.loadingindicatorview1);
		// A null answer makes the list_pro.php request fail instead of giving text.
		Host.site.answers.put("/list_pro.php", null);
		Run.click(R.id.p_go);
		Host.downloadsDone();
		Run.later(2000);
		// A failed load still hides the busy indicator once its timer runs.
		assertFalse(busy.isShown());
		Run.click(R.id.p_back);
		// Back is accepted after the failure, so the load counts as ended and page 2 had been set
		// before the request.
		assertEquals("1", list_file._qpage);
		Host.downloadsDone();
		Host.site.answers.put("/list_pro.php", "xyz");
		Run.later(2000);
		Run.click(R.id.p_go);
		// A broken answer on next gives the same toast as in the broken-answer test.
		assertTrue(Host.waitFor(() -> "صفحه به درستی بارگذاری نشد لطفا دوباره امتحان کنید".equals(ShadowToast.getTextOfLatestToast())));
		Run.later(2000);
		assertFalse(busy.isShown());
		Run.click(R.id.p_back);
		// A broken load also ends, so back returns to page 1.
		assertEquals("1", list_file._qpage);
	}

	@Test
	public void aRecreatedListKeepsItsPage() throws Exception {
		openList();
		assertTrue(Host.waitFor(() -> page().getChildCount() == 10));
		Run.click(R.id.p_go);
		assertTrue(Host.waitFor(() -> ids().equals("3 2 1")));
		Run.later(2000);
		// Recreation replaces the activity; Host.top is pointed at the new instance, because the
		// old one no longer shows anything.
		Host.top.recreate();
		Run.later(100);
		Host.top = list_file.mostCurrent;
		assertTrue(Host.waitFor(() -> ids().equals("3 2 1")));
		// _qpage is static, so it outlives the recreate and the new activity loads page 2 again.
		assertEquals("2", list_file._qpage);
	}

	@Test
	public void theFilterSwitchesOldestAndNewestFirst() throws Exception {
		openList();
		assertTrue(Host.waitFor(() -> page().getChildCount() == 10));
		Run.click(R.id.tfilter);
		assertEquals("نمایش بر اساس تاریخ صعودی", ShadowToast.getTextOfLatestToast());
		// The first press switches to oldest first, so the page shows posts 1 to 10 and a toast
		// names the new order.
		assertTrue(Host.waitFor(() -> ids().equals("1 2 3 4 5 6 7 8 9 10")));
		Run.click(R.id.tfilter);
		assertEquals("نمایش بر اساس تاریخ نزولی", ShadowToast.getTextOfLatestToast());
		// A second press switches back to newest first.
		assertTrue(Host.waitFor(() -> ids().equals("13 12 11 10 9 8 7 6 5 4")));
	}

	@Test
	public void pageInfoShowsPagesPageAndFilesThenCloses() throws Exception {
		openList();
		assertTrue(Host.waitFor(() -> page().getChildCount() == 10));
		Run.click(R.id.p_about);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The dialog text is three lines joined by \n, and Run.find matches a view's whole text
		// exactly.
		assertTrue(Run.find(dialog.getWindow().getDecorView(), "تعداد کل صفحه : 2\nصفحه جاری: 1\nتعداد کل فایل ها: 20") != null);
		assertEquals("بستن", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Running the looper lets the dismissal that the click posted take effect.
		Run.later(0);
		assertFalse(dialog.isShowing());
	}

	/** Opens the list and presses the button of the second post (id 12). */
	static Intent press(int button) throws Exception {
		openList();
		assertTrue(Host.waitFor(() -> page().getChildCount() == 10));
		// Panel 1 shows post 12 because the first page runs newest first from 13.
		page().getChildAt(1).findViewById(button).performClick();
		// This returns the next activity intent started after the click, taking it off
		// Robolectric's list.
		return Run.started();
	}

	@Test
	public void shareStartsAChooserForTheLinkOfThePost() throws Exception {
		Intent chooser = press(R.id.pr_buy);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("اشتراک گذاری با ...", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the ACTION_SEND intent that carries the post's link as plain text.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("برای دانلود فایل به لینک زیر بیایید https://shop.example/?p=12", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void buyNowOpensTheCartOfThePost() throws Exception {
		assertEquals(open_url.class.getName(), press(R.id.pr_buyfast).getComponent().getClassName());
		// open_url reads its address from the static _url_site, which the buy button sets to the
		// cart URL for post 12.
		assertEquals("https://shop.example/cart/12", open_url._url_site);
	}

	@Test
	public void openOpensThePageOfThePost() throws Exception {
		assertEquals(open_url.class.getName(), press(R.id.pr_open).getComponent().getClassName());
		// Open sets the post's page URL, ?p=12, instead of the cart.
		assertEquals("https://shop.example/?p=12", open_url._url_site);
	}

	@Test
	public void aTitleClickHidesThenShowsThePageBar() throws Exception {
		openList();
		assertTrue(Host.waitFor(() -> page().getChildCount() == 10));
		View bar = Run.view(R.id.panel2);
		page().getChildAt(3).findViewById(R.id.label1).performClick();
		// The bar's visibility is shared by all panels: a title click on panel 3 hides it and a
		// title click on panel 0 shows it again.
		assertFalse(bar.isShown());
		page().getChildAt(0).findViewById(R.id.label1).performClick();
		assertTrue(bar.isShown());
	}

	@Test
	public void menuAndDrawerOpenTheShopsPages() throws Exception {
		openList();
		// The same menu and drawer checks used for home run here, with the shop URLs that the list
		// screen is expected to open.
		HomeTest.menuAndDrawer("https://shop.example/", "https://shop.example/my_link/", "https://shop.example/Law/", "https://shop.example/",
				"https://shop.example/support/");
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void anExcerptPictureThatFailsStaysEmpty() throws Exception {
		openList("/pictures/post1.jpg", null);
		assertTrue(Host.waitFor(() -> page().getChildCount() == 10));
		assertTrue(Host.waitFor(() -> excerptPicture(1).getBounds().width() == 96));
		// With /pictures/post1.jpg scripted to give no answer, panel 1's picture loads to 96 px
		// wide while panel 0's keeps zero width.
		assertEquals(0, excerptPicture(0).getBounds().width());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void anExcerptPictureIsDrawnScaledByTheScreenDensity() throws Exception {
		openList();
		assertTrue(Host.waitFor(() -> page().getChildCount() == 10));
		assertTrue(Host.waitFor(() -> excerptPicture(0).getBounds().width() > 0));
		// The span's drawable wraps the loaded one in a field named "drawable"; getDeclaredField
		// throws NoSuchFieldException if the class has no such field.
		Field loaded = excerptPicture(0).getClass().getDeclaredField("drawable");
		loaded.setAccessible(true);
		// The loaded drawable is twice as wide as the one drawn: if the drawn width is w, the
		// loaded width is 2w.
		assertEquals(2 * excerptPicture(0).getBounds().width(), ((Drawable) loaded.get(excerptPicture(0))).getBounds().width());
	}
}
