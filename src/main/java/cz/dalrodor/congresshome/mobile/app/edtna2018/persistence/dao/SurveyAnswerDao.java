package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyAnswer;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

/**
 * Reads and writes of survey_answer rows; Room generates the implementation.
 */
@Dao
public abstract class SurveyAnswerDao extends UpsertDao<SurveyAnswer> implements ISyncDao<SurveyAnswer> {

    /**
     * Declared here so that Room sees the interface's upsert as implemented (it does not match
     * the one inherited from UpsertDao).
     */
    @Override
    public void upsert(SurveyAnswer item) {
        // Update first so a stored answer keeps its row; insert only when the update changed
        // nothing.
        super.upsert(item);
    }

    /**
     * True when an answer with this id is stored, independent of the sync mark.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM survey_answer WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * Null updated_on counts as older. With limit 08:00, an answer updated 07:59 gives true, one
     * updated 08:00 gives false, and an unknown id gives false.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM survey_answer WHERE id = :id and (updated_on is null or updated_on < :limit) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date limit);

    /**
     * Sets the sync mark on every answer of the question.
     */
    @Override
    @Query("UPDATE survey_answer SET sync = :sync WHERE survey_question_id = :surveyQuestionId")
    public abstract void setSync(boolean sync, Long surveyQuestionId);

    /**
     * Sets the sync mark on the answers with the given ids.
     */
    @Override
    @Query("UPDATE survey_answer SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Deletes the answers of the question whose sync mark equals the given value.
     */
    @Override
    @Query("DELETE FROM survey_answer WHERE sync = :sync and survey_question_id = :surveyQuestionId")
    public abstract void deleteAllSync(boolean sync, Long surveyQuestionId);

    /**
     * The answers of the question in sequence order; re-emits when the table changes.
     */
    @Query("SELECT * FROM survey_answer WHERE survey_question_id = :surveyQuestionId ORDER BY sequence ASC")
    public abstract Flowable<List<SurveyAnswer>> getByQuestion(Long surveyQuestionId);
}
