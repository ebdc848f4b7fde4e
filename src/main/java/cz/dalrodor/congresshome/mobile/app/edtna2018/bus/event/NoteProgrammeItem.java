package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.bean.NoteCallback;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;

/**
 * Posted when the user edits the note of a programme item; the screen showing it opens the dialog.
 */
public class NoteProgrammeItem {

    /**
     * The item whose note the dialog edits.
     */
    private final ProgrammeItem programmeItem;

    /**
     * Told when the note was saved or removed; may be null.
     */
    private final NoteCallback noteCallback;

    /**
     * For callers that need no answer once the note is saved or removed; the callback stays null.
     */
    public NoteProgrammeItem(ProgrammeItem programmeItem) {
        this(programmeItem, null);
    }

    public NoteProgrammeItem(ProgrammeItem programmeItem, NoteCallback noteCallback) {
        this.programmeItem = programmeItem;
        this.noteCallback = noteCallback;
    }

    public ProgrammeItem getProgrammeItem() {
        return programmeItem;
    }

    public NoteCallback getNoteCallback() {
        return noteCallback;
    }
}
