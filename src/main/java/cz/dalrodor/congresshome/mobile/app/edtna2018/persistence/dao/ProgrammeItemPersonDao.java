package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItemPerson;

import java.util.Date;

/**
 * Reads and writes of programme_item_person rows; Room generates the implementation.
 */
@Dao
public abstract class ProgrammeItemPersonDao extends UpsertDao<ProgrammeItemPerson> implements ISyncDao<ProgrammeItemPerson> {

    /**
     * Declared here so that Room sees the interface's upsert as implemented (it does not match
     * the one inherited from UpsertDao).
     */
    @Override
    public void upsert(ProgrammeItemPerson item) {
        // Update by id first; the insert runs only when the update touched no row.
        super.upsert(item);
    }

    /**
     * Existence by id only; the sync mark and timestamps are not checked.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM programme_item_person WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * Null updated_on counts as older than any limit. With limit 12:00, updated_on 11:30 gives
     * true, while 12:00 or 12:05 gives false.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM programme_item_person WHERE id = :id and (updated_on is null or updated_on < :limit) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date limit);

    /**
     * Sets the sync mark on every person link of the programme item.
     */
    @Override
    @Query("UPDATE programme_item_person SET sync = :sync WHERE programme_item_id = :programmeItemId")
    public abstract void setSync(boolean sync, Long programmeItemId);

    /**
     * Sets the sync mark on the person links with the given ids.
     */
    @Override
    @Query("UPDATE programme_item_person SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Deletes the person links of the programme item whose sync mark equals the given value.
     */
    @Override
    @Query("DELETE FROM programme_item_person WHERE sync = :sync and programme_item_id = :programmeItemId")
    public abstract void deleteAllSync(boolean sync, Long programmeItemId);
}
