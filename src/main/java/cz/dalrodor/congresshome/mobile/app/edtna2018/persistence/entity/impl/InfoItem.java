/*
 * Room entity for info_item rows, each belonging to one InfoCategory through info_category_id. Its
 * deferred key deletes the items when their category is deleted. Besides caption and sequence, a
 * row carries an optional Icon, an InfoViewType value, two link strings, a ResourceFile flattened
 * under the document_ prefix, and a read flag. Unlike the categories' buttonClicked, read is
 * returned unchanged by its getter.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.InfoViewType;

@Entity(
        tableName = InfoItem.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = InfoCategory.class,
                        parentColumns = {"id"},
                        childColumns = {"info_category_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class InfoItem extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "info_item";

    // Parent category id, indexed for the cascade delete and for listing a category's items.
    @ColumnInfo(name = "info_category_id", index = true)
    @NonNull
    private Long infoCategory;

    // NOT NULL in the schema; a null sequence makes the insert fail.
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    // Embedded without a prefix, so Icon's column names are used as they are and must differ from
    // every other column in this table.
    @Embedded
    private Icon icon;

    // Nullable; an item with no stored type returns null here.
    @ColumnInfo(name = "info_view_type")
    private InfoViewType infoViewType;

    @ColumnInfo(name = "link")
    private String link;

    @ColumnInfo(name = "view_link")
    private String viewLink;

    // The document_ prefix keeps ResourceFile's column names distinct within info_item. The field
    // can read back null when all of those columns are null.
    @Embedded(prefix = "document_")
    ResourceFile document;

    // Starts false for new objects, but getRead returns the raw field. A null loaded from the
    // column or passed to setRead therefore comes back null, and unboxing it throws.
    @ColumnInfo(name = "read")
    private Boolean read = false;

    // <editor-fold desc="Get/Set">
    public InfoViewType getInfoViewType() {
        return infoViewType;
    }

    public void setInfoViewType(InfoViewType infoViewType) {
        this.infoViewType = infoViewType;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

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

    public String getViewLink() {
        return viewLink;
    }

    public void setViewLink(String viewLink) {
        this.viewLink = viewLink;
    }

    public ResourceFile getDocument() {
        return document;
    }

    public void setDocument(ResourceFile document) {
        this.document = document;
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
    public Long getInfoCategory() {
        return infoCategory;
    }

    public void setInfoCategory(@NonNull Long infoCategory) {
        this.infoCategory = infoCategory;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }
    // </editor-fold>
}
