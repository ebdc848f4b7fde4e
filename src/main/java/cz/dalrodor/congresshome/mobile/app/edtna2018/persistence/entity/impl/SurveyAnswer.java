/*
 * Stores one answer row of a survey question: its question id, order, caption and three nullable
 * typed value columns. Room reads and writes it through the setters. The value columns have no
 * defaults, so any that are never set stay null.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IHasSequence;

/**
 * One answer of a SurveyQuestion, deleted with it. The answer_value_* columns hold what the user
 * entered or chose; which of them is used depends on the question's type.
 */
@Entity(
        tableName = SurveyAnswer.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = SurveyQuestion.class,
                        parentColumns = {"id"},
                        childColumns = {"survey_question_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class SurveyAnswer extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "survey_answer";

    // Question id, NOT NULL and indexed for the cascade from SurveyQuestion. Because the key is
    // deferred, a missing question is rejected only at commit.
    @ColumnInfo(name = "survey_question_id", index = true)
    @NonNull
    private Long surveyQuestion;

    // Position exposed through IHasSequence; an insert with null is rejected by the NOT NULL
    // column.
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    // May be empty for answers that only hold a typed value.
    @ColumnInfo(name = "caption")
    private String caption;

    // Boxed types keep NULL distinct from false or 0. For example, a row with only a string value
    // reads back null here and in the number column.
    @ColumnInfo(name = "answer_value_boolean")
    private Boolean answerValueBoolean;

    // Double holds both whole and decimal numbers; SQLite stores it as REAL.
    @ColumnInfo(name = "answer_value_number")
    private Double answerValueNumber;

    @ColumnInfo(name = "answer_value_string")
    private String answerValueString;

    // <editor-fold desc="Get/Set">

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    // Returns the boxed value; unboxing a null result throws NullPointerException.
    public Boolean getAnswerValueBoolean() {
        return answerValueBoolean;
    }

    public void setAnswerValueBoolean(Boolean answerValueBoolean) {
        this.answerValueBoolean = answerValueBoolean;
    }

    public Double getAnswerValueNumber() {
        return answerValueNumber;
    }

    public void setAnswerValueNumber(Double answerValueNumber) {
        this.answerValueNumber = answerValueNumber;
    }

    public String getAnswerValueString() {
        return answerValueString;
    }

    public void setAnswerValueString(String answerValueString) {
        this.answerValueString = answerValueString;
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

    // Returns the question id, not a SurveyQuestion object.
    @NonNull
    public Long getSurveyQuestion() {
        return surveyQuestion;
    }

    public void setSurveyQuestion(@NonNull Long surveyQuestion) {
        this.surveyQuestion = surveyQuestion;
    }
    // </editor-fold>
}
