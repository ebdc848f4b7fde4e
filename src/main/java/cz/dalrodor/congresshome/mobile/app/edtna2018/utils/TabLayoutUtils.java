package cz.dalrodor.congresshome.mobile.app.edtna2018.utils;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.TabCategoryAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.IHasTabLayout;

/**
 * Tab captions of the tabbed screens.
 */
public class TabLayoutUtils {

    private TabLayoutUtils() {
    }

    /**
     * Shows the number of rows of the category's list in the caption of its tab. Does nothing when
     * the screen has no tabs of categories (view_pager with a TabCategoryAdapter) or no tab of the
     * category yet.
     */
    public static void setTabCaption(Activity activity, IEntity category, RecyclerView.Adapter<?> adapter) {
        // A screen without a tab layout, or a null category or adapter, changes nothing.
        if (!(activity instanceof IHasTabLayout) || category == null || adapter == null) {
            return;
        }
        ViewPager viewPager = activity.findViewById(R.id.view_pager);
        // Only pagers whose adapter is a TabCategoryAdapter carry category tabs; any other adapter
        // is left alone.
        if (viewPager == null || !(viewPager.getAdapter() instanceof TabCategoryAdapter)) {
            return;
        }
        TabCategoryAdapter tabCategoryAdapter = (TabCategoryAdapter) viewPager.getAdapter();
        int position = tabCategoryAdapter.indexOf(category);
        // A negative index means the category has no tab.
        if (position < 0) {
            return;
        }
        // The count must be stored before getPageTitle is called, because the title is rebuilt
        // from it for the same position.
        tabCategoryAdapter.setItemCount(tabCategoryAdapter.getWrapperList().get(position).getId(), adapter.getItemCount());
        TabLayout.Tab tab = ((IHasTabLayout) activity).getTabLayout().getTabAt(position);
        // The tab layout may hold fewer tabs than the adapter has pages.
        if (tab != null) {
            tab.setText(tabCategoryAdapter.getPageTitle(position));
        }
    }
}
