package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.utils;

import android.app.Activity;

import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.AskProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.NoteProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.bottomsheet.BottomSheetRatingFragment;

/**
 * The dialogs the screens open for a programme item: ask a question, edit the note, rate. They
 * come with the programme screens; until then the requests are ignored.
 */
public class ActivityProgrammeUtils {

    private ActivityProgrammeUtils() {
    }

    public static void onQuestion(Activity activity, APICommunicator apiCommunicator, AskProgrammeItem askProgrammeItem) {
        // the question dialog comes with the programme screens
    }

    public static void onNote(Activity activity, NoteProgrammeItem noteProgrammeItem) {
        // the note dialog comes with the programme screens
    }

    public static void onRating(Activity activity, BottomSheetRatingFragment bottomSheetRatingFragment, RateProgrammeItem rateProgrammeItem) {
        // the rating sheet comes with the programme screens
    }
}
