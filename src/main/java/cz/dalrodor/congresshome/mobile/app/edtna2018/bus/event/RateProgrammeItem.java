package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.bean.RatingCallback;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;

/**
 * Posted when the user rates a programme item; the screen showing it opens the dialog.
 */
public class RateProgrammeItem {

    /**
     * The item the dialog rates.
     */
    private final ProgrammeItem programmeItem;

    /**
     * Told when the rating was sent; may be null.
     */
    private final RatingCallback ratingCallback;

    /**
     * For callers that need no answer once the rating is sent; the callback stays null.
     */
    public RateProgrammeItem(ProgrammeItem programmeItem) {
        this(programmeItem, null);
    }

    public RateProgrammeItem(ProgrammeItem programmeItem, RatingCallback ratingCallback) {
        this.programmeItem = programmeItem;
        this.ratingCallback = ratingCallback;
    }

    public ProgrammeItem getProgrammeItem() {
        return programmeItem;
    }

    public RatingCallback getRatingCallback() {
        return ratingCallback;
    }
}
