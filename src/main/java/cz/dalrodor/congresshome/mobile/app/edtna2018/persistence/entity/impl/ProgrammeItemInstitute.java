package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;

/**
 * Links a ProgrammeItem to an Institute. The institute id is copied from the nested institute
 * before saving.
 */
@Entity(tableName = ProgrammeItemInstitute.TABLE_NAME)
public class ProgrammeItemInstitute extends BaseEntity {

    public static final String TABLE_NAME = "programme_item_institute";

    /**
     * No foreign key or index is declared. Deleting a programme item does not remove these rows
     * through the database.
     */
    @ColumnInfo(name = "programme_item_id")
    private Long programmeItem;

    @ColumnInfo(name = "institute_id")
    private Long instituteId;

    // Not persisted; the institute as the server sends it.
    @Ignore
    private Institute institute;

    // <editor-fold desc="Get/Set">
    public Long getProgrammeItem() {
        return programmeItem;
    }

    public void setProgrammeItem(Long programmeItem) {
        this.programmeItem = programmeItem;
    }

    public Long getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(Long instituteId) {
        this.instituteId = instituteId;
    }

    /**
     * Null after a database load; instituteId is the persisted link.
     */
    public Institute getInstitute() {
        return institute;
    }
    // </editor-fold>
}
