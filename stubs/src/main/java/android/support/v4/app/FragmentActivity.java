/* Stand-in for the support library's FragmentActivity (com.android.support:support-fragment, not
 * served): a framework Activity whose support FragmentManager wraps the framework one. */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    private FragmentManager supportFragmentManager;

    public FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            // This wraps the activity's framework manager, which in the real library is separate
            // from getFragmentManager().
            supportFragmentManager = new FragmentManager(this, null);
        }
        return supportFragmentManager;
    }

}
