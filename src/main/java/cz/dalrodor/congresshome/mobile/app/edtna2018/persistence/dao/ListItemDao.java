package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListItem;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Reads and writes of list_item rows; the implementation is ListItemDao_Impl.
 */
public abstract class ListItemDao extends BaseDao<ListItem> implements ISyncDao<ListItem> {

    /**
     * Sets the sync flag on every row of the category.
     */
    public abstract void setSync(boolean sync, Long listCategoryId);

    /**
     * Sets the sync flag on the rows with the given ids.
     */
    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Deletes the rows of the category whose sync flag equals the given value.
     */
    public abstract void deleteAllSync(boolean sync, Long listCategoryId);

    /**
     * Deletes the rows of the category whose id is not in the given ids.
     */
    public abstract void deleteExcept(long[] ids, Long listCategoryId);

    /**
     * Unlike the Single counts of the other item DAOs, this one is a Flowable and keeps emitting
     * while subscribed.
     */
    public abstract Flowable<Long> count(Long listCategoryId);

    /**
     * Fails with EmptyResultSetException when no row has the caption.
     */
    public abstract Single<ListItem> getByCaption(String caption);

    /**
     * The items of one category, ordered by sequence.
     */
    public abstract Flowable<List<ListItem>> getByCategory(Long listCategoryId);

    /**
     * Marks every row of the category read or unread; returns the number of rows changed.
     */
    public abstract int setRead(boolean read, Long listCategoryId);

    /**
     * A Flowable, so it keeps emitting while subscribed.
     */
    public abstract Flowable<Long> countUnread(Long listCategoryId);

    /**
     * Counts the items of all categories of one menu item.
     */
    public abstract Flowable<Long> countForMenuItem(Long menuItemId);

    /**
     * Same scope as countForMenuItem: every category of the menu item.
     */
    public abstract Flowable<Long> countUnreadForMenuItem(Long menuItemId);
}
