package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.PartnerCategoryDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PartnerCategory;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes of the partner categories.
 */
@Singleton
public class PartnerCategoryRepository {

    private final PartnerCategoryDao partnerCategoryDao;

    @Inject
    public PartnerCategoryRepository(AppDatabase database) {
        this.partnerCategoryDao = database.partnerCategoryDao();
    }

    /**
     * Stores the categories the server sent for the menu item and deletes its other categories;
     * emits the given list at once.
     */
    public Observable<List<PartnerCategory>> synchronize(MenuItem menuItem, List<PartnerCategory> categories, boolean checkExisted) {
        for (PartnerCategory category : categories) {
            // Every category gets this menu item's id before storing, replacing any id it arrived
            // with.
            category.setMenuItem(menuItem.getId());
        }
        // The scope is this one menu item, so partner categories of other menu items stay outside
        // what this call deletes.
        return SyncSupport.store(partnerCategoryDao, Collections.singletonList(menuItem.getId()), categories, checkExisted);
    }
}
