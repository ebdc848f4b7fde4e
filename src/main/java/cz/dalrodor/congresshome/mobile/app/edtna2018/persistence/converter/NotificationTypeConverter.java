/*
 * Converts NotificationType values to the constant's name and back, keeping null as null.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.NotificationType;

/**
 * NotificationType is stored as its constant's name.
 */
public class NotificationTypeConverter {

    /**
     * A stored name with different spelling, casing or surrounding spaces makes valueOf throw
     * IllegalArgumentException.
     */
    @TypeConverter
    public static NotificationType toEnum(String value) {
        return value == null ? null : NotificationType.valueOf(value);
    }

    @TypeConverter
    public static String toString(NotificationType value) {
        return value == null ? null : value.name();
    }
}
