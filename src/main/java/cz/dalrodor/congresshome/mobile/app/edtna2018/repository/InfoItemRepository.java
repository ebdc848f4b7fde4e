package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.InfoItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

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
     * Stores the items the server sent for the category and deletes its other items; emits the
     * given list at once.
     */
    public Observable<List<InfoItem>> synchronize(InfoCategory category, List<InfoItem> items, boolean checkExisted) {
        // Every item is attached to this category, whatever parent the server gave.
        for (InfoItem item : items) {
            item.setInfoCategory(category.getId());
        }
        return SyncSupport.store(infoItemDao, Collections.singletonList(category.getId()), items, checkExisted);
    }

    /**
     * The items of the category in sequence order; re-emits when the table changes.
     */
    public Flowable<List<InfoItem>> getByCategory(Long categoryId) {
        // Never completes on its own; dispose of the subscription to stop the updates.
        return infoItemDao.getByCategory(categoryId);
    }

    /**
     * Sets the read flag on every item of the category; returns the number of rows changed.
     */
    public int setRead(boolean read, Long categoryId) {
        // Runs on the calling thread; returns 0 when the category has no items.
        return infoItemDao.setRead(read, categoryId);
    }
}
