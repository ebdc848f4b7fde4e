/*
 * Converts Date columns to and from a nullable Long of epoch milliseconds; null stays null.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import java.util.Date;

/**
 * Dates are stored as milliseconds since the epoch.
 */
public class DateConverter {

    @TypeConverter
    public static Date toDate(Long timestamp) {
        // Example: 1000L becomes a Date one second after the epoch, and toTimestamp turns that
        // Date back into 1000L.
        return timestamp == null ? null : new Date(timestamp);
    }

    @TypeConverter
    public static Long toTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }
}
