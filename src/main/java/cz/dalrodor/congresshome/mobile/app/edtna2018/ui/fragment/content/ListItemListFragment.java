/*
 * Shows the items of one list category, passed as the serialized "category" argument, in a
 * pull-to-refresh RecyclerView, with an optional description card above it that can be dismissed
 * once. onCreate reads the category, builds the adapter and registers on the application event
 * bus. The adapter's onLoad callback updates the tab caption and the empty-list notice. A pull
 * starts SynchronizationService for this category's id, and SyncFinished or SyncFailed events for
 * the ListItem domain stop the spinner and then reload the rows or offer a retry. onDestroy undoes
 * the adapter hookup and the bus registration.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content.ListItemListAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFailed;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.service.SynchronizationService;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.animation.AnimationAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.decoration.PaddingItemDecoration;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ExpandableUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ListAnimatorUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.SnackbarUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TabLayoutUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListItemListFragment extends Fragment {

    /**
     * Read once in onCreate; the description button later flips its buttonClicked flag in memory
     * and saves it through listCategoryRepository.
     */
    ListCategory category;
    /**
     * Built in onCreate, before any view exists, so the same instance is reattached when
     * onCreateView runs again; it is also passed to TabLayoutUtils for the caption.
     */
    ListItemListAdapter adapter;
    Bundle arguments;

    @BindView(R.id.refresh_container)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.category_card)
    public CardView categoryCard;

    @BindView(R.id.category_text_description)
    public TextView categoryTextDescription;

    /**
     * Shown only when the adapter's latest load is empty.
     */
    @BindView(R.id.info_empty_list)
    LinearLayout infoEmptyList;

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the tab caption from the category and adapter each time the fragment returns
        // to the foreground.
        TabLayoutUtils.setTabCaption(this.getActivity(), category, adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = this.getArguments();
        // The arguments must hold a Serializable ListCategory under "category"; with no arguments
        // bundle this line throws NullPointerException.
        category = (ListCategory) arguments.getSerializable("category");
        adapter = new ListItemListAdapter(this, getContext(), category) {

            @Override
            public void onLoad(List<?> list) {
                // onLoad touches infoEmptyList, which stays null until onCreateView binds it, so
                // loads must be reported after the view exists.
                TabLayoutUtils.setTabCaption(ListItemListFragment.this.getActivity(),
                        ListItemListFragment.this.category, ListItemListFragment.this.adapter);
                infoEmptyList.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        // Registration lasts until onDestroy, so sync events are delivered even while the fragment
        // is stopped.
        CongresshomeApplication.getEventBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lists, container, false);
        // Fills the @BindView fields from the inflated view; every view access below depends on
        // this running first.
        ButterKnife.bind(this, view);
        // The card shows only for a non-null, non-empty description whose button has not been
        // clicked; after a click the same category recreates its view with the card gone.
        if (category.getDescription() != null && !"".equals(category.getDescription()) && !category.getButtonClicked()) {
            // From API 24 the two-argument form with FROM_HTML_MODE_LEGACY parses HTML the same
            // way as the older one-argument call used below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                categoryTextDescription.setText(Html.fromHtml(category.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                categoryTextDescription.setText(Html.fromHtml(category.getDescription()));
            }
            categoryCard.setVisibility(View.VISIBLE);
            // The button appears only when the category has button text; the buttonClicked test is
            // already ensured by the outer condition.
            if (category.getButton() != null && !category.getButtonClicked()) {
                AppCompatButton button = categoryCard.findViewById(R.id.category_button);
                button.setVisibility(View.VISIBLE);
                button.setText(category.getButton());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The card collapses first; the flag change and save wait until the
                        // collapse animation ends.
                        ExpandableUtils.collapse(categoryCard, new AnimationAdapter() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Set in memory before the save, so a view rebuilt meanwhile
                                // already skips the card.
                                category.setButtonClicked(true);
                                // The host activity must implement IHasTabLayout or this cast
                                // throws ClassCastException; tabSubscription(false) is paired with
                                // tabSubscription(true) once the save returns.
                                final IHasTabLayout host = (IHasTabLayout) getActivity();
                                host.tabSubscription(false);
                                // The update runs on an io thread, since subscribeOn affects the
                                // source wherever it sits in the chain, and accept runs on the
                                // main thread with the returned count unused. If update throws,
                                // accept is never called, so the card stays in place collapsed and
                                // tabSubscription(true) is not sent.
                                Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().listCategoryRepository().update(category)).
                                        observeOn(AndroidSchedulers.mainThread()).
                                        subscribeOn(Schedulers.io()).
                                        subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer count) throws Exception {
                                                categoryCard.setVisibility(View.GONE);
                                                host.tabSubscription(true);
                                            }
                                        });
                            }
                        });
                    }
                });
            }
        } else {
            categoryCard.setVisibility(View.GONE);
        }
        // Hidden on each new view until onLoad reports an empty list.
        infoEmptyList.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getActivity().getBaseContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new PaddingItemDecoration(this.getActivity()));
        // Lets the RecyclerView's own size follow its content, at the cost of a full layout pass
        // on changes.
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        return view;
    }

    /**
     * Starts a list-item sync for this category's id and shows the spinner. The spinner is cleared
     * by onSyncFinished for ListItem or by any onSyncFailed. Both the pull gesture and the
     * snackbar retry call this.
     */
    private void startRefresh() {
        Intent intent = new Intent(getContext(), SynchronizationService.class);
        intent.setAction(SynchronizationService.ACTION_SYNC_LIST_ITEMS);
        Bundle extras = new Bundle();
        extras.putLong(SynchronizationService.EXTRA_ID, category.getId());
        intent.putExtras(extras);
        getContext().startService(intent);
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter lets the RecyclerView release it; unregistering ends the
        // registration made in onCreate, since the bus keeps registered subscribers referenced.
        recyclerView.setAdapter(null);
        CongresshomeApplication.getEventBus().unregister(this);
    }

    /**
     * Runs on the main thread. Other domains are ignored, so the spinner keeps going until the
     * ListItem sync reports; putting the class first also makes a null domain simply not match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFinished(SyncFinished syncFinished) {
        if (ListItem.class.equals(syncFinished.getDomain())) {
            adapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFailed(SyncFailed syncFailed) {
        // The spinner stops on a failure from any domain, while the retry snackbar appears only
        // for ListItem failures and its action calls startRefresh again.
        refreshLayout.setRefreshing(false);
        if (syncFailed.getDomain().equals(ListItem.class)) {
            SnackbarUtils.getInstance().showServerConnectionFailed(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startRefresh();
                }
            });
        }
    }
}
