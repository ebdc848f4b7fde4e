/* Stand-in for the support library's FragmentStatePagerAdapter (com.android.support:support-core-ui,
 * not served): each page is a support Fragment added into the ViewPager's container; pages leaving the
 * pager are removed and made again by getItem when they come back. */
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;

    private final ArrayList<Fragment> fragments = new ArrayList<>();

    private FragmentTransaction curTransaction;

    private Fragment currentPrimaryItem;

    public FragmentStatePagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (fragments.size() > position && fragments.get(position) != null) {
            return fragments.get(position);
        }
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, fragment);
        curTransaction.add(container.getId(), fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        fragments.set(position, null);
        curTransaction.remove((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (curTransaction != null) {
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
