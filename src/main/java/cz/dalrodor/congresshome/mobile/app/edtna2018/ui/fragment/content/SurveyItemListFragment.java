/*
 * Shows the survey items of one category, which comes from the fragment arguments, above an
 * optional description card; a button on the card collapses it, marks the category as clicked and
 * saves the category through a background Observable. Swipe-to-refresh starts
 * SynchronizationService for the category's id. The outcome comes back as SyncFinished or
 * SyncFailed events on the event bus, handled on the main thread, which stop the spinner and then
 * either redraw the list or offer a retry snackbar. onCreate must run before onCreateView, because
 * it creates the category and the adapter that the view code uses, and the bus registration made
 * in onCreate is undone in onDestroy.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content.SurveyItemListAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFailed;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.service.SynchronizationService;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.animation.AnimationAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.decoration.PaddingItemDecoration;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ExpandableUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ListAnimatorUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ObservableUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.SnackbarUtils;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TabLayoutUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SurveyItemListFragment extends Fragment {

    /**
     * Bound fields are not private because the generated binding class assigns them directly.
     */
    @BindView(R.id.refresh_container)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.category_card)
    public CardView categoryCard;

    @BindView(R.id.category_text_description)
    public TextView categoryTextDescription;

    /**
     * Created in onCreate; its onLoad override keeps the tab caption and the empty-list notice in
     * step with the loaded entities.
     */
    SurveyItemListAdapter adapter;

    @BindView(R.id.info_empty_list)
    LinearLayout infoEmptyList;

    /**
     * Read from the arguments; its description and buttonClicked flag decide whether the card
     * shows, and its id scopes each refresh.
     */
    SurveyCategory category;

    Bundle arguments;

    /**
     * Resets the tab caption and redraws the list on every return to the foreground, so changes
     * made while paused appear; the null check covers a resume with no adapter.
     */
    @Override
    public void onResume() {
        super.onResume();
        TabLayoutUtils.setTabCaption(getActivity(), category, adapter);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The arguments must hold a SurveyCategory under "category"; if getArguments returns null,
        // the next line throws a NullPointerException.
        arguments = getArguments();
        category = (SurveyCategory) arguments.getSerializable("category");
        adapter = new SurveyItemListAdapter(this, getContext(), category) {
            @Override
            public void onLoad(List<?> entities) {
                TabLayoutUtils.setTabCaption(SurveyItemListFragment.this.getActivity(),
                        SurveyItemListFragment.this.category, SurveyItemListFragment.this.adapter);
                // infoEmptyList stays null until onCreateView binds it, so this line needs the
                // view to exist when onLoad runs.
                SurveyItemListFragment.this.infoEmptyList.setVisibility(entities.isEmpty() ? View.VISIBLE : View.GONE);
            }
        };
        // Registration lets onSyncFinished and onSyncFailed receive events; onDestroy unregisters
        // it.
        CongresshomeApplication.getEventBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated layout must contain all five ids that the binding looks up, or binding
        // throws.
        View rootView = inflater.inflate(R.layout.fragment_partners, container, false);
        ButterKnife.bind(this, rootView);

        // The card is hidden when there is nothing to show or the button was already pressed; for
        // example, a description of "" hides it even when button text exists.
        if (category.getDescription() == null || "".equals(category.getDescription()) || category.getButtonClicked()) {
            categoryCard.setVisibility(View.GONE);
        } else {
            // API 24 and above use the overload with the legacy-mode flag, and older versions use
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                categoryTextDescription.setText(Html.fromHtml(category.getDescription(), Html.FROM_HTML_MODE_LEGACY));
            } else {
                categoryTextDescription.setText(Html.fromHtml(category.getDescription()));
            }
            categoryCard.setVisibility(View.VISIBLE);
            // The button is configured only when it has text and has not been clicked; otherwise
            // it keeps its layout defaults.
            if (category.getButton() != null && !category.getButtonClicked()) {
                AppCompatButton button = categoryCard.findViewById(R.id.category_button);
                button.setVisibility(View.VISIBLE);
                button.setText(category.getButton());
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The category is changed only when the collapse animation ends, not when
                        // the button is clicked.
                        ExpandableUtils.collapse(categoryCard, new AnimationAdapter() {
                            @Override
                            public void onAnimationEnd(Animation animation) {
                                category.setButtonClicked(true);
                                // Disable modification of TabLayout
                                final IHasTabLayout host = (IHasTabLayout) getActivity();
                                host.tabSubscription(false);
                                // fromCallable delays the repository update until subscription,
                                // and ObservableUtils.applySchedulers chooses the threads it runs
                                // on.
                                final Observable<Integer> observable = Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication().surveyCategoryRepository().update(category));

                                observable.compose(ObservableUtils.applySchedulers()).subscribe(new Consumer<Integer>() {
                                    @Override
                                    public void accept(Integer response) throws Exception {
                                        categoryCard.setVisibility(View.GONE);
                                        // Enable modification of TabLayout
                                        host.tabSubscription(true);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        }

        // Starts hidden; the adapter's onLoad shows it once the list turns out empty.
        infoEmptyList.setVisibility(View.GONE);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startRefresh();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getBaseContext());
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.addItemDecoration(new PaddingItemDecoration(getActivity()));
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(ListAnimatorUtils.getDefaultListAnimator());
        // The adapter is given the RecyclerView before it is attached to it.
        adapter.setRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * The spinner turned on here stays on until onSyncFinished or onSyncFailed turns it off.
     */
    private void startRefresh() {
        Intent intent = new Intent(getContext(), SynchronizationService.class);
        intent.setAction(SynchronizationService.ACTION_SYNC_SURVEY_ITEMS);
        Bundle extras = new Bundle();
        extras.putLong(SynchronizationService.EXTRA_ID, category.getId());
        intent.putExtras(extras);
        getContext().startService(intent);
        refreshLayout.setRefreshing(true);
    }

    /**
     * The fragment and the adapter are both removed from the bus, and the adapter is detached from
     * the list.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        CongresshomeApplication.getEventBus().unregister(this);
        if (adapter != null) {
            CongresshomeApplication.getEventBus().unregister(adapter);
        }
        recyclerView.setAdapter(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFinished(SyncFinished event) {
        // Only SurveyItem syncs are handled; events for other domains leave the spinner running.
        if (SurveyItem.class.equals(event.getDomain())) {
            adapter.notifyDataSetChanged();
            refreshLayout.setRefreshing(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncFailed(SyncFailed event) {
        // The spinner stops on any failure, but the retry snackbar appears only for SurveyItem;
        // its click starts the same refresh again.
        refreshLayout.setRefreshing(false);
        if (event.getDomain().equals(SurveyItem.class)) {
            SnackbarUtils.getInstance().showServerConnectionFailed(getActivity(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startRefresh();
                }
            });
        }
    }
}
