/*
 * Shows one category's items as a three-column grid with pull-to-refresh, an optional description
 * card and an empty-list notice. onCreate reads the category from the arguments, builds the
 * adapter and registers on the event bus, and onCreateView binds the views and sets up the card
 * and the grid. A refresh sends the category id to SynchronizationService, and SyncFinished and
 * SyncFailed events arriving over the bus stop the spinner, reload the adapter or offer a retry.
 * The one category object is shared by the adapter, the card's button handler and the refresh
 * request.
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
import android.support.v7.widget.GridLayoutManager;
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content.GalleryItemListAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFailed;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.service.SynchronizationService;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.animation.AnimationAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.decoration.GalleryItemOffsetDecoration;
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

public class GalleryItemListFragment extends Fragment {

    /**
     * These view fields are null until ButterKnife.bind runs in onCreateView, so no code before
     * that may touch them.
     */
    @BindView(R.id.refresh_container) public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.category_card) public CardView categoryCard;
    @BindView(R.id.category_text_description) public TextView categoryTextDescription;
    /**
     * Shown only when the adapter's latest load reported no items.
     */
    @BindView(R.id.info_empty_list) LinearLayout infoEmptyList;

    GalleryItemListAdapter adapter;
    /**
     * Read once from the arguments and changed in place when the card button is used, so a later
     * onCreateView on the same instance sees the clicked flag.
     */
    ListCategory category;
    Bundle arguments;

    @Override
    public void onResume() {
        super.onResume();
        TabLayoutUtils.setTabCaption(getActivity(),category,adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = getArguments();
        // The fragment must be created with arguments holding a ListCategory under "category":
        // with no arguments this call throws NullPointerException, and another type fails the
        // cast.
        category = (ListCategory) arguments.getSerializable("category");

        // onLoad runs when the adapter reports loaded items; an empty list shows the notice, any
        // other list hides it, and the tab caption is updated again.
        adapter = new GalleryItemListAdapter(getContext(), category) {
            @Override
            public void onLoad(List<?> items) {
                TabLayoutUtils.setTabCaption(getActivity(),category,adapter);
                infoEmptyList.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };

        // Registered here and unregistered in onDestroy, so sync events reach the fragment for its
        // whole lifetime, not only while it is visible.
        CongresshomeApplication.getEventBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gallery, container, false);
        // Fills the @BindView fields from rootView; every view access below depends on this
        // running first.
        ButterKnife.bind(this, rootView);

        // The card appears only for a non-null, non-empty description whose button has not been
        // clicked; otherwise it is hidden even if a button label exists.
        if (category.getDescription() != null && !"".equals(category.getDescription()) && !category.getButtonClicked())
        {
            // The two-argument fromHtml with FROM_HTML_MODE_LEGACY exists only from API 24 (N), so
            // older devices use the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                categoryTextDescription.setText(Html.fromHtml(category.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                categoryTextDescription.setText(Html.fromHtml(category.getDescription()));
            }
            categoryCard.setVisibility(View.VISIBLE);

            // Without a label no button is shown, and the card displays only the description with
            // no way to dismiss it here.
            if (category.getButton() != null && !category.getButtonClicked()) {
                AppCompatButton button = categoryCard.findViewById(R.id.category_button);
                button.setVisibility(View.VISIBLE);
                button.setText(category.getButton());

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // The card collapses first; the category is flagged and saved only after
                        // the animation ends.
                        ExpandableUtils.collapse(categoryCard, new AnimationAdapter() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Setting the flag before the save means the stored category
                                // carries it, so a recreated view skips the card.
                                category.setButtonClicked(true);
                                // The host activity must implement IHasTabLayout or this cast
                                // throws ClassCastException.
                                final IHasTabLayout host = (IHasTabLayout) getActivity();
                                // Tab subscription stays off while the save runs and is turned
                                // back on in the result handler.
                                host.tabSubscription(false);
                                // subscribeOn puts the repository update on the IO scheduler
                                // wherever it sits in the chain, and observeOn delivers its
                                // Integer result on the main thread, where views may be changed.
                                Observable.fromCallable(() -> CongresshomeApplication
                                        .getComponentCongresshomeApplication()
                                        .listCategoryRepository()
                                        .update(category))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.io())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer integer) throws Exception {
                                                categoryCard.setVisibility(View.GONE);
                                                host.tabSubscription(true);
                                            }
                                        });
                            }
                        });
                    }
                });
            }
        }
        else
        {
            categoryCard.setVisibility(View.GONE);
        }
        infoEmptyList.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });

        // The same column count goes to the grid manager and the offset decoration, so both must
        // change together.
        int columnsNum = 3;
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), columnsNum);
        recyclerView.setLayoutManager(layoutManager);
        GalleryItemOffsetDecoration itemOffsetDecoration = new GalleryItemOffsetDecoration(getActivity(), columnsNum);
        recyclerView.addItemDecoration(itemOffsetDecoration);
        // false because the grid's content can change size as items load.
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    /**
     * Asks SynchronizationService to sync this category's list items, passing its id as EXTRA_ID,
     * then shows the spinner itself because the snackbar retry starts a refresh without a swipe; a
     * later sync event clears it.
     */
    private void startRefresh() {
        Intent intent = new Intent(getContext(), SynchronizationService.class);
        intent.setAction(SynchronizationService.ACTION_SYNC_LIST_ITEMS);
        Bundle bundle = new Bundle();
        bundle.putLong(SynchronizationService.EXTRA_ID, category.getId());
        intent.putExtras(bundle);
        getContext().startService(intent);
        refreshLayout.setRefreshing(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter from the RecyclerView, then stops event delivery to match the
        // registration in onCreate.
        recyclerView.setAdapter(null);
        CongresshomeApplication.getEventBus().unregister(this);
    }

    /**
     * Delivered on the main thread; only a SyncFinished for the ListItem domain reloads the
     * adapter and stops the spinner, and other domains are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFinished(SyncFinished event) {
        if( ListItem.class.equals(event.getDomain()) ) {
            adapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFailed(SyncFailed event) {
        // The spinner stops for a failure in any domain, but the snackbar with a retry appears
        // only for ListItem; its click calls startRefresh again.
        refreshLayout.setRefreshing(false);
        if( event.getDomain().equals(ListItem.class) ){
            SnackbarUtils.getInstance().showServerConnectionFailed(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    startRefresh();
                }
            });
        }
    }
}
