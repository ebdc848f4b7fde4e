/* Stand-in for the support library's AppCompatActivity (com.android.support:appcompat-v7, not
 * served): a FragmentActivity whose support action bar is the framework one, set from a Toolbar with
 * Activity.setActionBar (the app theme is a framework NoActionBar theme). */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {

    private ActionBar supportActionBar;

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
        supportActionBar = null;
    }

    /** The framework action bar behind a support one, or null when the window has none. */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        if (actionBar == null) {
            return null;
        }
        if (supportActionBar == null || supportActionBar.actionBar != actionBar) {
            supportActionBar = new ActionBar(actionBar);
        }
        return supportActionBar;
    }
}
