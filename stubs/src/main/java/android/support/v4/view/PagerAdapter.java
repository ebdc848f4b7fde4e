/* Stand-in for the support library's PagerAdapter (com.android.support:support-core-ui, not served):
 * the page source a ViewPager asks to instantiate, show and destroy its pages. */
package android.support.v4.view;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public static final int POSITION_UNCHANGED = -1;
    public static final int POSITION_NONE = -2;

    private final DataSetObservable observable = new DataSetObservable();

    private DataSetObserver viewPagerObserver;

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public void startUpdate(ViewGroup container) {
    }

    /**
     * This and destroyItem throw at once, whereas the support library first forwards them to the
     * deprecated View-typed overloads, so an adapter that overrides only those is not reached
     * here.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
    }

    public void finishUpdate(ViewGroup container) {
    }

    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Tells the ViewPager first, then the other observers (a TabLayout), that the pages changed. */
    public void notifyDataSetChanged() {
        synchronized (this) {
            if (viewPagerObserver != null) {
                viewPagerObserver.onChanged();
            }
        }
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    void setViewPagerObserver(DataSetObserver observer) {
        synchronized (this) {
            viewPagerObserver = observer;
        }
    }
}
