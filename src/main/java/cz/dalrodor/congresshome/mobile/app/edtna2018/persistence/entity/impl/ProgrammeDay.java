/*
 * Holds one day row of a programme, with its programme id, caption and date; the list of halls
 * stays on the object and is not stored.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;

import java.util.Date;
import java.util.List;

/**
 * One day of a Programme, deleted with it.
 */
@Entity(
        tableName = ProgrammeDay.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = Programme.class,
                        parentColumns = {"id"},
                        childColumns = {"programme_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class ProgrammeDay extends BaseEntity {

    public static final String TABLE_NAME = "programme_day";

    // Id of the parent programme. It is NOT NULL and indexed, so the cascade from Programme and
    // per-programme queries avoid a full scan.
    @ColumnInfo(name = "programme_id", index = true)
    @NonNull
    private Long programme;

    @ColumnInfo(name = "caption")
    private String caption;

    // The day's midnight; my programme lists the favourites from there for 24 hours.
    @ColumnInfo(name = "date")
    private Date date;

    // Not persisted; filled from the server data before synchronization.
    @Ignore
    private List<ProgrammeHall> programmeHalls;

    // <editor-fold desc="Get/Set">
    @NonNull
    public Long getProgramme() {
        return programme;
    }

    // Changes the row's parent. Because the key is deferred, a programme id that does not exist
    // fails only at commit.
    public void setProgramme(@NonNull Long programme) {
        this.programme = programme;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    // Returns the stored Date object itself, not a copy, so changes made to it alter this day.
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    // Null after a Room query, since the field is @Ignore and starts unset.
    public List<ProgrammeHall> getProgrammeHalls() {
        return programmeHalls;
    }

    public void setProgrammeHalls(List<ProgrammeHall> programmeHalls) {
        this.programmeHalls = programmeHalls;
    }
    // </editor-fold>
}
