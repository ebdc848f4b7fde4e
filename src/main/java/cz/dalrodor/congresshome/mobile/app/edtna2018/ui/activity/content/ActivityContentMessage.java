/*
 * Builds a tab for each message category of the intent's menu item. Each category list that passes
 * the adapter's valve becomes MessageItemListFragment wrappers added to the shared
 * TabCategoryAdapter. The adapter is then pruned, sorted and set on the pager again, all at once
 * on the main thread. The adapter is created before setupViewPager because the valve comes from
 * it. The tab strip is coloured and linked to the pager on each resume and coloured again on
 * LiveEvent.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content.MessageItemListFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ViewPagerUtils;

import hu.akarnokd.rxjava2.operators.FlowableTransformers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen of the message categories of the current menu item (messages menu type), one tab per
 * category, each backed by its own MessageItemListFragment. Messages carry no read flag, so
 * nothing is marked read here.
 */
public class ActivityContentMessage extends BasicActivityWithMenu implements IHasTabLayout {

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
        super.initOnResume();
        tabLayout.setBackgroundColor(bgColor);
        // Re-links the strip on every resume, after super has refreshed bgColor.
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
        // menuItem is dereferenced directly, so the intent must carry the menuItem extra.
        toolbar.setSubtitle(menuItem.getCaption());
        setupViewPager();
    }

    /**
     * Builds the tabs from the category stream, again on every list the valve lets through.
     */
    private void setupViewPager() {
        // The valve starts open and queues lists while the adapter's valve stream last signalled
        // false.
        Disposable d = CongresshomeApplication.getComponentCongresshomeApplication().messageCategoryRepository()
                .getByMenuItemId(menuItem.getId())
                .compose(FlowableTransformers.valve(tabCategoryAdapter.getTabValve(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageCategories -> {
                    // Lists that arrive while the adapter reports isBlocked are dropped.
                    if (tabCategoryAdapter.isBlocked()) {
                        return;
                    }

                    List<TabCategoryWrapper> wrappers = new ArrayList<>();
                    for (MessageCategory messageCategory : messageCategories) {
                        Bundle extras = new Bundle();
                        // Each fragment receives its category as the serializable argument
                        // "category".
                        extras.putSerializable("category", messageCategory);
                        MessageItemListFragment listFragment = new MessageItemListFragment();
                        listFragment.setArguments(extras);
                        TabCategoryWrapper wrapper = new TabCategoryWrapper(
                                messageCategory.getId(), messageCategory.getCaption(), messageCategory, listFragment);
                        wrappers.add(wrapper);
                        // Wrappers are added as they are built, and wrappers from earlier lists
                        // remain until the prune below.
                        tabCategoryAdapter.addWrapper(wrapper);
                    }

                    // A wrapper that TabCategoryWrapper.equals matches to none built from this
                    // list, such as a category gone from the stream, loses its tab.
                    tabCategoryAdapter.getWrapperList().retainAll(wrappers);
                    tabCategoryAdapter.sort();
                    tabCategoryAdapter.notifyDataSetChanged();
                    // The limit equals the tab count, so every category fragment stays alive; for
                    // example, 4 categories give a limit of 4.
                    viewPager.setOffscreenPageLimit(tabCategoryAdapter.getCount());
                    viewPager.setAdapter(tabCategoryAdapter);
                });

        // The base clears compositeDisposable in onPause, and that ends this stream.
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
        super.onLiveEvent(event);
        // Runs after super has stored the new bgColor, so the strip matches the toolbar.
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }
}
