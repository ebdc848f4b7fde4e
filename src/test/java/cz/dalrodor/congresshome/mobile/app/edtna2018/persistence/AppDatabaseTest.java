/*
 * Robolectric tests of the Room database, each run against a fresh in-memory instance in which
 * event 1 already exists. They cover event upserts, the programme hierarchy of a hall, the
 * homepage panel count, and the sync-flag deletions of menu items. Helper factories build entities
 * with only the fields the tests need, and every menu item belongs to event 1.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.Room;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    private AppDatabase db;

    @Before
    public void setUp() {
        // Main-thread queries are allowed because the tests call the DAOs directly and block on
        // their results.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
        // Every menu item created below references this event.
        db.eventDao().upsert(event(1L, "EDTNA", "Congress"));
    }

    @After
    public void tearDown() {
        // Closing discards the in-memory database, so no test sees another's rows.
        db.close();
    }

    @Test
    public void eventUpsertUpdatesInPlaceAndReadsBackByCode() {
        // The menu item is stored before the second event upsert so the test can see whether it
        // survives that upsert.
        db.menuItemDao().upsert(menuItem(10L, 1));
        db.eventDao().upsert(event(1L, "EDTNA", "Congress 2018"));

        // Expects the new title, a single event row, and the menu item still present.
        Event stored = db.eventDao().getByCode("EDTNA").blockingGet();
        assertEquals("Congress 2018", stored.getTitle());
        assertEquals(Long.valueOf(1), db.eventDao().count().blockingGet());
        // An update in place keeps the rows that reference the event.
        assertEquals(Long.valueOf(1), db.menuItemDao().count(1L).blockingGet());
    }

    @Test
    public void programmeHierarchyOfHallHoldsRootsInOrderWithTheirChildren() {
        db.menuItemDao().upsert(menuItem(10L, 1));
        // The programme, day and halls are inserted as raw SQL with only id, parent id and sync.
        // This gives the items the chain menu item 10 → programme 20 → day 30 → halls 40 and 41.
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        sql.execSQL("INSERT INTO programme (id, menuitem_id, sync) VALUES (?, ?, 0)", new Object[]{20L, 10L});
        sql.execSQL("INSERT INTO programme_day (id, programme_id, sync) VALUES (?, ?, 0)", new Object[]{30L, 20L});
        sql.execSQL("INSERT INTO programme_hall (id, programme_day_id, sync) VALUES (?, ?, 0)", new Object[]{40L, 30L});
        sql.execSQL("INSERT INTO programme_hall (id, programme_day_id, sync) VALUES (?, ?, 0)", new Object[]{41L, 30L});
        // Hall 40 gets roots 100 (sequence 2) and 101 (sequence 1), plus child 102 under 100. Item
        // 103 sits in hall 41.
        db.programmeItemDao().upsert(programmeItem(100L, 40L, null, 2, "Second block"));
        db.programmeItemDao().upsert(programmeItem(101L, 40L, null, 1, "First block"));
        db.programmeItemDao().upsert(programmeItem(102L, 40L, 100L, 1, "Lecture in second block"));
        db.programmeItemDao().upsert(programmeItem(103L, 41L, null, 1, "Other hall"));

        List<ProgrammeHierarchy> hall = db.programmeHierarchyDao().getByProgrammeHallId(40L).blockingFirst();

        // Expects two roots ordered by sequence, 101 before 100, with the child only under 100 and
        // nothing from hall 41.
        assertEquals(2, hall.size());
        assertEquals("First block", hall.get(0).getItem().getCaption());
        assertTrue(hall.get(0).getChildren().isEmpty());
        assertEquals("Second block", hall.get(1).getItem().getCaption());
        assertEquals(1, hall.get(1).getChildren().size());
        assertEquals("Lecture in second block", hall.get(1).getChildren().get(0).getCaption());
    }

    @Test
    public void homepagePanelsAreCounted() {
        // Only item 10 is flagged, so the count is 1 out of 2 stored items.
        MenuItem panel = menuItem(10L, 1);
        panel.setAsHomepagePanel(true);
        db.menuItemDao().upsert(panel);
        db.menuItemDao().upsert(menuItem(11L, 2));

        assertEquals(Long.valueOf(1), db.menuItemDao().countHomepagePanels().blockingGet());
    }

    @Test
    public void syncFlagsRemoveExactlyTheRowsNotMarked() {
        // Stores items 10 to 13 for event 1, each with its id as sequence.
        for (long id = 10; id < 14; id++) {
            db.menuItemDao().upsert(menuItem(id, (int) id));
        }
        // Clears the flag on all of event 1's items and marks 10 and 12. The deletion then removes
        // the unmarked 11 and 13.
        db.menuItemDao().setSync(false, 1L);
        db.menuItemDao().setSync(true, new long[]{10L, 12L});
        db.menuItemDao().deleteAllSync(false, 1L);
        assertEquals(ids(10L, 12L), storedMenuItemIds());

        // deleteExcept removes the sub-entries left out of the list; top-level entries stay.
        for (long id = 14; id < 16; id++) {
            MenuItem child = menuItem(id, (int) id);
            child.setParent(10L);
            db.menuItemDao().upsert(child);
        }
        // Of children 14 and 15 under item 10, only 14 is listed, so 15 goes while top-level 10
        // and 12 stay.
        db.menuItemDao().deleteExcept(new long[]{12L, 14L}, 1L);
        assertEquals(ids(10L, 12L, 14L), storedMenuItemIds());
    }

    /**
     * Probes ids 10 to 15, the whole range the test uses, in ascending order so the result
     * compares with an ordered list.
     */
    private List<Long> storedMenuItemIds() {
        List<Long> ids = new ArrayList<>();
        for (long id = 10; id < 16; id++) {
            if (db.menuItemDao().exists(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    private static List<Long> ids(Long... ids) {
        return java.util.Arrays.asList(ids);
    }

    private static Event event(Long id, String code, String title) {
        Event event = new Event();
        event.setId(id);
        event.setCode(code);
        event.setTitle(title);
        return event;
    }

    /**
     * Sequence is passed separately from the id so tests can set order. The caption is derived
     * from the id.
     */
    private static MenuItem menuItem(Long id, int sequence) {
        MenuItem item = new MenuItem();
        item.setId(id);
        item.setEvent(1L);
        item.setSequence(sequence);
        item.setCaption("Menu " + id);
        return item;
    }

    /**
     * A null parent makes the item a root of its hall, as the hierarchy test expects.
     */
    private static ProgrammeItem programmeItem(Long id, Long hall, Long parent, int sequence, String caption) {
        ProgrammeItem item = new ProgrammeItem();
        item.setId(id);
        item.setProgrammeHall(hall);
        item.setParent(parent);
        item.setSequence(sequence);
        item.setCaption(caption);
        return item;
    }
}
