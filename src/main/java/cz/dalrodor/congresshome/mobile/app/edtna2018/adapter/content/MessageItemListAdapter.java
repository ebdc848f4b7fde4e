package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the messages of one MessageCategory, or of all categories when the category is null,
 * newest first: caption, date and the HTML description. It loads them itself on construction and
 * again on load(); onLoad is called after every delivered list.
 */
public class MessageItemListAdapter extends RecyclerView.Adapter<MessageItemListAdapter.MessageItemViewHolder> {

    private Context context;

    private MessageCategory category;

    private LayoutInflater mInflator;

    private List<MessageItem> items = new ArrayList<>();

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The format takes the default locale when the adapter is built: a medium date with a short
     * time.
     */
    private DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);

    public MessageItemListAdapter(Context context, MessageCategory category) {
        this.context = context;
        this.category = category;
        // Row ids are message ids, so they must be unique within the list.
        setHasStableIds(true);
        mInflator = LayoutInflater.from(context);
        load();
    }

    /**
     * (Re)subscribes to the messages; the subscription lives until clear() or the detach from
     * the list, and each emission replaces the shown rows.
     */
    public void load() {
        // Clearing first drops the previous subscription, so a repeated load() never leaves two
        // subscriptions writing into items. A null category passes a null id, which stands for all
        // categories.
        compositeDisposable.clear();
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .messageItemRepository()
                .getByMessageCategoryId(category == null ? null : category.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MessageItem>>() {
                    @Override
                    public void accept(List<MessageItem> list) throws Exception {
                        // Each emission replaces all rows; the items list object itself stays the
                        // same.
                        items.clear();
                        items.addAll(list);
                        notifyDataSetChanged();
                        onLoad(items);
                    }
                }));
    }

    /**
     * Stops the subscription; the rows shown stay.
     */
    public void clear() {
        compositeDisposable.clear();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public MessageItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflator.inflate(R.layout.viewholder_message_item, parent, false);
        return new MessageItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MessageItemViewHolder holder, int position) {
        MessageItem item = items.get(position);

        holder.caption.setText(item.getCaption());

        // The creation date where the server sent one, else the last change.
        Date date = item.getCreatedOn() != null ? item.getCreatedOn() : item.getUpdatedOn();
        // Without either date, setText is skipped and the view is hidden, so the old text of a
        // recycled row is never seen.
        if (date != null) {
            holder.date.setText(dateFormat.format(date));
        }
        holder.date.setVisibility(date != null ? View.VISIBLE : View.GONE);

        // Only a null description hides the view; an empty one keeps it visible.
        if (item.getDescription() != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.description.setText(Html.fromHtml(item.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                holder.description.setText(Html.fromHtml(item.getDescription()));
            }
        }
        holder.description.setVisibility(item.getDescription() != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Called on the main thread after each delivered list; the screens override it.
     */
    public void onLoad(List<?> list) {
    }

    /**
     * One message row of viewholder_message_item.
     */
    public static class MessageItemViewHolder extends RecyclerView.ViewHolder {

        public TextView caption;
        public TextView date;
        public TextView description;

        public MessageItemViewHolder(View itemView) {
            super(itemView);
            caption = itemView.findViewById(R.id.message_caption);
            date = itemView.findViewById(R.id.message_date);
            description = itemView.findViewById(R.id.message_description);
        }
    }
}
