/*
 * Shows one information category's items as a vertical list with pull-to-refresh, an optional
 * description card and an empty-list notice. onCreate takes the category from the arguments,
 * builds the adapter and registers on the event bus, and onCreateView binds the views and sets up
 * the card and the list. A refresh asks SynchronizationService to sync the category's information
 * items, and bus events for the InfoItem domain stop the spinner, reload the adapter or offer a
 * retry. The category object is shared by the adapter, the card button and the refresh request.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content.InfoItemListAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFailed;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoItemListFragment extends Fragment {
    /**
     * Null until ButterKnife.bind in onCreateView fills them.
     */
    @BindView(R.id.refresh_container) public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view) public RecyclerView recyclerView;
    @BindView(R.id.category_card) public CardView categoryCard;
    @BindView(R.id.category_text_description) public TextView categoryTextDescription;
    /**
     * Visible only when the adapter's latest load was empty.
     */
    @BindView(R.id.info_empty_list) LinearLayout infoEmptyList;

    InfoItemListAdapter adapter;
    /**
     * Taken from the arguments once and changed in place when the card button is used.
     */
    InfoCategory category;
    Bundle arguments;
    /**
     * Cleared in onStop; clear disposes whatever it holds but, unlike dispose, leaves the
     * container usable for later additions.
     */
    CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onResume() {
        super.onResume();
        // The tab caption is refreshed on every return to the foreground, besides after each load.
        TabLayoutUtils.setTabCaption(getActivity(),category,adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        arguments = getArguments();
        // Arguments holding an InfoCategory under "category" are required: no arguments gives
        // NullPointerException here and another type fails the cast.
        category = (InfoCategory) arguments.getSerializable("category");

        // The adapter also receives this fragment; its onLoad toggles the empty notice by whether
        // the loaded list is empty and resets the tab caption.
        adapter = new InfoItemListAdapter(this, getContext(), category){
            @Override
            public void onLoad(List<?> items) {
                TabLayoutUtils.setTabCaption(getActivity(),category,adapter);
                infoEmptyList.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };

        // Paired with the unregister in onDestroy, so events arrive for the whole fragment
        // lifetime.
        CongresshomeApplication.getEventBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_information, container, false);
        // All view fields used below are set by this call.
        ButterKnife.bind(this, rootView);

        // The card shows only for a non-null, non-empty description not yet dismissed by its
        // button.
        if (category.getDescription() != null && !"".equals(category.getDescription()) && !category.getButtonClicked())
        {
            // The flagged fromHtml overload needs API 24 (N); earlier versions fall back to the
            // one-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                categoryTextDescription.setText(Html.fromHtml(category.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                categoryTextDescription.setText(Html.fromHtml(category.getDescription()));
            }
            categoryCard.setVisibility(View.VISIBLE);

            // A missing label leaves the button hidden, so the card then cannot be dismissed.
            if (category.getButton() != null && !category.getButtonClicked()) {
                AppCompatButton button = categoryCard.findViewById(R.id.category_button);
                button.setVisibility(View.VISIBLE);
                button.setText(category.getButton());

                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Flagging and saving wait for the collapse animation to end.
                        ExpandableUtils.collapse(categoryCard, new AnimationAdapter() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The flag is set before the save so the stored category keeps the
                                // card hidden on later views.
                                category.setButtonClicked(true);
                                // A host activity that does not implement IHasTabLayout makes this
                                // cast throw ClassCastException.
                                final IHasTabLayout host = (IHasTabLayout) getActivity();
                                host.tabSubscription(false);
                                // The update runs on the IO scheduler and its result comes back on
                                // the main thread, where the card is hidden and tab subscription,
                                // switched off just before, is restored.
                                Observable.fromCallable(() -> CongresshomeApplication
                                        .getComponentCongresshomeApplication()
                                        .infoCategoryRepository()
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
        // Hidden until the first onLoad decides, so the notice cannot flash before data arrives.
        infoEmptyList.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });

        // A single-column vertical list built with the activity's base context; the padding
        // decoration is given the activity itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new PaddingItemDecoration(getActivity()));
        // false because the list's content size can change as items load.
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        compositeDisposable.clear();
    }

    /**
     * Sends ACTION_SYNC_INFORMATION_ITEMS with the category id as EXTRA_ID, then shows the
     * spinner, which the swipe would not do for a snackbar retry; a later sync event hides it.
     */
    private void startRefresh() {
        Intent intent = new Intent(getContext(), SynchronizationService.class);
        intent.setAction(SynchronizationService.ACTION_SYNC_INFORMATION_ITEMS);
        Bundle bundle = new Bundle();
        bundle.putLong(SynchronizationService.EXTRA_ID, category.getId());
        intent.putExtras(bundle);
        getContext().startService(intent);
        refreshLayout.setRefreshing(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter before the fragment goes, then ends event delivery.
        recyclerView.setAdapter(null);
        CongresshomeApplication.getEventBus().unregister(this);
    }

    /**
     * Only a finished sync for InfoItem reloads the adapter and stops the spinner, and other
     * domains leave the view untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFinished(SyncFinished event) {
        if( InfoItem.class.equals(event.getDomain()) ) {
            adapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFailed(SyncFailed event) {
        // Any failed sync stops the spinner, but the retry snackbar appears only for InfoItem and
        // calls startRefresh when clicked.
        refreshLayout.setRefreshing(false);
        if( event.getDomain().equals(InfoItem.class) ){
            SnackbarUtils.getInstance().showServerConnectionFailed(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    startRefresh();
                }
            });
        }
    }
}
