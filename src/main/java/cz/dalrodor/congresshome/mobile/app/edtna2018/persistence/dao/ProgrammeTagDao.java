package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

/**
 * Reads and writes of programme_tag rows; Room generates the implementation. Tags have no parent,
 * so they are only upserted.
 */
@Dao
public abstract class ProgrammeTagDao extends UpsertDao<ProgrammeTag> {

    /**
     * Not an override, since this DAO does not implement ISyncDao. True when a tag with this id is
     * stored.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM programme_tag WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * True for a stored tag whose updated_on is null or before limit. A missing tag, or one
     * stamped at or after limit, gives false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM programme_tag WHERE id = :id and (updated_on is null or updated_on < :limit) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date limit);

    /**
     * The tags the items of the menu item's programmes carry, by caption.
     */
    @Query("SELECT DISTINCT t.* FROM programme_tag t, programme_item_tag pit, programme_item i, programme_hall h, "
            + "programme_day d, programme p WHERE pit.programme_tag_id = t.id and i.id = pit.programme_item_id "
            + "and h.id = i.programme_hall_id and d.id = h.programme_day_id and p.id = d.programme_id "
            + "and p.menuitem_id = :menuItemId ORDER BY t.caption")
    public abstract Flowable<List<ProgrammeTag>> getByMenuItemId(Long menuItemId);

    /**
     * The tags of the item, by caption.
     */
    @Query("SELECT t.* FROM programme_tag t, programme_item_tag pit WHERE pit.programme_tag_id = t.id "
            + "and pit.programme_item_id = :programmeItemId ORDER BY t.caption")
    public abstract Flowable<List<ProgrammeTag>> getByProgrammeItemId(Long programmeItemId);
}
