/*
 * Room entity for one group of partners under a menu entry: caption, optional description and
 * button, a button_clicked flag and a PartnerCategoryType kind. The entry is linked by the raw id
 * in menuitem_id, which is indexed and cascaded. The kind is converted to and from its column by
 * the converter named on that field alone. PartnerItem objects can be held in partnerItems in
 * memory, which Room neither stores nor loads. sequence gives the group's place among its siblings
 * through IHasSequence.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.PartnerCategoryTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.PartnerCategoryType;

import java.util.List;

/**
 * A group of partners under a MenuItem, removed with it. The type lets partner items be picked by
 * the kind of their category (see PartnerItemDao.getByPartnerCategoryType).
 */
@Entity(
        tableName = PartnerCategory.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = MenuItem.class,
                        parentColumns = {"id"},
                        childColumns = {"menuitem_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class PartnerCategory extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "partner_category";

    // NOT NULL, so each group must be given its menu entry's id before insert. The index keeps
    // per-entry lookups and the cascade from MenuItem from scanning the table.
    @ColumnInfo(name = "menuitem_id", index = true)
    @NonNull
    private Long menuItem;

    // NOT NULL: inserting a group without a sequence fails.
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    // NOT NULL: a group without a caption cannot be inserted.
    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    @ColumnInfo(name = "description")
    private String description;

    @ColumnInfo(name = "button")
    private String button;

    // Nullable column; getButtonClicked maps NULL to false.
    @ColumnInfo(name = "button_clicked")
    private Boolean buttonClicked;

    // Stored as the constant's name.
    @ColumnInfo(name = "partner_category_type")
    @TypeConverters(PartnerCategoryTypeConverter.class)
    private PartnerCategoryType partnerCategoryType;

    // Not persisted; the list is filled separately (e.g. by synchronization) and may be null.
    @Ignore
    private List<PartnerItem> partnerItems;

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

    // For example, a field left null reads as false. Because Room goes through this getter for the
    // private field, a null is also stored as false (0).
    public Boolean getButtonClicked() {
        return (buttonClicked == null) ? false : buttonClicked;
    }

    public void setButtonClicked(Boolean buttonClicked) {
        this.buttonClicked = buttonClicked;
    }

    // Null when no kind was set or the stored column is NULL.
    public PartnerCategoryType getPartnerCategoryType() {
        return partnerCategoryType;
    }

    public void setPartnerCategoryType(PartnerCategoryType partnerCategoryType) {
        this.partnerCategoryType = partnerCategoryType;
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

    // Returns the raw menu entry id, not a MenuItem object.
    @NonNull
    public Long getMenuItem() {
        return menuItem;
    }

    public void setMenuItem(@NonNull Long menuItem) {
        this.menuItem = menuItem;
    }

    // Returns the in-memory list unchanged. It is null until filled, and Room never loads it.
    public List<PartnerItem> getPartnerItems() {
        return partnerItems;
    }
    // </editor-fold>
}
