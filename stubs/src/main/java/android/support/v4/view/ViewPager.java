/* Stand-in for the support library's ViewPager (com.android.support:support-core-ui, not served):
 * keeps the adapter's current page and the pages within the offscreen limit instantiated, shows the
 * current one (the others stay laid out but invisible), switches pages on setCurrentItem or a
 * horizontal swipe and tells its OnPageChangeListeners. Like the real one it populates on its first
 * measure pass and right away afterwards. */
package android.support.v4.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ViewPager extends ViewGroup {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    public interface OnPageChangeListener {

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public static class SimpleOnPageChangeListener implements OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    public interface PageTransformer {

        void transformPage(View page, float position);
    }

    public interface OnAdapterChangeListener {

        void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter);
    }

    private static class ItemInfo {
        Object object;
        int position;
    }

    private final List<ItemInfo> items = new ArrayList<>();
    private final List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private final List<OnAdapterChangeListener> adapterChangeListeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            dataSetChanged();
        }

        @Override
        public void onInvalidated() {
            dataSetChanged();
        }
    };
    private final int touchSlop;

    private PagerAdapter adapter;
    private int curItem;
    private int offscreenPageLimit = 1;
    private PageTransformer pageTransformer;
    private boolean firstLayout = true;
    private boolean populatePending;
    private float downX;
    private float downY;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
    }

    // <editor-fold desc="Adapter and pages">

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.setViewPagerObserver(null);
            this.adapter.startUpdate(this);
            for (ItemInfo ii : items) {
                this.adapter.destroyItem(this, ii.position, ii.object);
            }
            this.adapter.finishUpdate(this);
            items.clear();
            removeAllViews();
            curItem = 0;
        }
        PagerAdapter oldAdapter = this.adapter;
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setViewPagerObserver(observer);
            requestPopulate();
        }
        for (OnAdapterChangeListener listener : new ArrayList<>(adapterChangeListeners)) {
            listener.onAdapterChanged(this, oldAdapter, adapter);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored: the page switches at once, and listeners get onPageScrolled with a
     * zero offset but never onPageScrollStateChanged, which the support library reports as it
     * drags and settles.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (item == curItem && !items.isEmpty()) {
            return;
        }
        boolean changed = item != curItem;
        curItem = item;
        requestPopulate();
        if (changed) {
            for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
                listener.onPageSelected(item);
            }
        }
        for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
            listener.onPageScrolled(item, 0f, 0);
        }
    }

    public int getCurrentItem() {
        return curItem;
    }

    public void setOffscreenPageLimit(int limit) {
        limit = Math.max(1, limit);
        if (limit != offscreenPageLimit) {
            offscreenPageLimit = limit;
            if (adapter != null) {
                requestPopulate();
            }
        }
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        // reverseDrawingOrder is ignored, as is pageLayerType in the overload below, and
        // transformPage runs only when pages change, with whole-page offsets such as -1, 0 and 1,
        // not on every scroll frame as in the support library.
        pageTransformer = transformer;
        updatePages();
    }

    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer, int pageLayerType) {
        setPageTransformer(reverseDrawingOrder, transformer);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.remove(listener);
    }

    public void addOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterChangeListeners.add(listener);
    }

    public void removeOnAdapterChangeListener(OnAdapterChangeListener listener) {
        adapterChangeListeners.remove(listener);
    }

    private void requestPopulate() {
        if (firstLayout) {
            populatePending = true;
            requestLayout();
        } else {
            populate();
        }
    }

    /** Pages move, go or stay as the adapter's getItemPosition says; then the range is filled again. */
    void dataSetChanged() {
        int count = adapter.getCount();
        int newCurItem = curItem;
        boolean updating = false;
        for (Iterator<ItemInfo> it = items.iterator(); it.hasNext(); ) {
            ItemInfo ii = it.next();
            int newPos = adapter.getItemPosition(ii.object);
            if (newPos == PagerAdapter.POSITION_UNCHANGED) {
                continue;
            }
            if (newPos == PagerAdapter.POSITION_NONE) {
                it.remove();
                if (!updating) {
                    adapter.startUpdate(this);
                    updating = true;
                }
                adapter.destroyItem(this, ii.position, ii.object);
                if (curItem == ii.position) {
                    newCurItem = Math.max(0, Math.min(curItem, count - 1));
                }
                continue;
            }
            if (ii.position == curItem) {
                newCurItem = newPos;
            }
            ii.position = newPos;
        }
        if (updating) {
            adapter.finishUpdate(this);
        }
        java.util.Collections.sort(items, (a, b) -> a.position - b.position);
        int oldCurItem = curItem;
        curItem = Math.max(0, Math.min(newCurItem, count - 1));
        requestPopulate();
        if (oldCurItem != curItem) {
            for (OnPageChangeListener listener : new ArrayList<>(pageChangeListeners)) {
                listener.onPageSelected(curItem);
            }
        }
    }

    void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        curItem = Math.max(0, Math.min(curItem, count - 1));
        int start = Math.max(0, curItem - offscreenPageLimit);
        int end = Math.min(count - 1, curItem + offscreenPageLimit);
        adapter.startUpdate(this);
        for (Iterator<ItemInfo> it = items.iterator(); it.hasNext(); ) {
            ItemInfo ii = it.next();
            if (ii.position < start || ii.position > end) {
                adapter.destroyItem(this, ii.position, ii.object);
                it.remove();
            }
        }
        for (int position = start; position <= end; position++) {
            if (infoForPosition(position) == null) {
                ItemInfo ii = new ItemInfo();
                ii.position = position;
                ii.object = adapter.instantiateItem(this, position);
                items.add(ii);
            }
        }
        java.util.Collections.sort(items, (a, b) -> a.position - b.position);
        ItemInfo current = infoForPosition(curItem);
        if (current != null) {
            adapter.setPrimaryItem(this, curItem, current.object);
        }
        adapter.finishUpdate(this);
        updatePages();
    }

    private ItemInfo infoForPosition(int position) {
        for (ItemInfo ii : items) {
            if (ii.position == position) {
                return ii;
            }
        }
        return null;
    }

    private ItemInfo infoForChild(View child) {
        if (adapter == null) {
            return null;
        }
        for (ItemInfo ii : items) {
            if (adapter.isViewFromObject(child, ii.object)) {
                return ii;
            }
        }
        return null;
    }

    private void updatePages() {
        for (int i = 0; i < getChildCount(); i++) {
            updatePage(getChildAt(i));
        }
    }

    /** The current page is visible, the others invisible; the transformer sees each page's offset. */
    private void updatePage(View child) {
        ItemInfo ii = infoForChild(child);
        if (ii == null) {
            return;
        }
        child.setVisibility(ii.position == curItem ? VISIBLE : INVISIBLE);
        if (pageTransformer != null) {
            pageTransformer.transformPage(child, ii.position - curItem);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        updatePage(child);
    }

    // </editor-fold>

    // <editor-fold desc="Measure, layout and swipe">

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        firstLayout = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        if (populatePending) {
            populatePending = false;
            populate();
        }
        int width = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int height = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Every page is laid out at the same spot and only visibility tells them apart,
                // where the support library places pages side by side and scrolls between them.
                child.layout(getPaddingLeft(), getPaddingTop(),
                        getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            }
        }
        firstLayout = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackSwipe(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            trackSwipe(ev);
            // A down is claimed only with two or more pages; the support library claims it
            // whenever the adapter has any page.
            return adapter != null && adapter.getCount() > 1;
        }
        trackSwipe(ev);
        return true;
    }

    /** Returns true while a horizontal drag is under way; a drag of a third of the width turns the page. */
    private boolean trackSwipe(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > 2 * Math.abs(dy)) {
                    dragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    float distance = ev.getX() - downX;
                    // Only distance counts: unlike the support library, a fast short fling does
                    // not turn the page, and the page does not follow the finger while dragging.
                    if (distance < -getWidth() / 3f) {
                        setCurrentItem(curItem + 1);
                    } else if (distance > getWidth() / 3f) {
                        setCurrentItem(curItem - 1);
                    }
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    // </editor-fold>
}
