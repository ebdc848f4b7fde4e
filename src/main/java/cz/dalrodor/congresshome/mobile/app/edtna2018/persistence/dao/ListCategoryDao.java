package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListCategory;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Reads and writes of list_category rows; Room generates the implementation.
 */
@Dao
public abstract class ListCategoryDao extends UpsertDao<ListCategory> {

    /**
     * The categories of the menu item in sequence order; re-emits when the table changes.
     */
    @Query("SELECT * FROM list_category WHERE menuitem_id = :menuItemId ORDER BY sequence ASC")
    public abstract Flowable<List<ListCategory>> getByMenuItemId(Long menuItemId);
}
