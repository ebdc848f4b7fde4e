package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeDay;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

/**
 * Reads and writes of programme_day rows; Room generates the implementation.
 */
@Dao
public abstract class ProgrammeDayDao extends UpsertDao<ProgrammeDay> implements ISyncDao<ProgrammeDay> {

    /**
     * Declared here so that Room sees the interface's upsert as implemented (it does not match
     * the one inherited from UpsertDao).
     */
    @Override
    public void upsert(ProgrammeDay item) {
        // Forwards unchanged; anything added here would apply only to programme_day rows.
        super.upsert(item);
    }

    /**
     * Any day with the id counts, whichever programme holds it and whatever its sync mark. The
     * result is 0 or 1, never null.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM programme_day WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * True for a day updated before the limit or never updated. A day updated exactly at the
     * limit, or an id with no row, gives false.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM programme_day WHERE id = :id and (updated_on is null or updated_on < :limit) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date limit);

    /**
     * Sets the sync mark on every day of the programme.
     */
    @Override
    @Query("UPDATE programme_day SET sync = :sync WHERE programme_id = :programmeId")
    public abstract void setSync(boolean sync, Long programmeId);

    /**
     * Sets the sync mark on the days with the given ids.
     */
    @Override
    @Query("UPDATE programme_day SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Deletes the days of the programme whose sync mark equals the given value.
     */
    @Override
    @Query("DELETE FROM programme_day WHERE sync = :sync and programme_id = :programmeId")
    public abstract void deleteAllSync(boolean sync, Long programmeId);

    /**
     * The days of the programmes of the menu item, by date.
     */
    @Query("SELECT d.* FROM programme_day d, programme p WHERE p.id = d.programme_id and p.menuitem_id = :menuItemId "
            + "ORDER BY d.date, d.id")
    public abstract Flowable<List<ProgrammeDay>> getByMenuItemId(Long menuItemId);

    /**
     * The days of the final programmes, by date.
     */
    @Query("SELECT d.* FROM programme_day d, programme p WHERE p.id = d.programme_id and p.final_programme = 1 "
            + "ORDER BY d.date, d.id")
    public abstract Flowable<List<ProgrammeDay>> getAllFinal();
}
