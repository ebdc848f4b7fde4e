/*
 * Shows the user's favourite programme items for one date window, filtered by the current tag
 * selection, as a flat RecyclerView list. load() asks the repository for the hierarchies on a new
 * background thread and passes the result on the main thread to resolveLoadedList, which either
 * rebuilds the rows or merges into them, then scrolls to the session running now. Each row is one
 * ProgrammeHierarchy, and the children of an opened block are flattened in as rows of their own.
 * The load and the per-row lookups started during binding share one CompositeDisposable. Event-bus
 * messages also change the list: a tag selection reloads it, and a change from another dispatcher
 * updates or removes a row.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content;

import android.content.Context;
import android.graphics.Paint;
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.util.ProgrammeHierarchyUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.util.ProgrammeItemViewHolderUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.viewholder.ProgrammeItemViewHolder;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.ProgrammeItemChange;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.TagSelection;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ProgrammeItemListMyAdapter extends RecyclerView.Adapter<ProgrammeItemViewHolder> implements IAfterLoad, IProgrammeItemAdapter {

    /**
     * View-type codes passed to the holder helper; getItemViewType in this adapter only ever
     * yields PROGRAMME_ITEM or PROGRAMME_SUBITEM.
     */
    public static final int PROGRAMME_ITEM = 10;
    public static final int PROGRAMME_ITEM_COLLAPSED = 30;
    public static final int PROGRAMME_ITEM_EXPANDED = 20;
    public static final int PROGRAMME_SUBITEM = 40;
    public static final int PROGRAMME_SUBITEM_LAST = 50;

    /**
     * Flat row list: top-level hierarchies, with the children of opened blocks wrapped as
     * hierarchies that have no children of their own.
     */
    private List<ProgrammeHierarchy> items = new ArrayList<>();
    /**
     * Holds the running load and every lookup the helper starts while binding, so clearing it
     * stops all of them at once.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Kept separately so the load can remove only its own subscription from the shared composite
     * once it finishes.
     */
    private Disposable loadDisposable;
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
    /**
     * The helper is given this adapter's hash, the same value onProgrammeItemChange compares
     * against to skip events tagged with it.
     */
    ProgrammeItemViewHolderUtils programmeItemViewHolderHelper = new ProgrammeItemViewHolderUtils(this.hashCode());
    private Context context;
    private RecyclerView recyclerView;
    private Date dateFrom;
    private Date dateTill;
    /**
     * Replaced by each TagSelection event; a non-null, non-empty selection makes every load
     * rebuild the list.
     */
    private List<ProgrammeTag> tagSelection;
    /**
     * Event colour from the application, used for the time text of rows that are not cancelled.
     */
    int bgColor;

    private LayoutInflater mInflator;

    /**
     * Registers on the event bus at once but loads nothing; the caller must call load() to fill
     * the list. Stable ids are taken from the item id, so each id should appear only once in the
     * list.
     */
    public ProgrammeItemListMyAdapter(Context context, RecyclerView recyclerView, final Date dateFrom, final Date dateTill, final List<ProgrammeTag> tagSelection) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.dateFrom = dateFrom;
        this.dateTill = dateTill;
        this.tagSelection = tagSelection;
        setHasStableIds(true);
        CongresshomeApplication.getEventBus().register(this);
        bgColor = CongresshomeApplication.getEventColor();
        mInflator = LayoutInflater.from(context);
    }

    /**
     * clear() disposes the pending load and lookups but leaves the composite usable, so a later
     * load() can still add to it.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Every view type inflates the same layout; the per-type styling is applied in
     * onBindViewHolder.
     */
    @Override
    public ProgrammeItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = mInflator.inflate(R.layout.viewholder_programme_item, parent, false);
        ProgrammeItemViewHolder vh = new ProgrammeItemViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ProgrammeItemViewHolder holder, final int position) {
        holder.setIsRecyclable(true);

        final int viewType = getItemViewType(position);
        ProgrammeHierarchy programmeHierarchy = items.get(position);
        final ProgrammeItem item = programmeHierarchy.getItem();

        // Programme, hall and persons are looked up by the row's own id; each lookup is added to
        // the shared composite.
        programmeItemViewHolderHelper.resolveProgramme(compositeDisposable, context, holder, item.getId(), programmeHierarchy, bgColor);
        programmeItemViewHolderHelper.resolveHall(compositeDisposable, context, holder, item.getId(), programmeHierarchy, bgColor);

        // A row of type PROGRAMME_ITEM that has a parent is a child whose parent is not in the
        // list, so its tags are taken from the parent id instead.
        Long id = item.getId();
        if (viewType == PROGRAMME_ITEM && item.getParent() != null) {
            id = item.getParent();
        }
        programmeItemViewHolderHelper.resolveTags(compositeDisposable, context, holder, id);
        programmeItemViewHolderHelper.resolvePersons(compositeDisposable, context, holder, item.getId());

        final boolean hasChildren = programmeHierarchy.hasChildren();

        programmeItemViewHolderHelper.resolveTimeOrCode(compositeDisposable, context, holder, item, viewType);

        // Both branches set colour and paint flags, because a recycled holder would otherwise keep
        // the strike-through from a cancelled row.
        if (item.getOptions().getCanceled()) {
            holder.mItemTime.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorCanceled, null));
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.mItemTime.setTextColor(bgColor);
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        holder.mItemCaption.setText(Html.fromHtml(item.getCaption()));

        // Text is set only when a description exists; hiding the view otherwise keeps a recycled
        // holder's old text from showing.
        if (item.getDescription() != null) {
            holder.mItemDescription.setText(Html.fromHtml(item.getDescription()));
        }
        holder.mItemDescription.setVisibility(item.getDescription() != null ? View.VISIBLE : View.GONE);

        programmeItemViewHolderHelper.manageIconAsk(context, holder, item);
        programmeItemViewHolderHelper.manageIconNote(context, holder, item);
        programmeItemViewHolderHelper.manageIconStar(context, holder, item);
        programmeItemViewHolderHelper.manageIconFavorite(context, holder, programmeHierarchy, this, true, viewType);
        programmeItemViewHolderHelper.manageIconDownload(context, holder, item);

        // PROGRAMME_SUBITEM_LAST is never produced by this adapter's getItemViewType, so here only
        // PROGRAMME_SUBITEM rows take the grey child styling.
        if (viewType == PROGRAMME_SUBITEM || viewType == PROGRAMME_SUBITEM_LAST) {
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

        programmeItemViewHolderHelper.resolveItemIcon(context, holder, item, programmeHierarchy, viewType, hasChildren);

        // The helper gets this adapter and the position, so expanding or collapsing can work on
        // the rows through getItems and getRecyclerView.
        programmeItemViewHolderHelper.resolveExpandability(context, holder, item, programmeHierarchy, hasChildren, this, position);

        // The note wrapper is shown only for a note with text and is hidden otherwise, so a
        // recycled holder's old note does not stay visible.
        if (TextUtils.hasText(item.getNote())) {
            holder.textNote.setText(item.getNote());
            holder.itemNoteWrapper.setVisibility(View.VISIBLE);
        } else {
            holder.itemNoteWrapper.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(int position) {
        // Unboxes the item's Long id; this value is the stable id enabled in the constructor.
        return items.get(position).getItem().getId();
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    /**
     * A row counts as a subitem only when it has a parent and that parent is also a row. A child
     * whose parent is missing is drawn as a normal item.
     */
    @Override
    public int getItemViewType(int position) {
        ProgrammeHierarchy programmeHierarchy = items.get(position);

        if (programmeHierarchy.getItem().getParent() == null) {
            return PROGRAMME_ITEM;
        }

        // An item is shown as a subitem only when its parent is present in the list
        ProgrammeItem item = new ProgrammeItem();
        item.setId(programmeHierarchy.getItem().getParent());
        ProgrammeHierarchy programmeHierarchyChild = new ProgrammeHierarchy();
        programmeHierarchyChild.setItem(item);
        programmeHierarchyChild.setChildren(Collections.EMPTY_LIST);

        if (items.contains(programmeHierarchyChild)) {
            return PROGRAMME_SUBITEM;
        }

        return PROGRAMME_ITEM;
    }

    /**
     * Called after each loaded list is applied, so the view jumps to the current session after
     * every load.
     */
    @Override
    public void onLoad(List<?> objects) {
        scrollToActual();
    }

    /**
     * A new tag selection always reloads with reset, which rebuilds the whole list.
     */
    @Subscribe
    public void onTagSelection(TagSelection tagSelectionEvent) {
        tagSelection = tagSelectionEvent.getTags();
        load(true);
    }

    public List<ProgrammeTag> getTagSelection() {
        return tagSelection;
    }

    /**
     * Clearing first disposes any earlier load still in flight, and any bind-time lookups then
     * pending, before the new query starts. The list is only changed in the success callback on
     * the main thread; on error it is logged and left as it was.
     */
    public void load(final boolean reset) {
        compositeDisposable.clear();
        // loadDisposable is assigned inside the add expression, so the success callback can remove
        // exactly this subscription.
        compositeDisposable.add(loadDisposable =
                CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository().getFavoritesByDate(dateFrom, dateTill, tagSelection)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<ProgrammeHierarchy>>() {
                            @Override
                            public void accept(List<ProgrammeHierarchy> programmeHierarchies) throws Exception {
                                resolveLoadedList(programmeHierarchies, reset);
                                // Only the load subscription is disposed; lookups added by
                                // bindings since the load started are kept.
                                compositeDisposable.remove(loadDisposable);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("ProgrammeItemListMy", "Loading programme items failed", throwable);
                            }
                        })
        );
    }

    private void resolveLoadedList(final List<ProgrammeHierarchy> programmeHierarchies, final boolean reset) {
        // Rebuilds when asked to reset or when any tag filter is active; otherwise merges the
        // result into the current rows.
        if (reset || (tagSelection != null && !tagSelection.isEmpty())) {
            items.clear();
            for (ProgrammeHierarchy programmeHierarchy : programmeHierarchies) {
                items.add(programmeHierarchy);
                // An opened block's children are placed right after their parent, each wrapped
                // with an empty child list so it counts as a leaf.
                if (programmeHierarchy.getItem().getOpenedBlock()) {
                    for (ProgrammeItem child : programmeHierarchy.getChildren()) {
                        ProgrammeHierarchy childHierarchy = new ProgrammeHierarchy();
                        childHierarchy.setItem(child);
                        childHierarchy.setChildren(Collections.<ProgrammeItem>emptyList());
                        items.add(childHierarchy);
                    }
                }
            }
            // A rebuild can change any row, so the whole data set is reported as changed.
            notifyDataSetChanged();
            onLoad(items);
        } else {
            // Merge mode: unknown hierarchies are appended at the end, and known ones are replaced
            // only when they differ. Rows missing from the new result are not removed here.
            // Example: rows [A, B] and a result of [A, C], where C is an opened block with
            // children c1 and c2, give [A, B, C, c1, c2].
            for (ProgrammeHierarchy programmeHierarchy : programmeHierarchies) {
                if (!items.contains(programmeHierarchy)) {
                    items.add(programmeHierarchy);
                    notifyItemInserted(items.indexOf(programmeHierarchy));
                } else {
                    ProgrammeHierarchy baseItem = items.get(items.indexOf(programmeHierarchy));
                    // Replaced when the incoming timestamp exists and the stored one is null or
                    // strictly earlier. With equal timestamps the favourite and rated flags are
                    // compared instead.
                    if (programmeHierarchy.getItem().getUpdatedOn() != null &&
                            (baseItem.getItem().getUpdatedOn() == null || programmeHierarchy.getItem().getUpdatedOn().after(baseItem.getItem().getUpdatedOn()))) {
                        items.set(items.indexOf(programmeHierarchy), programmeHierarchy);
                        notifyItemChanged(items.indexOf(programmeHierarchy));
                    } else if (programmeHierarchy.getItem().getFavorite().booleanValue() != baseItem.getItem().getFavorite().booleanValue()) {
                        items.set(items.indexOf(programmeHierarchy), programmeHierarchy);
                        notifyItemChanged(items.indexOf(programmeHierarchy));
                    } else if (programmeHierarchy.getItem().getRated().booleanValue() != baseItem.getItem().getRated().booleanValue()) {
                        items.set(items.indexOf(programmeHierarchy), programmeHierarchy);
                        notifyItemChanged(items.indexOf(programmeHierarchy));
                    }
                }
                // Children of an opened block are merged by the same rules as their parent; a new
                // child is appended at the end of the list.
                if (programmeHierarchy.getItem().getOpenedBlock()) {
                    for (ProgrammeItem child : programmeHierarchy.getChildren()) {
                        ProgrammeHierarchy childHierarchy = new ProgrammeHierarchy();
                        childHierarchy.setItem(child);
                        childHierarchy.setChildren(Collections.<ProgrammeItem>emptyList());
                        if (!items.contains(childHierarchy)) {
                            items.add(childHierarchy);
                            notifyItemInserted(items.indexOf(childHierarchy));
                        } else {
                            ProgrammeHierarchy baseItem = items.get(items.indexOf(childHierarchy));
                            if (childHierarchy.getItem().getUpdatedOn() != null &&
                                    (baseItem.getItem().getUpdatedOn() == null || childHierarchy.getItem().getUpdatedOn().after(baseItem.getItem().getUpdatedOn()))) {
                                items.set(items.indexOf(childHierarchy), childHierarchy);
                                notifyItemChanged(items.indexOf(childHierarchy));
                            } else if (childHierarchy.getItem().getFavorite().booleanValue() != baseItem.getItem().getFavorite().booleanValue()) {
                                items.set(items.indexOf(childHierarchy), childHierarchy);
                                notifyItemChanged(items.indexOf(childHierarchy));
                            } else if (childHierarchy.getItem().getRated().booleanValue() != baseItem.getItem().getRated().booleanValue()) {
                                items.set(items.indexOf(childHierarchy), childHierarchy);
                                notifyItemChanged(items.indexOf(childHierarchy));
                            }
                        }
                    }
                }
            }
            onLoad(items);
        }
    }

    /**
     * Scrolls to the first row whose time span strictly contains the current moment; if none does,
     * the view stays put.
     */
    public void scrollToActual() {
        Date actual = new Date();
        for (ProgrammeHierarchy hierarchyItem : items) {
            if (hierarchyItem.getItem().getDayTimeFrom().before(actual) && hierarchyItem.getItem().getDayTimeTill().after(actual)) {
                int position = items.indexOf(hierarchyItem);
                recyclerView.smoothScrollToPosition(position);
                break;
            }
        }
    }

    /**
     * Events tagged with this adapter's own hash are ignored. For any other event, a matching row
     * is updated while the item is still a favourite and removed once it no longer is.
     */
    @Subscribe
    public void onProgrammeItemChange(ProgrammeItemChange programmeItemChange) {
        if (programmeItemChange.getDispatcherHashcode() != this.hashCode()) {
            ProgrammeItem programmeItem = programmeItemChange.getProgrammeItem();
            ProgrammeHierarchy programmeHierarchy = new ProgrammeHierarchy();
            programmeHierarchy.setItem(programmeItem);
            programmeHierarchy.setChildren(Collections.<ProgrammeItem>emptyList());

            // The probe holds only the changed item, so the lookup again depends on
            // ProgrammeHierarchy equality.
            int position = items.indexOf(programmeHierarchy);
            if (position >= 0) {
                ProgrammeHierarchy originalItem = items.get(position);
                // The existing hierarchy is kept and only its item is swapped, so its children
                // stay attached.
                if (programmeItem.getFavorite()) {
                    originalItem.setItem(programmeItem);
                    notifyItemChanged(position);
                } else {
                    // When the block is open, its children are removed before the parent.
                    // Each child is removed at its own position, since merged children may not
                    // sit directly after the parent.
                    if (originalItem.hasChildren() && programmeItem.getOpenedBlock()) {
                        final List<ProgrammeHierarchy> children = ProgrammeHierarchyUtils.getProgrammeHierarchyChildren(originalItem);
                        for (ProgrammeHierarchy child : children) {
                            int childPosition = items.indexOf(child);
                            if (childPosition >= 0) {
                                items.remove(childPosition);
                                notifyItemRemoved(childPosition);
                            }
                        }
                        // The parent's position is looked up again, because removing its children
                        // may have shifted it.
                        position = items.indexOf(programmeHierarchy);
                    }
                    items.remove(position);
                    notifyItemRemoved(position);
                    // Example: removing index 3 from 5 rows leaves 4 rows whose last index is 3,
                    // so the row at index 2 is rebound.
                    if (position > 0 && position == items.size() - 1) {
                        notifyItemChanged(position - 1);
                    }
                }
            }
        }
    }

    /**
     * Returns the backing list itself, so callers that change it must send their own change
     * notifications.
     */
    @Override
    public List<ProgrammeHierarchy> getItems() {
        return items;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Only delegates to the base class; the lookups started for a holder stay in the shared
     * composite until it is cleared.
     */
    @Override
    public void onViewRecycled(ProgrammeItemViewHolder holder) {
        super.onViewRecycled(holder);
    }
}
