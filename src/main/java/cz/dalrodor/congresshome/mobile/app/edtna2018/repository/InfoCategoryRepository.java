package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.InfoCategoryDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.InfoCategoryWrapper;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the information categories.
 */
@Singleton
public class InfoCategoryRepository {

    private final InfoCategoryDao infoCategoryDao;

    @Inject
    public InfoCategoryRepository(AppDatabase database) {
        this.infoCategoryDao = database.infoCategoryDao();
    }

    /**
     * Stores the categories the server sent for the menu item and deletes its other categories;
     * emits the given list at once.
     */
    public Observable<List<InfoCategory>> synchronize(MenuItem menuItem, List<InfoCategory> categories, boolean checkExisted) {
        // Every category is attached to this menu item, whatever parent the server gave.
        for (InfoCategory category : categories) {
            category.setMenuItem(menuItem.getId());
        }
        return SyncSupport.store(infoCategoryDao, Collections.singletonList(menuItem.getId()), categories, checkExisted);
    }

    /**
     * The categories of the menu item in sequence order, each with its items; re-emits when
     * either table changes.
     */
    public Flowable<List<InfoCategoryWrapper>> getWrapperByMenuItemId(Long menuItemId) {
        // The Flowable never completes on its own; dispose of the subscription to stop the
        // updates.
        return infoCategoryDao.getWrapperByMenuItemId(menuItemId);
    }

    /**
     * Stores the changed category; returns the number of rows updated.
     */
    public int update(InfoCategory category) {
        // Runs on the calling thread; 0 means no stored row has the category's id.
        return infoCategoryDao.updateSingle(category);
    }
}
