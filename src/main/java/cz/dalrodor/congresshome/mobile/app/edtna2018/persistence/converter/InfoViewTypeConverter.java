/*
 * Converts InfoViewType columns to the constant's name and back; null maps to null both ways.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.InfoViewType;

/**
 * InfoViewType is stored as its constant's name.
 */
public class InfoViewTypeConverter {

    @TypeConverter
    public static InfoViewType toEnum(String value) {
        // A stored name that matches no constant makes valueOf throw, so renaming a constant
        // breaks rows already stored.
        return value == null ? null : InfoViewType.valueOf(value);
    }

    @TypeConverter
    public static String toString(InfoViewType value) {
        return value == null ? null : value.name();
    }
}
