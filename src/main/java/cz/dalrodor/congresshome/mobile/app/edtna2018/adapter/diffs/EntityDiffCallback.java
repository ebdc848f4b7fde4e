/*
 * Gives DiffUtil the two lists and its two tests: rows match by id, and a matched row counts as
 * unchanged while its update time is equal too. Edits that leave updatedOn alone are therefore not
 * redrawn.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.diffs;

import android.support.v7.util.DiffUtil;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IEntity;

import java.util.List;

/**
 * Compares two lists of entities: the same item is the same id, the same content the same id and
 * update time.
 */
public class EntityDiffCallback extends DiffUtil.Callback {

    private final List<? extends IEntity> oldList;

    private final List<? extends IEntity> newList;

    public EntityDiffCallback(List<? extends IEntity> oldList, List<? extends IEntity> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return same(oldList.get(oldItemPosition).getId(), newList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        IEntity oldItem = oldList.get(oldItemPosition);
        IEntity newItem = newList.get(newItemPosition);
        return same(oldItem.getId(), newItem.getId()) && same(oldItem.getUpdatedOn(), newItem.getUpdatedOn());
    }

    /**
     * Null-safe equality: two nulls are the same and one null never is, so two entities without an
     * update time count as unchanged.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
