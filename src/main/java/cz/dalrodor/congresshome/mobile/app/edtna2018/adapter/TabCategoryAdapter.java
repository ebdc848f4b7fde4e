package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.model.TabCategoryWrapper;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IHasSequence;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Pages of a tabbed screen, one per TabCategoryWrapper; a page's item id is its wrapper's id, so a
 * category keeps its fragment when the tabs are rebuilt.
 * <p>
 * The screens hold their category stream behind a valve (getTabValve) that subscription(false)
 * closes while they write to the database themselves, and subscription(true) opens again. The
 * lists the valve held back meanwhile only reflect those writes: the adapter reports itself
 * blocked (isBlocked) until the main thread has handled them, and the screens drop them.
 */
public class TabCategoryAdapter extends FragmentPagerAdapter {

    /**
     * Page order. getItemId returns the wrapper id, and FragmentPagerAdapter names the fragments
     * it keeps after it, so a category keeps its fragment when it moves.
     */
    private final List<TabCategoryWrapper> wrapperList = new ArrayList<>();

    /**
     * Item counts the pages reported (TabLayoutUtils), by wrapper id; shown in the titles.
     */
    private final Map<Long, Integer> itemCounts = new HashMap<>();

    /**
     * Serialized so that onNext may come from any thread. A PublishProcessor does not replay, so a
     * screen sees only the valve states sent after it subscribed.
     */
    private final FlowableProcessor<Boolean> tabValve = PublishProcessor.<Boolean>create().toSerialized();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private boolean blocked = false;

    public TabCategoryAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The live list of tabs, in page order.
     */
    public List<TabCategoryWrapper> getWrapperList() {
        return wrapperList;
    }

    /**
     * Puts the wrapper in place of the one with the same id, or appends it; call
     * notifyDataSetChanged afterwards.
     */
    public void addWrapper(TabCategoryWrapper wrapper) {
        // Replacing in place keeps the tab's position and item id.
        for (int i = 0; i < wrapperList.size(); i++) {
            if (wrapperList.get(i).getId().equals(wrapper.getId())) {
                wrapperList.set(i, wrapper);
                return;
            }
        }
        wrapperList.add(wrapper);
    }

    /**
     * Orders the tabs by their categories' sequence; tabs without one keep their order at the end.
     */
    public void sort() {
        // Collections.sort is stable, so tabs without a sequence keep their relative order.
        // Integer.compare avoids the overflow of subtraction: -2 - Integer.MAX_VALUE wraps to a
        // positive number and would sort that tab after the ones without a sequence.
        Collections.sort(wrapperList, (a, b) -> Integer.compare(sequence(a), sequence(b)));
    }

    private static int sequence(TabCategoryWrapper wrapper) {
        if (wrapper.getCategory() instanceof IHasSequence && ((IHasSequence) wrapper.getCategory()).getSequence() != null) {
            return ((IHasSequence) wrapper.getCategory()).getSequence();
        }
        // A real sequence of Integer.MAX_VALUE ties with the tabs that have none.
        return Integer.MAX_VALUE;
    }

    /**
     * The position of the tab showing the category (same class and id), or -1.
     */
    public int indexOf(IEntity category) {
        for (int i = 0; i < wrapperList.size(); i++) {
            IEntity c = wrapperList.get(i).getCategory();
            // Tabs without a category are skipped. The class must match exactly, so a subclass
            // does not match. category itself must not be null.
            if (c != null && c.getClass().equals(category.getClass()) && c.getId().equals(category.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Stores the number of items the tab of the id shows; its title shows the number from now on.
     */
    public void setItemCount(Long id, int count) {
        // Replaces any earlier count for the id.
        itemCounts.put(id, count);
    }

    // <editor-fold desc="Valve">

    /**
     * Opens (true) and closes (false) the valve of the screen's category stream.
     */
    public Flowable<Boolean> getTabValve() {
        return tabValve;
    }

    /**
     * Whether the screen drops the list it has just received: from subscription(false) until the
     * main thread has handled what the valve releases on subscription(true).
     */
    public boolean isBlocked() {
        return blocked;
    }

    /**
     * false: closes the valve and blocks; true: opens the valve and lifts the block once the lists
     * it held back have been dropped (they reach the main thread before the posted lift).
     */
    public void subscription(boolean activate) {
        if (!activate) {
            // Blocked before the valve closes, so a list already on its way is dropped too.
            blocked = true;
            tabValve.onNext(false);
        }
        else {
            // The valve opens first, so the lists it releases are queued on the main thread before
            // the posted lift. The main looper runs them in order, and they are dropped while
            // blocked is still true.
            tabValve.onNext(true);
            handler.post(() -> blocked = false);
        }
    }

    // </editor-fold>

    @Override
    public Fragment getItem(int position) {
        return wrapperList.get(position).getFragment();
    }

    @Override
    public long getItemId(int position) {
        return wrapperList.get(position).getId();
    }

    @Override
    public int getCount() {
        return wrapperList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Matched by identity. POSITION_NONE makes the ViewPager drop a page whose fragment left
        // the list, and an index lets it move the page.
        for (int i = 0; i < wrapperList.size(); i++) {
            if (wrapperList.get(i).getFragment() == object) {
                return i;
            }
        }
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        TabCategoryWrapper wrapper = wrapperList.get(position);
        Integer count = itemCounts.get(wrapper.getId());
        // For example caption "Talks" and count 12 give "Talks (12)".
        return count == null ? wrapper.getCaption() : wrapper.getCaption() + " (" + count + ")";
    }
}
