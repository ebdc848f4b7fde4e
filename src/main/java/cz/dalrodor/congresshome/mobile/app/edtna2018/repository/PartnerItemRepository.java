package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.PartnerItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PartnerCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PartnerItem;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes of the partners.
 */
@Singleton
public class PartnerItemRepository {

    private final PartnerItemDao partnerItemDao;

    @Inject
    public PartnerItemRepository(AppDatabase database) {
        this.partnerItemDao = database.partnerItemDao();
    }

    /**
     * Stores the items the server sent for the category and deletes its other items; emits the
     * given list at once.
     */
    public Observable<List<PartnerItem>> synchronize(PartnerCategory category, List<PartnerItem> items, boolean checkExisted) {
        for (PartnerItem item : items) {
            // Every partner gets this category's id before storing, replacing any id it arrived
            // with.
            item.setPartnerCategory(category.getId());
        }
        // The scope is this one category, so partners of other categories are outside what this
        // call deletes.
        return SyncSupport.store(partnerItemDao, Collections.singletonList(category.getId()), items, checkExisted);
    }
}
