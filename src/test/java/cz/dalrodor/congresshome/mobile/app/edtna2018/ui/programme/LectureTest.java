/*
 * Exercises the lecture screen under Robolectric. Before each test a CongressServer on port 18080
 * serves the stub data directory, the first start is marked done, and the database is synchronized
 * from that server. Each test opens ActivityContentProgrammeLecture through controller, passing
 * the stored lecture and its hall as extras, and triggers toolbar actions with select. It then
 * checks snackbar texts, dialogs or started intents, together with the row that stored reads back.
 * stored and controller query the repositories anew on every call, so each assertion sees what is
 * persisted at that moment. One test restarts the server on a rewritten copy of the event to check
 * which local fields survive a server change.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.programme;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentProgrammeLecture;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentProgrammePerson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import server.CongressServer;

import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.settle;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.synchronize;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The lecture screen over a synchronized database, the stand-in server running. Item 1004 (hall
 * 921) allows every action and has a document.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureTest {

    private static final long HALL = 921L;
    private static final long LECTURE = 1004L;

    private CongressServer server;

    @Before
    public void setUp() throws Exception {
        // The shared stub directory is only read here; the test that changes the event writes to a
        // temporary copy instead.
        server = new CongressServer(18080, Paths.get("stubs/server/data")).start();
        // Marked before synchronizing and before any screen is opened.
        CongresshomeApplication.getInstance().setFirstStart(false);
        synchronize();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void lectureShowsHeaderAbstractAndPeople() throws Exception {
        ActivityContentProgrammeLecture lecture = start();

        // The header shows the lecture's caption, and the hall line shows the hall's name.
        assertTrue(texts(lecture.findViewById(R.id.detail_header)).contains("Home dialysis: the patient's view"));
        assertEquals("Hall A", ((TextView) lecture.findViewById(R.id.lecture_header_hall)).getText().toString());
        // There are two tabs, and the people tab carries the count of people in parentheses, one
        // here.
        assertEquals(2, lecture.getTabLayout().getTabCount());
        assertEquals(lecture.getString(R.string.text_tab_abstract), lecture.getTabLayout().getTabAt(0).getText());
        assertEquals(lecture.getString(R.string.text_tab_people) + " (1)", lecture.getTabLayout().getTabAt(1).getText());
        // The pager's texts hold both the abstract and the person's name.
        String pages = texts(lecture.findViewById(R.id.view_pager));
        assertTrue(pages.contains("Abstract of Home dialysis: the patient's view."));
        assertTrue(pages.contains("Prof. Jana Novakova"));
    }

    @Test
    public void favouriteTogglesAndIsStored() throws Exception {
        ActivityContentProgrammeLecture lecture = start();

        // The first selection sets the favourite flag in the database and the second clears it,
        // each with its own snackbar.
        select(lecture, R.id.action_favorite);
        assertTrue(stored().getFavorite());
        assertTrue(texts(lecture.getWindow().getDecorView()).contains(lecture.getString(R.string.snackbar_programme_item_favorite_set)));

        select(lecture, R.id.action_favorite);
        assertFalse(stored().getFavorite());
        assertTrue(texts(lecture.getWindow().getDecorView()).contains(lecture.getString(R.string.snackbar_programme_item_favorite_unset)));
    }

    @Test
    public void favouriteAndNoteOutlastAServerChangeOfTheLecture() throws Exception {
        ActivityContentProgrammeLecture lecture = start();
        // A favourite and a note are set locally before the server changes the lecture.
        select(lecture, R.id.action_favorite);
        select(lecture, R.id.action_edit_note);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.dialog_programme_item_text)).setText("Ask about home training");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        // The server gives the lecture a new caption and a newer update time.
        server.stop();
        // A temporary copy leaves the stub file as it is.
        Path data = Files.createTempDirectory("congress-data");
        // replaceFirst finds id 1004 followed by whitespace and its updatedOn, and $1 writes that
        // prefix back, so only the date after it becomes later. This relies on updatedOn directly
        // following the id in the stub. The caption replace changes every occurrence of the old
        // caption.
        String event = new String(Files.readAllBytes(Paths.get("stubs/server/data/event-edtna2018.json")), StandardCharsets.UTF_8)
                .replaceFirst("(\"id\": 1004,\\s+\"updatedOn\": \")2018-05-01", "$12018-06-01")
                .replace("\"caption\": \"Home dialysis: the patient's view\"", "\"caption\": \"Home dialysis revisited\"");
        Files.write(data.resolve("event-edtna2018.json"), event.getBytes(StandardCharsets.UTF_8));
        server = new CongressServer(18080, data).start();
        // The second sync sees the newer update time of item 1004.
        synchronize();

        // The favourite and the note stay as set locally, while the new caption reaches the header
        // of a freshly opened screen.
        assertTrue(stored().getFavorite());
        assertEquals("Ask about home training", stored().getNote());
        assertTrue(texts(start().findViewById(R.id.detail_header)).contains("Home dialysis revisited"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void programmeRowIconsStayDarkAfterTheLectureTintedItsToolbar() throws Exception {
        // The lecture is opened first and kept, so the person screen is built after it.
        start();

        Person person = new Person();
        person.setId(801L);
        // Person 801 is passed with only its id set.
        ActivityContentProgrammePerson screen = Robolectric.buildActivity(ActivityContentProgrammePerson.class,
                new Intent().putExtra("person", person)).setup().get();
        settle();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        View favourite = null;
        // Looks for the row that shows the lecture's caption and takes that row's favourite icon.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("Home dialysis: the patient's view")) {
                favourite = list.getChildAt(i).findViewById(R.id.icon_favorite);
            }
        }
        // The icon is drawn onto a white bitmap of its own size.
        Bitmap bitmap = Bitmap.createBitmap(favourite.getWidth(), favourite.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        favourite.draw(canvas);
        // Counts pixels whose red is below 128: a black icon pixel has red 0 and counts, white at
        // 255 does not. One dark pixel is enough, while an icon drawn white would give none.
        int dark = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                dark += Color.red(bitmap.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        assertTrue(dark > 0);
    }

    @Test
    public void ratingIsTakenOnceAndASecondTryOnlyShowsTheNotice() throws Exception {
        ActivityContentProgrammeLecture lecture = start();

        select(lecture, R.id.action_rate);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((RatingBar) sheet.findViewById(R.id.rating_bar)).setRating(4);
        sheet.findViewById(R.id.rating_send).performClick();
        settle();
        // Sending closes the sheet and stores the rated flag.
        assertFalse(sheet.isShowing());
        assertTrue(stored().getRated());
        assertTrue(texts(lecture.getWindow().getDecorView()).contains(lecture.getString(R.string.snackbar_programme_item_rating_set)));

        select(lecture, R.id.action_rate);
        // No new dialog opens: the latest is still the first sheet, and only the already-rated
        // snackbar appears.
        assertSame(sheet, ShadowDialog.getLatestDialog());
        assertTrue(texts(lecture.getWindow().getDecorView()).contains(lecture.getString(R.string.snackbar_programme_item_rating_already_set)));
    }

    @Test
    public void ratingSheetOpenAtARotationCloses() throws Exception {
        // The controller is kept so that the activity can be recreated.
        ActivityController<ActivityContentProgrammeLecture> controller = controller();
        select(controller.get(), R.id.action_rate);

        // Recreation rebuilds the sheet fragment without its RateProgrammeItem, so the sheet
        // dismisses itself.
        controller.recreate();
        settle();

        // The sheet must not stay shown after the rebuild.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noteIsSavedAndRemoved() throws Exception {
        ActivityContentProgrammeLecture lecture = start();

        select(lecture, R.id.action_edit_note);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.dialog_programme_item_text)).setText("Ask about home training");
        // The positive button saves the note.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("Ask about home training", stored().getNote());
        assertTrue(texts(lecture.getWindow().getDecorView()).contains(lecture.getString(R.string.snackbar_programme_item_note_saved)));

        select(lecture, R.id.action_edit_note);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Reopening the dialog shows the saved note in the field.
        assertEquals("Ask about home training", ((EditText) dialog.findViewById(R.id.dialog_programme_item_text)).getText().toString());
        // The neutral button removes the note, leaving the stored note null.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        settle();
        assertNull(stored().getNote());
        assertTrue(texts(lecture.getWindow().getDecorView()).contains(lecture.getString(R.string.snackbar_programme_item_note_removed)));
    }

    @Test
    public void questionReachesTheServer() throws Exception {
        ActivityContentProgrammeLecture lecture = start();

        select(lecture, R.id.action_ask_question);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.dialog_programme_item_text)).setText("How often do you train patients at home?");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        // The question may arrive after settle returns, so the server is polled up to 100 times at
        // 50 ms, about 5 seconds in all.
        JsonArray questions = server.received("/api/questions");
        for (int i = 0; i < 100 && questions.size() == 0; i++) {
            Thread.sleep(50);
            questions = server.received("/api/questions");
        }
        // Settled again so that the result of the send reaches the screen before its snackbar is
        // checked.
        settle();
        assertEquals(1, questions.size());
        JsonObject question = questions.get(0).getAsJsonObject();
        // The received body carries the lecture id and the typed text.
        assertEquals(LECTURE, question.get("programmeItem").getAsLong());
        assertEquals("How often do you train patients at home?", question.get("question").getAsString());
        // The item is marked as asked in the database.
        assertTrue(stored().getAsked());
        assertTrue(texts(lecture.getWindow().getDecorView()).contains(lecture.getString(R.string.snackbar_programme_item_question_sent)));
    }

    @Test
    public void downloadOpensAChooserForTheDocumentOnTheServer() throws Exception {
        ActivityContentProgrammeLecture lecture = start();

        select(lecture, R.id.action_download);

        // Takes the intent the activity started: a chooser that wraps a view intent.
        Intent chooser = shadowOf(lecture).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The document URL is the host string with the document path appended, and the intent is
        // typed as PDF.
        assertEquals(lecture.getString(R.string.server_api_host) + "/files/guide.pdf", view.getData().toString());
        assertEquals("application/pdf", view.getType());
    }

    /** Opens the lecture screen as a programme row does: with the item and its hall. */
    private static ActivityContentProgrammeLecture start() throws Exception {
        // setup has already created, started and resumed the activity; settle is called before the
        // screen is returned.
        ActivityContentProgrammeLecture lecture = controller().get();
        settle();
        return lecture;
    }

    private static ActivityController<ActivityContentProgrammeLecture> controller() {
        ProgrammeHall hall = null;
        // Looks up hall 921 among all stored halls.
        for (ProgrammeHall h : CongresshomeApplication.getComponentCongresshomeApplication()
                .programmeHallRepository().getAllFinal().blockingFirst()) {
            if (h.getId() == HALL) {
                hall = h;
            }
        }
        // The item is read from the database on each call, so the screen starts with its current
        // flags.
        Intent intent = new Intent(CongresshomeApplication.getInstance(), ActivityContentProgrammeLecture.class)
                .putExtra("programmeItem", stored())
                .putExtra("programmeHall", hall);
        return Robolectric.buildActivity(ActivityContentProgrammeLecture.class, intent).setup();
    }

    /** The lecture as the database holds it. */
    private static ProgrammeItem stored() {
        // Null tags are passed as the filter. Only the top-level entries of hall 921 are searched,
        // not their children, so the lecture must be one of them.
        for (ProgrammeHierarchy hierarchy : CongresshomeApplication.getComponentCongresshomeApplication()
                .programmeItemRepository().getByProgrammeHallId(HALL, null).blockingFirst()) {
            if (hierarchy.getItem().getId() == LECTURE) {
                return hierarchy.getItem();
            }
        }
        // If the lecture is not found, the test fails at once with the lecture's id.
        throw new AssertionError("lecture " + LECTURE + " not stored");
    }

    /** Chooses the action in the toolbar's menu, as a tap does. */
    private static void select(ActivityContentProgrammeLecture lecture, int id) throws InterruptedException {
        // Finds the item in the toolbar's menu and hands it straight to onOptionsItemSelected,
        // then settles.
        MenuItem item = ((android.widget.Toolbar) lecture.findViewById(R.id.toolbar)).getMenu().findItem(id);
        lecture.onOptionsItemSelected(item);
        settle();
    }

}
