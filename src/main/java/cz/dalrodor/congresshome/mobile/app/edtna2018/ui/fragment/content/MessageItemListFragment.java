/*
 * Shows the messages of one message category, passed as the serialized "category" argument, in a
 * pull-to-refresh RecyclerView, with a description card above it that can be dismissed once.
 * onCreate reads the category, builds the adapter, whose onLoad updates the tab caption and the
 * empty-list notice, and registers on the application event bus. A pull starts
 * SynchronizationService's message-item sync for the category id. SyncFinished and SyncFailed
 * events for the MessageItem domain stop the spinner and then reload the rows or offer a retry.
 * onDestroy detaches the adapter and unregisters from the bus.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content.MessageItemListAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFailed;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageItem;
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

public class MessageItemListFragment extends Fragment {

    /**
     * Read in onCreate; dismissing the description card flips its buttonClicked flag and saves it
     * through messageCategoryRepository.
     */
    MessageCategory category;
    /**
     * Created once per fragment, not per view, so a recreated view reattaches the same adapter.
     */
    MessageItemListAdapter adapter;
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
     * Visible only while the adapter's latest load is empty.
     */
    @BindView(R.id.info_empty_list)
    LinearLayout infoEmptyList;

    @Override
    public void onResume() {
        super.onResume();
        // Updates the tab caption on each return to the foreground.
        TabLayoutUtils.setTabCaption(getActivity(), category, adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arguments = this.getArguments();
        // The arguments must carry a Serializable MessageCategory under "category"; without an
        // arguments bundle this throws NullPointerException.
        category = (MessageCategory) arguments.getSerializable("category");
        adapter = new MessageItemListAdapter(getContext(), category) {
            @Override
            public void onLoad(List<?> list) {
                // infoEmptyList is null until onCreateView binds it, so this callback relies on
                // loads being reported only after the view exists.
                TabLayoutUtils.setTabCaption(MessageItemListFragment.this.getActivity(),
                        MessageItemListFragment.this.category, MessageItemListFragment.this.adapter);
                infoEmptyList.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        // Stays registered until onDestroy, so sync events arrive even while the fragment is
        // stopped.
        CongresshomeApplication.getEventBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messages, container, false);
        ButterKnife.bind(this, view);
        // The card is shown only for a non-empty description whose button was not yet clicked;
        // otherwise the else branch hides it.
        if (category.getDescription() != null && !"".equals(category.getDescription()) && !category.getButtonClicked()) {
            // On API 24 and later the two-argument form with legacy mode gives the same parsing as
            // the one-argument call below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                categoryTextDescription.setText(Html.fromHtml(category.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                categoryTextDescription.setText(Html.fromHtml(category.getDescription()));
            }
            categoryCard.setVisibility(View.VISIBLE);
            // The button is shown only when the category has button text.
            if (category.getButton() != null && !category.getButtonClicked()) {
                AppCompatButton button = categoryCard.findViewById(R.id.category_button);
                button.setVisibility(View.VISIBLE);
                button.setText(category.getButton());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        // The flag change and save wait until the collapse animation has ended.
                        ExpandableUtils.collapse(categoryCard, new AnimationAdapter() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // Set before the save so a view rebuilt in the meantime already
                                // skips the card.
                                category.setButtonClicked(true);
                                // The activity must implement IHasTabLayout or this cast throws;
                                // tabSubscription(false) is undone by tabSubscription(true) after
                                // the save.
                                final IHasTabLayout host = (IHasTabLayout) getActivity();
                                host.tabSubscription(false);
                                // The update runs on an io thread and its count is ignored in
                                // accept, which runs on the main thread. If update throws, accept
                                // is skipped, so the card is not set to GONE and
                                // tabSubscription(true) is never sent.
                                Observable.fromCallable(() ->
                                        CongresshomeApplication.getComponentCongresshomeApplication().messageCategoryRepository().update(category)).
                                        observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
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
        // Starts hidden on every new view until onLoad reports an empty list.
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
        // The RecyclerView's own size may change with its content, so changes cost a full layout
        // pass.
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        recyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Requests a message-item sync for this category's id and shows the spinner, which
     * onSyncFinished for MessageItem or any onSyncFailed clears; the pull gesture and the snackbar
     * retry both call it.
     */
    private void startRefresh() {
        Intent intent = new Intent(getContext(), SynchronizationService.class);
        intent.setAction(SynchronizationService.ACTION_SYNC_MESSAGE_ITEMS);
        Bundle extras = new Bundle();
        extras.putLong(SynchronizationService.EXTRA_ID, category.getId());
        intent.putExtras(extras);
        getContext().startService(intent);
        refreshLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the adapter from the RecyclerView and ends the bus registration made in
        // onCreate.
        recyclerView.setAdapter(null);
        CongresshomeApplication.getEventBus().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFinished(SyncFinished syncFinished) {
        // Events for other domains leave the spinner running; with the class first, a null domain
        // just does not match.
        if (MessageItem.class.equals(syncFinished.getDomain())) {
            adapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFailed(SyncFailed syncFailed) {
        // Any failure stops the spinner, but only a MessageItem failure shows the retry snackbar,
        // whose action calls startRefresh.
        refreshLayout.setRefreshing(false);
        if (syncFailed.getDomain().equals(MessageItem.class)) {
            SnackbarUtils.getInstance().showServerConnectionFailed(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startRefresh();
                }
            });
        }
    }
}
