package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content;

import android.content.Context;
import android.content.Intent;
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SurveyItemChange;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivitySurvey;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the surveys of one SurveyCategory: the unfinished ones first, then the finished ones, each
 * group under its heading and in sequence order. An unfinished survey opens ActivitySurvey with the
 * survey as the extra "surveyItem"; a finished one is only shown. The adapter follows the stored
 * surveys once it has its list (setRecyclerView) and SurveyItemChange events from its construction;
 * the host unregisters it from the event bus. onLoad is called after every delivered list.
 * <p>
 * Row layout: <code>R.layout.viewholder_survey_item</code>
 */
public abstract class SurveyItemListAdapter extends RecyclerView.Adapter<SurveyItemListAdapter.SurveyItemViewHolder>
        implements IAfterLoad {

    private final Fragment fragment;

    private final SurveyCategory category;

    private final LayoutInflater inflater;

    private final List<SurveyItem> items = new ArrayList<>();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public SurveyItemListAdapter(Fragment fragment, Context context, SurveyCategory category) {
        this.fragment = fragment;
        this.category = category;
        inflater = LayoutInflater.from(context);
        setHasStableIds(true);
        // The bus delivers SurveyItemChange from now on, even before setRecyclerView. It needs at
        // least one @Subscribe method, which onSurveyItemChange provides.
        CongresshomeApplication.getEventBus().register(this);
    }

    /**
     * The list showing this adapter: from now on the adapter follows the surveys of its category.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        // Clearing first keeps a repeated call from leaving two subscriptions that both refill
        // items.
        compositeDisposable.clear();
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .surveyItemRepository()
                .getByCategoryId(category.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    items.clear();
                    items.addAll(list);
                    show();
                }));
    }

    /**
     * Puts the unfinished surveys before the finished ones, keeping the order within each group,
     * and shows them.
     */
    private void show() {
        // Two passes make a stable split. Example: [A open, B finished, C open] becomes [A, C, B].
        List<SurveyItem> ordered = new ArrayList<>();
        for (SurveyItem item : items) {
            if (!isFinished(item)) {
                ordered.add(item);
            }
        }
        for (SurveyItem item : items) {
            if (isFinished(item)) {
                ordered.add(item);
            }
        }
        // items now holds the grouped order, which positions, ids and the headings in
        // onBindViewHolder rely on.
        items.clear();
        items.addAll(ordered);
        notifyDataSetChanged();
        onLoad(items);
    }

    private static boolean isFinished(SurveyItem item) {
        // A null finished flag counts as unfinished.
        return Boolean.TRUE.equals(item.getFinished());
    }

    /**
     * Shows the changed survey in place of its row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSurveyItemChange(SurveyItemChange change) {
        SurveyItem changed = change.getSurveyItem();
        for (int i = 0; i < items.size(); i++) {
            // Ids are compared with equals, as boxed values. A survey that is not in the list is
            // ignored.
            if (items.get(i).getId().equals(changed.getId())) {
                // The changed survey may now be finished; show() moves it into the finished group.
                items.set(i, changed);
                show();
                return;
            }
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        compositeDisposable.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public SurveyItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SurveyItemViewHolder(inflater.inflate(R.layout.viewholder_survey_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SurveyItemViewHolder holder, int position) {
        final SurveyItem item = items.get(position);
        boolean finished = isFinished(item);

        // The heading opens each group.
        boolean firstOfGroup = position == 0 || isFinished(items.get(position - 1)) != finished;
        // This relies on the grouping done by show(). Example: [open, open, finished] shows
        // headings at rows 0 and 2.
        holder.heading.setVisibility(firstOfGroup ? View.VISIBLE : View.GONE);
        // The text is set even when the heading is hidden, so a recycled holder always carries the
        // right one.
        holder.heading.setText(finished ? R.string.text_survey_group_finished : R.string.text_survey_group_open);

        holder.caption.setText(item.getCaption());
        if (item.getDescription() != null && !item.getDescription().isEmpty()) {
            holder.description.setText(html(item.getDescription()));
            holder.description.setVisibility(View.VISIBLE);
        } else {
            holder.description.setVisibility(View.GONE);
        }
        holder.state.setText(finished ? R.string.text_survey_state_finished : R.string.text_survey_state_open);
        holder.state.setBackgroundResource(finished ? R.drawable.bg_survey_state_finished : R.drawable.bg_survey_state_open);
        holder.card.setAlpha(finished ? 0.6f : 1f);

        if (finished) {
            // A click listener makes a view clickable, so clickability is turned off after the
            // listener is removed. Setting a listener in the else branch makes it clickable again.
            holder.card.setOnClickListener(null);
            holder.card.setClickable(false);
        } else {
            holder.card.setOnClickListener(v -> {
                Intent intent = new Intent(fragment.getContext(), ActivitySurvey.class);
                // ActivitySurvey reads the survey under this key.
                intent.putExtra("surveyItem", item);
                fragment.startActivity(intent);
            });
        }
    }

    /**
     * The HTML as text, without the blank lines that closing paragraphs leave at its end.
     */
    private static CharSequence html(String source) {
        // The HTML text ending in "Hi" plus two line breaks is cut back to "Hi". Text that is all
        // whitespace becomes empty.
        CharSequence text = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(source);
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.subSequence(0, end);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * One survey row of viewholder_survey_item, with the heading of its group.
     */
    public static class SurveyItemViewHolder extends RecyclerView.ViewHolder {

        public TextView heading;
        public View card;
        public TextView caption;
        public TextView description;
        public TextView state;

        public SurveyItemViewHolder(View itemView) {
            super(itemView);
            heading = itemView.findViewById(R.id.survey_group_heading);
            card = itemView.findViewById(R.id.survey_card);
            caption = itemView.findViewById(R.id.survey_caption);
            description = itemView.findViewById(R.id.survey_description);
            state = itemView.findViewById(R.id.survey_state);
        }
    }
}
