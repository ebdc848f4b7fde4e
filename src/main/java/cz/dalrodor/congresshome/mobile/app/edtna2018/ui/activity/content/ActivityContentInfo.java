/*
 * Shows a menu item's information categories as tabs. A category with exactly one item opens that
 * item directly, in a web view or PDF viewer fragment picked by the item's view type; any other
 * count gets an InfoItemListFragment. The items of all categories are then marked read on an IO
 * thread, and only after that does the adapter drop stale tabs, re-sort and get attached to the
 * pager. tabSubscription(false) before that work and tabSubscription(true) after it bracket the
 * rebuild. initOnResume links the tabs to the pager, and bgColor recolours the strip on resume and
 * on each LiveEvent.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.TabCategoryAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.model.TabCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.InfoViewType;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.InfoCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasTabLayout;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.InformationPdfViewFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.InformationWebViewFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content.InfoItemListFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.TextUtils;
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
 * Exposes its tab strip and adapter subscription through IHasTabLayout, like the gallery screen,
 * but also toggles that subscription itself around each rebuild.
 */
public class ActivityContentInfo extends BasicActivityWithMenu implements IHasTabLayout {

    private final static String TAG = "ActivityContentInfo";

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Created in onCreate before setupViewPager, whose chain reads its tab valve; it collects
     * wrappers across emissions until each pass prunes them.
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
        // Repeated on every resume, so the tabs follow the adapter currently set on the pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected int getContentView() {
        // The layout must provide tab_layout and view_pager, because the binding requires both
        // ids.
        return R.layout.activity_content_information;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede setupViewPager, which subscribes with this adapter's valve.
        tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());
        actionBar.setTitle(getString(R.string.app_name));
        toolbar.setTitle(getString(R.string.app_name));
        // menuItem is also read in setupViewPager, so the base onCreate must already have set it.
        toolbar.setSubtitle(menuItem.getCaption());
        setupViewPager();
    }

    private void setupViewPager() {
        // The valve is open by default and buffers newer wrapper lists while the adapter's valve
        // last emitted false. Loading runs on IO and handling on the main thread. The disposable
        // joins compositeDisposable so the query ends with it.
        Disposable d = CongresshomeApplication.getComponentCongresshomeApplication()
                .infoCategoryRepository().getWrapperByMenuItemId(menuItem.getId())
                .compose(FlowableTransformers.valve(tabCategoryAdapter.getTabValve(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<InfoCategoryWrapper>>() {
                    @Override
                    public void accept(List<InfoCategoryWrapper> infoCategoryWrappers) throws Exception {

                        // When the adapter reports blocked, this list is ignored, not queued.
                        if(tabCategoryAdapter.isBlocked()) {
                            return;
                        }

                        List<TabCategoryWrapper> wrappers = new ArrayList<>();
                        List<Observable<Object>> observableList = new ArrayList<>();
                        // Example: categories with one pdf item, three items and no items give a
                        // PDF viewer tab and two list tabs. The empty category falls to the list
                        // branch because its size is not one.
                        for(InfoCategoryWrapper infoCategoryWrapper : infoCategoryWrappers) {
                            Fragment fragment = null;

                            // jestli to má pouze jednu položku, tak rovnou zobraz danou položku informací
                             if(infoCategoryWrapper.getChildren().size() == 1) {

                                // vezmi tu jedinou položku - protože jsej jedinou
                                 InfoItem infoItem = infoCategoryWrapper.getChildren().get(0);

                                // připrav extrasy kategorie a samotné informace
                                Bundle extras = new Bundle();
                                // The fragment receives the parent category under "category" and
                                // the single item under "infoItem".
                                extras.putSerializable("category", infoCategoryWrapper.getItem());
                                extras.putSerializable("infoItem", infoItem);

                                // zkoumej, o jaký typ informace se jedná
                                boolean isLink = InfoViewType.link.equals(infoItem.getInfoViewType()) && TextUtils.hasText(infoItem.getLink());
                                // A link counts only when TextUtils.hasText accepts the link, and
                                // html_from_pdf only when a document with a non-null URI is
                                // attached.
                                boolean isHtmlFromPdf = InfoViewType.html_from_pdf.equals(infoItem.getInfoViewType()) && infoItem.getDocument() != null && infoItem.getDocument().getUri() != null;
                                // html_from_src needs no extra field check.
                                boolean isHtmlFromSrc = InfoViewType.html_from_src.equals(infoItem.getInfoViewType());
                                boolean isWeb = isLink || isHtmlFromPdf || isHtmlFromSrc;
                                 // Each flag compares the same single view type, so isWeb and
                                 // isPdf cannot both be true and at most one branch below assigns
                                 // the fragment.
                                 boolean isPdf = InfoViewType.pdf.equals(infoItem.getInfoViewType());

                                 if(isWeb) {
                                     // jestli to má URL (a to internal link, nebo html, tak se to zobrazuje ve WebView
                                     fragment = new InformationWebViewFragment();
                                     fragment.setArguments(extras);
                                 }

                                 // jinak pokud to má soubor pdf, tak to zobraz v embed prohlížeči
                                 if(isPdf) {
                                     // Reached only for the pdf type, with the same extras the web
                                     // fragment would get.
                                     fragment = new InformationPdfViewFragment();
                                     fragment.setArguments(extras);
                                 }

                            } else {
                                // jinak to zobraz ve fragmentu seznamu
                                Bundle extras = new Bundle();
                                // Only the category goes into the list fragment; the list fragment
                                // gets no item.
                                extras.putSerializable("category", infoCategoryWrapper.getItem());
                                 fragment = new InfoItemListFragment();
                                fragment.setArguments(extras);
                            }

                            // The tab's id and caption always come from the category, even when
                            // the tab shows its single item.
                            TabCategoryWrapper wrapper = new TabCategoryWrapper(
                                    infoCategoryWrapper.getItem().getId(), infoCategoryWrapper.getItem().getCaption(), infoCategoryWrapper.getItem(), fragment);
                            wrappers.add(wrapper);
                            // The wrapper is appended at once; stale entries are removed only
                            // after all read-marking completes.
                            tabCategoryAdapter.addWrapper(wrapper);

                            // Deferred until the zip subscribes, so setRead runs on the IO
                            // scheduler for each category id.
                            Observable<Object> observableItem =
                                    Observable.fromCallable(
                                        () ->
                                            CongresshomeApplication.getComponentCongresshomeApplication().infoItemRepository().setRead(true, infoCategoryWrapper.getItem().getId())
                                    );
                            observableList.add(observableItem);

                        }
                        // Called before the read-marking starts; the matching
                        // tabSubscription(true) runs only after the adapter has been set on the
                        // pager.
                        tabSubscription(false);
                        // With no categories zip never emits, so an empty result stands in for it
                        // and the valve is still reopened.
                        Observable.zip(observableList,
                                objects -> {
                                    return objects;
                                }
                        ).defaultIfEmpty(new Object[0])
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                        objects -> {
                                            // Keeps only wrappers built in this pass, judged by
                                            // the wrapper's equals, dropping tabs of categories no
                                            // longer present.
                                            tabCategoryAdapter.getWrapperList().retainAll(wrappers);
                                            tabCategoryAdapter.sort();
                                            tabCategoryAdapter.notifyDataSetChanged();
                                            // With four categories the limit is four, so no tab's
                                            // fragment is torn down while swiping.
                                            viewPager.setOffscreenPageLimit(tabCategoryAdapter.getCount());
                                            viewPager.setAdapter(tabCategoryAdapter);
                                            // Reopened last, after sorting, notifying and
                                            // attaching, so nothing the subscription lets through
                                            // arrives mid-rebuild.
                                            tabSubscription(true);
                                        }
                                );
                    }
                });

        compositeDisposable.add(d);

        // Installed immediately, independent of when the first list arrives.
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
        // Applied after the base handler has processed the event, using the bgColor current at
        // that point.
        tabLayout.setBackgroundColor(bgColor);
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }
}
