/*
 * Converts BlockType columns to and from the constant's name, mapping null to null both ways.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.BlockType;

/**
 * BlockType is stored as its constant's name.
 */
public class BlockTypeConverter {

    /**
     * valueOf throws IllegalArgumentException for a stored name that matches no constant, for
     * example after a constant is renamed.
     */
    @TypeConverter
    public static BlockType toEnum(String value) {
        return value == null ? null : BlockType.valueOf(value);
    }

    @TypeConverter
    public static String toString(BlockType value) {
        return value == null ? null : value.name();
    }
}
