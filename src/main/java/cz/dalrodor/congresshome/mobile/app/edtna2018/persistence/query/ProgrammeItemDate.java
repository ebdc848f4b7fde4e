package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.query;

import android.arch.persistence.room.ColumnInfo;

import java.util.Date;

/**
 * The start time of one favourite programme item, as read by ProgrammeItemDao.getMyProgrammeDays.
 */
public class ProgrammeItemDate {

    /**
     * The name must match the query's result column. Room maps Date only through a type converter,
     * so one must be registered where the query runs.
     */
    @ColumnInfo(name = "day_time_from")
    private Date dayTimeFrom;

    // <editor-fold desc="Get/Set">
    public Date getDayTimeFrom() {
        return dayTimeFrom;
    }

    public void setDayTimeFrom(Date dayTimeFrom) {
        this.dayTimeFrom = dayTimeFrom;
    }
    // </editor-fold>
}
