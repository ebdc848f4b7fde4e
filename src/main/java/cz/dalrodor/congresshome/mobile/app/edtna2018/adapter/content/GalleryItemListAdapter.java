/*
 * Shows the items of one gallery category as picture cells. The constructor turns on stable ids
 * and starts loading from the list item repository. Each delivered list replaces the cells on the
 * main thread and is then passed to onLoad. Thumbnails and full files are addressed by appending
 * the item's file uri to the server host string. A tap opens that address in another app, and the
 * subscription is cleared when the adapter leaves its RecyclerView.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.IAfterLoad;
import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.module.GlideApp;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of the items of one gallery (a ListCategory) in sequence order: the thumbnail from the
 * server and the caption. A tap opens the full picture, or the video, in the app that shows it.
 * Loads the items itself on construction, until it is taken off its list; onLoad is called after
 * every delivered list.
 */
public class GalleryItemListAdapter extends RecyclerView.Adapter<GalleryItemListAdapter.GalleryItemViewHolder> implements IAfterLoad {

    /**
     * Used for the image loader, the host string and starting the viewer.
     */
    private final Context context;

    private final ListCategory category;

    private final LayoutInflater inflater;

    private final List<ListItem> items = new ArrayList<>();

    /**
     * Holds the repository subscription so that detaching can drop it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public GalleryItemListAdapter(Context context, ListCategory category) {
        this.context = context;
        this.category = category;
        this.inflater = LayoutInflater.from(context);
        // Row ids are the items' ids, which lets the list match rows across reloads; this has to
        // be set before any observer is registered, hence the constructor.
        setHasStableIds(true);
        // Loading starts here, before the adapter is attached to a list.
        load();
    }

    private void load() {
        // One stream for this category's id; every emission replaces the whole list.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .listItemRepository()
                .getByCategory(category.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    items.clear();
                    items.addAll(list);
                    notifyDataSetChanged();
                    // Called after notifyDataSetChanged, with the adapter's own list, so listeners
                    // see the count being shown.
                    onLoad(items);
                }));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // clear disposes the running subscription but leaves the container usable for later
        // additions.
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public GalleryItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryItemViewHolder(inflater.inflate(R.layout.viewholder_gallery_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GalleryItemViewHolder holder, int position) {
        ListItem item = items.get(position);
        holder.caption.setText(item.getCaption());

        // The picture thumbnail comes first; a video item without one uses its video thumbnail.
        ResourceFile thumb = item.getImageThumb() != null ? item.getImageThumb() : item.getVideoThumb();
        if (thumb != null && TextUtils.hasText(thumb.getUri())) {
            // The address is the host string followed directly by the file's uri, with no
            // separator added. The placeholder shows while loading and when loading fails.
            GlideApp.with(context)
                    .load(context.getString(R.string.server_api_host) + thumb.getUri())
                    .placeholder(R.drawable.placeholder_gallery_item)
                    .error(R.drawable.placeholder_gallery_item)
                    .centerCrop()
                    .into(holder.image);
        }
        else {
            // Without a thumbnail the placeholder replaces whatever picture a reused cell was
            // showing.
            holder.image.setImageResource(R.drawable.placeholder_gallery_item);
        }

        // The video where there is one, else the full picture.
        ResourceFile file = item.getVideoFile() != null ? item.getVideoFile() : item.getImageFile();
        final Uri uri = file != null && TextUtils.hasText(file.getUri())
                ? Uri.parse(context.getString(R.string.server_api_host) + file.getUri()) : null;
        // A cell without a file gets no listener, so a reused cell drops the tap target of its
        // previous item.
        holder.itemView.setOnClickListener(uri == null ? null : v -> context.startActivity(new Intent(Intent.ACTION_VIEW, uri)));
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
     * One cell of viewholder_gallery_item.
     */
    public static class GalleryItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView caption;

        public GalleryItemViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            image = itemView.findViewById(R.id.gallery_item_image);
            caption = itemView.findViewById(R.id.gallery_item_caption);
        }
    }
}
