package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.MessageItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageItem;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the messages.
 */
@Singleton
public class MessageItemRepository {

    private final MessageItemDao messageItemDao;

    @Inject
    public MessageItemRepository(AppDatabase database) {
        this.messageItemDao = database.messageItemDao();
    }

    /**
     * The messages of the category, or of all categories when the id is null, newest first; emits
     * again whenever message_item changes.
     */
    public Flowable<List<MessageItem>> getByMessageCategoryId(Long messageCategoryId) {
        return messageItemDao.getByMessageCategoryId(messageCategoryId);
    }

    /**
     * Stores the items the server sent for the category and deletes its other items; emits the
     * given list at once.
     */
    public Observable<List<MessageItem>> synchronize(MessageCategory category, List<MessageItem> items, boolean checkExisted) {
        for (MessageItem item : items) {
            // Every item is stamped with this category's id before storing, replacing any id it
            // arrived with, so all of them fall under this category's scope.
            item.setMessageCategory(category.getId());
        }
        // The scope is this one category, so messages of other categories are outside what this
        // call deletes.
        return SyncSupport.store(messageItemDao, Collections.singletonList(category.getId()), items, checkExisted);
    }
}
