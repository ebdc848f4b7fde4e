/*
 * Tests the home screen under Robolectric with the sample CongressServer on port 18080: its tabs
 * and header over synchronized data, the event colour a sync sets, the sync action's busy state,
 * the double back press and a drawer entry. setUp starts the server and clears the first-start
 * flag before any activity is built. Tests that need data call synchronize before start;
 * emptyDatabaseShowsOnlyTheMessagesTab never syncs, and the colour test syncs after the home
 * screen already exists. start builds a set-up HomeActivity and lets the main looper settle.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.service.SynchronizationService;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.SettingsActivity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;

import server.CongressServer;

import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.settle;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.synchronize;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private CongressServer server;

    @Before
    public void setUp() throws Exception {
        server = new CongressServer(18080, Paths.get("stubs/server/data")).start();
        // The drawer opens by itself only on the first start; these tests start later.
        CongresshomeApplication.getInstance().setFirstStart(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeOverSynchronizedCongressShowsBannerAndTabs() throws Exception {
        synchronize();
        HomeActivity home = start();

        TabLayout tabs = home.getTabLayout();
        // With data there are three tabs in this order; without it only the messages tab remains,
        // as the empty-database test shows.
        assertEquals(3, tabs.getTabCount());
        assertEquals(home.getString(R.string.text_tab_interesting_links), tabs.getTabAt(0).getText());
        assertEquals(home.getString(R.string.text_tab_messages), tabs.getTabAt(1).getText());
        assertEquals(home.getString(R.string.text_tab_live), tabs.getTabAt(2).getText());
        assertNotNull(home.findViewById(R.id.htab_header).getBackground());
        // The pager's text must include the "Programme" entry, which exists only once the sync has
        // run.
        assertTrue(texts(home.findViewById(R.id.view_pager)).contains("Programme"));
    }

    @Test
    public void syncWhileOnlyHomeIsOpenGivesTheAppAndTheNextScreenTheEventsColour() throws Exception {
        // The home screen exists before the sync, so the colour reaches the app while home is
        // open, and a screen built afterwards must pick it up.
        start();
        synchronize();
        settle();

        // Parsed to the same ARGB int that getEventColor returns, so both sides compare as plain
        // ints.
        int eventColor = Color.parseColor("#6A1B9A");
        assertEquals(eventColor, CongresshomeApplication.getEventColor());
        // A MenuItem with only id 105 is enough for the information screen's "menuItem" extra; 105
        // is the information menu item in the sample data.
        MenuItem information = new MenuItem();
        information.setId(105L);
        ActivityContentInfo next = Robolectric.buildActivity(ActivityContentInfo.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityContentInfo.class).putExtra("menuItem", information))
                .setup().get();
        assertEquals(eventColor, ((ColorDrawable) next.findViewById(R.id.toolbar).getBackground()).getColor());
    }

    @Test
    public void emptyDatabaseShowsOnlyTheMessagesTab() throws Exception {
        HomeActivity home = start();

        // Without a sync only the messages tab is built.
        assertEquals(1, home.getTabLayout().getTabCount());
        assertEquals(home.getString(R.string.text_tab_messages), home.getTabLayout().getTabAt(0).getText());
    }

    @Test
    public void syncActionStartsServiceAndSpinsUntilSyncFinished() throws Exception {
        HomeActivity home = start();
        android.view.MenuItem sync = ((android.widget.Toolbar) home.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_synchronization);

        home.onOptionsItemSelected(sync);

        // Other services may be started alongside; the loop skips their intents until it reaches
        // the SynchronizationService one.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!SynchronizationService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        assertEquals(SynchronizationService.ACTION_SYNC_ALL, started.getAction());
        // While syncing, the menu item carries an action view and is disabled; a SyncFinished with
        // no class restores it.
        assertNotNull(sync.getActionView());
        assertFalse(sync.isEnabled());

        CongresshomeApplication.getEventBus().post(new SyncFinished());
        settle();
        assertNull(sync.getActionView());
        assertTrue(sync.isEnabled());
    }

    @Test
    public void backShowsHintAndOnlyASecondPressWithinTwoSecondsFinishes() throws Exception {
        HomeActivity home = start();

        home.onBackPressed();
        settle();
        assertTrue(texts(home.getWindow().getDecorView()).contains(home.getString(R.string.text_click_back_again)));
        assertFalse(home.isFinishing());

        // 2100 ms is past the two-second window, so the next press counts as a first press again
        // and only shows the hint.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());

        // Pressed right after the previous one, inside the window, so this press finishes the
        // activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerEntryOpensItsScreen() throws Exception {
        synchronize();
        HomeActivity home = start();
        RecyclerView menu = home.findViewById(R.id.main_menu);

        View settings = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Uses contains, so the last row whose texts include "Settings" is the one clicked.
            if (texts(menu.getChildAt(i)).contains("Settings")) {
                settings = menu.getChildAt(i);
            }
        }
        settings.performClick();

        // The click only records the intent; the test checks its target class rather than building
        // the screen.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
    }

    private static HomeActivity start() throws Exception {
        // setup takes the activity through create, start and resume; settle then runs the main
        // looper's pending tasks.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        return home;
    }

}
