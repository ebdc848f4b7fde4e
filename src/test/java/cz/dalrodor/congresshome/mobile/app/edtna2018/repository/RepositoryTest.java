/*
 * Robolectric tests of the repositories over a fresh in-memory Room database, with event 1 and
 * menu item 10 stored as the common parent. They cover the application's own repository component,
 * survey item synchronization, the tag-filtered hall list, and favorites limited to a time window.
 * A helper synchronizes a small programme top-down, each level before its children, so each
 * level's rows find their parent rows already stored.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import android.arch.persistence.room.Room;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ProgrammeOptions;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItemTag;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {

    /**
     * One hour in milliseconds; item start times are counted in hours from the epoch.
     */
    private static final long HOUR = 3600_000L;

    private AppDatabase db;
    /**
     * Parent passed to the survey category and programme synchronizations.
     */
    private MenuItem menuItem;

    @Before
    public void setUp() {
        // Main-thread queries let the tests block on the repositories' results directly.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
        Event event = new Event();
        event.setId(1L);
        db.eventDao().upsert(event);
        menuItem = new MenuItem();
        menuItem.setId(10L);
        menuItem.setEvent(1L);
        menuItem.setSequence(1);
        db.menuItemDao().upsert(menuItem);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void applicationFromManifestHandsOutWorkingRepositories() {
        // Robolectric creates the application class named in the manifest. The test takes a
        // repository from its component and expects no homepage panels on the empty database.
        assertTrue(RuntimeEnvironment.getApplication() instanceof CongresshomeApplication);
        Long panels = CongresshomeApplication.getComponentCongresshomeApplication().menuItemRepository()
                .countHomepagePanels()
                .subscribeOn(Schedulers.io())
                .blockingGet();
        assertEquals(Long.valueOf(0), panels);
    }

    @Test
    public void synchronizeLeavesExactlyTheNewStateOfTheParent() {
        SurveyCategory category = new SurveyCategory();
        category.setId(20L);
        category.setSequence(1);
        category.setCaption("Surveys");
        // The category is stored first so that the survey items have a parent row.
        new SurveyCategoryRepository(db).synchronize(menuItem, Collections.singletonList(category), true).blockingFirst();
        SurveyItemRepository repository = new SurveyItemRepository(db);

        // First pass: three items, each with updatedOn at 1 ms.
        repository.synchronize(category, Arrays.asList(surveyItem(1L, "One", 1), surveyItem(2L, "Two", 1),
                surveyItem(3L, "Three", 1)), false).blockingFirst();
        // Second pass: item 1 is unchanged in time, item 2 is newer at 2 ms, and item 3 is left
        // out. Afterwards item 3 is no longer stored and item 2 carries its new caption.
        repository.synchronize(category, Arrays.asList(surveyItem(1L, "One again", 1), surveyItem(2L, "Two again", 2)),
                true).blockingFirst();

        List<String> captions = new ArrayList<>();
        // The expected order matches the items' sequences, which the helper sets equal to their
        // ids.
        for (SurveyItem item : db.surveyItemDao().getByCategory(20L).blockingFirst()) {
            captions.add(item.getCaption());
        }
        // Item 1 is not newer than the stored row, so checkExisted leaves it as it was.
        assertEquals(Arrays.asList("One", "Two again"), captions);
    }

    @Test
    public void hallListFollowsTheTagSelection() {
        ProgrammeTag tag = storeProgrammeWithTaggedItem();
        ProgrammeItemRepository repository = new ProgrammeItemRepository(db);

        // An empty tag list gives both of hall 40's items in sequence order. A list holding the
        // tag keeps only the tagged item.
        assertEquals(Arrays.asList("Opening", "Tagged"),
                captions(repository.getByProgrammeHallId(40L, new ArrayList<>()).blockingFirst()));
        assertEquals(Collections.singletonList("Tagged"),
                captions(repository.getByProgrammeHallId(40L, Collections.singletonList(tag)).blockingFirst()));
    }

    @Test
    public void favoritesByDateKeepOnlyFavoritesInsideTheDates() {
        storeProgrammeWithTaggedItem();
        ProgrammeItemRepository repository = new ProgrammeItemRepository(db);
        // Starts 30 hours after the epoch, past the 24-hour window used below.
        ProgrammeItem late = programmeItem(102L, 3, "Late", 30 * HOUR);
        late.setFavorite(true);
        // The stored row is loaded, marked as a favorite and written back through the repository.
        ProgrammeItem opening = db.programmeItemDao().load(100L);
        opening.setFavorite(true);
        repository.update(opening);
        db.programmeItemDao().upsert(late);

        // Window 0 to 24 hours: Opening at 1 hour is a favorite inside it, Late at 30 hours is a
        // favorite outside it, and Tagged at 2 hours is not a favorite.
        assertEquals(Collections.singletonList("Opening"),
                captions(repository.getFavoritesByDate(new Date(0), new Date(24 * HOUR), null).blockingFirst()));
    }

    /** A programme with one hall holding "Opening" and "Tagged"; only the second carries the tag. */
    private ProgrammeTag storeProgrammeWithTaggedItem() {
        Programme programme = new Programme();
        programme.setId(20L);
        programme.setOptions(new ProgrammeOptions());
        ProgrammeDay day = new ProgrammeDay();
        day.setId(30L);
        ProgrammeHall hall = new ProgrammeHall();
        hall.setId(40L);
        ProgrammeItem opening = programmeItem(100L, 1, "Opening", HOUR);
        ProgrammeItem tagged = programmeItem(101L, 2, "Tagged", 2 * HOUR);
        programme.setProgrammeDays(Collections.singletonList(day));
        day.setProgrammeHalls(Collections.singletonList(hall));
        hall.setProgrammeItems(Arrays.asList(opening, tagged));
        ProgrammeTag tag = new ProgrammeTag();
        tag.setId(50L);
        ProgrammeItemTag link = new ProgrammeItemTag();
        link.setId(60L);
        link.setProgrammeTagId(50L);

        // Each synchronization takes the list of parents from the level above, so the order is
        // programmes, days, halls, items. Tag 50 is stored before the link that names it under the
        // tagged item.
        List<Programme> programmes = Collections.singletonList(programme);
        new ProgrammeRepository(db).synchronize(menuItem, programmes, false).blockingFirst();
        new ProgrammeDayRepository(db).synchronizeNew(programmes, programme.getProgrammeDays(), false).blockingFirst();
        new ProgrammeHallRepository(db).synchronizeNew(programme.getProgrammeDays(), day.getProgrammeHalls(), false)
                .blockingFirst();
        new ProgrammeItemRepository(db).synchronizeNew(Collections.singletonList(hall), hall.getProgrammeItems(), false)
                .blockingFirst();
        new ProgrammeTagRepository(db).insertOrUpdate(Collections.singletonList(tag)).blockingFirst();
        new ProgrammeItemTagRepository(db).synchronize(tagged, Collections.singletonList(link), false).blockingFirst();
        return tag;
    }

    /**
     * Every item goes into hall 40. The start time is milliseconds from the epoch, and the child
     * list starts empty.
     */
    private static ProgrammeItem programmeItem(Long id, int sequence, String caption, long from) {
        ProgrammeItem item = new ProgrammeItem();
        item.setId(id);
        item.setSequence(sequence);
        item.setCaption(caption);
        item.setProgrammeHall(40L);
        item.setDayTimeFrom(new Date(from));
        item.setChildren(new ArrayList<>());
        return item;
    }

    /**
     * updatedOn is milliseconds from the epoch, which the second synchronization compares.
     * Sequence equals the id.
     */
    private static SurveyItem surveyItem(Long id, String caption, long updatedOn) {
        SurveyItem item = new SurveyItem();
        item.setId(id);
        item.setSequence(id.intValue());
        item.setCaption(caption);
        item.setUpdatedOn(new Date(updatedOn));
        return item;
    }

    /**
     * Collects only the captions of the top-level items, in list order.
     */
    private static List<String> captions(List<ProgrammeHierarchy> hierarchies) {
        List<String> captions = new ArrayList<>();
        for (ProgrammeHierarchy hierarchy : hierarchies) {
            captions.add(hierarchy.getItem().getCaption());
        }
        return captions;
    }
}
