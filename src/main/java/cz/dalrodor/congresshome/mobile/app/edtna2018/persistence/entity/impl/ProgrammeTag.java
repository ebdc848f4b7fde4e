package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;

/**
 * A tag that programme items carry through ProgrammeItemTag. Two tags are equal when their ids
 * are, so a tag shared by several items is saved once.
 */
@Entity(tableName = ProgrammeTag.TABLE_NAME)
public class ProgrammeTag extends BaseEntity {

    public static final String TABLE_NAME = "programme_tag";

    @ColumnInfo(name = "caption")
    private String caption;

    // A colour as Color.parseColor reads it, e.g. "#E53935".
    @ColumnInfo(name = "color")
    private String color;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A tag without an id equals only itself, so unsaved tags are never merged.
        if (o == null || getClass() != o.getClass() || getId() == null) {
            return false;
        }
        // Only the id counts. Tag 5 arriving with two items gives two equal objects, and a HashSet
        // keeps one.
        return getId().equals(((ProgrammeTag) o).getId());
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, consistent with equals.
        return (getId() == null) ? 0 : getId().hashCode();
    }

    // <editor-fold desc="Get/Set">
    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
    // </editor-fold>
}
