package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.PartnerCategoryType;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PartnerItem;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Reads and writes of partner_item rows; the implementation is PartnerItemDao_Impl.
 */
public abstract class PartnerItemDao extends BaseDao<PartnerItem> implements ISyncDao<PartnerItem> {

    /**
     * Sets the sync flag on every row of the category.
     */
    public abstract void setSync(boolean sync, Long partnerCategoryId);

    /**
     * Sets the sync flag on the rows with the given ids.
     */
    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Deletes the rows of the category whose sync flag equals the given value.
     */
    public abstract void deleteAllSync(boolean sync, Long partnerCategoryId);

    /**
     * Deletes the rows of the category whose id is not in the given ids.
     */
    public abstract void deleteExcept(long[] ids, Long partnerCategoryId);

    /**
     * Counts once when subscribed. getByCategory and getByPartnerCategoryType are Flowables
     * instead.
     */
    public abstract Single<Long> count(Long partnerCategoryId);

    /**
     * With no row of that caption, the Single fails with EmptyResultSetException.
     */
    public abstract Single<PartnerItem> getByCaption(String caption);

    /**
     * The items of one category, ordered by sequence.
     */
    public abstract Flowable<List<PartnerItem>> getByCategory(Long partnerCategoryId);

    /**
     * The items of all categories of the given type, ordered by sequence.
     */
    public abstract Flowable<List<PartnerItem>> getByPartnerCategoryType(
            PartnerCategoryType partnerCategoryType);
}
