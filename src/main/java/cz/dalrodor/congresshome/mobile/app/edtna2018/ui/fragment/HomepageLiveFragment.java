/*
 * Shows the programme items running at the moment the fragment starts. onStart chains the query
 * for final halls into one query per hall using switchMap and combineLatest, and hands each merged
 * list to showLive on the main thread. showLive rebuilds the rows and formats times through
 * timeRange. The subscription lives in compositeDisposable from onStart until onStop, so each
 * restart takes a new "now" and queries again.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.reactivestreams.Publisher;

/**
 * Home tab with what runs now: for each hall of the final programmes the items running at the
 * moment the fragment starts, each with its children running then; a text when nothing runs.
 */
public class HomepageLiveFragment extends Fragment {

    private static final String TAG = HomepageLiveFragment.class.getSimpleName();

    @BindView(R.id.live_container) LinearLayout liveContainer;
    @BindView(R.id.text_empty) TextView textEmpty;

    CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Shared formatter used only by showLive and timeRange, which run on the main thread. It uses
     * the default locale and time zone, so a start at 14:05 local time prints as "14:05".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_homepage_live, container, false);
        ButterKnife.bind(this, rootView);
        // Hidden until the first result arrives.
        textEmpty.setVisibility(View.GONE);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // "Now" is taken once per start; the list follows the database until the fragment stops.
        final Date now = new Date();
        // switchMap drops the per-hall queries built for the previous hall list whenever the hall
        // list emits again, so old and new halls never mix in one result. The queries subscribe on
        // the io scheduler, and results are delivered on the main thread, where views may be
        // changed.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .programmeHallRepository()
                .getAllFinal()
                .switchMap(new Function<List<ProgrammeHall>, Publisher<List<ProgrammeHierarchy>>>() {
                    @Override
                    public Publisher<List<ProgrammeHierarchy>> apply(List<ProgrammeHall> halls) throws Exception {
                        // combineLatest over an empty list of sources completes without emitting
                        // anything. Without this branch, the empty text would stay hidden when
                        // there are no final halls.
                        if (halls.isEmpty()) {
                            return Flowable.just(Collections.<ProgrammeHierarchy>emptyList());
                        }
                        // combineLatest emits only after every hall's query has emitted at least
                        // once; after that, any single hall's change re-emits the whole merged
                        // list. With three halls, for example, nothing shows until all three have
                        // answered.
                        List<Flowable<List<ProgrammeHierarchy>>> sources = new ArrayList<>();
                        for (ProgrammeHall hall : halls) {
                            sources.add(CongresshomeApplication.getComponentCongresshomeApplication()
                                    .programmeItemRepository()
                                    .searchActualInHall(hall.getId(), now));
                        }
                        // One list of all halls, in the order of the halls.
                        return Flowable.combineLatest(sources, new Function<Object[], List<ProgrammeHierarchy>>() {
                            @Override
                            @SuppressWarnings("unchecked")
                            public List<ProgrammeHierarchy> apply(Object[] lists) throws Exception {
                                List<ProgrammeHierarchy> all = new ArrayList<>();
                                // The array holds each source's latest list in the order of
                                // sources, so every element is the list that one
                                // searchActualInHall call emitted.
                                for (Object list : lists) {
                                    all.addAll((List<ProgrammeHierarchy>) list);
                                }
                                return all;
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ProgrammeHierarchy>>() {
                    @Override
                    public void accept(List<ProgrammeHierarchy> hierarchies) throws Exception {
                        showLive(hierarchies, now);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error ends the stream, and the rows stay as last shown until the
                        // fragment is started again.
                        Log.e(TAG, "DB [live] > failed", throwable);
                    }
                }));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes the subscriptions but, unlike dispose, leaves the container usable, so
        // the next onStart can add a new one.
        compositeDisposable.clear();
    }

    /**
     * Replaces the rows with one per running item; its running children are listed under it.
     */
    private void showLive(List<ProgrammeHierarchy> hierarchies, Date now) {
        // Every emission rebuilds all rows from scratch, so an item whose hall query no longer
        // returns it disappears on that hall's next emission.
        liveContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (ProgrammeHierarchy hierarchy : hierarchies) {
            ProgrammeItem item = hierarchy.getItem();
            View row = inflater.inflate(R.layout.viewholder_homepage_live, liveContainer, false);
            TextView time = row.findViewById(R.id.live_time);
            TextView caption = row.findViewById(R.id.live_caption);
            TextView children = row.findViewById(R.id.live_children);

            time.setText(timeRange(item));
            caption.setText(Html.fromHtml(item.getCaption()));

            StringBuilder running = new StringBuilder();
            if (hierarchy.getChildren() != null) {
                // A child from 10:00 till 10:30 with now at 10:00 is left out, because before is
                // false when the times are equal. A child missing either bound is never listed.
                for (ProgrammeItem child : hierarchy.getChildren()) {
                    // The same strict bounds as the hall query.
                    if (child.getDayTimeFrom() != null && child.getDayTimeTill() != null
                            && child.getDayTimeFrom().before(now) && child.getDayTimeTill().after(now)) {
                        if (running.length() > 0) {
                            running.append("\n");
                        }
                        // Appending the Spanned from fromHtml to a StringBuilder keeps its
                        // characters but drops any styling, unlike the item caption set above.
                        // Each line reads like "10:00 – 10:30  Talk".
                        running.append(timeRange(child)).append("  ").append(Html.fromHtml(child.getCaption()));
                    }
                }
            }
            children.setText(running);
            // Gone when no child is running, so a row without running children keeps no empty
            // line.
            children.setVisibility(running.length() > 0 ? View.VISIBLE : View.GONE);

            liveContainer.addView(row);
        }
        // Decided from the merged list, which holds exactly one entry per row added above.
        textEmpty.setVisibility(hierarchies.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private String timeRange(ProgrammeItem item) {
        // A start of 09:00 and an end of 10:30 give "09:00 – 10:30", and a missing end gives
        // "09:00 – ". The start is formatted without a null check, so every shown item must have
        // one.
        return sdf.format(item.getDayTimeFrom()) + " – "
                + (item.getDayTimeTill() != null ? sdf.format(item.getDayTimeTill()) : "");
    }
}
