package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.support.LoadProgressType;

/**
 * Loading progress of a programme synchronization: the increment count of one kind of part.
 */
public class LoadProgressIncrement {

    private final LoadProgressType type;

    /**
     * Not validated here: zero or negative values are stored as given.
     */
    private final int increment;

    public LoadProgressIncrement(LoadProgressType type, int increment) {
        this.type = type;
        this.increment = increment;
    }
}
