/*
 * Drives the information, gallery, list and message screens under Robolectric against a
 * CongressServer on port 18080 serving stubs/server/data. Before each test, setUp starts the
 * server, clears the first-start flag and calls synchronize, so every screen opens over the same
 * data. Each test reaches its screen through open, which clicks a home drawer entry and builds the
 * activity from the intent that click recorded. Pages are then found by category id with page, and
 * what they show is compared as newline-joined text from texts. The refresh tests post
 * SyncFinished and SyncFailed on the app's event bus and check that events for another domain
 * class leave the page's spinner or snackbar alone.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFailed;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.component.CongresshomeApplicationComponent;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.InfoCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.edtna2018.service.SynchronizationService;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentGallery;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentInfo;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentList;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentMessage;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.InformationPdfViewFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.InformationWebViewFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content.GalleryItemListFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content.InfoItemListFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content.ListItemListFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content.MessageItemListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import server.CongressServer;

import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.nextSync;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.pull;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.settle;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.synchronize;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The information, gallery, list and message screens over a synchronized sample congress, each
 * opened from its drawer entry.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Started in setUp and stopped in tearDown, so each test has its own server and the port is
     * free again for the next one.
     */
    private CongressServer server;

    @Before
    public void setUp() throws Exception {
        server = new CongressServer(18080, Paths.get("stubs/server/data")).start();
        // Cleared before the sync and before any screen is built, so every screen here is built as
        // on a later start.
        CongresshomeApplication.getInstance().setFirstStart(false);
        // Every test in this class reads synchronized data; the captions, counts and texts
        // asserted below come from the sample data.
        synchronize();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void informationShowsASingleItemDirectlyAndSeveralAsAListAndMarksThemRead() throws Exception {
        // open matches the drawer row whose text starts with "Information" and a line break.
        Activity screen = open("Information");

        assertEquals(ActivityContentInfo.class, screen.getClass());
        // The count in the third caption matches the three rows of category 203 checked below.
        assertTabs(screen, "Congress website", "Congress guide", "Practical information (3)");
        // 201 is a category id; page turns it into the pager's fragment tag.
        Fragment link = page(screen, 201);
        assertEquals(InformationWebViewFragment.class, link.getClass());
        // The URL is the last one the web view loaded, as Robolectric's shadow recorded it.
        assertEquals("https://example.org/info",
                shadowOf((WebView) link.getView().findViewById(R.id.information_web_view)).getLastLoadedUrl());
        assertEquals(InformationPdfViewFragment.class, page(screen, 202).getClass());
        Fragment list = page(screen, 203);
        assertEquals(InfoItemListFragment.class, list.getClass());
        // texts adds one line per visible TextView, so each row gives its caption and then its
        // type label.
        assertEquals("Venue\nWeb page\nRegistration desk\nPage\nSocial programme\nPage\n",
                texts(list.getView().findViewById(R.id.recycler_view)));
        // Opening the screen must have marked every item of all three categories read;
        // blockingFirst takes the repository's first emission.
        for (long category : new long[]{201, 202, 203}) {
            for (InfoItem item : component().infoItemRepository().getByCategory(category).blockingFirst()) {
                assertTrue(item.getCaption(), item.getRead());
            }
        }
    }

    @Test
    public void galleryShowsThePicturesOfEachCategoryAndMarksThemRead() throws Exception {
        Activity screen = open("Gallery");

        assertEquals(ActivityContentGallery.class, screen.getClass());
        assertTabs(screen, "Opening day (3)", "Social evening (2)");
        // Only the first tab's page is checked for content, but both gallery categories are
        // checked as read below.
        Fragment gallery = page(screen, 301);
        assertEquals(GalleryItemListFragment.class, gallery.getClass());
        assertEquals("Registration\nOpening ceremony\nExhibition hall\n",
                texts(gallery.getView().findViewById(R.id.recycler_view)));
        // assertRead also fails on an empty category, so the read check cannot pass with nothing
        // to check.
        assertRead(301, 302);
    }

    @Test
    public void listShowsTheItemsOfEachCategoryAndMarksThemRead() throws Exception {
        Activity screen = open("Hotels & restaurants");

        assertEquals(ActivityContentList.class, screen.getClass());
        assertTabs(screen, "Hotels (3)", "Restaurants (2)");
        // 304 is the second tab's category; its page is looked up without selecting the tab.
        Fragment list = page(screen, 304);
        assertEquals(ListItemListFragment.class, list.getClass());
        assertTrue(texts(list.getView().findViewById(R.id.recycler_view)).startsWith("Restaurant U Lva\n"));
        assertRead(303, 304);
    }

    @Test
    public void messagesShowTheMessagesOfEachCategory() throws Exception {
        Activity screen = open("News");

        assertEquals(ActivityContentMessage.class, screen.getClass());
        assertTabs(screen, "News (2)", "Programme changes (2)");
        Fragment messages = page(screen, 402);
        assertEquals(MessageItemListFragment.class, messages.getClass());
        String shown = texts(messages.getView().findViewById(R.id.recycler_view));
        // Message order is not asserted, only that both captions appear somewhere in the list.
        assertTrue(shown, shown.contains("Lecture B-14 cancelled") && shown.contains("Room change"));
    }

    @Test
    public void categoryCardButtonHidesTheCardAndStoresTheClick() throws Exception {
        Activity screen = open("Information");
        ((IHasTabLayout) screen).getTabLayout().getTabAt(2).select();
        settle();
        View root = page(screen, 203).getView();
        View card = root.findViewById(R.id.category_card);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The blank lines are visible text views with no text, for which texts still adds a line
        // break; the last line is the button, itself a TextView.
        assertEquals("Everything you need to know on site.\n\n\nGot it\n", texts(card));

        root.findViewById(R.id.category_button).performClick();
        // Advances the main looper clock by a second so work the click posted with a delay has run
        // before the card is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();

        assertEquals(View.GONE, card.getVisibility());
        // Of the categories under menu item 105, only 203 may have its button click stored; every
        // other one must stay unclicked.
        for (InfoCategoryWrapper wrapper : component().infoCategoryRepository().getWrapperByMenuItemId(105L).blockingFirst()) {
            assertEquals(wrapper.getItem().getCaption(), wrapper.getItem().getId() == 203, wrapper.getItem().getButtonClicked());
        }
    }

    @Test
    public void pullingTheInformationListSyncsItsCategoryUntilInfoItemsAreSynchronized() throws Exception {
        // Each pull test passes the page's category id, the sync action the pull must request and
        // the domain class whose SyncFinished stops the spinner.
        assertRefresh(open("Information"), 203, SynchronizationService.ACTION_SYNC_INFORMATION_ITEMS, InfoItem.class);
    }

    @Test
    public void pullingAGallerySyncsItsCategoryUntilListItemsAreSynchronized() throws Exception {
        assertRefresh(open("Gallery"), 301, SynchronizationService.ACTION_SYNC_LIST_ITEMS, ListItem.class);
    }

    @Test
    public void pullingAListSyncsItsCategoryUntilListItemsAreSynchronized() throws Exception {
        assertRefresh(open("Hotels & restaurants"), 303, SynchronizationService.ACTION_SYNC_LIST_ITEMS, ListItem.class);
    }

    @Test
    public void pullingMessagesSyncsTheirCategoryUntilMessagesAreSynchronized() throws Exception {
        // 401 is the first tab of the news screen.
        assertRefresh(open("News"), 401, SynchronizationService.ACTION_SYNC_MESSAGE_ITEMS, MessageItem.class);
    }

    @Test
    public void failedSyncOfTheDomainOffersRetryAndOtherFailuresOnlyStopTheSpinner() throws Exception {
        Activity screen = open("Information");
        View decor = screen.getWindow().getDecorView();
        String failed = screen.getString(R.string.snackbar_server_connection_failed);
        SwipeRefreshLayout refresh = page(screen, 203).getView().findViewById(R.id.refresh_container);
        pull(refresh);
        // Takes the sync request the pull started, so the request after the retry click is the
        // next one left.
        nextSync();

        // ListItem is not this page's domain: the spinner stops, but the connection-failed message
        // must not be shown.
        CongresshomeApplication.getEventBus().post(new SyncFailed(ListItem.class));
        assertFalse(refresh.isRefreshing());
        assertFalse(texts(decor).contains(failed));

        pull(refresh);
        nextSync();
        // A failure for the page's own domain, InfoItem, stops the spinner and shows the
        // connection-failed message with a retry button.
        CongresshomeApplication.getEventBus().post(new SyncFailed(InfoItem.class));
        assertFalse(refresh.isRefreshing());
        assertTrue(texts(decor).contains(failed));

        // findButton searches the whole decor view, so the message's button is found wherever it
        // sits in the window.
        findButton(decor, screen.getString(R.string.button_retry)).performClick();
        Intent again = nextSync();
        assertEquals(SynchronizationService.ACTION_SYNC_INFORMATION_ITEMS, again.getAction());
        // The retry asks again for the same category, 203, with the information-items action, and
        // starts the spinner again.
        assertEquals(203, again.getLongExtra(SynchronizationService.EXTRA_ID, 0));
        assertTrue(refresh.isRefreshing());
    }

    // <editor-fold desc="Helpers">

    private void assertRefresh(Activity screen, long categoryId, String action, Class<?> domain) throws Exception {
        // The pull, request, event order below must hold: the request is checked before any event
        // is posted, while the spinner still runs.
        SwipeRefreshLayout refresh = page(screen, categoryId).getView().findViewById(R.id.refresh_container);

        pull(refresh);

        Intent sync = nextSync();
        assertEquals(action, sync.getAction());
        assertEquals(categoryId, sync.getLongExtra(SynchronizationService.EXTRA_ID, 0));
        assertTrue(refresh.isRefreshing());
        // A SyncFinished for another class, here HomeActivity, must not stop the spinner; only the
        // one for the given domain does.
        CongresshomeApplication.getEventBus().post(new SyncFinished(HomeActivity.class));
        assertTrue(refresh.isRefreshing());
        CongresshomeApplication.getEventBus().post(new SyncFinished(domain));
        assertFalse(refresh.isRefreshing());
    }

    /**
     * The tab count must match exactly, then each caption in order, compared as strings.
     */
    private static void assertTabs(Activity screen, String... captions) {
        TabLayout tabs = ((IHasTabLayout) screen).getTabLayout();
        assertEquals(captions.length, tabs.getTabCount());
        for (int i = 0; i < captions.length; i++) {
            assertEquals(captions[i], tabs.getTabAt(i).getText().toString());
        }
    }

    /**
     * Checks list items only, so it serves the gallery and list screens but not information or
     * messages.
     */
    private static void assertRead(long... listCategoryIds) {
        for (long category : listCategoryIds) {
            List<ListItem> items = component().listItemRepository().getByCategory(category).blockingFirst();
            assertFalse(items.isEmpty());
            for (ListItem item : items) {
                assertTrue(item.getCaption(), item.getRead());
            }
        }
    }

    /** The page fragment of the category's tab, as the pager's fragment manager holds it. */
    private static Fragment page(Activity screen, long categoryId) {
        // The tag has the form the support FragmentPagerAdapter gives its pages, pager view id
        // then item id; this returns null unless the adapter's item id is the category id and that
        // page exists.
        return ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + categoryId);
    }

    /** Opens the home screen's drawer entry and starts the screen it asks for. */
    private static Activity open(String caption) throws Exception {
        // A new home screen is built on each call; the test's earlier activities are not reused.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        RecyclerView menu = home.findViewById(R.id.main_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // Requiring the line break after the caption keeps "Information" from matching a
            // longer caption that begins with it.
            if (texts(menu.getChildAt(i)).startsWith(caption + "\n")) {
                menu.getChildAt(i).performClick();
            }
        }
        // Under Robolectric the click only records the intent; the screen is built here from that
        // intent, its class resolved by name and its extras passed on.
        Intent next = shadowOf(home).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        settle();
        return screen;
    }

    private static CongresshomeApplicationComponent component() {
        return CongresshomeApplication.getComponentCongresshomeApplication();
    }

    /**
     * Searches depth first and returns the first button with the text, or null when there is none.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the shown text views under the view, one a line. */
    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        // A hidden or gone view yields an empty string and its children are skipped, so a card set
        // to GONE adds nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Every TextView adds a line, including buttons and views with empty text.
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    // </editor-fold>
}
