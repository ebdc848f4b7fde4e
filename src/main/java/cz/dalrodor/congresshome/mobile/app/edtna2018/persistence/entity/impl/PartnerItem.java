/*
 * Maps one partner entry to a Room table row: its category id, position, caption, optional link
 * and two descriptions, plus two image file references flattened into prefixed columns. The object
 * is a plain mutable holder that Room fills and reads through its getters and setters, and the
 * sequence column gives the position exposed through IHasSequence.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;

/**
 * Each item belongs to one PartnerCategory and is removed with it. The key is checked at commit,
 * so batch imports may insert items before their category.
 */
@Entity(
        tableName = PartnerItem.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = PartnerCategory.class,
                        parentColumns = {"id"},
                        childColumns = {"partner_category_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class PartnerItem extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "partner_item";

    // Holds the parent category's id, not the object. @NonNull makes the column NOT NULL, and the
    // index lets the cascade delete and per-category queries find rows without a full table scan.
    @ColumnInfo(name = "partner_category_id", index = true)
    @NonNull
    private Long partnerCategory;

    // This is the item's position. The column is NOT NULL, so set it before insert or the row is
    // rejected.
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    // Optional, as are both descriptions below; these columns accept null.
    @ColumnInfo(name = "link")
    private String link;

    @ColumnInfo(name = "description_short")
    private String descriptionShort;

    @ColumnInfo(name = "description_long")
    private String descriptionLong;

    // The prefixes keep the two embedded ResourceFile objects in separate columns.
    @Embedded(prefix = "img_thumb_")
    private ResourceFile imageThumb;

    // Stored as img_file_* columns; Room leaves the field null on read when all of those columns
    // are null.
    @Embedded(prefix = "img_file_")
    private ResourceFile imageFile;

    // <editor-fold desc="Get/Set">

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public void setDescriptionShort(String descriptionShort) {
        this.descriptionShort = descriptionShort;
    }

    public String getDescriptionLong() {
        return descriptionLong;
    }

    public void setDescriptionLong(String descriptionLong) {
        this.descriptionLong = descriptionLong;
    }

    public ResourceFile getImageThumb() {
        return imageThumb;
    }

    public void setImageThumb(ResourceFile imageThumb) {
        this.imageThumb = imageThumb;
    }

    public ResourceFile getImageFile() {
        return imageFile;
    }

    public void setImageFile(ResourceFile imageFile) {
        this.imageFile = imageFile;
    }

    // Exposes the NOT NULL position through IHasSequence; the value is returned as stored, with no
    // default.
    @NonNull
    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    // Returns the category id that the deferred foreign key checks at commit.
    @NonNull
    public Long getPartnerCategory() {
        return partnerCategory;
    }

    public void setPartnerCategory(@NonNull Long partnerCategory) {
        this.partnerCategory = partnerCategory;
    }
    // </editor-fold>
}
