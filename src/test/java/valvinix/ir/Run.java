package valvinix.ir;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

/** What the tests do as a user and as the clock, on the app that Host runs; each test class extends it. */
class Run {
	/** Downloads that a test leaves under way end within it, so that none answers at the next test's start. */
	@After
	public void downloadsEnd() throws Exception {
		// Runs after every test of every subclass.
		Host.downloadsDone();
	}

	/** Moves the main looper's clock on, running what falls due (timers). */
	static void later(long ms) {
		// Runs only the main looper; work on other threads is not advanced.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	static View view(int id) {
		return Host.top.findViewById(id);
	}

	static void click(int id) {
		view(id).performClick();
	}

	/** Presses one of home's tiles and lets the host start the screen it opens 300 ms later. */
	static void tile(int id) throws Exception {
		// The new screen is posted 300 ms after the click, so the clock moves on before the host
		// follows.
		click(id);
		later(300);
		Host.follow();
	}

	/** The text view under root that shows text, or null. */
	static TextView find(View root, String text) {
		// Searches depth-first and returns the first exact match of the whole text.
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text))
			return (TextView) root;
		if (root instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				TextView t = find(((ViewGroup) root).getChildAt(i), text);
				if (t != null)
					return t;
			}
		return null;
	}

	static TextView find(String text) {
		return find(Host.top.getWindow().getDecorView(), text);
	}

	/** The activity that the app started last (taken off the list), or null. */
	static Intent started() {
		// Each call takes one intent off the list, so a second call gives the next one, or null.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}
