package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;

/**
 * Posted when the user edits the note of a programme item; the screen showing it opens the dialog.
 */
public class NoteProgrammeItem {

    private final ProgrammeItem programmeItem;

    public NoteProgrammeItem(ProgrammeItem programmeItem) {
        this.programmeItem = programmeItem;
    }

    public ProgrammeItem getProgrammeItem() {
        return programmeItem;
    }
}
