/*
 * Lists the items of one info category. The constructor turns on stable ids and starts loading
 * from the info item repository. Each delivered list replaces the rows on the main thread and is
 * then passed to onLoad. A bind sets the caption and a label for the item's view type. It also
 * draws a round dot in the icon colour, or a default colour, and resolves the address that a tap
 * opens through the fragment. The subscription is cleared when the adapter leaves its
 * RecyclerView.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.InfoViewType;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the items of one InfoCategory in sequence order: caption, the kind of material and a dot
 * in the item's icon colour. A tap opens the item's material (link, page or document) in the app
 * that shows it. Loads the items itself on construction, until it is taken off its list; onLoad is
 * called after every delivered list.
 */
public class InfoItemListAdapter extends RecyclerView.Adapter<InfoItemListAdapter.InfoItemViewHolder> implements IAfterLoad {

    /**
     * Used to start the viewer, so the activity is launched from the fragment.
     */
    private final Fragment fragment;

    /**
     * Used for inflating, resources and the server host string.
     */
    private final Context context;

    private final InfoCategory category;

    private final LayoutInflater inflater;

    private final List<InfoItem> items = new ArrayList<>();

    /**
     * Holds the repository subscription so that detaching can drop it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public InfoItemListAdapter(Fragment fragment, Context context, InfoCategory category) {
        this.fragment = fragment;
        this.context = context;
        this.category = category;
        this.inflater = LayoutInflater.from(context);
        // Row ids are the items' ids; this has to be set before any observer is registered, hence
        // the constructor.
        setHasStableIds(true);
        load();
    }

    private void load() {
        // One stream for this category's id; every emission replaces the whole list.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .infoItemRepository()
                .getByCategory(category.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    items.clear();
                    items.addAll(list);
                    notifyDataSetChanged();
                    // Runs after notifyDataSetChanged, with the adapter's own list.
                    onLoad(items);
                }));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // clear disposes the running subscription but leaves the container usable.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public InfoItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoItemViewHolder(inflater.inflate(R.layout.viewholder_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(InfoItemViewHolder holder, int position) {
        final InfoItem item = items.get(position);
        holder.caption.setText(item.getCaption());
        holder.type.setText(typeText(item.getInfoViewType()));

        // The default dot colour, kept when the item has no icon colour or one that cannot be
        // parsed.
        int color = context.getResources().getColor(R.color.info_item_icon_default, null);
        if (item.getIcon() != null && TextUtils.hasText(item.getIcon().getIconColor())) {
            try {
                // Color.parseColor throws IllegalArgumentException for text it cannot read; the
                // catch below keeps the default.
                color = Color.parseColor(item.getIcon().getIconColor());
            } catch (IllegalArgumentException e) {
                // not a colour: the default stays
            }
        }
        // A new oval is made on each bind, so rows never share one drawable whose colour another
        // row could change.
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        holder.icon.setBackground(dot);

        final Uri uri = materialUri(item);
        // A row without an address gets no listener, clearing the one a reused row had.
        holder.itemView.setOnClickListener(uri == null ? null : v -> fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri)));
    }

    /**
     * Maps the view type to a label: link and pdf have their own, null has the none label, and
     * every other type, for example html_from_src, shows the page label.
     */
    private int typeText(InfoViewType type) {
        if (type == null) {
            return R.string.text_info_type_none;
        }
        switch (type) {
            case link:
                return R.string.text_info_type_link;
            case pdf:
                return R.string.text_info_type_pdf;
            default:
                return R.string.text_info_type_page;
        }
    }

    /**
     * The address of the item's material: the link, the page of an html_from_src item, or the
     * document on the server; null when the item has none.
     */
    private Uri materialUri(InfoItem item) {
        // Checked in order: a link item with a link, then an html_from_src item with a view link.
        if (InfoViewType.link.equals(item.getInfoViewType()) && TextUtils.hasText(item.getLink())) {
            return Uri.parse(item.getLink());
        }
        if (InfoViewType.html_from_src.equals(item.getInfoViewType()) && TextUtils.hasText(item.getViewLink())) {
            return Uri.parse(item.getViewLink());
        }
        // Any other item, or a link item without a link, falls back to its document; for example,
        // a pdf item with a document opens the host string followed by the document's uri.
        if (item.getDocument() != null && TextUtils.hasText(item.getDocument().getUri())) {
            return Uri.parse(context.getString(R.string.server_api_host) + item.getDocument().getUri());
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Backs the stable ids turned on in the constructor.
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
     * One row of viewholder_info_item.
     */
    public static class InfoItemViewHolder extends RecyclerView.ViewHolder {

        public View icon;
        public TextView caption;
        public TextView type;

        public InfoItemViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            icon = itemView.findViewById(R.id.info_item_icon);
            caption = itemView.findViewById(R.id.info_item_caption);
            type = itemView.findViewById(R.id.info_item_type);
        }
    }
}
