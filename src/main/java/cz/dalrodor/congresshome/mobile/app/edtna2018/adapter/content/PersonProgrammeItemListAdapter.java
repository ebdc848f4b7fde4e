/*
 * Lists the programme items linked to one person as ProgrammeHierarchy rows. The children of any
 * block marked as opened follow as rows of their own. load queries the programme item repository
 * on a new thread and, on the main thread, either rebuilds the list or merges it row by row. After
 * either path, onLoad scrolls to the item running now. Binding passes the shared
 * compositeDisposable to a ProgrammeItemViewHolderUtils helper built with this adapter's hash
 * code, and that helper fills in most of the row. The adapter also listens on the application
 * event bus for ProgrammeItemChange events sent by other dispatchers and refreshes the matching
 * row.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ListAnimatorUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PersonProgrammeItemListAdapter  extends RecyclerView.Adapter<ProgrammeItemViewHolder> implements IAfterLoad, IProgrammeItemAdapter
{
    private List<ProgrammeHierarchy> items = new ArrayList<>();

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Context context;

    private Person person;

    /**
     * Event colour read once in the constructor. It is used for the time text of items that are
     * not canceled and is passed to the helper.
     */
    int bgColor;

    public PersonProgrammeItemListAdapter(Context context, RecyclerView recyclerView, Person person)
    {
        this.context = context;
        this.recyclerView = recyclerView;
        this.person = person;

        // Stable ids are the programme item ids returned by getItemId.
        setHasStableIds(true);

        // Registering is what lets onProgrammeItemChange receive ProgrammeItemChange events.
        CongresshomeApplication.getEventBus().register(this);

        this.bgColor = CongresshomeApplication.getEventColor();

        mInflator = LayoutInflater.from(context);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView)
    {
        // Disposes pending subscriptions from load and from the helper calls made in
        // onBindViewHolder.
        compositeDisposable.clear();

        super.onDetachedFromRecyclerView(recyclerView);
    }

    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    /**
     * The view type constants. getItemViewType returns only PROGRAMME_ITEM or PROGRAMME_SUBITEM,
     * but onBindViewHolder also checks PROGRAMME_SUBITEM_LAST, and the helper receives the view
     * type as well.
     */
    public static final int PROGRAMME_ITEM = 10;

    public static final int PROGRAMME_ITEM_EXPANDED = 20;

    public static final int PROGRAMME_ITEM_COLLAPSED = 30;

    public static final int PROGRAMME_SUBITEM = 40;

    public static final int PROGRAMME_SUBITEM_LAST = 50;

    /**
     * Built with this.hashCode(), the same value onProgrammeItemChange compares with an event's
     * dispatcher hash code.
     */
    ProgrammeItemViewHolderUtils programmeItemViewHolderHelper = new ProgrammeItemViewHolderUtils(this.hashCode());

    private LayoutInflater mInflator;

    @Override
    public ProgrammeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = mInflator.inflate(R.layout.viewholder_programme_item, parent, false);

        return new ProgrammeItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ProgrammeItemViewHolder holder, final int position)
    {
        // Resets the recyclable flag on every bind, so a value set on this holder earlier does not
        // carry over.
        holder.setIsRecyclable(true);

        final int itemViewType = getItemViewType(position);
        ProgrammeHierarchy hierarchy = items.get(position);
        final ProgrammeItem programmeItem = hierarchy.getItem();

        // The helper methods that take compositeDisposable add their subscriptions to it. Any
        // clear, whether on detach or in load, also cancels them.
        programmeItemViewHolderHelper.resolveProgramme(
                compositeDisposable,
                context,
                holder,
                programmeItem.getId(),
                hierarchy,
                bgColor);

        programmeItemViewHolderHelper.resolveHall(
                compositeDisposable,
                context,
                holder,
                programmeItem.getId(),
                hierarchy,
                bgColor);

        // A top-level row that still has a parent shows its parent's tags. For example, an item
        // with parent 7 where 7 is not in the list gets type PROGRAMME_ITEM and tags from 7. If 7
        // is listed, the type is PROGRAMME_SUBITEM and the item's own id is used.
        Long idForTags = programmeItem.getId();
        if (itemViewType == PROGRAMME_ITEM && programmeItem.getParent() != null)
        {
            idForTags = programmeItem.getParent();
        }

        programmeItemViewHolderHelper.resolveTags(
                compositeDisposable,
                context,
                holder,
                idForTags);

        programmeItemViewHolderHelper.resolvePersons(
                compositeDisposable,
                context,
                holder,
                programmeItem.getId());

        // A row counts as a block when its hierarchy has children. This flag decides the icon and
        // the expandability below.
        boolean isItemBlock = hierarchy.hasChildren();

        programmeItemViewHolderHelper.resolveTimeOrCodeForNotes(
                compositeDisposable,
                context,
                holder,
                programmeItem,
                itemViewType);

        // Canceled items get the canceled colour and a strike-through. The else branch clears the
        // flag with a bitwise AND of its complement, because a reused holder may still have it set
        // from an earlier row.
        if (programmeItem.getOptions().getCanceled())
        {
            holder.mItemTime.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.colorCanceled, null));
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else
        {
            holder.mItemTime.setTextColor(bgColor);
            holder.mItemTime.setPaintFlags(holder.mItemTime.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
        }

        holder.mItemCaption.setText(Html.fromHtml(programmeItem.getCaption()));
        if (programmeItem.getDescription() != null)
        {
            holder.mItemDescription.setText(Html.fromHtml(programmeItem.getDescription()));
        }
        // Visibility is set on every bind, so a null description hides text left over from an
        // earlier row.
        holder.mItemDescription.setVisibility(programmeItem.getDescription() == null ? View.GONE : View.VISIBLE);

        programmeItemViewHolderHelper.manageIconAsk(context, holder, programmeItem);
        programmeItemViewHolderHelper.manageIconNote(context, holder, programmeItem);
        programmeItemViewHolderHelper.manageIconStar(context, holder, programmeItem);
        programmeItemViewHolderHelper.manageIconFavorite(context, holder, hierarchy, this, true, itemViewType);
        programmeItemViewHolderHelper.manageIconDownload(context, holder, programmeItem);

        // Subitem rows use a light grey background with a visible separator and white caption
        // separators. All other rows use white with grey separators.
        if (itemViewType == PROGRAMME_SUBITEM || itemViewType == PROGRAMME_SUBITEM_LAST)
        {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.lightGrey));
            holder.itemSeparator.setVisibility(View.VISIBLE);
            holder.captionSeparator.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.captionSeparatorNote.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        else
        {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.itemSeparator.setVisibility(View.GONE);
            holder.captionSeparator.setBackgroundColor(context.getResources().getColor(R.color.grey));
            holder.captionSeparatorNote.setBackgroundColor(context.getResources().getColor(R.color.grey));
        }

        programmeItemViewHolderHelper.resolveItemIcon(
                context,
                holder,
                programmeItem,
                hierarchy,
                itemViewType,
                isItemBlock);

        // Gets the adapter and the position, so the helper can act on this row's place in the
        // list.
        programmeItemViewHolderHelper.resolveExpandability(
                context,
                holder,
                programmeItem,
                hierarchy,
                isItemBlock,
                this,
                position);
    }

    @Override
    public long getItemId(int position)
    {
        // Must be unique per row under stable ids; a child row and its parent have different item
        // ids.
        return items.get(position).getItem().getId();
    }

    @Override
    public int getItemCount()
    {
        return items == null ? 0 : items.size();
    }

    /**
     * Builds a probe hierarchy that holds only the parent id and checks items.contains with it.
     * This relies on ProgrammeHierarchy equality matching the listed parent row. The scan is
     * linear on every call. A child whose parent is not listed is treated as a top-level item.
     */
    @Override
    public int getItemViewType(int position)
    {
        ProgrammeHierarchy hierarchy = items.get(position);
        ProgrammeItem parentProgrammeItem = null;

        if (hierarchy.getItem().getParent() == null)
        {
            return PROGRAMME_ITEM;
        }

        parentProgrammeItem = new ProgrammeItem();
        parentProgrammeItem.setId(hierarchy.getItem().getParent());

        ProgrammeHierarchy parentHierarchy = new ProgrammeHierarchy();
        parentHierarchy.setItem(parentProgrammeItem);
        parentHierarchy.setChildren(Collections.EMPTY_LIST);

        if (items.contains(parentHierarchy))
        {
            return PROGRAMME_SUBITEM;
        }

        return PROGRAMME_ITEM;
    }

    @Override
    public void onLoad(List<?> loadedList)
    {
        // Each completed load, whether reset or merged, ends by scrolling to the current item.
        scrollToActual();
    }

    public void load(final boolean reset)
    {
        // Clearing first also cancels the helper subscriptions from earlier binds that are still
        // pending.
        compositeDisposable.clear();

        compositeDisposable.add(
                CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository()
                        .getByPersonId(person.getId())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<List<ProgrammeHierarchy>>()
                        {
                            @Override
                            public void accept(List<ProgrammeHierarchy> newItems) throws Exception
                            {
                                resolveLoadedList(newItems, reset);
                                // Clearing inside the callback disposes this same subscription, so
                                // only the first emission is ever processed per load call.
                                compositeDisposable.clear();
                            }
                        }, new Consumer<Throwable>()
                        {
                            @Override
                            public void accept(Throwable throwable) throws Exception
                            {
                                // On failure the error is only logged, and the list and the screen
                                // stay as they were.
                                Log.e("PersonProgrammeItemList", "Loading programme items failed", throwable);
                            }
                        }));
    }

    private void resolveLoadedList(List<ProgrammeHierarchy> newItems, boolean reset)
    {
        // A reset rebuilds the list in repository order, with an opened block's children placed
        // right after it. For example, A (opened, with c1 and c2) and then B gives A, c1, c2, B. A
        // single notifyDataSetChanged covers the whole rebuild.
        if (reset)
        {
            items.clear();

            for (ProgrammeHierarchy newHierarchy : newItems)
            {
                items.add(newHierarchy);
                if (newHierarchy.getItem().getOpenedBlock())
                {
                    for (ProgrammeItem child : newHierarchy.getChildren())
                    {
                        ProgrammeHierarchy newChild = new ProgrammeHierarchy();
                        newChild.setItem(child);
                        newChild.setChildren(Collections.emptyList());
                        items.add(newChild);
                    }
                }
            }

            notifyDataSetChanged();
            onLoad(items);

            return;
        }

        // A merge keeps rows missing from newItems and appends unknown rows at the end, not in
        // repository order. A known row is replaced when its updatedOn is newer, when the new one
        // is set and the old one is null, or when its favorite or rated flag differs.
        for (ProgrammeHierarchy newHierarchy : newItems)
        {
            if (! items.contains(newHierarchy))
            {
                items.add(newHierarchy);
                notifyItemInserted(items.indexOf(newHierarchy));
            }
            else
            {
                ProgrammeHierarchy oldHierarchy = items.get(items.indexOf(newHierarchy));

                if (newHierarchy.getItem().getUpdatedOn() != null &&
                        (oldHierarchy.getItem().getUpdatedOn() == null || newHierarchy.getItem().getUpdatedOn().after(oldHierarchy.getItem().getUpdatedOn()))
                    )
                {
                    items.set(items.indexOf(newHierarchy), newHierarchy);
                    notifyItemChanged(items.indexOf(newHierarchy));
                }
                else if (newHierarchy.getItem().getFavorite().booleanValue() != oldHierarchy.getItem().getFavorite().booleanValue())
                {
                    items.set(items.indexOf(newHierarchy), newHierarchy);
                    notifyItemChanged(items.indexOf(newHierarchy));
                }
                else if (newHierarchy.getItem().getRated().booleanValue() != oldHierarchy.getItem().getRated().booleanValue())
                {
                    items.set(items.indexOf(newHierarchy), newHierarchy);
                    notifyItemChanged(items.indexOf(newHierarchy));
                }
            }

            // An opened block's children are merged with the same rules as top-level rows, and new
            // children are also appended at the end.
            if (newHierarchy.getItem().getOpenedBlock())
            {
                for (ProgrammeItem child : newHierarchy.getChildren())
                {
                    ProgrammeHierarchy newChild = new ProgrammeHierarchy();
                    newChild.setItem(child);
                    newChild.setChildren(Collections.emptyList());

                    if (! items.contains(newChild))
                    {
                        items.add(newChild);
                        notifyItemInserted(items.indexOf(newChild));
                    }
                    else
                    {
                        ProgrammeHierarchy oldChild = items.get(items.indexOf(newChild));

                        if (newChild.getItem().getUpdatedOn() != null &&
                            (
                                oldChild.getItem().getUpdatedOn() == null ||
                                newChild.getItem().getUpdatedOn().after(oldChild.getItem().getUpdatedOn())
                            )
                        )
                        {
                            items.set(items.indexOf(newChild), newChild);
                            notifyItemChanged(items.indexOf(newChild));
                        }
                        else if (newChild.getItem().getFavorite().booleanValue() != oldChild.getItem().getFavorite().booleanValue())
                        {
                            items.set(items.indexOf(newChild), newChild);
                            notifyItemChanged(items.indexOf(newChild));
                        }
                        else if (newChild.getItem().getRated().booleanValue() != oldChild.getItem().getRated().booleanValue())
                        {
                            items.set(items.indexOf(newChild), newChild);
                            notifyItemChanged(items.indexOf(newChild));
                        }
                    }
                }
            }
        }

        // Reached only by the merge path, because the reset path returns early.
        onLoad(items);
    }

    /**
     * Scrolls to the first row whose start is strictly before now and whose end is strictly after
     * it. For example, a slot from 10:00 to 11:00 matches at 10:30 but not at exactly 10:00. If
     * nothing matches, the list does not move.
     */
    public void scrollToActual()
    {
        Date now = new Date();

        for (ProgrammeHierarchy hierarchy : items)
        {
            if (hierarchy.getItem().getDayTimeFrom().before(now) && hierarchy.getItem().getDayTimeTill().after(now))
            {
                int index = items.indexOf(hierarchy);

                recyclerView.smoothScrollToPosition(index);

                break;
            }
        }
    }

    @Subscribe
    public void onProgrammeItemChange(ProgrammeItemChange event)
    {
        // Events posted with this adapter's own hash code are ignored; this row was already
        // updated by the code that sent the event.
        if (event.getDispatcherHashcode() == this.hashCode())
        {
            return;
        }

        final ProgrammeItem programmeItem = event.getProgrammeItem();

        // Probe with empty children, used only to find the row's index through equality.
        final ProgrammeHierarchy hierarchy = new ProgrammeHierarchy();
        hierarchy.setItem(programmeItem);
        hierarchy.setChildren(Collections.emptyList());

        final int index = items.indexOf(hierarchy);
        if (index < 0)
        {
            return;
        }

        // Only the item is replaced, so the stored row keeps its children.
        items.get(index).setItem(programmeItem);

        // refresh the row after a delay with item animations turned off, then restore the default animator
        Handler handler = new Handler();
        // index is captured when the event arrives, and the row at that position is refreshed half
        // a second later. With the default @Subscribe thread mode this runs on the posting thread,
        // and new Handler() needs that thread to have a Looper.
        handler.postDelayed(new Runnable()
        {
            public void run()
            {
                recyclerView.setItemAnimator(null);
                notifyItemChanged(index);

                new Handler().postDelayed(new Runnable()
                {
                    public void run()
                    {
                        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
                    }
                }, 500);
            }
        }, 500);
    }

    /**
     * Set in the constructor. It is used to scroll and to turn the item animator off and on again.
     */
    private RecyclerView recyclerView;

    @Override
    public void onViewRecycled(ProgrammeItemViewHolder holder)
    {
        super.onViewRecycled(holder);
    }

    /**
     * Returns the backing list itself, not a copy, so changes made by callers change the adapter's
     * data.
     */
    @Override
    public List<ProgrammeHierarchy> getItems()
    {
        return items;
    }

    @Override
    public RecyclerView getRecyclerView()
    {
        return recyclerView;
    }
}
