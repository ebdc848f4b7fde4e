/*
 * Room entity for exhibitor_item rows, each tied to one ExhibitorCategory through
 * exhibitor_category_id. Deleting a category cascades to its items. Categories in turn cascade
 * from MenuItem, so removing a MenuItem row clears both levels. The foreign key is deferred, so
 * items and their category can be written in either order inside one transaction, provided the
 * parent exists at commit. Two ResourceFile objects are flattened into the same row under
 * different column prefixes.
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

@Entity(
        tableName = ExhibitorItem.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = ExhibitorCategory.class,
                        parentColumns = {"id"},
                        childColumns = {"exhibitor_category_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class ExhibitorItem extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "exhibitor_item";

    // Parent category id, indexed for the cascade delete and for fetching all items of a category.
    @ColumnInfo(name = "exhibitor_category_id", index = true)
    @NonNull
    private Long exhibitorCategory;

    // NOT NULL in the schema because of @NonNull; a null set here fails on insert.
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    @ColumnInfo(name = "link")
    private String link;

    @ColumnInfo(name = "place")
    private String place;

    @ColumnInfo(name = "description_short")
    private String descriptionShort;

    @ColumnInfo(name = "description_long")
    private String descriptionLong;

    // The img_thumb_ prefix is added to every ResourceFile column name, which keeps these columns
    // apart from imageFile's. Without either prefix, two fields would map to the same column names
    // and Room would reject the entity.
    @Embedded(prefix = "img_thumb_")
    ResourceFile imageThumb;

    @Embedded(prefix = "img_file_")
    ResourceFile imageFile;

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

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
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

    // When every embedded column in the row is null, Room sets the embedded field to null on read,
    // so this can return null.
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
    public Long getExhibitorCategory() {
        return exhibitorCategory;
    }

    public void setExhibitorCategory(@NonNull Long exhibitorCategory) {
        this.exhibitorCategory = exhibitorCategory;
    }

    // </editor-fold>
}
