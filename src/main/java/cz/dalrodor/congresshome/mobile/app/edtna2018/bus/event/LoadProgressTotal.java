package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.support.LoadProgressType;

/**
 * Loading progress of a programme synchronization: the total count of one kind of part.
 */
public class LoadProgressTotal {

    private final LoadProgressType type;

    /**
     * The whole count of this type for the synchronization, not the number done so far.
     */
    private final int total;

    public LoadProgressTotal(LoadProgressType type, int total) {
        this.type = type;
        this.total = total;
    }
}
