/*
 * Shows short messages on an activity's content view. Each public method picks a string resource
 * and hands it to one of two private helpers: a short message, or a long one with an optional
 * retry button. One lazily created instance is shared through getInstance. It holds no state, so
 * callers may use it in any order from any screen.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.utils;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.view.View;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

/**
 * The short messages the screens show at the bottom of the screen, one method per message.
 */
public class SnackbarUtils {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static SnackbarUtils instance;

    private SnackbarUtils() {
    }

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized SnackbarUtils getInstance() {
        if (instance == null) {
            instance = new SnackbarUtils();
        }
        return instance;
    }

    private void show(Activity activity, int text) {
        // Anchors at the activity's content view, so the activity must already have set its
        // layout. The message lasts the short duration.
        Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show();
    }

    /**
     * A long message with a retry button when a retry action is given.
     */
    private void showWithRetry(Activity activity, int text, View.OnClickListener retry) {
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
        // A null retry gives a plain long message with no button.
        if (retry != null) {
            snackbar.setAction(R.string.button_retry, retry);
        }
        snackbar.show();
    }

    public void showBackgroundSynchronizationRunning(Activity activity) {
        show(activity, R.string.snackbar_synchronization_running);
    }

    public void showBackgroundSynchronizationFinished(Activity activity) {
        show(activity, R.string.snackbar_synchronization_finished);
    }

    /**
     * The retry listener runs when the user taps the button. It may be null for a message without
     * one.
     */
    public void showInternetConnectionFailed(Activity activity, View.OnClickListener retry) {
        showWithRetry(activity, R.string.snackbar_internet_connection_failed, retry);
    }

    /**
     * Same layout as the internet failure, with the server text; retry may likewise be null.
     */
    public void showServerConnectionFailed(Activity activity, View.OnClickListener retry) {
        showWithRetry(activity, R.string.snackbar_server_connection_failed, retry);
    }

    public void showProgrammeItemFavoriteSet(Activity activity) {
        show(activity, R.string.snackbar_programme_item_favorite_set);
    }

    public void showProgrammeItemFavoriteUnset(Activity activity) {
        show(activity, R.string.snackbar_programme_item_favorite_unset);
    }

    public void showProgrammeItemNoteSaved(Activity activity) {
        show(activity, R.string.snackbar_programme_item_note_saved);
    }

    public void showProgrammeItemNoteRemoved(Activity activity) {
        show(activity, R.string.snackbar_programme_item_note_removed);
    }

    public void showProgrammeItemQuestionSent(Activity activity) {
        show(activity, R.string.snackbar_programme_item_question_sent);
    }

    public void showProgrammeItemRatingSet(Activity activity) {
        show(activity, R.string.snackbar_programme_item_rating_set);
    }

    public void showProgrammeItemRatingAlreadySet(Activity activity) {
        show(activity, R.string.snackbar_programme_item_rating_already_set);
    }
}
