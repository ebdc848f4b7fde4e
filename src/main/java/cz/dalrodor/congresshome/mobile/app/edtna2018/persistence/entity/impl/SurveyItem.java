/*
 * Room entity for survey_item: one survey in a SurveyCategory, keyed by survey_category_id. It is
 * also the parent that SurveyQuestion rows point to through their own foreign key. Besides the
 * caption and texts, it holds three Boolean state flags and the embedded SurveyOptions columns,
 * all in the same row. The question list is carried only in memory and is never written by Room.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.SurveyOptions;

import java.util.List;

/**
 * One survey. Each belongs to a SurveyCategory and is deleted with it; the deferred key allows
 * either insert order inside a transaction.
 */
@Entity(
        tableName = SurveyItem.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = SurveyCategory.class,
                        parentColumns = {"id"},
                        childColumns = {"survey_category_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class SurveyItem extends BaseEntity implements IHasSequence {

    // The @Entity annotation takes its table name from this constant. SurveyQuestion's foreign key
    // refers to this entity by class, not by this string.
    public static final String TABLE_NAME = "survey_item";

    // Id of the parent SurveyCategory. It is indexed because it is the foreign key's child column,
    // so cascades from survey_category need no full table scan.
    @ColumnInfo(name = "survey_category_id", index = true)
    @NonNull
    private Long surveyCategory;

    // Position among the surveys of one category, read and written through IHasSequence.
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    @ColumnInfo(name = "description")
    private String description;

    // Text shown when the answers are about to be sent.
    @ColumnInfo(name = "thanks")
    private String thanks;

    @ColumnInfo(name = "password")
    private String password;

    // The flags start false for new items; the getters return null as stored when a column is
    // empty.
    @ColumnInfo(name = "read")
    private Boolean read = false;

    @ColumnInfo(name = "unlocked")
    private Boolean unlocked = false;

    @ColumnInfo(name = "finished")
    private Boolean finished = false;

    // Embedded without a prefix: the columns are final_survey and synchronizable.
    @Embedded
    private SurveyOptions options;

    // Not persisted; filled by synchronization and may be null.
    @Ignore
    private List<SurveyQuestion> surveyQuestions;

    // <editor-fold desc="Get/Set">

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThanks() {
        return thanks;
    }

    public void setThanks(String thanks) {
        this.thanks = thanks;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    // Unlike SurveyCategory.getButtonClicked, this getter does not map null to false. A caller
    // that unboxes the result, as in if (item.getRead()), throws NullPointerException when the
    // column is null.
    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Boolean getUnlocked() {
        return unlocked;
    }

    public void setUnlocked(Boolean unlocked) {
        this.unlocked = unlocked;
    }

    public Boolean getFinished() {
        return finished;
    }

    public void setFinished(Boolean finished) {
        this.finished = finished;
    }

    // Room leaves this null when all the embedded columns of a row are null, so check it before
    // calling SurveyOptions getters.
    public SurveyOptions getOptions() {
        return options;
    }

    public void setOptions(SurveyOptions options) {
        this.options = options;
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
    public Long getSurveyCategory() {
        return surveyCategory;
    }

    // The existence of the category is not checked here. With the deferred key, a missing parent
    // fails only when the transaction commits.
    public void setSurveyCategory(@NonNull Long surveyCategory) {
        this.surveyCategory = surveyCategory;
    }

    // Returns the list as assigned. It stays null until something sets it, because Room skips
    // @Ignore fields.
    public List<SurveyQuestion> getSurveyQuestions() {
        return surveyQuestions;
    }
    // </editor-fold>
}
