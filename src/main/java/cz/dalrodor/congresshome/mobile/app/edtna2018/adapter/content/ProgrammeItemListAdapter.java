/*
 * Shows the programme items of one hall in a RecyclerView, filtered by the current tag selection
 * and kept in step with changes made elsewhere. The constructor registers the adapter on the
 * application event bus and starts a first load; the load queries the repository on a new thread
 * and hands the result to resolveLoadedList on the main thread, which flattens opened blocks so
 * their children follow the parent as separate rows. A TagSelection event replaces the filter and
 * reloads the list from scratch, and a ProgrammeItemChange event updates one matching row in
 * place. The item list, the disposable container and the RecyclerView reference are shared by all
 * of these paths.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.IProgrammeItemAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.util.ProgrammeItemViewHolderUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.viewholder.ProgrammeItemViewHolder;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.ProgrammeItemChange;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.TagSelection;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ListAnimatorUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Besides the Android adapter role, the class exposes its rows and RecyclerView through
 * IProgrammeItemAdapter and receives a call to onLoad after each load through IAfterLoad.
 */
public class ProgrammeItemListAdapter extends RecyclerView.Adapter<ProgrammeItemViewHolder> implements IAfterLoad, IProgrammeItemAdapter {

    /**
     * View-type codes; getItemViewType in this class returns only PROGRAMME_ITEM or
     * PROGRAMME_SUBITEM, and the others are compared against in onBindViewHolder and passed on to
     * the helper.
     */
    public static final int PROGRAMME_ITEM = 10;
    public static final int PROGRAMME_ITEM_EXPANDED = 20;
    public static final int PROGRAMME_ITEM_COLLAPSED = 30;
    public static final int PROGRAMME_SUBITEM = 40;
    public static final int PROGRAMME_SUBITEM_LAST = 50;

    /**
     * Flat list of rows: top-level hierarchies plus, for opened blocks, one child-only hierarchy
     * per child placed right after its parent.
     */
    private List<ProgrammeHierarchy> items = new ArrayList<>();
    private Context context;
    /**
     * Holds the running load and is also passed to the view-holder helper calls, so each clear
     * here affects whatever they have added to it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private RecyclerView recyclerView;
    private ProgrammeHall programmeHall;
    private List<ProgrammeTag> tagSelection;
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    /**
     * Built with this adapter's hashCode, the same value onProgrammeItemChange compares against to
     * skip events this adapter caused itself.
     */
    ProgrammeItemViewHolderUtils programmeItemViewHolderHelper = new ProgrammeItemViewHolderUtils(hashCode());
    private LayoutInflater mInflator;
    /**
     * Event colour used for the time text of items that are not canceled.
     */
    int bgColor;

    public ProgrammeItemListAdapter(Context context, RecyclerView recyclerView, ProgrammeHall hall, List<ProgrammeTag> tagSelection) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.programmeHall = hall;
        this.tagSelection = tagSelection;
        // Stable ids come from getItemId, so every row needs a distinct item id; a child row and
        // its parent have different items.
        setHasStableIds(true);
        CongresshomeApplication.getEventBus().register(this);
        bgColor = CongresshomeApplication.getEventColor();
        mInflator = LayoutInflater.from(context);
        // The first load uses reset, so the list is built from scratch even with no tag selected.
        load(true);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Disposes the pending load and anything else added to the shared container, so no result
        // is delivered after the view is gone.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public ProgrammeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflator.inflate(R.layout.viewholder_programme_item, parent, false);
        ProgrammeItemViewHolder vh = new ProgrammeItemViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(final ProgrammeItemViewHolder holder, final int position) {

        // Both branches of each styling choice below set their value explicitly because holders
        // are reused; e.g. the strike-through flag must be cleared again when a recycled holder
        // shows an item that is not canceled.
        holder.setIsRecyclable(true);
        final int type = getItemViewType(position);
        final ProgrammeHierarchy hierarchy = items.get(position);
        final ProgrammeItem item = hierarchy.getItem();
        // The hall is not kept in the loaded hierarchies, so it is set on each bind before the
        // helper calls that receive the hierarchy.
        hierarchy.setHall(programmeHall);

        programmeItemViewHolderHelper.resolveTags(compositeDisposable, context, holder, item.getId());

        programmeItemViewHolderHelper.resolvePersons(compositeDisposable, context, holder, item.getId());

        boolean hasChildren = hierarchy.hasChildren();

        programmeItemViewHolderHelper.resolveTimeOrCode(compositeDisposable, context, holder, item, type);

        if (item.getOptions().getCanceled()) {
            holder.mItemTime.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorCanceled, null));
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mItemTime.setTextColor(bgColor);
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Caption and description are stored as HTML and rendered through Html.fromHtml.
        holder.mItemCaption.setText(Html.fromHtml(item.getCaption()));

        if (item.getDescription() != null) {
            holder.mItemDescription.setText(Html.fromHtml(item.getDescription()));
        }
        // With no description the old text stays in the recycled view but is hidden.
        holder.mItemDescription.setVisibility(item.getDescription() != null ? View.VISIBLE : View.GONE);

        programmeItemViewHolderHelper.manageIconAsk(context, holder, item);
        programmeItemViewHolderHelper.manageIconNote(context, holder, item);
        programmeItemViewHolderHelper.manageIconStar(context, holder, item);
        programmeItemViewHolderHelper.manageIconFavorite(context, holder, hierarchy, this, false, type);
        programmeItemViewHolderHelper.manageIconDownload(context, holder, item);

        // Child rows of an opened block get a grey background with white separators and a visible
        // item separator; top-level rows get the opposite scheme.
        if (type == ProgrammeItemListAdapter.PROGRAMME_SUBITEM || type == ProgrammeItemListAdapter.PROGRAMME_SUBITEM_LAST) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));
            holder.itemSeparator.setVisibility(View.VISIBLE);
            holder.captionSeparator.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.captionSeparatorNote.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.itemSeparator.setVisibility(View.GONE);
            holder.captionSeparator.setBackgroundColor(context.getResources().getColor(R.color.grey));
            holder.captionSeparatorNote.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }

        programmeItemViewHolderHelper.resolveItemIcon(context, holder, item, hierarchy, type, hasChildren);
        // Receives the adapter and position so expanding or collapsing a block can act on this
        // list.
        programmeItemViewHolderHelper.resolveExpandability(context, holder, item, hierarchy, hasChildren, this, position);

        // note
        if (TextUtils.hasText(item.getNote())) {
            holder.textNote.setText(item.getNote());
            holder.itemNoteWrapper.setVisibility(View.VISIBLE);
        } else {
            holder.itemNoteWrapper.setVisibility(View.GONE);
        }

    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getItem().getId();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a subitem only when its item has a parent, which is the case for the child rows
        // that resolveLoadedList adds.
        return items.get(position).getItem().getParent() == null ? PROGRAMME_ITEM : PROGRAMME_SUBITEM;
    }

    @Subscribe
    public void onTagSelection(TagSelection tagSelection) {
        // A new tag selection always rebuilds the list, since reset is true and rows filtered out
        // must be dropped.
        this.tagSelection = tagSelection.getTags();
        load(true);
    }

    public List<ProgrammeTag> getTagSelection() {
        return tagSelection;
    }

    public void load(final boolean reset) {
        // Clearing first cancels a load still in progress, so only the newest query delivers a
        // result.
        compositeDisposable.clear();
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .programmeItemRepository().getByProgrammeHallId(programmeHall.getId(), tagSelection)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProgrammeHierarchy>>() {
                    @Override
                    public void accept(List<ProgrammeHierarchy> list) throws Exception {
                        resolveLoadedList(list, reset);
                        // The container is emptied again once the result is applied, since the
                        // completed subscription need not be held.
                        compositeDisposable.clear();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed load is only logged; the rows already shown stay unchanged.
                        Log.e("ProgrammeItemList", "Loading programme items failed", throwable);
                    }
                }));
    }

    /**
     * With reset or a non-empty tag filter the list is rebuilt and the whole set is redrawn.
     * Otherwise rows are merged: unknown rows are appended, known rows are replaced only when they
     * changed, and rows missing from the new result are never removed.
     */
    private void resolveLoadedList(List<ProgrammeHierarchy> list, boolean reset) {
        // a tag filter or an explicit reset rebuilds the whole list
        if ((tagSelection != null && !tagSelection.isEmpty()) || reset) {
            items.clear();
            for (ProgrammeHierarchy hierarchy : list) {
                items.add(hierarchy);

                // opened Block
                if (hierarchy.getItem().getOpenedBlock()) {
                    for (ProgrammeItem item : hierarchy.getChildren()) {
                        ProgrammeHierarchy dummyHierarchy = new ProgrammeHierarchy();
                        dummyHierarchy.setItem(item);
                        dummyHierarchy.setChildren(Collections.<ProgrammeItem>emptyList());
                        items.add(dummyHierarchy);
                    }
                }
            }
            // One full refresh instead of per-row notifications, because positions of all rows may
            // have moved.
            notifyDataSetChanged();
            onLoad(items);
            return;
        }

        for (ProgrammeHierarchy hierarchy : list) {
            if (!items.contains(hierarchy)) {
                items.add(hierarchy);
                // The row was absent before being appended, so indexOf finds it at the last
                // position.
                notifyItemInserted(items.indexOf(hierarchy));
            } else {
                ProgrammeHierarchy storedHierarchy = items.get(items.indexOf(hierarchy));
                // A loaded row wins if it has an update time and the stored one has none or an
                // older one; e.g. stored 10:00 and loaded 10:05 replaces the row, while both being
                // null falls through to the favorite and rated checks.
                if (hierarchy.getItem().getUpdatedOn() != null && (storedHierarchy.getItem().getUpdatedOn() == null || hierarchy.getItem().getUpdatedOn().after(storedHierarchy.getItem().getUpdatedOn()))) {
                    items.set(items.indexOf(hierarchy), hierarchy);
                    notifyItemChanged(items.indexOf(hierarchy));
                } else if (hierarchy.getItem().getFavorite().booleanValue() != storedHierarchy.getItem().getFavorite().booleanValue()) {
                    items.set(items.indexOf(hierarchy), hierarchy);
                    notifyItemChanged(items.indexOf(hierarchy));
                } else if (hierarchy.getItem().getRated().booleanValue() != storedHierarchy.getItem().getRated().booleanValue()) {
                    items.set(items.indexOf(hierarchy), hierarchy);
                    notifyItemChanged(items.indexOf(hierarchy));
                }
            }

            // opened Block
            if (hierarchy.getItem().getOpenedBlock()) {
                for (ProgrammeItem item : hierarchy.getChildren()) {
                    ProgrammeHierarchy storedSubHierarchy;
                    ProgrammeHierarchy dummyHierarchy = new ProgrammeHierarchy();
                    dummyHierarchy.setItem(item);
                    dummyHierarchy.setChildren(Collections.<ProgrammeItem>emptyList());
                    if (!items.contains(dummyHierarchy)) {
                        items.add(dummyHierarchy);
                        notifyItemInserted(items.indexOf(dummyHierarchy));
                    } else {
                        storedSubHierarchy = items.get(items.indexOf(dummyHierarchy));
                        if (dummyHierarchy.getItem().getUpdatedOn() != null && (storedSubHierarchy.getItem().getUpdatedOn() == null || dummyHierarchy.getItem().getUpdatedOn().after(storedSubHierarchy.getItem().getUpdatedOn()))) {
                            items.set(items.indexOf(dummyHierarchy), dummyHierarchy);
                            notifyItemChanged(items.indexOf(dummyHierarchy));
                        } else if (dummyHierarchy.getItem().getFavorite().booleanValue() != storedSubHierarchy.getItem().getFavorite().booleanValue()) {
                            items.set(items.indexOf(dummyHierarchy), dummyHierarchy);
                            notifyItemChanged(items.indexOf(dummyHierarchy));
                        } else if (dummyHierarchy.getItem().getRated().booleanValue() != storedSubHierarchy.getItem().getRated().booleanValue()) {
                            items.set(items.indexOf(dummyHierarchy), dummyHierarchy);
                            notifyItemChanged(items.indexOf(dummyHierarchy));
                        }
                    }
                }
            }
        }
        // Called after every merge, even when no row changed.
        onLoad(items);
    }

    @Subscribe
    public void onProgrammeItemChange(ProgrammeItemChange change) {
        // filter own event
        if (change.getDispatcherHashcode() == this.hashCode()) return;

        final ProgrammeItem programmeItem = change.getProgrammeItem();
        final ProgrammeHierarchy hierarchy = new ProgrammeHierarchy();
        hierarchy.setItem(programmeItem);
        hierarchy.setChildren(Collections.<ProgrammeItem>emptyList());
        // The probe hierarchy holds only the changed item, so the lookup relies on
        // ProgrammeHierarchy equality matching it with the stored row; an item not in this list is
        // ignored.
        final int index = items.indexOf(hierarchy);
        if (index < 0) return;

        // The stored row keeps its children and only its item is swapped, so no structural change
        // is signalled.
        items.get(index).setItem(programmeItem);

        /*
         * The same item may be changed at the same time in several lists. Notifying immediately can leave
         * the RecyclerView inconsistent with the data, so the change is delayed and animations are turned
         * off while it is applied, then restored.
         */
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The animator is off while the row is redrawn and is put back 500 ms later, so
                // the change is applied one second after the event in total.
                recyclerView.setItemAnimator(null);
                notifyItemChanged(index);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
                    }
                }, 500);
            }
        }, 500);
    }

    @Override
    public void onLoad(List<?> list) {

    }

    @Override
    public List<ProgrammeHierarchy> getItems() {
        // Returns the live list itself, so callers that change it must send the matching notify
        // call.
        return items;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
