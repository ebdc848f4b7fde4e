package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.SurveyCategoryDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyCategory;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the survey categories.
 */
@Singleton
public class SurveyCategoryRepository {

    private final SurveyCategoryDao surveyCategoryDao;

    @Inject
    public SurveyCategoryRepository(AppDatabase database) {
        this.surveyCategoryDao = database.surveyCategoryDao();
    }

    /**
     * Stores the categories the server sent for the menu item and deletes its other categories;
     * emits the given list at once.
     */
    public Observable<List<SurveyCategory>> synchronize(MenuItem menuItem, List<SurveyCategory> categories, boolean checkExisted) {
        for (SurveyCategory category : categories) {
            // Each category is stamped with the menu item's id so it counts among that menu item's
            // rows and is not pruned.
            category.setMenuItem(menuItem.getId());
        }
        // Only this menu item's categories are unmarked and pruned. An empty list removes all of
        // them.
        return SyncSupport.store(surveyCategoryDao, Collections.singletonList(menuItem.getId()), categories, checkExisted);
    }

    /**
     * The categories of the menu item in sequence order.
     */
    public Flowable<List<SurveyCategory>> getByMenuItemId(Long menuItemId) {
        return surveyCategoryDao.getByMenuItemId(menuItemId);
    }

    /**
     * Stores the changed category; returns the number of rows updated.
     */
    public int update(SurveyCategory category) {
        // Returns 0 when no stored row matches the category.
        return surveyCategoryDao.updateSingle(category);
    }
}
