/*
 * Two Boolean flags, highlight and chair, stored as columns of an embedding entity. Both getters
 * return false when the field is null.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

public class ProgrammeItemPersonOptions implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized copies readable after compatible changes to the
     * fields.
     */
    private static final long serialVersionUID = 1L;

    @ColumnInfo(name = "highlight")
    private Boolean highlight = false;

    @ColumnInfo(name = "chair")
    private Boolean chair = false;


    public Boolean getHighlight() {
        return (highlight == null) ? false : highlight;
    }
    public void setHighlight(Boolean highlight) {
        this.highlight = highlight;
    }

    public Boolean getChair() {
        return (chair == null) ? false : chair;
    }
    public void setChair(Boolean chair) {
        this.chair = chair;
    }
}
