package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.support.LoadProgressType;

/**
 * Loading progress of a programme synchronization: whether the progress of one kind of part is
 * unknown for now.
 */
public class LoadProgressIndeterminate {

    private final LoadProgressType type;

    /**
     * False means the progress of this kind of part is known again. Each kind is reported
     * separately by its type.
     */
    private final boolean indeterminate;

    public LoadProgressIndeterminate(LoadProgressType type, boolean indeterminate) {
        this.type = type;
        this.indeterminate = indeterminate;
    }
}
