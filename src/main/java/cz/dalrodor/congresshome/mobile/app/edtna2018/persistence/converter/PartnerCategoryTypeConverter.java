/*
 * Converts PartnerCategoryType columns to the constant's name and back; null maps to null both
 * ways.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.PartnerCategoryType;

/**
 * PartnerCategoryType is stored as its constant's name.
 */
public class PartnerCategoryTypeConverter {

    @TypeConverter
    public static PartnerCategoryType toEnum(String value) {
        return value == null ? null : PartnerCategoryType.valueOf(value);
    }

    /**
     * Because names are stored rather than ordinal positions, reordering constants is harmless,
     * but renaming one is not.
     */
    @TypeConverter
    public static String toString(PartnerCategoryType value) {
        return value == null ? null : value.name();
    }
}
