package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter;

import android.support.v7.widget.RecyclerView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;

import java.util.List;

/**
 * A list of programme rows (ProgrammeItemViewHolderUtils works on it): the rows, top-level items
 * followed by the children of their opened blocks, and the list showing them. The notify methods
 * are those of RecyclerView.Adapter.
 */
public interface IProgrammeItemAdapter {

    /**
     * The live list. Its indexes are the positions passed to the notify methods, so change it and
     * notify in the same step.
     */
    List<ProgrammeHierarchy> getItems();

    RecyclerView getRecyclerView();

    void notifyItemChanged(int position);

    void notifyItemRangeInserted(int positionStart, int itemCount);

    void notifyItemRangeRemoved(int positionStart, int itemCount);
}
