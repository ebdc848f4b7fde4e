package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.SurveyAnswerDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyAnswer;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyQuestion;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the survey answers.
 */
@Singleton
public class SurveyAnswerRepository {

    private final SurveyAnswerDao surveyAnswerDao;

    @Inject
    public SurveyAnswerRepository(AppDatabase database) {
        this.surveyAnswerDao = database.surveyAnswerDao();
    }

    /**
     * Stores the answers the server sent for the question and deletes its other answers; emits
     * the given list at once.
     */
    public Observable<List<SurveyAnswer>> synchronize(SurveyQuestion question, List<SurveyAnswer> answers, boolean checkExisted) {
        for (SurveyAnswer answer : answers) {
            // The answers are stamped with the question's id so they belong to the parent whose
            // other answers are about to be deleted.
            answer.setSurveyQuestion(question.getId());
        }
        // An empty list deletes every stored answer of the question.
        return SyncSupport.store(surveyAnswerDao, Collections.singletonList(question.getId()), answers, checkExisted);
    }

    /**
     * The answers of the question in sequence order.
     */
    public Flowable<List<SurveyAnswer>> getByQuestion(Long surveyQuestionId) {
        return surveyAnswerDao.getByQuestion(surveyQuestionId);
    }

    /**
     * Stores what the user gave in the answers; returns the number of rows updated.
     */
    public int update(List<SurveyAnswer> answers) {
        // This is the sum of what updateSingle reports per answer. An answer with no stored row
        // adds nothing, so the result can be lower than the list size. An empty list gives 0.
        int updated = 0;
        for (SurveyAnswer answer : answers) {
            updated += surveyAnswerDao.updateSingle(answer);
        }
        return updated;
    }
}
