package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItemInstitute;

import java.util.Date;

/**
 * Reads and writes of programme_item_institute rows; Room generates the implementation.
 */
@Dao
public abstract class ProgrammeItemInstituteDao extends UpsertDao<ProgrammeItemInstitute> implements ISyncDao<ProgrammeItemInstitute> {

    /**
     * Declared here so that Room sees the interface's upsert as implemented (it does not match
     * the one inherited from UpsertDao).
     */
    @Override
    public void upsert(ProgrammeItemInstitute item) {
        // Same upsert as UpsertDao: update by id, and insert only if no row was changed.
        super.upsert(item);
    }

    /**
     * True when a link with this id is stored, whatever its sync mark.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM programme_item_institute WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * A missing row gives false. A stored row gives true when updated_on is null or earlier than
     * limit, so a row stamped exactly at limit gives false.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM programme_item_institute WHERE id = :id and (updated_on is null or updated_on < :limit) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date limit);

    /**
     * Sets the sync mark on every institute link of the programme item.
     */
    @Override
    @Query("UPDATE programme_item_institute SET sync = :sync WHERE programme_item_id = :programmeItemId")
    public abstract void setSync(boolean sync, Long programmeItemId);

    /**
     * Sets the sync mark on the institute links with the given ids.
     */
    @Override
    @Query("UPDATE programme_item_institute SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Deletes the institute links of the programme item whose sync mark equals the given value.
     */
    @Override
    @Query("DELETE FROM programme_item_institute WHERE sync = :sync and programme_item_id = :programmeItemId")
    public abstract void deleteAllSync(boolean sync, Long programmeItemId);
}
