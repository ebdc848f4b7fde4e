package cz.dalrodor.congresshome.mobile.app.edtna2018.bean;

/**
 * Told when the user has saved the note of a programme item; null when the note was removed.
 */
public interface NoteCallback {

    /**
     * Implementations must check for null before calling String methods.
     */
    void onNoteEdited(String note);
}
