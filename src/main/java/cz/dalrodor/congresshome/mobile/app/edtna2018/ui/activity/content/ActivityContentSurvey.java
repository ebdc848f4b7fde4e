/*
 * Views come from the @BindView fields, the adapter is made in onCreate, and setupViewPager
 * subscribes once to the menu item's survey categories. Categories pass through
 * FlowableTransformers.valve, gated by the adapter's tab valve and starting open. Each emission
 * adds a wrapper per category, marks each category's surveys read on the io scheduler, then keeps
 * only this emission's wrappers, sorts them and sets the adapter. Resume and live events recolour
 * the tab layout.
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
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content.SurveyItemListFragment;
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
 * Screen of the survey categories of its menu item: a tab per category with the category's
 * surveys (SurveyItemListFragment). The surveys of the shown categories are marked read.
 * <p>
 * Layout defined in: <code>R.layout.activity_content_messages</code>, the layout of the other tabbed
 * content screens.
 */
public class ActivityContentSurvey extends BasicActivityWithMenu implements IHasTabLayout {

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
        // Each resume relinks the tabs to the pager, so they follow the adapter set meanwhile.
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
        // menuItem is used without a null check, so this screen needs one in its intent.
        toolbar.setSubtitle(menuItem.getCaption());
        setupViewPager();
    }

    /**
     * Builds a tab per category on every emission of the categories; the valve is closed while the
     * surveys are marked read and opened again once the tabs are set.
     */
    private void setupViewPager() {
        Disposable d = CongresshomeApplication.getComponentCongresshomeApplication()
                .surveyCategoryRepository().getByMenuItemId(menuItem.getId())
                .compose(FlowableTransformers.valve(tabCategoryAdapter.getTabValve(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(surveyCategories -> {
                    // Emissions that arrive while the adapter reports itself blocked are dropped,
                    // not deferred.
                    if (tabCategoryAdapter.isBlocked()) {
                        return;
                    }

                    List<TabCategoryWrapper> wrappers = new ArrayList<>();
                    List<Observable<Object>> observableList = new ArrayList<>();
                    for (SurveyCategory surveyCategory : surveyCategories) {
                        Bundle extras = new Bundle();
                        extras.putSerializable("category", surveyCategory);
                        SurveyItemListFragment listFragment = new SurveyItemListFragment();
                        listFragment.setArguments(extras);
                        TabCategoryWrapper wrapper = new TabCategoryWrapper(
                                surveyCategory.getId(), surveyCategory.getCaption(), surveyCategory, listFragment);
                        wrappers.add(wrapper);
                        // Wrappers join the adapter at once, beside those of earlier emissions,
                        // until the prune in the zip callback.
                        tabCategoryAdapter.addWrapper(wrapper);

                        // fromCallable defers each setRead call until zip subscribes, and zip
                        // subscribes on the io scheduler.
                        observableList.add(Observable.fromCallable(
                                () -> CongresshomeApplication.getComponentCongresshomeApplication()
                                        .surveyItemRepository().setRead(true, surveyCategory.getId())));
                    }

                    // This call and the tabSubscription(true) after the adapter is set both pass
                    // straight to the adapter's subscription switch, bracketing the writes of the
                    // read flags.
                    tabSubscription(false);
                    // zip over an empty list completes without emitting. defaultIfEmpty supplies
                    // an empty array so the tabs are still reset and reactivated. For example, a
                    // menu item with no categories still empties the adapter.
                    Observable.zip(observableList, objects -> objects)
                            .defaultIfEmpty(new Object[0])
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(objects -> {
                                // Keeps only the wrapper objects built in this emission, dropping
                                // categories from earlier emissions.
                                tabCategoryAdapter.getWrapperList().retainAll(wrappers);
                                tabCategoryAdapter.sort();
                                tabCategoryAdapter.notifyDataSetChanged();
                                // The page limit equals the tab count, so every category page
                                // stays alive rather than being recreated on swipes.
                                viewPager.setOffscreenPageLimit(tabCategoryAdapter.getCount());
                                viewPager.setAdapter(tabCategoryAdapter);
                                tabSubscription(true);
                            });
                });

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
        // The tab layout is tinted with bgColor as it stands after the base class has handled the
        // event.
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }
}
