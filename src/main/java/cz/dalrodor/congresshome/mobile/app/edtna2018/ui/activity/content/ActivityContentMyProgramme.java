/*
 * Shows one tab per final programme day, and each page is a MyProgrammeDayFragment that gets its
 * day as the "programmeDay" argument. onCreate sets up the views and an empty adapter once. On
 * each resume, initOnResume subscribes to the final days, which are read on the io scheduler and
 * delivered on the main thread. onDays then appends tabs only for days the adapter does not hold
 * yet.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.TabCategoryAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.model.TabCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicProgrammeActivity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.content.MyProgrammeDayFragment;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ViewPagerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import static cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication.getComponentCongresshomeApplication;

/**
 * My programme (menu type my_programme): a tab per day of the final programmes, each listing the
 * favourites of its day (MyProgrammeDayFragment).
 */
public class ActivityContentMyProgramme extends BasicProgrammeActivity {

    TabLayout tabLayout;
    ViewPager viewPager;

    TabCategoryAdapter tabCategoryAdapter;

    @Override
    protected void inject() {
        CongresshomeApplication.getComponentCongresshomeApplication().inject(this);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_content_programme;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        // Without a menu item, the subtitle falls back to the fixed my-programme string.
        toolbar.setSubtitle(menuItem != null ? menuItem.getCaption() : getString(R.string.activity_subtitle_my_programme));
        viewPager.setPageTransformer(true, ViewPagerUtils.getDefaultPageTransformer());
        tabCategoryAdapter = new TabCategoryAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabCategoryAdapter);
    }

    @Override
    protected void initOnResume() {
        super.initOnResume();
        tabLayout.setBackgroundColor(bgColor);
        // Each resume adds another subscription to compositeDisposable, and onDays keeps repeated
        // emissions from duplicating tabs.
        compositeDisposable.add(getComponentCongresshomeApplication().programmeDayRepository()
                .getAllFinal()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDays));
    }

    /**
     * Adds a tab for each day not shown yet; the pages already shown stay.
     */
    private void onDays(List<ProgrammeDay> days) {
        // The count taken before the loop is how onDays tells, after the loop, whether any tab was
        // added.
        int count = tabCategoryAdapter.getCount();
        for (ProgrammeDay day : days) {
            // A day the adapter already finds is skipped. Nothing is ever removed, so a day
            // missing from a later emission keeps its tab.
            if (tabCategoryAdapter.indexOf(day) >= 0) {
                continue;
            }
            Bundle args = new Bundle();
            args.putSerializable("programmeDay", day);
            MyProgrammeDayFragment fragment = new MyProgrammeDayFragment();
            fragment.setArguments(args);
            tabCategoryAdapter.addWrapper(new TabCategoryWrapper(day.getId(), day.getCaption(), day, fragment));
        }
        // Notifying the adapter and relinking the tabs happen only on growth. For example, with 3
        // tabs, an emission of the same 3 days leaves the count at 3 and touches nothing. A fourth
        // day makes it 4, and the tabs are rebuilt from the pager.
        if (tabCategoryAdapter.getCount() != count) {
            tabCategoryAdapter.notifyDataSetChanged();
            tabLayout.setupWithViewPager(viewPager);
        }
    }
}
