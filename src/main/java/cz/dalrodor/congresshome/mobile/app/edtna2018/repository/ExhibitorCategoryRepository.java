package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ExhibitorCategoryDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ExhibitorCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes of the exhibitor categories.
 */
@Singleton
public class ExhibitorCategoryRepository {

    private final ExhibitorCategoryDao exhibitorCategoryDao;

    @Inject
    public ExhibitorCategoryRepository(AppDatabase database) {
        this.exhibitorCategoryDao = database.exhibitorCategoryDao();
    }

    /**
     * Stores the categories the server sent for the menu item and deletes its other categories;
     * emits the given list at once.
     */
    public Observable<List<ExhibitorCategory>> synchronize(MenuItem menuItem, List<ExhibitorCategory> categories, boolean checkExisted) {
        // Every category is attached to this menu item, whatever parent the server gave.
        for (ExhibitorCategory category : categories) {
            category.setMenuItem(menuItem.getId());
        }
        return SyncSupport.store(exhibitorCategoryDao, Collections.singletonList(menuItem.getId()), categories, checkExisted);
    }
}
