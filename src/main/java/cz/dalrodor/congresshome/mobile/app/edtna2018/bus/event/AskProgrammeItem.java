package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;

/**
 * Posted when the user asks a question about a programme item; the screen showing it opens the dialog.
 */
public class AskProgrammeItem {

    private final ProgrammeItem programmeItem;

    public AskProgrammeItem(ProgrammeItem programmeItem) {
        this.programmeItem = programmeItem;
    }

    public ProgrammeItem getProgrammeItem() {
        return programmeItem;
    }
}
