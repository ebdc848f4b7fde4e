/*
 * Drives the surveys list and the survey screens in Robolectric over a database filled by a full
 * synchronization in setUp, with a CongressServer on port 18080 started before each test and
 * stopped after it. Screens are reached from the drawer or built directly from a MenuItem or
 * SurveyItem extra, and settle() follows every action so database reads and view updates reach the
 * main thread before anything is asserted. Survey answers are entered by finding shown views by
 * text or type, and sending is checked three ways: the JSON the server recorded at
 * /api/survey-data, the survey items read back from the repository, and the SurveyItemChange
 * events this test collects while registered on the event bus.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SurveyItemChange;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentSurvey;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivitySurvey;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import server.CongressServer;

import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.nextSync;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.pull;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.settle;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.synchronize;
import static cz.dalrodor.congresshome.mobile.app.edtna2018.ui.SampleCongress.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The surveys screen (a tab per survey category with its surveys) and the survey screen (a step
 * per question, then sending the stored answers), over a synchronized database and the stand-in
 * server. Sample data: menu item 111 (surveys), category 701 "Feedback" with the surveys 7011
 * "Congress evaluation" and 7012 "Workshop evaluation", six questions each (bool, radio, check,
 * number, text, rate).
 */
@RunWith(RobolectricTestRunner.class)
public class SurveysTest {

    /**
     * Written into Settings.Secure.ANDROID_ID in setUp; the send test expects every SurveyData the
     * server receives to carry this value as deviceId.
     */
    private static final String DEVICE_ID = "robolectric-device-7";

    /**
     * Created anew for each test, so its recorded requests hold only what that test sent.
     */
    private CongressServer server;
    /**
     * Filled by onSurveyItemChange only while this instance is registered on the bus, which
     * happens only around the send in the sending test, so every other test leaves it empty.
     */
    private final List<SurveyItemChange> changes = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Started before synchronize() so the synchronization has a server to reach on port 18080.
        server = new CongressServer(18080, Paths.get("stubs/server/data")).start();
        CongresshomeApplication.getInstance().setFirstStart(false);
        // Set before any screen opens so the device id the app reads matches DEVICE_ID.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID);
        synchronize();
    }

    @After
    public void tearDown() {
        // Stopping after each test frees port 18080 for the next setUp.
        server.stop();
    }

    /**
     * Each event the bus delivers while registered is kept in arrival order; the send test expects
     * exactly one.
     */
    @Subscribe
    public void onSurveyItemChange(SurveyItemChange change) {
        changes.add(change);
    }

    @Test
    public void drawerEntryOpensSurveysWithATabPerCategoryAndMarksThemRead() throws Exception {
        // setup() runs the activity through create, start and resume, and settle() lets the drawer
        // menu fill before its rows are searched.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        settle();
        RecyclerView menu = home.findViewById(R.id.main_menu);
        View entry = null;
        // Every row is checked, so if several rows contain "Surveys" the last one is clicked.
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (texts(menu.getChildAt(i)).contains("Surveys")) {
                entry = menu.getChildAt(i);
            }
        }
        entry.performClick();

        // Robolectric does not start the activity on a click; it records the intent, which is
        // checked for the target class and the menu item 111 extra.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityContentSurvey.class.getName(), next.getComponent().getClassName());
        assertEquals(Long.valueOf(111), ((MenuItem) next.getSerializableExtra("menuItem")).getId());

        // Built from the recorded intent, so the screen opens with the MenuItem the drawer put
        // into it.
        ActivityContentSurvey surveys = Robolectric.buildActivity(ActivityContentSurvey.class, next).setup().get();
        settle();
        assertEquals(1, surveys.getTabLayout().getTabCount());
        // The tab shows the category caption with its number of surveys: "Feedback" with 7011 and
        // 7012 gives "Feedback (2)".
        assertEquals("Feedback (2)", surveys.getTabLayout().getTabAt(0).getText().toString());
        String shown = texts(surveys.findViewById(R.id.view_pager));
        assertTrue(shown.contains("Congress evaluation"));
        assertTrue(shown.contains("Workshop evaluation"));
        // Opening the list is expected to mark every survey of category 701 as read in the
        // database.
        for (SurveyItem item : items()) {
            assertTrue(item.getRead());
        }
    }

    @Test
    public void listShowsFinishedSurveysApartAndOpensOnlyUnfinishedOnes() throws Exception {
        // 7011 is stored as finished before the list opens, so the list loads it finished.
        SurveyItem congress = item(7011L);
        congress.setFinished(true);
        update(congress);

        ActivityContentSurvey surveys = openSurveys();
        RecyclerView list = surveys.findViewById(R.id.recycler_view);
        assertEquals(2, list.getChildCount());
        // The open survey comes first under its heading, the finished one after it under its own.
        View open = list.getChildAt(0);
        View finished = list.getChildAt(1);
        assertEquals("Workshop evaluation", text(open, R.id.survey_caption));
        assertEquals(surveys.getString(R.string.text_survey_group_open), text(open, R.id.survey_group_heading));
        assertEquals(surveys.getString(R.string.text_survey_state_open), text(open, R.id.survey_state));
        assertEquals("Congress evaluation", text(finished, R.id.survey_caption));
        assertEquals(surveys.getString(R.string.text_survey_group_finished), text(finished, R.id.survey_group_heading));
        assertEquals(surveys.getString(R.string.text_survey_state_finished), text(finished, R.id.survey_state));

        finished.findViewById(R.id.survey_card).performClick();
        // A finished survey's card starts nothing, so no intent is recorded.
        assertNull(shadowOf(surveys).getNextStartedActivity());
        open.findViewById(R.id.survey_card).performClick();
        Intent next = shadowOf(surveys).getNextStartedActivity();
        assertEquals(ActivitySurvey.class.getName(), next.getComponent().getClassName());
        // The open card starts ActivitySurvey with the stored 7012 item as its "surveyItem" extra.
        assertEquals(Long.valueOf(7012), ((SurveyItem) next.getSerializableExtra("surveyItem")).getId());
    }

    @Test
    public void listFollowsSurveyItemChange() throws Exception {
        ActivityContentSurvey surveys = openSurveys();
        RecyclerView list = surveys.findViewById(R.id.recycler_view);
        // With neither survey finished, 7011 is the first row.
        assertEquals("Congress evaluation", text(list.getChildAt(0), R.id.survey_caption));

        SurveyItem congress = item(7011L);
        congress.setFinished(true);
        // The change is only posted on the bus and never written to the database, so the
        // reordering below comes from the list reacting to the event alone.
        CongresshomeApplication.getEventBus().post(new SurveyItemChange(congress));
        settle();

        assertEquals("Workshop evaluation", text(list.getChildAt(0), R.id.survey_caption));
        assertEquals("Congress evaluation", text(list.getChildAt(1), R.id.survey_caption));
        assertEquals(surveys.getString(R.string.text_survey_state_finished), text(list.getChildAt(1), R.id.survey_state));
    }

    @Test
    public void surveyAnsweredStepByStepAndSentDeliversEveryStoredAnswer() throws Exception {
        ActivitySurvey survey = openSurvey(7011L);
        assertTrue(texts(survey.findViewById(R.id.detail_header)).contains("Congress evaluation"));

        // After this the send dialog is showing; send() checks that before pressing it.
        answerAll(survey);
        // Registered just before sending so changes holds only the event the send posts.
        CongresshomeApplication.getEventBus().register(this);
        try {
            send();
            // Each settle() runs about a second (20 rounds of 50 ms), so this waits up to about
            // 100 seconds for the activity to finish, which marks the end of a successful send.
            for (int i = 0; i < 100 && !survey.isFinishing(); i++) {
                settle();
            }
        } finally {
            CongresshomeApplication.getEventBus().unregister(this);
        }

        // One SurveyData per stored answer of the survey (11), each with the device id.
        JsonArray received = server.received("/api/survey-data");
        // Eleven records, one per stored answer, keyed below by their surveyAnswer id; a duplicate
        // id would overwrite an earlier record in the map.
        assertEquals(11, received.size());
        Map<Long, JsonObject> byAnswer = new HashMap<>();
        for (JsonElement element : received) {
            JsonObject data = element.getAsJsonObject();
            assertEquals(DEVICE_ID, data.get("deviceId").getAsString());
            byAnswer.put(data.get("surveyAnswer").getAsLong(), data);
        }
        // Boolean, radio and check answers arrive as answerValueBoolean, true when chosen and
        // false otherwise; the chosen radio answer also carries its string, the number and the
        // rating arrive as answerValueNumber and the text as answerValueString.
        assertTrue(byAnswer.get(8015L).get("answerValueBoolean").getAsBoolean());
        assertFalse(byAnswer.get(8001L).get("answerValueBoolean").getAsBoolean());
        assertTrue(byAnswer.get(8002L).get("answerValueBoolean").getAsBoolean());
        assertEquals("partly", byAnswer.get(8002L).get("answerValueString").getAsString());
        assertTrue(byAnswer.get(8004L).get("answerValueBoolean").getAsBoolean());
        assertFalse(byAnswer.get(8005L).get("answerValueBoolean").getAsBoolean());
        assertTrue(byAnswer.get(8006L).get("answerValueBoolean").getAsBoolean());
        assertEquals(2.0, byAnswer.get(8016L).get("answerValueNumber").getAsDouble(), 0);
        assertEquals("More coffee breaks", byAnswer.get(8017L).get("answerValueString").getAsString());
        assertEquals(4.0, byAnswer.get(8018L).get("answerValueNumber").getAsDouble(), 0);

        // Only the sent survey becomes finished, and the single change event carries that finished
        // item.
        assertTrue(item(7011L).getFinished());
        assertFalse(item(7012L).getFinished());
        assertEquals(1, changes.size());
        assertEquals(Long.valueOf(7011), changes.get(0).getSurveyItem().getId());
        assertTrue(changes.get(0).getSurveyItem().getFinished());
        assertTrue(survey.isFinishing());

        // Pulling the list to refresh brings the server's surveys again: the sent one stays finished.
        ActivityContentSurvey surveys = openSurveys();
        // The pull starts the synchronization service; nextSync() takes that recorded start and
        // synchronize() runs it to its end.
        pull(surveys.findViewById(R.id.refresh_container));
        synchronize(nextSync());
        // The sent survey still reads as finished after the server's surveys are synchronized
        // again.
        assertTrue(item(7011L).getFinished());
    }

    @Test
    public void sendWithoutNetworkShowsTheMessageAndLeavesTheSurveyUnfinished() throws Exception {
        ActivitySurvey survey = openSurvey(7011L);
        answerAll(survey);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees no connection when Send is pressed.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        AlertDialog sendDialog = send();
        // Nothing signals the end of a failed send, so this just gives any work about 20 seconds
        // to happen before checking.
        for (int i = 0; i < 20; i++) {
            settle();
        }

        assertTrue(texts(survey.getWindow().getDecorView())
                .contains(survey.getString(R.string.snackbar_internet_connection_failed)));
        // The server recorded no survey data, the survey is not finished and the screen stays
        // open.
        assertEquals(0, server.received("/api/survey-data").size());
        assertFalse(item(7011L).getFinished());
        assertFalse(survey.isFinishing());
        // The send dialog stays for another try.
        assertTrue(sendDialog.isShowing());
    }

    @Test
    public void choiceStepDoesNotMoveOnWithoutAChoice() throws Exception {
        ActivitySurvey survey = openSurvey(7011L);
        // The first question is answered and Next moves on to the choice question checked below.
        clickShown(survey, "Yes");
        clickShown(survey, "Next");
        assertNotNull(shown(survey, "Did the congress meet your expectations?"));

        // Next is pressed on the choice question with nothing chosen.
        clickShown(survey, "Next");

        // The error text appears, the same question stays shown and nothing reaches the server.
        assertNotNull(shown(survey, survey.getString(R.string.error_survey_choose_answer)));
        assertNotNull(shown(survey, "Did the congress meet your expectations?"));
        assertEquals(0, server.received("/api/survey-data").size());
    }

    // <editor-fold desc="Steps">

    /**
     * Answers the six questions of survey 7011 and completes the stepper, which shows the send
     * dialog.
     */
    private static void answerAll(ActivitySurvey survey) throws Exception {
        // Each click or input works on the current step only, because shown() and shownOf() skip
        // the hidden steps; the order follows the six questions.
        clickShown(survey, "Yes");
        clickShown(survey, "Next");
        clickShown(survey, "Partly");
        clickShown(survey, "Next");
        clickShown(survey, "Lectures");
        clickShown(survey, "Posters");
        clickShown(survey, "Next");
        // The first shown EditText is the current step's input, because the other steps are
        // hidden.
        shownOf(survey, EditText.class).setText("2");
        clickShown(survey, "Next");
        shownOf(survey, EditText.class).setText("More coffee breaks");
        clickShown(survey, "Next");
        shownOf(survey, RatingBar.class).setRating(4f);
        // On the last step the button reads "Complete" instead of "Next", and pressing it brings
        // up the send dialog.
        clickShown(survey, "Complete");
    }

    /** Presses Send in the dialog the completed stepper shows; returns that dialog. */
    private static AlertDialog send() throws Exception {
        // The most recently shown dialog; its visibility and thank-you text are checked before
        // pressing, so a different dialog is never pressed by mistake.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("Thank you for your answers."));
        // The positive button is Send; the same dialog is returned so a caller can check whether
        // it is still showing afterwards.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        return dialog;
    }

    // </editor-fold>

    // <editor-fold desc="Screens and data">

    private static ActivityContentSurvey openSurveys() throws Exception {
        // Builds the same MenuItem 111 that the drawer sends, so the list can be opened without
        // going through HomeActivity.
        MenuItem menuItem = new MenuItem();
        menuItem.setId(111L);
        menuItem.setCaption("Surveys");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityContentSurvey.class)
                .putExtra("menuItem", menuItem);
        ActivityContentSurvey surveys = Robolectric.buildActivity(ActivityContentSurvey.class, intent).setup().get();
        settle();
        return surveys;
    }

    private static ActivitySurvey openSurvey(long id) throws Exception {
        // The extra is the item read from the repository, so the screen starts from the stored
        // finished and read state.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitySurvey.class)
                .putExtra("surveyItem", item(id));
        ActivitySurvey survey = Robolectric.buildActivity(ActivitySurvey.class, intent).setup().get();
        settle();
        return survey;
    }

    private static List<SurveyItem> items() {
        // blockingFirst() waits for the first result of the category 701 query, which holds both
        // sample surveys.
        return CongresshomeApplication.getComponentCongresshomeApplication().surveyItemRepository()
                .getByCategoryId(701L).blockingFirst();
    }

    private static SurveyItem item(long id) {
        for (SurveyItem item : items()) {
            // getId() is unboxed for the comparison with the primitive id.
            if (item.getId() == id) {
                return item;
            }
        }
        // Throws AssertionError so that a missing survey fails the test.
        throw new AssertionError("no survey " + id);
    }

    private static void update(SurveyItem item) {
        // The write runs on Schedulers.io() and blockingFirst() waits for it, keeping the database
        // write off the main thread while making sure it is done before the list opens.
        Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication()
                .surveyItemRepository().update(item)).subscribeOn(Schedulers.io()).blockingFirst();
    }

    // </editor-fold>

    // <editor-fold desc="Views">

    private static void clickShown(ActivitySurvey survey, String text) throws Exception {
        View view = shown(survey, text);
        assertNotNull("nothing shows " + text, view);
        // Radio buttons and check boxes are set checked rather than clicked, because a click
        // toggles the state and could uncheck a box that is already checked.
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(true);
        } else {
            // Other views are clicked, and settle() below lets the stepper move to the next step.
            view.performClick();
        }
        settle();
    }

    /** The shown view with the text: the stepper keeps the steps next to the current one hidden. */
    private static View shown(ActivitySurvey survey, String text) {
        // Searches the whole window for a shown TextView whose text equals the given one exactly;
        // buttons match too, since Button extends TextView.
        return find(survey.getWindow().getDecorView(), v -> v instanceof TextView
                && text.equals(((TextView) v).getText().toString()));
    }

    private static <T extends View> T shownOf(ActivitySurvey survey, Class<T> type) {
        // type::isInstance serves as the Match; the cast cannot fail because only instances of
        // type match.
        return type.cast(find(survey.getWindow().getDecorView(), type::isInstance));
    }

    /**
     * A single-method test that lets find() take a lambda or a method reference.
     */
    private interface Match {
        boolean test(View view);
    }

    /**
     * Depth-first and parent before children, so the first match in child order is returned.
     */
    private static View find(View view, Match match) {
        // isShown() is false when the view or any ancestor is not visible, so a hidden step and
        // everything in it are skipped.
        if (!view.isShown()) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        // Reads the text of the view with that id inside the given row.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    // </editor-fold>
}
