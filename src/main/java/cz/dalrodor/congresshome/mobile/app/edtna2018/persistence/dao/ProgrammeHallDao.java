package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.Date;
import java.util.List;

/**
 * Reads and writes of programme_hall rows; Room generates the implementation.
 */
@Dao
public abstract class ProgrammeHallDao extends UpsertDao<ProgrammeHall> implements ISyncDao<ProgrammeHall> {

    /**
     * Declared here so that Room sees the interface's upsert as implemented (it does not match
     * the one inherited from UpsertDao).
     */
    @Override
    public void upsert(ProgrammeHall item) {
        // Delegates to UpsertDao: an update by id, then an insert only when that update changed no
        // row.
        super.upsert(item);
    }

    /**
     * True when a hall with this id is stored, regardless of its sync mark or timestamps.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM programme_hall WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * True only for a stored row whose updated_on is null or strictly before limit. With limit
     * 10:00, a row stamped 09:59 gives true, 10:00 gives false, and a missing id gives false.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM programme_hall WHERE id = :id and (updated_on is null or updated_on < :limit) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date limit);

    /**
     * Sets the sync mark on every hall of the day.
     */
    @Override
    @Query("UPDATE programme_hall SET sync = :sync WHERE programme_day_id = :programmeDayId")
    public abstract void setSync(boolean sync, Long programmeDayId);

    /**
     * Sets the sync mark on the halls with the given ids.
     */
    @Override
    @Query("UPDATE programme_hall SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Deletes the halls of the day whose sync mark equals the given value.
     */
    @Override
    @Query("DELETE FROM programme_hall WHERE sync = :sync and programme_day_id = :programmeDayId")
    public abstract void deleteAllSync(boolean sync, Long programmeDayId);

    /**
     * The halls of all days of the final programmes.
     */
    @Query("SELECT h.* FROM programme_hall h, programme_day d, programme p "
            + "WHERE d.id = h.programme_day_id and p.id = d.programme_id and p.final_programme = 1 "
            + "ORDER BY p.id, d.id, h.id")
    public abstract Flowable<List<ProgrammeHall>> getAllFinal();

    /**
     * The halls of the day.
     */
    @Query("SELECT * FROM programme_hall WHERE programme_day_id = :programmeDayId ORDER BY id")
    public abstract Flowable<List<ProgrammeHall>> getByProgrammeDayId(Long programmeDayId);

    /**
     * The hall of the item.
     */
    @Query("SELECT h.* FROM programme_hall h, programme_item i WHERE i.id = :programmeItemId and h.id = i.programme_hall_id LIMIT 1")
    public abstract Maybe<ProgrammeHall> getByProgrammeItemId(Long programmeItemId);
}
