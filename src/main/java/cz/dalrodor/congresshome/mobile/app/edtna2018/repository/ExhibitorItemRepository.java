/*
 * Stores the exhibitor items the server sent. synchronize stamps each item with its category's id,
 * then hands the list to SyncSupport.store scoped to that single category id.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ExhibitorItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ExhibitorCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ExhibitorItem;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes of the exhibitors.
 */
@Singleton
public class ExhibitorItemRepository {

    private final ExhibitorItemDao exhibitorItemDao;

    @Inject
    public ExhibitorItemRepository(AppDatabase database) {
        this.exhibitorItemDao = database.exhibitorItemDao();
    }

    /**
     * Stores the items the server sent for the category and deletes its other items; emits the
     * given list at once.
     */
    public Observable<List<ExhibitorItem>> synchronize(ExhibitorCategory category, List<ExhibitorItem> items, boolean checkExisted) {
        // Overwrites whatever category id the items carried, so each item is stored under the
        // given category even if the server left the field empty.
        for (ExhibitorItem item : items) {
            item.setExhibitorCategory(category.getId());
        }
        // store takes a list of parent ids, so the one category being synchronized is wrapped in a
        // singleton list.
        return SyncSupport.store(exhibitorItemDao, Collections.singletonList(category.getId()), items, checkExisted);
    }
}
