/*
 * Hosts one PreferenceFragment that inflates R.xml.preferences into the activity's content area.
 * An Up arrow in the action bar closes the screen.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.MenuItem;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

/**
 * The user's settings (appearance, notifications), kept in the default shared preferences under
 * the pref_key_* strings.
 * <p>
 * Preferences defined in: <code>R.xml.preferences</code>
 */
public class SettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // On recreation the fragment manager restores the earlier fragment itself, so the fragment
        // is placed only on first creation.
        if (savedInstanceState == null) {
            getFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow finishes this screen and returns to the one that started it; other items go
        // to the framework.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the preferences of <code>R.xml.preferences</code>.
     */
    public static class SettingsFragment extends PreferenceFragment {

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);
        }
    }
}
