package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;

import java.util.List;

/**
 * A programme item with its direct child items (rows whose parent_id is the item's id). Two
 * hierarchies are equal when their items have the same id, so the lists can find a row by a stub
 * holding only the item.
 */
public class ProgrammeHierarchy {

    @Embedded
    public ProgrammeItem item;

    /**
     * Filled by a second query on parent_id, so the item's id must be selected.
     */
    @Relation(parentColumn = "id", entityColumn = "parent_id", entity = ProgrammeItem.class)
    public List<ProgrammeItem> children;

    // Not persisted; the hall list stamps each bound row with the hall it shows.
    @Ignore
    private ProgrammeHall hall;

    /**
     * False both for a null list and for an empty one.
     */
    public boolean hasChildren() {
        return children != null && !children.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ProgrammeHierarchy that = (ProgrammeHierarchy) o;
        // When either item is null, two hierarchies are equal only if both items are null.
        if (item == null || that.item == null) {
            return item == that.item;
        }
        // Two items whose ids are both null compare equal.
        return item.getId() != null ? item.getId().equals(that.item.getId()) : that.item.getId() == null;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: the id's hash, or 0 when there is no item or no id. Children and
        // hall play no part, so changing them keeps the row findable.
        return item != null && item.getId() != null ? item.getId().hashCode() : 0;
    }

    // <editor-fold desc="Get/Set">

    public ProgrammeItem getItem() {
        return item;
    }

    public void setItem(ProgrammeItem item) {
        this.item = item;
    }

    public List<ProgrammeItem> getChildren() {
        return children;
    }

    public void setChildren(List<ProgrammeItem> children) {
        this.children = children;
    }

    public ProgrammeHall getHall() {
        return hall;
    }

    public void setHall(ProgrammeHall hall) {
        this.hall = hall;
    }
    // </editor-fold>
}
