/*
 * Tests the app's screens other than the list through Robolectric. main is checked as the
 * launcher: it starts home, and rebuilding it neither resets list_file's static fields nor changes
 * main._siteurl from the site's URL. home's about and search tiles are checked to lead to open_url
 * and to a filtered list, and grup_file, push_sender and frest are built straight from intents.
 * The starter and push services are checked to be declared in the manifest and running.
 */
package valvinix.ir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends Run {
	@Test
	public void mainIsTheLauncherRunsTheProcessGlobalsOnceAndStartsHome() throws Exception {
		Host.open();
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("valvinix.ir");
		assertEquals(main.class.getName(), launch.getComponent().getClassName());
		assertTrue(Host.top instanceof home);
		assertNotNull(home._ta);
		list_file._qlist = "x";
		// Building main again leaves _qlist as "x", so the process globals are set only on the
		// first start.
		Host.build(launch);
		assertEquals("x", list_file._qlist);
		assertEquals(Host.site.url(), main._siteurl);
		// main hands over to home by starting it.
		assertEquals(home.class.getName(), Run.started().getComponent().getClassName());
	}

	@Test
	public void openUrlShowsTheUrlThatItsCallerSet() throws Exception {
		Host.open();
		Run.tile(R.id.about);
		assertTrue(Host.top instanceof open_url);
		// open_url loads the URL that the about tile set before starting it.
		assertEquals("https://site.example/", Shadows.shadowOf((WebView) Run.view(R.id.webview1)).getLastLoadedUrl());
	}

	@Test
	public void searchListsTheFilesWhoseTitleHoldsTheWordOrAllForNone() throws Exception {
		Host.open();
		Run.tile(R.id.search);
		Activity search = Host.top;
		assertTrue(search instanceof serch);
		for (String word : new String[] {"قالب", ""}) {
			((EditText) search.findViewById(R.id.textsearch)).setText(word);
			search.findViewById(R.id.bsearch).performClick();
			// Host.follow starts the list activity that the search screen started.
			Host.follow();
			assertTrue(Host.top instanceof list_file);
			// The word keeps only posts 11, 7, 4 and 2, newest first; an empty word gives the full
			// first page.
			String ids = word.isEmpty() ? "13 12 11 10 9 8 7 6 5 4" : "11 7 4 2";
			assertTrue(Host.waitFor(() -> ListTest.ids().equals(ids)));
		}
	}

	@Test
	public void theOtherScreensOpenWithTheirLayouts() throws Exception {
		Host.open();
		for (Class<?> screen : new Class<?>[] {grup_file.class, push_sender.class, frest.class}) {
			// The screens are built straight from their intents, not reached from home.
			Host.build(new Intent(RuntimeEnvironment.getApplication(), screen));
			assertTrue(screen.isInstance(Host.top));
		}
		View button = Run.view(R.id.acbutton1), busy = Run.view(R.id.loadingindicatorview1);
		// In frest, the last screen built, the button's bottom sits 10 px above the busy
		// indicator's top.
		assertEquals(busy.getTop() - 10, button.getBottom());
	}

	@Test
	public void pushAndTheStarterAreDeclaredAndStart() throws Exception {
		Host.open();
		for (Class<?> service : new Class<?>[] {starter.class, push.class})
			RuntimeEnvironment.getApplication().getPackageManager().getServiceInfo(new ComponentName(RuntimeEnvironment.getApplication(), service), 0);
		assertNotNull(starter.mostCurrent);
		// A non-null mostCurrent shows that each service has started.
		assertNotNull(push.mostCurrent);
	}
}
