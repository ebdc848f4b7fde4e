package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.InfoCategoryWrapper;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Reads and writes of the info_category table beyond BaseDao. Implemented by
 * InfoCategoryDao_Impl.
 */
public abstract class InfoCategoryDao extends BaseDao<InfoCategory> implements ISyncDao<InfoCategory> {

    /**
     * Sets the sync mark on every category of the menu item.
     */
    public abstract void setSync(boolean sync, Long menuItem);

    /**
     * Deletes the categories of the menu item whose sync mark equals the given value.
     */
    public abstract void deleteAllSync(boolean sync, Long menuItem);

    /**
     * Counts once per subscription. Unlike getByMenuItemId and getWrapperByMenuItemId, it does not
     * re-emit on changes.
     */
    public abstract Single<Long> count(Long menuItem);

    /**
     * Fails with EmptyResultSetException when no category has the caption, so subscribers need an
     * error path.
     */
    public abstract Single<InfoCategory> getByCaption(String caption);

    /**
     * The categories of the menu item in sequence order.
     */
    public abstract Flowable<List<InfoCategory>> getByMenuItemId(Long menuItem);

    /**
     * The categories of the menu item in sequence order, each with its items; re-emits when
     * either table changes.
     */
    public abstract Flowable<List<InfoCategoryWrapper>> getWrapperByMenuItemId(Long menuItem);

    /**
     * Deletes the categories of the menu item whose id is not in ids.
     */
    public abstract void deleteExcept(long[] ids, Long menuItem);

    /**
     * Sets the sync mark on the categories with the given ids.
     */
    public abstract void setSync(boolean sync, long[] ids);
}
