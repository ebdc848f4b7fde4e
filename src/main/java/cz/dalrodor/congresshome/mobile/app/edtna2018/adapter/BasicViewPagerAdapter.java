package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their tab titles, in the order they were added.
 */
public class BasicViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * This list and titles are parallel, with one entry per page at the same index. addFragment
     * keeps them the same length.
     */
    private final List<Fragment> fragments = new ArrayList<>();

    private final List<String> titles = new ArrayList<>();

    public BasicViewPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * Appends a page; call notifyDataSetChanged afterwards.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    /**
     * Whether a page is a fragment of the class.
     */
    public boolean contains(Class<?> fragmentClass) {
        // Matches subclasses too, and the first match wins.
        for (Fragment fragment : fragments) {
            if (fragmentClass.isInstance(fragment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
