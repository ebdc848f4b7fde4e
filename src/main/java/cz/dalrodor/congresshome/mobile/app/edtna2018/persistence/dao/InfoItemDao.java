package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Reads and writes of the info_item table beyond BaseDao. Implemented by InfoItemDao_Impl.
 */
public abstract class InfoItemDao extends BaseDao<InfoItem> implements ISyncDao<InfoItem> {

    /**
     * Sets the sync mark on every item of the category.
     */
    public abstract void setSync(boolean sync, Long categoryId);

    /**
     * Deletes the items of the category whose sync mark equals the given value.
     */
    public abstract void deleteAllSync(boolean sync, Long categoryId);

    /**
     * Sets the read flag on every item of the category; returns the number of rows changed.
     */
    public abstract int setRead(boolean read, Long categoryId);

    /**
     * Counts once when subscribed, while countForMenuItem and countUnreadForMenuItem are Flowables
     * that keep emitting.
     */
    public abstract Single<Long> count(Long categoryId);

    /**
     * Number of items in all categories of the menu item.
     */
    public abstract Flowable<Long> countForMenuItem(Long menuItemId);

    /**
     * Number of unread items in all categories of the menu item.
     */
    public abstract Flowable<Long> countUnreadForMenuItem(Long menuItemId);

    /**
     * A caption with no row fails the Single with EmptyResultSetException.
     */
    public abstract Single<InfoItem> getByCaption(String caption);

    /**
     * The items of the category in sequence order.
     */
    public abstract Flowable<List<InfoItem>> getByCategory(Long categoryId);

    /**
     * Deletes the items of the category whose id is not in ids.
     */
    public abstract void deleteExcept(long[] ids, Long categoryId);

    /**
     * Sets the sync mark on the items with the given ids.
     */
    public abstract void setSync(boolean sync, long[] ids);
}
