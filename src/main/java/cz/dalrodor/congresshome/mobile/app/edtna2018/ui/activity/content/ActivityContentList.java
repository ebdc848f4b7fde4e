/*
 * Builds a tab for each list category of the intent's menu item. The category stream passes the
 * adapter's valve, and each list creates a ListItemListFragment per category and adds its wrapper
 * to the shared TabCategoryAdapter. It then marks each category's items read on io threads. Once
 * all marks finish, it prunes, sorts and re-attaches the tabs on the main thread. The adapter is
 * created before setupViewPager because the valve comes from it.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.TabCategoryAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.model.TabCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content.ListItemListFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ViewPagerUtils;

import hu.akarnokd.rxjava2.operators.FlowableTransformers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen of the list categories of the current menu item (lists menu type), one tab per category,
 * each backed by its own ListItemListFragment; the items of the shown categories are marked read.
 * The same flow as the gallery screen, in its layout.
 */
public class ActivityContentList extends BasicActivityWithMenu implements IHasTabLayout {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    TabCategoryAdapter tabCategoryAdapter;

    @Override
    protected void inject() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected void initOnResume() {
        // super sets bgColor from the application first, so the strip takes the current event
        // colour.
        super.initOnResume();
        tabLayout.setBackgroundColor(bgColor);
        // Re-links the strip to the pager on every resume, so the tabs reflect the adapter
        // currently on the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_content_messages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());
        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        // menuItem is read without a null check, so this screen needs the intent's menuItem extra.
        toolbar.setSubtitle(menuItem.getCaption());
        setupViewPager();
    }

    /**
     * Builds the tabs from the category stream, again on every list the valve lets through.
     */
    private void setupViewPager() {
        // valve(…, true) starts open. While the adapter's valve stream last signalled false, it
        // holds category lists back rather than dropping them.
        Disposable d = CongresshomeApplication.getComponentCongresshomeApplication().listCategoryRepository()
                .getByMenuItemId(menuItem.getId())
                .compose(FlowableTransformers.valve(tabCategoryAdapter.getTabValve(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCategories -> {
                    // A list that arrives while the adapter reports isBlocked is ignored outright.
                    if (tabCategoryAdapter.isBlocked()) {
                        return;
                    }

                    List<TabCategoryWrapper> wrappers = new ArrayList<>();
                    List<Observable<Object>> observableList = new ArrayList<>();
                    for (ListCategory listCategory : listCategories) {
                        Bundle extras = new Bundle();
                        extras.putSerializable("category", listCategory);
                        ListItemListFragment listFragment = new ListItemListFragment();
                        listFragment.setArguments(extras);
                        TabCategoryWrapper wrapper = new TabCategoryWrapper(
                                listCategory.getId(), listCategory.getCaption(), listCategory, listFragment);
                        wrappers.add(wrapper);
                        // Wrappers are added as they are built, and wrappers from earlier lists
                        // can remain in the adapter until the prune below.
                        tabCategoryAdapter.addWrapper(wrapper);

                        // fromCallable defers setRead until zip subscribes on an io thread, with
                        // one call per category.
                        observableList.add(Observable.fromCallable(
                                () -> CongresshomeApplication.getComponentCongresshomeApplication().listItemRepository().setRead(true, listCategory.getId())));
                    }

                    // zip over no sources emits nothing, so an empty result stands in for it and a
                    // menu item without categories shows no tabs.
                    Observable.zip(observableList, objects -> objects)
                            .defaultIfEmpty(new Object[0])
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(objects -> {
                                // Runs once every setRead has returned, for example after both
                                // calls for two categories. retainAll keeps only wrappers that
                                // TabCategoryWrapper.equals matches to one built from this list.
                                tabCategoryAdapter.getWrapperList().retainAll(wrappers);
                                tabCategoryAdapter.sort();
                                tabCategoryAdapter.notifyDataSetChanged();
                                // Keeps every tab's fragment alive: with 3 categories the limit is
                                // 3, so no fragment is torn down while swiping.
                                viewPager.setOffscreenPageLimit(tabCategoryAdapter.getCount());
                                viewPager.setAdapter(tabCategoryAdapter);
                            });
                });

        // Held in compositeDisposable, which the base clears in onPause, and that ends this
        // stream.
        compositeDisposable.add(d);

        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
    }

    @Override
    public void tabSubscription(boolean activate) {
        tabCategoryAdapter.subscription(activate);
    }

    @Subscribe
    @Override
    public void onLiveEvent(LiveEvent event) {
        // super updates bgColor first, and the strip then takes the same colour.
        super.onLiveEvent(event);
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }
}
