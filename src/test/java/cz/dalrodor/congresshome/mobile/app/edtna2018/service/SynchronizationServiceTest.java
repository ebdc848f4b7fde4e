/*
 * Drives SynchronizationService under Robolectric against a CongressServer on port 18080, which
 * reads a per-test temporary copy of the event JSON. It records the sync events posted on the
 * application's event bus. Each test calls run, which arms a latch with the number of SyncFinished
 * or SyncFailed events to wait for and then starts the service. The assertions then read the
 * recorded events and the repositories of the application component. Because the data directory is
 * a copy, a test may rewrite it between runs without touching the stub file. setUp must register
 * this object before any run, and tearDown unregisters it because the bus outlives each test.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.service;

import android.content.Intent;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFailed;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncStarted;
import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.component.CongresshomeApplicationComponent;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.MenuType;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.InfoCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.SurveyQuestionHierarchy;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.reactivex.schedulers.Schedulers;
import server.CongressServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SynchronizationServiceTest {

    private Path data;
    private CongressServer server;
    /**
     * Synchronized because events may be added from whichever thread posts them while the test
     * thread reads the list.
     */
    private final List<Object> posted = Collections.synchronizedList(new ArrayList<>());
    /**
     * Replaced by each run before the service starts, so the subscribers count down the current
     * run's latch.
     */
    private CountDownLatch done;

    @Before
    public void setUp() throws IOException {
        data = Files.createTempDirectory("congress-data");
        Files.copy(Paths.get("stubs/server/data/event-edtna2018.json"), data.resolve("event-edtna2018.json"));
        server = new CongressServer(18080, data).start();
        // Registered only after the server is up; the bus finds the handler methods below by their
        // @Subscribe annotation.
        CongresshomeApplication.getEventBus().register(this);
    }

    @After
    public void tearDown() {
        CongresshomeApplication.getEventBus().unregister(this);
        server.stop();
    }

    @Subscribe
    public void onSyncStarted(SyncStarted event) {
        posted.add(event);
    }

    @Subscribe
    public void onSyncFinished(SyncFinished event) {
        posted.add(event);
        // Both end events count the latch down, so a run returns on success or failure alike, and
        // the assertions tell which it was.
        done.countDown();
    }

    @Subscribe
    public void onSyncFailed(SyncFailed event) {
        posted.add(event);
        done.countDown();
    }

    @Test
    public void syncAllStoresTheWholeCongress() throws Exception {
        // One end event: the full sync is expected to post a single SyncFinished.
        run(new Intent().setAction(SynchronizationService.ACTION_SYNC_ALL), 1);

        // SyncStarted must come first and SyncFinished second.
        assertTrue(posted.get(0) instanceof SyncStarted);
        assertTrue(posted.get(1) instanceof SyncFinished);
        CongresshomeApplicationComponent component = CongresshomeApplication.getComponentCongresshomeApplication();
        // This query and the two counts are moved to the io scheduler before blocking for their
        // value.
        Event event = component.eventRepository().getByCode().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("EDTNA 2018", event.getTitle());
        assertEquals(Long.valueOf(3), component.menuItemRepository().countHomepagePanels()
                .subscribeOn(Schedulers.io()).blockingGet());
        // Menu item 105 holds three info categories, and the third of them has three items.
        List<InfoCategoryWrapper> information = component.infoCategoryRepository().getWrapperByMenuItemId(105L)
                .blockingFirst();
        assertEquals(3, information.size());
        assertEquals(3, information.get(2).getChildren().size());
        // Menu item 106 has two list categories.
        assertEquals(2, component.listCategoryRepository().getByMenuItemId(106L).blockingFirst().size());
        List<SurveyQuestionHierarchy> questions = component.surveyQuestionRepository().getByItemWithAnswers(7011L)
                .blockingFirst();
        // Survey item 7011 has six questions, and the second of them has three answers.
        assertEquals(6, questions.size());
        assertEquals(3, questions.get(1).getAnswers().size());
        // The programme tree: the block of hall 921 with its two children, and the item tags.
        List<ProgrammeHierarchy> hall = component.programmeItemRepository()
                .getByProgrammeHallId(921L, new ArrayList<>()).blockingFirst();
        // Hall 921 holds four entries, and the second has two children.
        assertEquals(4, hall.size());
        assertEquals(2, hall.get(1).getChildren().size());
        // A tag with only its id set is enough to filter hall 922 down to one item.
        ProgrammeTag tag = new ProgrammeTag();
        tag.setId(952L);
        assertEquals(1, component.programmeItemRepository()
                .getByProgrammeHallId(922L, Collections.singletonList(tag)).blockingFirst().size());
        // Item persons, persons and their institutes.
        List<Long> chairs = new ArrayList<>();
        // The chairs' ids are collected in the order the repository returns them, which must be
        // 803 before 801.
        for (Person person : component.personRepository().getChairs().blockingFirst()) {
            chairs.add(person.getId());
        }
        assertEquals(Arrays.asList(803L, 801L), chairs);
        // Person 803 belongs to two institutes, and exactly one programme is stored.
        assertEquals(2, component.instituteRepository().getByPersonID(803L).blockingFirst().size());
        assertEquals(Long.valueOf(1), component.programmeRepository().countAllFinal()
                .subscribeOn(Schedulers.io()).blockingGet());
    }

    @Test
    public void categorySyncBringsInTheServersChanges() throws Exception {
        // A full sync runs first, so the category sync below works against a filled database.
        run(new Intent().setAction(SynchronizationService.ACTION_SYNC_ALL), 1);
        Path file = data.resolve("event-edtna2018.json");
        JsonObject event = new JsonParser().parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                .getAsJsonObject();
        JsonArray items = null;
        // Category 203 may sit under any menu item, so the categories of every menu item are
        // searched.
        for (JsonElement menuItem : event.getAsJsonArray("menuItems")) {
            for (JsonElement category : menuItem.getAsJsonObject().getAsJsonArray("infoCategories")) {
                if (category.getAsJsonObject().get("id").getAsLong() == 203) {
                    items = category.getAsJsonObject().getAsJsonArray("infoItems");
                }
            }
        }
        // Dropping the third item leaves indexes 0 and 1; the first of these is renamed and the
        // second is kept as it was.
        items.remove(2);
        // Kept to check that the untouched item still has this caption after the sync.
        String secondCaption = items.get(1).getAsJsonObject().get("caption").getAsString();
        items.get(0).getAsJsonObject().addProperty("caption", "Changed on the server");
        // The rewritten event replaces the copy in the directory the server was started with.
        Files.write(file, event.toString().getBytes(StandardCharsets.UTF_8));

        // Cleared so index 0 holds the category sync's own end event. Casting that event to
        // SyncFinished also expects no SyncStarted before it.
        posted.clear();
        run(new Intent().setAction(SynchronizationService.ACTION_SYNC_INFORMATION_ITEMS)
                .putExtra(SynchronizationService.EXTRA_ID, 203L), 1);

        // The finish event names the synced domain, here InfoItem.
        assertEquals(InfoItem.class, ((SyncFinished) posted.get(0)).getDomain());
        List<String> captions = new ArrayList<>();
        for (InfoItem item : CongresshomeApplication.getComponentCongresshomeApplication().infoCategoryRepository()
                .getWrapperByMenuItemId(105L).blockingFirst().get(2).getChildren()) {
            // Id and caption are joined, and sorting them makes the check independent of the order
            // the repository returns.
            captions.add(item.getId() + " " + item.getCaption());
        }
        Collections.sort(captions);
        // Only 2031 and 2032 remain: the removed item is gone, the first shows the new caption and
        // the second keeps its old one.
        assertEquals(Arrays.asList("2031 Changed on the server", "2032 " + secondCaption), captions);
    }

    @Test
    public void menuTypesSyncPostsOneFinishPerType() throws Exception {
        // Two menu types and two expected ends: one SyncFinished per type, posted in the list's
        // order.
        run(new Intent().setAction(SynchronizationService.ACTION_SYNC_MENU_TYPES)
                .putExtra(SynchronizationService.EXTRA_LIST,
                        new ArrayList<>(Arrays.asList(MenuType.information, MenuType.surveys))), 2);

        assertEquals(MenuType.information, ((SyncFinished) posted.get(0)).getMenuType());
        assertEquals(MenuType.surveys, ((SyncFinished) posted.get(1)).getMenuType());
    }

    @Test
    public void serverDownPostsSyncFailed() throws Exception {
        // The server is stopped before the run, so the sync's first request fails.
        server.stop();

        run(new Intent().setAction(SynchronizationService.ACTION_SYNC_ALL), 1);

        // Index 1 because SyncStarted is still posted first; the failure is reported for the Event
        // domain.
        assertEquals(Event.class, ((SyncFailed) posted.get(1)).getDomain());
        // The application's in-progress flag must be cleared after a failed sync too.
        assertTrue(!CongresshomeApplication.getInstance().isSynchronizationInProgress());
    }

    @Test
    public void foregroundNotificationPostsToTheSyncChannel() {
        // The service is only created, never started with a command.
        SynchronizationService service = Robolectric.buildService(SynchronizationService.class).create().get();

        // The foreground notification must use the channel with this id.
        assertEquals("synchronization", shadowOf(service).getLastForegroundNotification().getChannelId());
    }

    /** Starts the service with the intent as Android does and waits for the given number of ends. */
    private void run(Intent intent, int ends) throws InterruptedException {
        // The latch is armed before the service can post anything.
        done = new CountDownLatch(ends);
        // Creates the service, then delivers the intent through onStartCommand with no flags and
        // start id 1.
        Robolectric.buildService(SynchronizationService.class, intent).create().startCommand(0, 1);
        // Waits up to 30 seconds; a timeout fails the test instead of letting it hang.
        assertTrue(done.await(30, TimeUnit.SECONDS));
    }
}
