package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ListItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListItem;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes of the list (gallery) items.
 */
@Singleton
public class ListItemRepository {

    private final ListItemDao listItemDao;

    @Inject
    public ListItemRepository(AppDatabase database) {
        this.listItemDao = database.listItemDao();
    }

    /**
     * Stores the items the server sent for the category and deletes its other items; emits the
     * given list at once.
     */
    public Observable<List<ListItem>> synchronize(ListCategory category, List<ListItem> items, boolean checkExisted) {
        for (ListItem item : items) {
            // Every item is stamped with this category's id before storing, replacing any id it
            // arrived with, so all of them fall under this category's scope.
            item.setListCategory(category.getId());
        }
        // The scope is this one category, so items of other categories are outside what this call
        // deletes.
        return SyncSupport.store(listItemDao, Collections.singletonList(category.getId()), items, checkExisted);
    }

    /**
     * The items of the category in sequence order; re-emits when the table changes.
     */
    public Flowable<List<ListItem>> getByCategory(Long listCategoryId) {
        return listItemDao.getByCategory(listCategoryId);
    }

    /**
     * Sets the read flag on every item of the category; returns the number of rows changed.
     */
    public int setRead(boolean read, Long listCategoryId) {
        // Runs on the calling thread; one call changes every item of the category, not a single
        // item.
        return listItemDao.setRead(read, listCategoryId);
    }
}
