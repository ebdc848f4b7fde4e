/*
 * Room uses these two static methods to store SurveyQuestionType in a text column and read it
 * back; null maps to null both ways.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter;

import android.arch.persistence.room.TypeConverter;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.SurveyQuestionType;

/**
 * SurveyQuestionType is stored as its constant's name.
 */
public class SurveyQuestionTypeConverter {

    @TypeConverter
    public static SurveyQuestionType toEnum(String value) {
        // valueOf throws IllegalArgumentException when a stored name matches no constant, such as
        // after a rename.
        return value == null ? null : SurveyQuestionType.valueOf(value);
    }

    @TypeConverter
    public static String toString(SurveyQuestionType value) {
        return value == null ? null : value.name();
    }
}
