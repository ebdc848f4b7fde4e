/*
 * The adapter subscribes once, in its constructor, to the repository's items for the category,
 * reading on the io scheduler and delivering on the main thread. Each delivered list replaces the
 * rows, refreshes the whole list and then calls onLoad. Rows are keyed by item id, both for
 * RecyclerView's stable ids and for the set of expanded rows, so an opened long description stays
 * open when a new list arrives. Detaching from the RecyclerView clears the subscription, and a tap
 * rebinds only its own row through notifyItemChanged instead of reloading.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the items of one ListCategory in sequence order: caption and short description; a tap
 * shows or hides the long description, and the link button opens the item's web address. Loads
 * the items itself on construction, until it is taken off its list; onLoad is called after every
 * delivered list.
 */
public class ListItemListAdapter extends RecyclerView.Adapter<ListItemListAdapter.ListItemViewHolder> implements IAfterLoad {

    private final Fragment fragment;

    private final ListCategory category;

    private final LayoutInflater inflater;

    /**
     * Replaced wholesale on each delivery and read by the bind methods; both happen on the main
     * thread, where the subscription delivers and RecyclerView binds.
     */
    private final List<ListItem> items = new ArrayList<>();

    /**
     * Ids of the items whose long description is shown.
     */
    private final Set<Long> expanded = new HashSet<>();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public ListItemListAdapter(Fragment fragment, Context context, ListCategory category) {
        this.fragment = fragment;
        this.category = category;
        this.inflater = LayoutInflater.from(context);
        // Stable ids come from getItemId, so after notifyDataSetChanged RecyclerView can match
        // rows by item id rather than by position.
        setHasStableIds(true);
        load();
    }

    private void load() {
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .listItemRepository()
                .getByCategory(category.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Clearing first makes the rows exactly the delivered list; an empty list
                    // leaves no rows, and onLoad still runs with it.
                    items.clear();
                    items.addAll(list);
                    notifyDataSetChanged();
                    onLoad(items);
                }));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListItemViewHolder(inflater.inflate(R.layout.viewholder_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        final ListItem item = items.get(position);
        holder.caption.setText(item.getCaption());
        holder.descriptionShort.setText(item.getDescriptionShort());
        holder.descriptionShort.setVisibility(TextUtils.hasText(item.getDescriptionShort()) ? View.VISIBLE : View.GONE);

        boolean hasLong = TextUtils.hasText(item.getDescriptionLong());
        if (hasLong) {
            // FROM_HTML_MODE_LEGACY exists only from Android N; older releases have only the
            // one-argument fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.descriptionLong.setText(Html.fromHtml(item.getDescriptionLong(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.descriptionLong.setText(Html.fromHtml(item.getDescriptionLong()));
            }
        }
        // An id left in expanded shows nothing when the item has no long text, since both
        // conditions must hold.
        holder.descriptionLong.setVisibility(hasLong && expanded.contains(item.getId()) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            if (hasLong) {
                // Set.remove returns whether the id was there, so this toggles: for an id 7 not
                // yet expanded, remove gives false and 7 is added; the next tap removes it.
                if (!expanded.remove(item.getId())) {
                    expanded.add(item.getId());
                }
                // The captured position can be stale after other rows move, so the holder's
                // current adapter position picks the row to rebind, and that rebind re-reads
                // expanded.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });

        holder.link.setVisibility(TextUtils.hasText(item.getLink()) ? View.VISIBLE : View.GONE);
        // The listener is set on every bind, even when the button is hidden, so a recycled holder
        // never keeps an earlier item's link.
        holder.link.setOnClickListener(v -> fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getLink()))));
    }

    @Override
    public long getItemId(int position) {
        // The id is unboxed here, so every item must have a non-null id.
        return items.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Called on the main thread after each delivered list; the screens override it.
     */
    @Override
    public void onLoad(List<?> list) {
    }

    /**
     * One row of viewholder_list_item.
     */
    public static class ListItemViewHolder extends RecyclerView.ViewHolder {

        public TextView caption;
        public TextView descriptionShort;
        public TextView descriptionLong;
        public TextView link;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            caption = itemView.findViewById(R.id.list_item_caption);
            descriptionShort = itemView.findViewById(R.id.list_item_description_short);
            descriptionLong = itemView.findViewById(R.id.list_item_description_long);
            link = itemView.findViewById(R.id.list_item_link);
        }
    }
}
