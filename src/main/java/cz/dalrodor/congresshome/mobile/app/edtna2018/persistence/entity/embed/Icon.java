/*
 * Plain value holder: each string has one getter and one setter, and nothing checks or converts
 * it.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

/**
 * An icon name and its colour, stored as two columns of the owning table.
 */
public class Icon implements Serializable {

    /**
     * Fixed so serialized copies stay readable after compatible class changes; otherwise Java
     * derives the id from the class shape.
     */
    private static final long serialVersionUID = 1L;

    @ColumnInfo(name = "icon_type")
    private String iconType;

    @ColumnInfo(name = "icon_color")
    private String iconColor;

    public String getIconType() {
        return iconType;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }
}
