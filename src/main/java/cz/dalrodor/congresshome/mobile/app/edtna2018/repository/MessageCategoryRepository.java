package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.MessageCategoryDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageCategory;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes of the message categories.
 */
@Singleton
public class MessageCategoryRepository {

    private final MessageCategoryDao messageCategoryDao;

    @Inject
    public MessageCategoryRepository(AppDatabase database) {
        this.messageCategoryDao = database.messageCategoryDao();
    }

    /**
     * Stores the categories the server sent for the menu item and deletes its other categories;
     * emits the given list at once.
     */
    public Observable<List<MessageCategory>> synchronize(MenuItem menuItem, List<MessageCategory> categories, boolean checkExisted) {
        for (MessageCategory category : categories) {
            // Every category is stamped with this menu item's id before storing, replacing any id
            // it arrived with, so all of them fall under this menu item's scope.
            category.setMenuItem(menuItem.getId());
        }
        // The scope is this one menu item, so categories of other menu items stay outside what
        // this call deletes.
        return SyncSupport.store(messageCategoryDao, Collections.singletonList(menuItem.getId()), categories, checkExisted);
    }

    /**
     * The categories of the menu item in sequence order; re-emits when the table changes.
     */
    public Flowable<List<MessageCategory>> getByMenuItemId(Long menuItemId) {
        return messageCategoryDao.getByMenuItemId(menuItemId);
    }

    /**
     * Stores the changed category; returns the number of rows updated.
     */
    public int update(MessageCategory category) {
        // Runs on the calling thread and returns the count directly.
        return messageCategoryDao.updateSingle(category);
    }
}
