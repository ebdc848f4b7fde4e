package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.MenuHierarchy;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Menu items with their direct children. Implemented by MenuHierarchyDao_Impl.
 */
public abstract class MenuHierarchyDao {

    /**
     * The top-level items in sequence order, each with its children; re-emits when menu_item
     * changes.
     */
    public abstract Flowable<List<MenuHierarchy>> get();

    /**
     * The item with the id and its children, read on the calling thread; null when there is none.
     */
    public abstract MenuHierarchy load(long id);
}
