package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Reads and writes of survey_item rows; the implementation is SurveyItemDao_Impl.
 */
public abstract class SurveyItemDao extends BaseDao<SurveyItem> implements ISyncDao<SurveyItem> {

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
     * A Single emits once per subscription, unlike the Flowable counts below; subscribe again to
     * see a changed count.
     */
    public abstract Single<Long> count(Long categoryId);

    public abstract Single<SurveyItem> getByCaption(String caption);

    /**
     * The items of one category, ordered by sequence.
     */
    public abstract Flowable<List<SurveyItem>> getByCategory(Long categoryId);

    /**
     * Marks every row of the category read or unread; returns the number of rows changed.
     */
    public abstract int setRead(boolean read, Long categoryId);

    public abstract Flowable<Long> countUnread(Long categoryId);

    /**
     * Counts the items of all categories of one menu item.
     */
    public abstract Flowable<Long> countForMenuItem(Long menuItemId);

    /**
     * The unread counterpart of countForMenuItem, spanning every category of the menu item.
     */
    public abstract Flowable<Long> countUnreadForMenuItem(Long menuItemId);
}
