package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ExhibitorItem;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Reads and writes of exhibitor_item rows; the implementation is ExhibitorItemDao_Impl.
 */
public abstract class ExhibitorItemDao extends BaseDao<ExhibitorItem> implements ISyncDao<ExhibitorItem> {

    /**
     * Sets the sync flag on every row of the category.
     */
    public abstract void setSync(boolean sync, Long categoryId);

    /**
     * Sets the sync flag on the rows with the given ids.
     */
    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Deletes the rows of the category whose sync flag equals the given value.
     */
    public abstract void deleteAllSync(boolean sync, Long categoryId);

    /**
     * Deletes the rows of the category whose id is not in the given ids.
     */
    public abstract void deleteExcept(long[] ids, Long categoryId);

    /**
     * A Single counts once when subscribed and does not follow later changes, unlike
     * getByCategory.
     */
    public abstract Single<Long> count(Long categoryId);

    /**
     * When no row has the caption, the Single fails with EmptyResultSetException instead of
     * emitting.
     */
    public abstract Single<ExhibitorItem> getByCaption(String caption);

    /**
     * The items of one category, ordered by sequence.
     */
    public abstract Flowable<List<ExhibitorItem>> getByCategory(Long categoryId);
}
