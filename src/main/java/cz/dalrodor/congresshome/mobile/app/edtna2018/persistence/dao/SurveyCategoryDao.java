package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyCategory;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

/**
 * Reads and writes of survey_category rows; Room generates the implementation.
 */
@Dao
public abstract class SurveyCategoryDao extends UpsertDao<SurveyCategory> implements ISyncDao<SurveyCategory> {

    /**
     * Declared here so that Room sees the interface's upsert as implemented (it does not match
     * the one inherited from UpsertDao).
     */
    @Override
    public void upsert(SurveyCategory item) {
        // Update by id, then insert only when the update matched no row, as in UpsertDao.
        super.upsert(item);
    }

    /**
     * Checks the id alone; the sync mark and timestamps play no part.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM survey_category WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * True when the category is stored and its updated_on is null or before limit. With limit
     * 14:00, a stamp of 13:00 gives true, 14:00 gives false, and no row gives false.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM survey_category WHERE id = :id and (updated_on is null or updated_on < :limit) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date limit);

    /**
     * Sets the sync mark on every category of the menu item.
     */
    @Override
    @Query("UPDATE survey_category SET sync = :sync WHERE menuitem_id = :menuItemId")
    public abstract void setSync(boolean sync, Long menuItemId);

    /**
     * Sets the sync mark on the categories with the given ids.
     */
    @Override
    @Query("UPDATE survey_category SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Deletes the categories of the menu item whose sync mark equals the given value.
     */
    @Override
    @Query("DELETE FROM survey_category WHERE sync = :sync and menuitem_id = :menuItemId")
    public abstract void deleteAllSync(boolean sync, Long menuItemId);

    /**
     * The categories of the menu item in sequence order; re-emits when the table changes.
     */
    @Query("SELECT * FROM survey_category WHERE menuitem_id = :menuItemId ORDER BY sequence ASC")
    public abstract Flowable<List<SurveyCategory>> getByMenuItemId(Long menuItemId);
}
