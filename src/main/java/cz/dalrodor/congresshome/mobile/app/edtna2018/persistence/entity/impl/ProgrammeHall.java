/*
 * Holds one hall row of a programme day, with its day id and caption; the top-level items are
 * carried on the object in memory only.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;

import java.util.List;

/**
 * One hall of a ProgrammeDay, deleted with it.
 */
@Entity(
        tableName = ProgrammeHall.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = ProgrammeDay.class,
                        parentColumns = {"id"},
                        childColumns = {"programme_day_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class ProgrammeHall extends BaseEntity {

    public static final String TABLE_NAME = "programme_hall";

    // Id of the parent day, NOT NULL; the index serves the cascade from ProgrammeDay and lookups
    // by day.
    @ColumnInfo(name = "programme_day_id", index = true)
    @NonNull
    private Long programmeDay;

    // Nullable display text; no default is set.
    @ColumnInfo(name = "caption")
    private String caption;

    // Not persisted; the top-level items of the hall, filled from the server data before
    // synchronization.
    @Ignore
    private List<ProgrammeItem> programmeItems;

    // <editor-fold desc="Get/Set">
    @NonNull
    public Long getProgrammeDay() {
        return programmeDay;
    }

    // A day id that does not exist is accepted here and rejected only when the transaction
    // commits.
    public void setProgrammeDay(@NonNull Long programmeDay) {
        this.programmeDay = programmeDay;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    // Returns the list as set, or null for halls read by Room. Nested child items are reached
    // through each item's own children, not this list.
    public List<ProgrammeItem> getProgrammeItems() {
        return programmeItems;
    }

    public void setProgrammeItems(List<ProgrammeItem> programmeItems) {
        this.programmeItems = programmeItems;
    }
    // </editor-fold>
}
