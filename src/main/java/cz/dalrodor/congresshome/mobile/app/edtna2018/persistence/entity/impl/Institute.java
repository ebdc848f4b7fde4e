package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;

/**
 * An institute of persons and programme items. Two institutes are equal when their ids are, so
 * the synchronization saves each institute once.
 */
@Entity(tableName = Institute.TABLE_NAME)
public class Institute extends BaseEntity {

    public static final String TABLE_NAME = "institute";

    @ColumnInfo(name = "title")
    private String title;

    /**
     * Only identical instances are equal while the id is null, so unsaved institutes never merge
     * with each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || getId() == null) {
            return false;
        }
        return getId().equals(((Institute) o).getId());
    }

    @Override
    public int hashCode() {
        // The hash changes once an id is set, so an instance added to a hash set before it had an
        // id is not found there afterwards.
        return (getId() == null) ? 0 : getId().hashCode();
    }

    // <editor-fold desc="Get/Set">
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    // </editor-fold>
}
