/*
 * Adds an injected APICommunicator and three event bus handlers to the menu base. The base
 * registers on the bus in initOnResume and unregisters in onPause, so these handlers receive
 * events only between those calls. Each handler passes this activity and its event to
 * ActivityProgrammeUtils; the question handler also passes the communicator.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor;

import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.AskProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.NoteProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.utils.ActivityProgrammeUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.bottomsheet.BottomSheetRatingFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Base of the screens that show programme rows (ProgrammeItemViewHolderUtils): while the screen is
 * resumed, it opens the rating, note and question dialogs the rows ask for.
 */
public abstract class BasicProgrammeActivity extends BasicActivityWithMenu {

    /**
     * Filled by the subclass's inject(); here it is used only for questions.
     */
    @Inject
    protected APICommunicator apiCommunicator;

    protected BottomSheetRatingFragment bottomSheetRatingFragment;

    @Override
    protected void onPause() {
        super.onPause();
        // On pause a showing rating sheet is dismissed; a null or hidden sheet is left as it is.
        if (bottomSheetRatingFragment != null && bottomSheetRatingFragment.isVisible()) {
            bottomSheetRatingFragment.dismiss();
        }
    }

    @Subscribe
    public void onRatingProgrammeItem(RateProgrammeItem rateProgrammeItem) {
        ActivityProgrammeUtils.onRating(this, bottomSheetRatingFragment, rateProgrammeItem);
    }

    @Subscribe
    public void onShowNoteDialog(NoteProgrammeItem noteProgrammeItem) {
        ActivityProgrammeUtils.onNote(this, noteProgrammeItem);
    }

    @Subscribe
    public void onShowQuestionDialog(AskProgrammeItem askProgrammeItem) {
        ActivityProgrammeUtils.onQuestion(this, apiCommunicator, askProgrammeItem);
    }
}
