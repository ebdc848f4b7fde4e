package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ListCategoryDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the list (gallery) categories.
 */
@Singleton
public class ListCategoryRepository {

    private final ListCategoryDao listCategoryDao;

    @Inject
    public ListCategoryRepository(AppDatabase database) {
        this.listCategoryDao = database.listCategoryDao();
    }

    /**
     * Stores the categories the server sent for the menu item and deletes its other categories;
     * emits the given list at once.
     */
    public Observable<List<ListCategory>> synchronize(MenuItem menuItem, List<ListCategory> categories, boolean checkExisted) {
        // Every category is stamped with this menu item's id before storing, replacing any id it
        // arrived with, so all of them fall under this menu item's scope.
        for (ListCategory category : categories) {
            category.setMenuItem(menuItem.getId());
        }
        // The scope is this one menu item, so categories of other menu items stay outside what
        // this call deletes.
        return SyncSupport.store(listCategoryDao, Collections.singletonList(menuItem.getId()), categories, checkExisted);
    }

    /**
     * The categories of the menu item in sequence order; re-emits when the table changes.
     */
    public Flowable<List<ListCategory>> getByMenuItemId(Long menuItemId) {
        return listCategoryDao.getByMenuItemId(menuItemId);
    }

    /**
     * Stores the changed category; returns the number of rows updated.
     */
    public int update(ListCategory category) {
        // Runs on the calling thread and returns the count directly.
        return listCategoryDao.updateSingle(category);
    }
}
