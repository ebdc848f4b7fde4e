package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;

import java.util.List;

/**
 * An InfoCategory with its InfoItems. Filled by InfoCategoryDao.
 */
public class InfoCategoryWrapper {

    /**
     * The query must return the id column, because the relation looks up the items by it in a
     * second query.
     */
    @Embedded
    public InfoCategory item;

    // Stays null when the category has no id; otherwise a list, empty when there are no items.
    @Relation(parentColumn = "id", entityColumn = "info_category_id", entity = InfoItem.class)
    public List<InfoItem> children;

    // <editor-fold desc="Get/Set">
    public InfoCategory getItem() {
        return item;
    }

    /**
     * The relation puts no order on the items.
     */
    public List<InfoItem> getChildren() {
        return children;
    }
    // </editor-fold>
}
