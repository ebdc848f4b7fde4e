package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;

import java.util.List;

/**
 * A menu item with its direct child items (one level only). Filled by MenuHierarchyDao.
 */
public class MenuHierarchy {

    /**
     * The query must return the id column; the children are fetched by it in a second query on
     * parent_id.
     */
    @Embedded
    public MenuItem item;

    // Stays null when the item has no id; otherwise a list, empty when there are no children.
    @Relation(parentColumn = "id", entityColumn = "parent_id", entity = MenuItem.class)
    public List<MenuItem> children;
}
