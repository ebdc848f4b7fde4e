package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.SurveyQuestionDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyQuestion;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.SurveyQuestionHierarchy;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the survey questions.
 */
@Singleton
public class SurveyQuestionRepository {

    private final SurveyQuestionDao surveyQuestionDao;

    @Inject
    public SurveyQuestionRepository(AppDatabase database) {
        this.surveyQuestionDao = database.surveyQuestionDao();
    }

    /**
     * Stores the questions the server sent for the survey and deletes its other questions; emits
     * the given list at once.
     */
    public Observable<List<SurveyQuestion>> synchronize(SurveyItem surveyItem, List<SurveyQuestion> questions, boolean checkExisted) {
        for (SurveyQuestion question : questions) {
            // Questions are stamped with the survey's id so they count among its rows and survive
            // the delete.
            question.setSurveyItem(surveyItem.getId());
        }
        // An empty list deletes every stored question of the survey.
        return SyncSupport.store(surveyQuestionDao, Collections.singletonList(surveyItem.getId()), questions, checkExisted);
    }

    /**
     * The questions of the survey in sequence order.
     */
    public Flowable<List<SurveyQuestion>> getByItem(Long surveyItemId) {
        return surveyQuestionDao.getByItem(surveyItemId);
    }

    /**
     * The questions of the survey in sequence order, each with its stored answers.
     */
    public Flowable<List<SurveyQuestionHierarchy>> getByItemWithAnswers(Long surveyItemId) {
        return surveyQuestionDao.getByItemWithAnswers(surveyItemId);
    }
}
