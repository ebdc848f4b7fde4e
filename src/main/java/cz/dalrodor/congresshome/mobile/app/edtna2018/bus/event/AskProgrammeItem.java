package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.bean.AskCallback;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;

/**
 * Posted when the user asks a question about a programme item; the screen showing it opens the dialog.
 */
public class AskProgrammeItem {

    private final ProgrammeItem programmeItem;

    /**
     * Told when the question was sent; may be null.
     */
    private final AskCallback askCallback;

    /**
     * Builds the event with no callback, so receivers must check getAskCallback for null before
     * calling it.
     */
    public AskProgrammeItem(ProgrammeItem programmeItem) {
        this(programmeItem, null);
    }

    public AskProgrammeItem(ProgrammeItem programmeItem, AskCallback askCallback) {
        this.programmeItem = programmeItem;
        this.askCallback = askCallback;
    }

    public ProgrammeItem getProgrammeItem() {
        return programmeItem;
    }

    public AskCallback getAskCallback() {
        return askCallback;
    }
}
