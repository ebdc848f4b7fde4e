package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;

/**
 * Posted when a programme item was changed and stored (favourite, rating, note, question). The
 * dispatcher is the hash code of the list that made the change, so that list can ignore it; 0
 * when no list made it.
 */
public class ProgrammeItemChange {

    private final ProgrammeItem programmeItem;

    /**
     * The identity hash code of the list that made the change. Receivers compare it with their own
     * hashCode() to skip changes they made themselves.
     */
    private final int dispatcherHashcode;

    /**
     * Dispatcher 0 means no list made the change, so no list skips it.
     */
    public ProgrammeItemChange(ProgrammeItem programmeItem) {
        this(programmeItem, 0);
    }

    public ProgrammeItemChange(ProgrammeItem programmeItem, int dispatcherHashcode) {
        this.programmeItem = programmeItem;
        this.dispatcherHashcode = dispatcherHashcode;
    }

    public ProgrammeItem getProgrammeItem() {
        return programmeItem;
    }

    public int getDispatcherHashcode() {
        return dispatcherHashcode;
    }
}
