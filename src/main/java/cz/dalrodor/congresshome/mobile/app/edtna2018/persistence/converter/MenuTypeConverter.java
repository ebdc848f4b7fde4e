/*
 * Converts MenuType columns to the constant's name and back, keeping null as null.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.MenuType;

/**
 * MenuType is stored as its constant's name.
 */
public class MenuTypeConverter {

    @TypeConverter
    public static MenuType toEnum(String value) {
        // valueOf matches names exactly and case-sensitively; a stored value with other casing
        // throws.
        return value == null ? null : MenuType.valueOf(value);
    }

    @TypeConverter
    public static String toString(MenuType value) {
        return value == null ? null : value.name();
    }
}
