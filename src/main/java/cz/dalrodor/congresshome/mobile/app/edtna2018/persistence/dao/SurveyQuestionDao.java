package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyQuestion;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.SurveyQuestionHierarchy;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

/**
 * Reads and writes of survey_question rows; Room generates the implementation.
 */
@Dao
public abstract class SurveyQuestionDao extends UpsertDao<SurveyQuestion> implements ISyncDao<SurveyQuestion> {

    /**
     * Declared here so that Room sees the interface's upsert as implemented (it does not match
     * the one inherited from UpsertDao).
     */
    @Override
    public void upsert(SurveyQuestion item) {
        // The update keeps the stored question row, so answers pointing at its id stay attached;
        // the insert runs only when no row matched.
        super.upsert(item);
    }

    /**
     * True when a question with this id is stored, whatever its sync mark.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM survey_question WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * Strictly before limit, with a null updated_on counted as older. With limit 09:00, a stamp of
     * 08:59 gives true, 09:00 gives false, and an unknown id gives false.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM survey_question WHERE id = :id and (updated_on is null or updated_on < :limit) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date limit);

    /**
     * Sets the sync mark on every question of the survey item.
     */
    @Override
    @Query("UPDATE survey_question SET sync = :sync WHERE survey_item_id = :surveyItemId")
    public abstract void setSync(boolean sync, Long surveyItemId);

    /**
     * Sets the sync mark on the questions with the given ids.
     */
    @Override
    @Query("UPDATE survey_question SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Deletes the questions of the survey item whose sync mark equals the given value.
     */
    @Override
    @Query("DELETE FROM survey_question WHERE sync = :sync and survey_item_id = :surveyItemId")
    public abstract void deleteAllSync(boolean sync, Long surveyItemId);

    /**
     * The questions of the survey item in sequence order.
     */
    @Query("SELECT * FROM survey_question WHERE survey_item_id = :surveyItemId ORDER BY sequence ASC")
    public abstract Flowable<List<SurveyQuestion>> getByItem(Long surveyItemId);

    /**
     * The questions of the survey item in sequence order, each with its answers; re-emits when
     * either table changes.
     */
    @Transaction
    @Query("SELECT * FROM survey_question WHERE survey_item_id = :surveyItemId ORDER BY sequence ASC")
    public abstract Flowable<List<SurveyQuestionHierarchy>> getByItemWithAnswers(Long surveyItemId);
}
