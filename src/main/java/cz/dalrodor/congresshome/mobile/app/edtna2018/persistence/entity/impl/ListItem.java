/*
 * Room entity for one entry of a list tab: caption, optional link, short and long text, a read
 * flag, and optional embedded parts for an icon, a map position, a document, and an image and a
 * video, each with a thumbnail. The tab is referenced by raw id in list_category_id, so removing
 * the ListCategory row removes its items. Each media slot is a ResourceFile stored under its own
 * column prefix, which keeps the five copies of the same columns apart in one table. Order within
 * the tab comes from sequence through IHasSequence.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.Icon;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.MapCoordinates;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;

/**
 * Each item belongs to one ListCategory and is deleted with it. The deferred key allows either
 * insert order inside a transaction.
 */
@Entity(
        tableName = ListItem.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = ListCategory.class,
                        parentColumns = {"id"},
                        childColumns = {"list_category_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class ListItem extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "list_item";

    // Indexed for per-tab lookups and for the cascade from ListCategory. It is NOT NULL, so an
    // item must be given its tab's id before insert.
    @ColumnInfo(name = "list_category_id", index = true)
    @NonNull
    private Long listCategory;

    // NOT NULL position, read and written through IHasSequence.
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    // NOT NULL: an item without a caption cannot be inserted.
    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    @ColumnInfo(name = "link")
    private String link;

    @ColumnInfo(name = "description_short")
    private String descriptionShort;

    @ColumnInfo(name = "description_long")
    private String descriptionLong;

    // Starts false for new items, so they count as unread (read = 0) until marked.
    @ColumnInfo(name = "read")
    private Boolean read = false;

    // Icon and map coordinates are embedded without a prefix; the files use prefixes so that their
    // columns stay apart.
    @Embedded
    private Icon icon;

    // This is also embedded without a prefix, so MapCoordinates' column names must not clash with
    // ListItem's or Icon's own names, or Room rejects the entity.
    @Embedded
    private MapCoordinates mapCoordinates;

    // With the prefix, each ResourceFile column is stored as document_ followed by its own name.
    // When document is null, all those columns are NULL, and Room reads the field back as null
    // when they all are.
    @Embedded(prefix = "document_")
    private ResourceFile document;

    // Thumbnail and full file are separate embedded copies, so an item can carry either one
    // without the other.
    @Embedded(prefix = "img_thumb_")
    private ResourceFile imageThumb;

    @Embedded(prefix = "img_file_")
    private ResourceFile imageFile;

    @Embedded(prefix = "video_thumb_")
    private ResourceFile videoThumb;

    @Embedded(prefix = "video_file_")
    private ResourceFile videoFile;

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

    // Returns the field unchanged. It can be null if setRead(null) was called or the stored column
    // was NULL; unlike getButtonClicked in the category entities, there is no fallback to false.
    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public MapCoordinates getMapCoordinates() {
        return mapCoordinates;
    }

    public void setMapCoordinates(MapCoordinates mapCoordinates) {
        this.mapCoordinates = mapCoordinates;
    }

    public ResourceFile getDocument() {
        return document;
    }

    public void setDocument(ResourceFile document) {
        this.document = document;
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

    public ResourceFile getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(ResourceFile videoThumb) {
        this.videoThumb = videoThumb;
    }

    public ResourceFile getVideoFile() {
        return videoFile;
    }

    public void setVideoFile(ResourceFile videoFile) {
        this.videoFile = videoFile;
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

    // Returns the raw tab id, not a ListCategory object.
    @NonNull
    public Long getListCategory() {
        return listCategory;
    }

    public void setListCategory(@NonNull Long listCategory) {
        this.listCategory = listCategory;
    }
    // </editor-fold>
}
