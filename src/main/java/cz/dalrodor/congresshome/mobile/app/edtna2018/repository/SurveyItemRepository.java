package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.SurveyItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the surveys.
 */
@Singleton
public class SurveyItemRepository {

    private final SurveyItemDao surveyItemDao;

    @Inject
    public SurveyItemRepository(AppDatabase database) {
        this.surveyItemDao = database.surveyItemDao();
    }

    /**
     * Stores the surveys the server sent for the category and deletes its other surveys; a survey
     * already stored keeps its finished flag. Emits the given list at once.
     */
    public Observable<List<SurveyItem>> synchronize(SurveyCategory category, List<SurveyItem> items, boolean checkExisted) {
        for (SurveyItem item : items) {
            // The category id is stamped so the survey belongs to the parent being pruned.
            item.setSurveyCategory(category.getId());
            // The finished flag comes from the user, not the server. It is copied from the stored
            // row first, because the upsert in SyncSupport.store would otherwise overwrite it. New
            // surveys keep the flag they arrived with. This costs one load per survey.
            SurveyItem stored = surveyItemDao.load(item.getId());
            if (stored != null) {
                item.setFinished(stored.getFinished());
            }
        }
        // Only this category's surveys are unmarked and pruned.
        return SyncSupport.store(surveyItemDao, Collections.singletonList(category.getId()), items, checkExisted);
    }

    /**
     * The surveys of the category in sequence order.
     */
    public Flowable<List<SurveyItem>> getByCategoryId(Long surveyCategoryId) {
        return surveyItemDao.getByCategory(surveyCategoryId);
    }

    /**
     * Sets the read flag on every survey of the category; returns the number of rows changed.
     */
    public int setRead(boolean read, Long surveyCategoryId) {
        // Returns 0 when the category has no stored surveys.
        return surveyItemDao.setRead(read, surveyCategoryId);
    }

    /**
     * Stores the changed survey; returns the number of rows updated.
     */
    public int update(SurveyItem item) {
        return surveyItemDao.updateSingle(item);
    }
}
