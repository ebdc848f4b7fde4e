package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Programme;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.Date;

/**
 * Reads and writes of programme rows; Room generates the implementation.
 */
@Dao
public abstract class ProgrammeDao extends UpsertDao<Programme> implements ISyncDao<Programme> {

    /**
     * Declared here so that Room sees the interface's upsert as implemented (it does not match
     * the one inherited from UpsertDao).
     */
    @Override
    public void upsert(Programme item) {
        // Forwards to UpsertDao's upsert unchanged, so programme rows get the same upsert as every
        // UpsertDao table. Anything added here would apply to this table only.
        super.upsert(item);
    }

    /**
     * Any programme row with the id counts, final or not, and whatever its sync mark. EXISTS
     * yields 0 or 1, so the result is never null.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM programme WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * The comparison is strict: a programme updated exactly at the limit is not older. One whose
     * updated_on is null always is. A false result covers both a recent row and no row at all, so
     * pair it with exists to tell them apart.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM programme WHERE id = :id and (updated_on is null or updated_on < :limit) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date limit);

    /**
     * Sets the sync mark on every programme of the menu item.
     */
    @Override
    @Query("UPDATE programme SET sync = :sync WHERE menuitem_id = :menuItemId")
    public abstract void setSync(boolean sync, Long menuItemId);

    /**
     * Sets the sync mark on the programmes with the given ids.
     */
    @Override
    @Query("UPDATE programme SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Deletes the programmes of the menu item whose sync mark equals the given value.
     */
    @Override
    @Query("DELETE FROM programme WHERE sync = :sync and menuitem_id = :menuItemId")
    public abstract void deleteAllSync(boolean sync, Long menuItemId);

    /**
     * Number of programmes marked final.
     */
    @Query("SELECT count(*) FROM programme WHERE final_programme = 1")
    public abstract Single<Long> countAllFinal();

    /**
     * The programme that holds the item through its hall and day.
     */
    @Query("SELECT p.* FROM programme p, programme_day d, programme_hall h, programme_item i "
            + "WHERE i.id = :programmeItemId and h.id = i.programme_hall_id and d.id = h.programme_day_id "
            + "and p.id = d.programme_id LIMIT 1")
    public abstract Maybe<Programme> getByProgrammeItemId(Long programmeItemId);

    /**
     * The caption of the menu entry whose programme holds the item.
     */
    @Query("SELECT m.caption FROM menu_item m, programme p, programme_day d, programme_hall h, programme_item i "
            + "WHERE i.id = :programmeItemId and h.id = i.programme_hall_id and d.id = h.programme_day_id "
            + "and p.id = d.programme_id and m.id = p.menuitem_id LIMIT 1")
    public abstract Maybe<String> getCaptionByProgrammeItemId(Long programmeItemId);
}
