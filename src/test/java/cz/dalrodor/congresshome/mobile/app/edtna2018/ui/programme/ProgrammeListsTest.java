/*
 * Exercises the programme screens in Robolectric over a database filled by a full synchronization
 * in setUp, with a CongressServer on port 18080 started before each test and stopped after it. A
 * screen is opened either by clicking a drawer entry in an earlier screen, with fromDrawer()
 * returning the recorded intent that start() then builds, or directly from an intent with extras,
 * and settle() follows every start and click. Lists are read as the item_caption texts of the
 * RecyclerView on the pager's visible page, and stored state is checked through
 * programmeItemRepository by hall and item id: hall 921 with items 1001 and 1002 on the first day,
 * hall 923 with item 1008 on the second, and person 801.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.programme;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentChairs;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentMyProgramme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentProgramme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentProgrammeLecture;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentProgrammePerson;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.CongressServer;

import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.settle;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.synchronize;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The programme lists over the synchronized sample congress: the programme (days, hall tabs, tag
 * filter, blocks), my programme, the chairs and a person's programme.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgrammeListsTest {

    /**
     * Captions of the sample programme items as shown in item_caption, compared in list order
     * below.
     */
    private static final String OPENING = "Opening ceremony";
    private static final String SESSION = "Session 1: Vascular access";
    private static final String CANNULATION = "Cannulation techniques of the fistula";
    private static final String CATHETER = "Catheter care in daily practice";
    private static final String COFFEE = "Coffee break";
    private static final String HOME_DIALYSIS = "Home dialysis: the patient's view";
    private static final String TRANSPLANTATION = "Transplantation nursing";

    private CongressServer server;

    @Before
    public void setUp() throws Exception {
        // Started before synchronize() so the synchronization has a server to reach on port 18080.
        server = new CongressServer(18080, Paths.get("stubs/server/data")).start();
        CongresshomeApplication.getInstance().setFirstStart(false);
        synchronize();
    }

    @After
    public void tearDown() {
        // Stopping after each test frees port 18080 for the next setUp.
        server.stop();
    }

    @Test
    public void hallListFollowsTagSelectionAndShowsOpenedBlockChildren() throws Exception {
        ActivityContentProgramme programme = start(ActivityContentProgramme.class, fromDrawer(home(), "Programme"));

        TabLayout tabs = programme.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Hall A", tabs.getTabAt(0).getText());
        assertEquals("Hall B", tabs.getTabAt(1).getText());
        // The first day opens on Hall A with the session block open, so its two children follow
        // it.
        assertEquals(Arrays.asList(OPENING, SESSION, CANNULATION, CATHETER, COFFEE, HOME_DIALYSIS), captions(hallList(programme)));

        // Checking the tag leaves the four items that carry it and puts one tag into the
        // selection.
        tag(programme, "Haemodialysis").performClick();
        settle();
        assertEquals(Arrays.asList(SESSION, CANNULATION, CATHETER, HOME_DIALYSIS), captions(hallList(programme)));
        assertEquals(1, programme.getTagSelection().size());

        // A second click unchecks the tag and restores the full list.
        tag(programme, "Haemodialysis").performClick();
        settle();
        assertEquals(Arrays.asList(OPENING, SESSION, CANNULATION, CATHETER, COFFEE, HOME_DIALYSIS), captions(hallList(programme)));
    }

    @Test
    public void blockCollapsesAndExpandsAndKeepsItsState() throws Exception {
        ActivityContentProgramme programme = start(ActivityContentProgramme.class, fromDrawer(home(), "Programme"));

        // The expand icon closes the open block: its two children leave the list and the block is
        // stored with openedBlock false.
        row(hallList(programme), SESSION).findViewById(R.id.icon_expand).performClick();
        settle();
        assertEquals(Arrays.asList(OPENING, SESSION, COFFEE, HOME_DIALYSIS), captions(hallList(programme)));
        assertFalse(storedItem(921L, 1002L).getOpenedBlock());

        // a list loaded afresh shows the block closed
        ActivityContentProgramme again = start(ActivityContentProgramme.class, fromDrawer(home(), "Programme"));
        assertEquals(Arrays.asList(OPENING, SESSION, COFFEE, HOME_DIALYSIS), captions(hallList(again)));

        row(hallList(again), SESSION).findViewById(R.id.icon_expand).performClick();
        settle();
        // Opening it again brings the children back and stores openedBlock true.
        assertEquals(Arrays.asList(OPENING, SESSION, CANNULATION, CATHETER, COFFEE, HOME_DIALYSIS), captions(hallList(again)));
        assertTrue(storedItem(921L, 1002L).getOpenedBlock());
    }

    @Test
    public void anotherDayShowsTheHallsOfThatDay() throws Exception {
        ActivityContentProgramme programme = start(ActivityContentProgramme.class, fromDrawer(home(), "Programme"));

        RadioGroup days = programme.findViewById(R.id.programme_days);
        // One radio button per day; the second button selects the second day.
        assertEquals(2, days.getChildCount());
        days.getChildAt(1).performClick();
        settle();

        assertEquals("Sunday 17 June", ((TextView) days.getChildAt(1)).getText().toString());
        assertTrue(captions(hallList(programme)).contains(TRANSPLANTATION));
        // The list now holds the second day's hall items and none of the first day's.
        assertFalse(captions(hallList(programme)).contains(OPENING));
    }

    @Test
    public void aDayWithoutHallsShowsNoHallTabs() throws Exception {
        // A day 912 with no halls; the sample data is expected to put it at the second day button,
        // which is clicked below.
        ProgrammeDay sunday = new ProgrammeDay();
        sunday.setId(912L);
        sunday.setProgrammeHalls(Collections.<ProgrammeHall>emptyList());
        // Room writes off the main thread, as a synchronization does.
        Thread sync = new Thread(() -> CongresshomeApplication.getComponentCongresshomeApplication().programmeHallRepository()
                .synchronizeNew(Collections.singletonList(sunday), Collections.<ProgrammeHall>emptyList(), false).blockingLast());
        // join() waits for the write to finish before the screen loads its days.
        sync.start();
        sync.join();
        ActivityContentProgramme programme = start(ActivityContentProgramme.class, fromDrawer(home(), "Programme"));

        ((RadioGroup) programme.findViewById(R.id.programme_days)).getChildAt(1).performClick();
        settle();

        // With no halls for the day the tab layout holds no tabs.
        assertEquals(0, ((TabLayout) programme.findViewById(R.id.tab_layout)).getTabCount());
    }

    @Test
    public void myProgrammeShowsOnlyTheFavouritesOfItsDay() throws Exception {
        ActivityContentProgramme programme = start(ActivityContentProgramme.class, fromDrawer(home(), "Programme"));
        // Opening is marked favourite on the first day, and Transplantation on the second after
        // switching days.
        row(hallList(programme), OPENING).findViewById(R.id.icon_favorite).performClick();
        settle();
        ((RadioGroup) programme.findViewById(R.id.programme_days)).getChildAt(1).performClick();
        settle();
        row(hallList(programme), TRANSPLANTATION).findViewById(R.id.icon_favorite).performClick();
        settle();
        assertTrue(storedItem(921L, 1001L).getFavorite());

        // My programme is opened from the programme screen's drawer, with one tab per day.
        ActivityContentMyProgramme my = start(ActivityContentMyProgramme.class, fromDrawer(programme, "My programme"));
        TabLayout tabs = my.findViewById(R.id.tab_layout);
        assertEquals("Saturday 16 June", tabs.getTabAt(0).getText());
        // Only the first day's favourite appears on its page.
        assertEquals(Arrays.asList(OPENING), captions(pageList(my)));

        ((ViewPager) my.findViewById(R.id.view_pager)).setCurrentItem(1);
        settle();
        assertEquals(Arrays.asList(TRANSPLANTATION), captions(pageList(my)));

        // no longer a favourite: gone from my programme
        row(pageList(my), TRANSPLANTATION).findViewById(R.id.icon_favorite).performClick();
        settle();
        assertEquals(new ArrayList<String>(), captions(pageList(my)));
        assertFalse(storedItem(923L, 1008L).getFavorite());
    }

    @Test
    public void rowRatingIsTakenOnceThenOnlyTold() throws Exception {
        ActivityContentProgramme programme = start(ActivityContentProgramme.class, fromDrawer(home(), "Programme"));
        // Registered before the first click so the rating request the row posts is recorded.
        RatingRequests requests = new RatingRequests();
        CongresshomeApplication.getEventBus().register(requests);

        row(hallList(programme), OPENING).findViewById(R.id.icon_star).performClick();
        settle();
        assertEquals(1, requests.received.size());
        // Calling the callback with 4 stands for the user sending a rating, and the item is stored
        // as rated.
        requests.received.get(0).getRatingCallback().onRateSend(4);
        settle();
        assertTrue(storedItem(921L, 1001L).getRated());

        // A second star click on a rated item posts no request; it only shows the already-rated
        // snackbar.
        row(hallList(programme), OPENING).findViewById(R.id.icon_star).performClick();
        settle();
        assertEquals(1, requests.received.size());
        assertTrue(texts(programme.getWindow().getDecorView())
                .contains(programme.getString(R.string.snackbar_programme_item_rating_already_set)));
        CongresshomeApplication.getEventBus().unregister(requests);
    }

    /** Records the rating requests the rows post. */
    public static class RatingRequests {
        /**
         * Filled by onRate with every RateProgrammeItem posted while this object is registered.
         */
        final List<RateProgrammeItem> received = new ArrayList<>();

        @Subscribe
        public void onRate(RateProgrammeItem request) {
            received.add(request);
        }
    }

    @Test
    public void chairsComeSortedByLastNameAndOpenThePersonsScreen() throws Exception {
        ActivityContentChairs chairs = start(ActivityContentChairs.class, fromDrawer(home(), "People"));
        RecyclerView list = chairs.findViewById(R.id.recycler_view);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // The person_name text of each laid-out row, in list order.
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.person_name)).getText().toString());
        }
        // Sorted by last name, so Horakova comes before Novakova, whatever the title before the
        // name.
        assertEquals(Arrays.asList("Mgr. Eva Horakova", "Prof. Jana Novakova"), names);

        // The second row is Novakova, and the intent carries her as person 801.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(chairs).getNextStartedActivity();
        assertEquals(ActivityContentProgrammePerson.class.getName(), next.getComponent().getClassName());
        assertEquals(Long.valueOf(801L), ((Person) next.getSerializableExtra("person")).getId());
    }

    @Test
    public void personsScreenListsThatPersonsItemsAndOpensTheLecture() throws Exception {
        // A Person built with id 801 and her names is passed as the "person" extra.
        Person person = new Person();
        person.setId(801L);
        person.setFirstName("Jana");
        person.setLastName("Novakova");
        ActivityContentProgrammePerson screen = start(ActivityContentProgrammePerson.class,
                new Intent().putExtra("person", person));
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        // the block she chairs with its items, and the items she speaks in on both days
        assertEquals(Arrays.asList(SESSION, CANNULATION, CATHETER, HOME_DIALYSIS, TRANSPLANTATION), captions(list));

        // The row opens the lecture screen with item 1004 and the hall it sits in, 921.
        row(list, HOME_DIALYSIS).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityContentProgrammeLecture.class.getName(), next.getComponent().getClassName());
        assertEquals(Long.valueOf(1004L), ((ProgrammeItem) next.getSerializableExtra("programmeItem")).getId());
        assertEquals(Long.valueOf(921L), ((ProgrammeHall) next.getSerializableExtra("programmeHall")).getId());
    }

    // <editor-fold desc="Helpers">

    private static HomeActivity home() throws Exception {
        return start(HomeActivity.class, new Intent());
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) throws Exception {
        // setup() runs create, start and resume, and settle() lets the lists load before the
        // activity is returned.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Clicks the drawer entry with the caption and returns the intent of the screen it opens. */
    private static Intent fromDrawer(Activity activity, String caption) {
        RecyclerView menu = activity.findViewById(R.id.main_menu);
        for (int i = 0; i < menu.getChildCount(); i++) {
            // texts() ends each text with a newline, so caption + "\n" matches only a text that
            // ends with the caption, and a longer caption that merely starts with it does not
            // match.
            if (texts(menu.getChildAt(i)).contains(caption + "\n")) {
                menu.getChildAt(i).performClick();
                // The click only records the intent; start() is what builds the screen from it.
                return shadowOf(activity).getNextStartedActivity();
            }
        }
        throw new AssertionError("no drawer entry " + caption);
    }

    /** The list of the hall tab shown. */
    private static RecyclerView hallList(Activity activity) {
        // The same lookup as pageList(), named for the programme screen, where each page is a
        // hall.
        return pageList(activity);
    }

    /** The list of the pager's visible page. */
    private static RecyclerView pageList(Activity activity) {
        // Returns the recycler view of the first pager child whose visibility is VISIBLE, and
        // fails when no child is visible.
        ViewPager pager = activity.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getVisibility() == View.VISIBLE) {
                return pager.getChildAt(i).findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError("no page shown");
    }

    private static CheckBox tag(Activity activity, String caption) {
        // Every child of programme_tags is cast to CheckBox, and one is matched by its exact
        // caption.
        ViewGroup tags = activity.findViewById(R.id.programme_tags);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (caption.equals(((CheckBox) tags.getChildAt(i)).getText().toString())) {
                return (CheckBox) tags.getChildAt(i);
            }
        }
        throw new AssertionError("no tag " + caption);
    }

    private static List<String> captions(RecyclerView list) {
        List<String> captions = new ArrayList<>();
        // getChildCount() counts only the rows that are laid out, so rows scrolled out of view are
        // not included.
        for (int i = 0; i < list.getChildCount(); i++) {
            captions.add(((TextView) list.getChildAt(i).findViewById(R.id.item_caption)).getText().toString());
        }
        return captions;
    }

    private static View row(RecyclerView list, String caption) {
        // Returns the first laid-out row with exactly that caption; a missing row fails with
        // AssertionError.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (caption.equals(((TextView) list.getChildAt(i).findViewById(R.id.item_caption)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + caption);
    }

    /** The item as stored, from the top-level items of its hall. */
    private static ProgrammeItem storedItem(Long hallId, Long itemId) {
        // blockingFirst() waits for the first result of the hall's query, and only items listed at
        // top level can be found, as the method comment says.
        for (ProgrammeHierarchy hierarchy : CongresshomeApplication.getComponentCongresshomeApplication()
                .programmeItemRepository().getByProgrammeHallId(hallId, null).blockingFirst()) {
            if (hierarchy.getItem().getId().equals(itemId)) {
                return hierarchy.getItem();
            }
        }
        throw new AssertionError("no item " + itemId);
    }

    // </editor-fold>
}
