/*
 * Shows a menu item's gallery as swipeable tabs, one per list category, each holding a
 * GalleryItemListFragment. onCreate creates the TabCategoryAdapter and then calls setupViewPager,
 * which subscribes to the categories stored for the current menu item. Each emitted list is turned
 * into tab wrappers, and the list items of those categories are marked read on an IO thread. Only
 * after all of that finishes does the adapter drop stale tabs, re-sort and get attached to the
 * pager. initOnResume links the TabLayout to the pager, and the strip is recoloured from bgColor
 * on resume and on each LiveEvent.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content.GalleryItemListFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ViewPagerUtils;

import hu.akarnokd.rxjava2.operators.FlowableTransformers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Implements IHasTabLayout so outside code can reach the tab strip through getTabLayout and switch
 * the adapter's subscription through tabSubscription.
 */
public class ActivityContentGallery extends BasicActivityWithMenu implements IHasTabLayout {

    private final static String TAG = "ActivityContentGallery";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Lives for the whole activity and gathers the wrappers of every emitted category list; stale
     * ones are pruned after each pass.
     */
    TabCategoryAdapter tabCategoryAdapter;


    @Override
    protected void inject()
    {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected void initOnResume() {
        super.initOnResume();
        tabLayout.setBackgroundColor(bgColor);
        // Runs on every resume, so the strip is re-linked to the pager each time, including after
        // the adapter has been swapped in.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getContentView() {
        // The layout must contain views with the ids tab_layout and view_pager, because the
        // binding requires both.
        return R.layout.activity_content_messages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before setupViewPager runs, since the query chain reads its tab valve at
        // subscribe time and the consumer adds wrappers to it.
        tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());
        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        // menuItem, actionBar and toolbar are dereferenced here, so the base onCreate must have
        // set them by now.
        toolbar.setSubtitle(menuItem.getCaption());
        setupViewPager();
    }


    private void setupViewPager() {
        // The valve starts open; while the adapter's tab valve last emitted false, newer category
        // lists are buffered, not lost. The query runs on IO and the consumer on the main thread.
        // The disposable joins compositeDisposable, so the live query ends with that container.
        Disposable d = CongresshomeApplication.getComponentCongresshomeApplication().listCategoryRepository()
                .getByMenuItemId(menuItem.getId())
                .compose(FlowableTransformers.valve(tabCategoryAdapter.getTabValve(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ListCategory>>() {
                    @Override
                    public void accept(List<ListCategory> listCategories) throws Exception {

                        // A blocked adapter discards this emission outright; the list is not kept
                        // for later.
                        if(tabCategoryAdapter.isBlocked()) {
                            return;
                        }

                        List<TabCategoryWrapper> wrappers = new ArrayList<>();
                        List<Observable<Object>> observableList = new ArrayList<>();
                        // Example: three categories yield three fragments, three wrappers added to
                        // the adapter and three pending setRead calls.
                        for(ListCategory listCategory : listCategories) {
                            Bundle extras = new Bundle();
                            extras.putSerializable("category", listCategory);
                            GalleryItemListFragment listFragment = new GalleryItemListFragment();
                            listFragment.setArguments(extras);
                            TabCategoryWrapper wrapper = new TabCategoryWrapper(
                                    listCategory.getId(), listCategory.getCaption(), listCategory, listFragment);
                            wrappers.add(wrapper);
                            tabCategoryAdapter.addWrapper(wrapper);

                            // fromCallable defers setRead until the zip is subscribed, so the
                            // read-marking runs on the IO scheduler, not on the main thread this
                            // loop runs on.
                            Observable<Object> observableItem =
                                    Observable.fromCallable(
                                            () -> CongresshomeApplication.getComponentCongresshomeApplication().listItemRepository().setRead(true, listCategory.getId())
                                    );
                            observableList.add(observableItem);
                        }

                        // With an empty category list zip never emits, so an empty result stands
                        // in for it and the old tabs are still dropped.
                        Observable.zip(observableList,
                                objects -> {
                                    return objects;
                                }
                        ).defaultIfEmpty(new Object[0])
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        objects -> {
                                            // addWrapper has already appended this pass's
                                            // wrappers, so keeping only those, judged by the
                                            // wrapper's equals, removes tabs of categories that
                                            // vanished.
                                            tabCategoryAdapter.getWrapperList().retainAll(wrappers);
                                            tabCategoryAdapter.sort();
                                            tabCategoryAdapter.notifyDataSetChanged();
                                            // A limit equal to the page count keeps every tab's
                                            // fragment created; with three categories, all three
                                            // pages stay alive.
                                            viewPager.setOffscreenPageLimit(tabCategoryAdapter.getCount());
                                            viewPager.setAdapter(tabCategoryAdapter);
                                        }
                                );
                    }
                });

        compositeDisposable.add(d);

        // Set at once, before any category list has arrived.
        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
    }

    @Override
    public void tabSubscription(boolean activate) {
        tabCategoryAdapter.subscription(activate);
    }

    @Subscribe
    @Override
    public void onLiveEvent(LiveEvent event)
    {
        super.onLiveEvent(event);
        // Applied after the base handler so the strip takes whatever bgColor holds once the event
        // is processed.
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

}
