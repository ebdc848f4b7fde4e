package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.AskProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.NoteProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.RateProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.exception.NoNetworkException;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.bottomsheet.BottomSheetRatingFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.SnackbarUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The dialogs the screens open for a programme item when they receive its bus event: ask a
 * question (sent to the server), edit the note, rate. Each hands the result to the event's
 * callback, which stores it; a callback may be null.
 */
public class ActivityProgrammeUtils {

    private static final String TAG = ActivityProgrammeUtils.class.getSimpleName();

    /**
     * One tag is shared by all rating sheets, so a sheet from an earlier call is found and
     * dismissed.
     */
    private static final String TAG_RATING = "bottomSheetRating";

    private ActivityProgrammeUtils() {
    }

    /**
     * A text field for the question; Send puts a non-empty question to the server and tells the
     * callback once the server has it. A failed call shows why at the bottom of the screen.
     */
    public static void onQuestion(final Activity activity, final APICommunicator apiCommunicator, final AskProgrammeItem askProgrammeItem) {
        final EditText editText = textField(activity, null);
        // The dialog takes the field's parent, the inflated frame, so the frame's padding comes
        // along.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title_lecture_question)
                .setView((View) editText.getParent())
                .setPositiveButton(R.string.button_lecture_question_send, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String question = editText.getText().toString().trim();
                        // A blank question closes the dialog without a request or a callback.
                        if (question.isEmpty()) {
                            return;
                        }
                        // The question goes out trimmed, with the id of the event's item.
                        apiCommunicator.putQuestion(askProgrammeItem.getProgrammeItem().getId(), question)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(sent -> {
                                    // The callback runs only after the call succeeds; a failure
                                    // leaves it uncalled.
                                    if (askProgrammeItem.getAskCallback() != null) {
                                        askProgrammeItem.getAskCallback().onQuestionSend();
                                    }
                                }, throwable -> {
                                    Log.e(TAG, "API [question] > failed", throwable);
                                    // No-network failures and server failures get different
                                    // messages.
                                    if (throwable instanceof NoNetworkException) {
                                        SnackbarUtils.getInstance().showInternetConnectionFailed(activity, null);
                                    } else {
                                        SnackbarUtils.getInstance().showServerConnectionFailed(activity, null);
                                    }
                                });
                    }
                })
                .setNegativeButton(R.string.button_lecture_cancel, null)
                .show();
    }

    /**
     * A text field holding the note; Save hands the text to the callback (null when it is empty,
     * which removes the note), Remove (offered when there is a note) hands null.
     */
    public static void onNote(Activity activity, final NoteProgrammeItem noteProgrammeItem) {
        String note = noteProgrammeItem.getProgrammeItem().getNote();
        final EditText editText = textField(activity, note);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title_lecture_note)
                .setView((View) editText.getParent())
                .setPositiveButton(R.string.button_lecture_note_save, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString().trim();
                        // The text is trimmed, so whitespace alone counts as empty and clears the
                        // note.
                        noteEdited(noteProgrammeItem, text.isEmpty() ? null : text);
                    }
                })
                .setNegativeButton(R.string.button_lecture_cancel, null);
        // Remove is offered only for a note with text.
        if (TextUtils.hasText(note)) {
            builder.setNeutralButton(R.string.button_lecture_note_remove, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    noteEdited(noteProgrammeItem, null);
                }
            });
        }
        builder.show();
    }

    /**
     * Shows the rating sheet for the item, in place of one still showing; a new sheet when the
     * screen gives none (the screens hold none of their own).
     */
    public static void onRating(Activity activity, BottomSheetRatingFragment bottomSheetRatingFragment, RateProgrammeItem rateProgrammeItem) {
        // The activity must be a FragmentActivity; otherwise the cast throws ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        Fragment showing = fragmentManager.findFragmentByTag(TAG_RATING);
        // The old sheet is dismissed first, so at most one rating sheet is opened under the tag.
        if (showing instanceof BottomSheetRatingFragment) {
            ((BottomSheetRatingFragment) showing).dismiss();
        }
        // A sheet passed in is reused with the new item.
        BottomSheetRatingFragment sheet = bottomSheetRatingFragment != null ? bottomSheetRatingFragment : new BottomSheetRatingFragment();
        // The item is set before show, so the sheet has it when it appears.
        sheet.setRateProgrammeItem(rateProgrammeItem);
        sheet.show(fragmentManager, TAG_RATING);
    }

    private static void noteEdited(NoteProgrammeItem noteProgrammeItem, String note) {
        // Both Save and Remove go through here, and a missing callback is tolerated.
        if (noteProgrammeItem.getNoteCallback() != null) {
            noteProgrammeItem.getNoteCallback().onNoteEdited(note);
        }
    }

    /**
     * The text field of the note and question dialogs, in its padded frame.
     */
    private static EditText textField(Activity activity, String text) {
        // The layout is inflated without a parent; the dialog attaches the returned field's
        // parent.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_programme_item_text, null);
        EditText editText = view.findViewById(R.id.dialog_programme_item_text);
        // A null note leaves the field empty.
        editText.setText(text);
        return editText;
    }
}
