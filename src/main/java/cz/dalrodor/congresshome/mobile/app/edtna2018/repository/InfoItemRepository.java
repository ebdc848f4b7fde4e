package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.InfoItemDao;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes of the information items.
 */
@Singleton
public class InfoItemRepository {

    private final InfoItemDao infoItemDao;

    @Inject
    public InfoItemRepository(AppDatabase database) {
        this.infoItemDao = database.infoItemDao();
    }

    /**
     * Sets the read flag on every item of the category; returns the number of rows changed.
     */
    public int setRead(boolean read, Long categoryId) {
        return infoItemDao.setRead(read, categoryId);
    }
}
