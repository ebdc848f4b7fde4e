/*
 * Converts MessageCategoryType values to the constant's name and back; null maps to null both
 * ways.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.MessageCategoryType;

/**
 * MessageCategoryType is stored as its constant's name.
 */
public class MessageCategoryTypeConverter {

    @TypeConverter
    public static MessageCategoryType toEnum(String value) {
        return value == null ? null : MessageCategoryType.valueOf(value);
    }

    /**
     * name() ignores any toString override, so the stored text is always the constant's declared
     * name.
     */
    @TypeConverter
    public static String toString(MessageCategoryType value) {
        return value == null ? null : value.name();
    }
}
