package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ListItemDao;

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
     * Sets the read flag on every item of the category; returns the number of rows changed.
     */
    public int setRead(boolean read, Long listCategoryId) {
        return listItemDao.setRead(read, listCategoryId);
    }
}
