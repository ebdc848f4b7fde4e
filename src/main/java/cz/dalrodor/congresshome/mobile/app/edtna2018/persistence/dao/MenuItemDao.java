package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Reads and writes of the menu_item table beyond BaseDao. Implemented by MenuItemDao_Impl; its
 * get() emits only the top-level items.
 */
public abstract class MenuItemDao extends BaseDao<MenuItem> implements ISyncDao<MenuItem> {

    /**
     * Sets the sync mark on every menu item of the event.
     */
    public abstract void setSync(boolean sync, Long eventId);

    /**
     * Deletes the menu items of the event whose sync mark equals the given value.
     */
    public abstract void deleteAllSync(boolean sync, Long eventId);

    /**
     * Counts once per subscription and does not follow later changes.
     */
    public abstract Single<Long> count(Long eventId);

    /**
     * Fails with EmptyResultSetException when no menu item has the caption.
     */
    public abstract Single<MenuItem> getByCaption(String caption);

    /**
     * Items flagged as homepage panels, ordered by parent and sequence.
     */
    public abstract Flowable<List<MenuItem>> getHomepagePanels();

    /**
     * Counts once, while getHomepagePanels keeps emitting.
     */
    public abstract Single<Long> countHomepagePanels();

    /**
     * Deletes child items of the event whose own id and parent id are both not in ids; returns
     * the number deleted.
     */
    public abstract int deleteExcept(long[] ids, Long eventId);

    /**
     * Deletes the children of one parent in the event whose id is not in ids; returns the number
     * deleted.
     */
    public abstract int deleteExcept(long[] ids, Long eventId, Long parentId);

    /**
     * Sets the sync mark on the menu items with the given ids.
     */
    public abstract void setSync(boolean sync, long[] ids);
}
