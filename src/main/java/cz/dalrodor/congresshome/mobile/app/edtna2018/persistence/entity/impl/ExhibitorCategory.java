/*
 * Room entity for exhibitor_category rows, each attached to a MenuItem row through menuitem_id.
 * Deleting that MenuItem row deletes its categories by cascade. The key is deferred, so the check
 * runs only at transaction commit, and a category may be inserted before its MenuItem within one
 * transaction. ExhibitorItem rows point back here by id, but exhibitorItems is not persisted and
 * stays null until a caller fills it.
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

@Entity(
        tableName = ExhibitorCategory.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = MenuItem.class,
                        parentColumns = {"id"},
                        childColumns = {"menuitem_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class ExhibitorCategory extends BaseEntity implements IHasSequence {

    // Used by the @Entity annotation; changing the string changes the table Room maps, and
    // existing databases would need migrating to it.
    public static final String TABLE_NAME = "exhibitor_category";

    // Stores the parent MenuItem's id, not the object. The index lets the cascade and lookups by
    // parent find child rows without scanning the table.
    @ColumnInfo(name = "menuitem_id", index = true)
    @NonNull
    private Long menuItem;

    // @NonNull makes this a NOT NULL column in Room's schema, so inserting a row with a null
    // sequence fails with a constraint error.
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

    // Nullable column; getButtonClicked reads null as false.
    @ColumnInfo(name = "button_clicked")
    private Boolean buttonClicked;

    // Not a column: Room neither writes nor loads it, so it is null after a query.
    @Ignore
    private List<ExhibitorItem> exhibitorItems;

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

    public List<ExhibitorItem> getExhibitorItems() {
        return exhibitorItems;
    }

    public void setExhibitorItems(List<ExhibitorItem> exhibitorItems) {
        this.exhibitorItems = exhibitorItems;
    }
    // </editor-fold>
}
