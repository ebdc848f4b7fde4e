package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.MessageCategoryDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageCategory;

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
     * Stores the changed category; returns the number of rows updated.
     */
    public int update(MessageCategory category) {
        return messageCategoryDao.updateSingle(category);
    }
}
