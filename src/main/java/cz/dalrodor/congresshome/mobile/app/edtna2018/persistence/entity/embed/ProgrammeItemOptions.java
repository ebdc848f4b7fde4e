/*
 * Five Boolean flags plus an optional cancellation text, stored as columns of an embedding entity.
 * Every Boolean getter maps null to false, and that is not always the field's starting value:
 * canNote and canFavorite start true, so setting either one to null reads back as false instead of
 * returning to true.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

public class ProgrammeItemOptions implements Serializable  {

    @ColumnInfo(name = "canceled")
    private Boolean canceled = false;

    /**
     * Starts true for new objects, but a null column loaded by Room still reads as false through
     * getCanNote.
     */
    @ColumnInfo(name = "can_note")
    private Boolean canNote = true;

    @ColumnInfo(name = "can_rate")
    private Boolean canRate = false;

    @ColumnInfo(name = "can_ask")
    private Boolean canAsk = false;

    @ColumnInfo(name = "can_favorite")
    private Boolean canFavorite = true;

    @ColumnInfo(name = "canceled_text")
    private String canceledText;


    public Boolean getCanceled() {
        return (canceled == null) ? false : canceled;
    }
    public void setCanceled(Boolean canceled) {
        this.canceled = canceled;
    }

    public Boolean getCanNote() {
        return (canNote == null) ? false : canNote;
    }
    public void setCanNote(Boolean canNote) {
        this.canNote = canNote;
    }

    public Boolean getCanRate() {
        return (canRate == null) ? false : canRate;
    }
    public void setCanRate(Boolean canRate) {
        this.canRate = canRate;
    }

    public Boolean getCanAsk() {
        return (canAsk == null) ? false : canAsk;
    }
    public void setCanAsk(Boolean canAsk) {
        this.canAsk = canAsk;
    }

    public Boolean getCanFavorite() {
        return (canFavorite == null) ? false : canFavorite;
    }
    public void setCanFavorite(Boolean canFavorite) {
        this.canFavorite = canFavorite;
    }

    /**
     * Not null-mapped: returns null when no text was set, even when canceled is true.
     */
    public String getCanceledText() {
        return canceledText;
    }
    public void setCanceledText(String canceledText) {
        this.canceledText = canceledText;
    }
}
