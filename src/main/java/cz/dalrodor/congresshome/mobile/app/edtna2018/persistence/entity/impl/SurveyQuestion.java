/*
 * Room entity for survey_question: one question of a SurveyItem, keyed by survey_item_id, with a
 * caption, an answer type and a sequence from IHasSequence. SurveyQuestionTypeConverter converts
 * the type to and from its column value. The answer list stays in memory only.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.SurveyQuestionTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.SurveyQuestionType;

import java.util.List;

/**
 * One question of a SurveyItem, deleted with it. The deferred key allows either insert order
 * inside a transaction.
 */
@Entity(
        tableName = SurveyQuestion.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = SurveyItem.class,
                        parentColumns = {"id"},
                        childColumns = {"survey_item_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class SurveyQuestion extends BaseEntity implements IHasSequence {

    // The @Entity annotation takes its table name from this constant, so the name has a single
    // definition.
    public static final String TABLE_NAME = "survey_question";

    // Id of the parent SurveyItem. It is indexed as the foreign key's child column, so deleting a
    // survey can cascade to its questions without a full table scan.
    @ColumnInfo(name = "survey_item_id", index = true)
    @NonNull
    private Long surveyItem;

    // Order of the question within its survey, read and written through IHasSequence.
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    // How the question is answered; stored as the constant's name.
    @ColumnInfo(name = "survey_question_type")
    @TypeConverters(SurveyQuestionTypeConverter.class)
    private SurveyQuestionType surveyQuestionType;

    // Not persisted; filled by synchronization and may be null.
    @Ignore
    private List<SurveyAnswer> surveyAnswers;

    // <editor-fold desc="Get/Set">

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    // Returns null when the column is null, because the field is not @NonNull. A switch over a
    // null result throws NullPointerException.
    public SurveyQuestionType getSurveyQuestionType() {
        return surveyQuestionType;
    }

    public void setSurveyQuestionType(SurveyQuestionType surveyQuestionType) {
        this.surveyQuestionType = surveyQuestionType;
    }

    @NonNull
    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    @NonNull
    public Long getSurveyItem() {
        return surveyItem;
    }

    public void setSurveyItem(@NonNull Long surveyItem) {
        this.surveyItem = surveyItem;
    }

    // Room skips @Ignore fields, so this is null until something assigns it.
    public List<SurveyAnswer> getSurveyAnswers() {
        return surveyAnswers;
    }
    // </editor-fold>
}
