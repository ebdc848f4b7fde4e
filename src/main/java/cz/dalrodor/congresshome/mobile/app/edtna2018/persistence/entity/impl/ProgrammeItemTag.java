package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;

/**
 * Links a ProgrammeItem to a ProgrammeTag. The tag id is copied from the nested tag before
 * saving.
 */
@Entity(tableName = ProgrammeItemTag.TABLE_NAME)
public class ProgrammeItemTag extends BaseEntity {

    public static final String TABLE_NAME = "programme_item_tag";

    /**
     * No foreign key is declared, so these links outlive a deleted programme item unless removed
     * explicitly.
     */
    @ColumnInfo(name = "programme_item_id")
    private Long programmeItem;

    @ColumnInfo(name = "programme_tag_id")
    private Long programmeTagId;

    // Not persisted; the tag as the server sends it.
    @Ignore
    private ProgrammeTag programmeTag;

    // <editor-fold desc="Get/Set">
    public Long getProgrammeItem() {
        return programmeItem;
    }

    public void setProgrammeItem(Long programmeItem) {
        this.programmeItem = programmeItem;
    }

    /**
     * Persisted copy of the nested tag's id.
     */
    public Long getProgrammeTagId() {
        return programmeTagId;
    }

    public void setProgrammeTagId(Long programmeTagId) {
        this.programmeTagId = programmeTagId;
    }

    public ProgrammeTag getProgrammeTag() {
        return programmeTag;
    }
    // </editor-fold>
}
