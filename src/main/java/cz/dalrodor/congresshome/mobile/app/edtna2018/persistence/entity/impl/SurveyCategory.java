/*
 * Room entity for the survey_category table, one row per survey category linked to its MenuItem
 * through menuitem_id. Room reads and writes the persisted fields through the getters and setters.
 * The survey item list exists only in memory. Sequence comes from IHasSequence, which SurveyItem
 * and SurveyQuestion in this package also implement.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IHasSequence;

import java.util.List;

/**
 * A group of surveys under a MenuItem, removed with it; the deferred key is checked only at
 * commit.
 */
@Entity(
        tableName = SurveyCategory.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = MenuItem.class,
                        parentColumns = {"id"},
                        childColumns = {"menuitem_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class SurveyCategory extends BaseEntity implements IHasSequence {

    // The @Entity annotation takes its table name from this constant, so changing it renames the
    // table in the schema.
    public static final String TABLE_NAME = "survey_category";

    // Id of the parent MenuItem. It is indexed because it is the foreign key's child column, so
    // deleting a parent and cascading to these rows does not need a full table scan.
    @ColumnInfo(name = "menuitem_id", index = true)
    @NonNull
    private Long menuItem;

    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    @ColumnInfo(name = "description")
    private String description;

    @ColumnInfo(name = "button")
    private String button;

    @ColumnInfo(name = "button_clicked")
    private Boolean buttonClicked;

    // Not persisted; the list is filled separately (e.g. by synchronization) and may be null.
    @Ignore
    private List<SurveyItem> surveyItems;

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

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public Boolean getButtonClicked() {
        // A null column comes back as false, so callers can unbox the result without a check. The
        // setter still stores null as given.
        return (buttonClicked == null) ? false : buttonClicked;
    }

    public void setButtonClicked(Boolean buttonClicked) {
        this.buttonClicked = buttonClicked;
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
    public Long getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(@NonNull Long menuItem) {
        this.menuItem = menuItem;
    }

    // Because of @Ignore, Room never fills this list. It holds whatever was assigned, or null if
    // nothing was.
    public List<SurveyItem> getSurveyItems() {
        return surveyItems;
    }
    // </editor-fold>
}
