/* Stand-in for the old support library's AppCompatActivity (not served by the registries here): an Activity. */
package android.support.v7.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike the support library's AppCompatActivity, which extends
 * FragmentActivity.
 */
public class AppCompatActivity extends Activity {
}
