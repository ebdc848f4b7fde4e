/* Stand-in for the design library's TabLayout (com.android.support:design, not served): a
 * horizontally scrolling strip of text tabs (they share the width when they fit) with an indicator
 * under the selected one. setupWithViewPager makes one tab per page title, keeps the tabs in step with
 * the adapter, and links selection both ways: a tab selects its page and a page selects its tab. */
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {

    public interface OnTabSelectedListener {

        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * A tab holds only a text label, where the library's Tab can also carry an icon, a custom
     * view, a tag and a content description.
     */
    public static final class Tab {

        private final TabLayout parent;
        private final TextView view;
        private CharSequence text;
        private int position = -1;

        Tab(TabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            float density = parent.getResources().getDisplayMetrics().density;
            int padding = Math.round(12 * density);
            view.setPadding(padding, padding, padding, padding);
            view.setMinWidth(Math.round(72 * density));
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            view.setAllCaps(true);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select();
                }
            });
        }

        public CharSequence getText() {
            return text;
        }

        public Tab setText(CharSequence text) {
            this.text = text;
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }

        public void select() {
            parent.selectTab(this);
        }

    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private int normalTextColor;
    private int selectedTextColor;
    private Tab selectedTab;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private DataSetObserver pagerAdapterObserver;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private OnTabSelectedListener pagerTabListener;
    private ViewPager.OnAdapterChangeListener adapterChangeListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        indicatorHeight = Math.round(2 * getResources().getDisplayMetrics().density);
        // Colours come only from these theme attributes. Tab attributes set on the layout in XML,
        // such as tabIndicatorColor, tabTextColor or tabMode, are not read here, unlike the
        // library, which styles the tabs from them.
        TypedArray a = context.obtainStyledAttributes(new int[]{
                android.R.attr.textColorSecondary, android.R.attr.textColorPrimary, android.R.attr.colorAccent});
        normalTextColor = a.getColor(0, 0xB3FFFFFF);
        selectedTextColor = a.getColor(1, 0xFFFFFFFF);
        indicatorPaint.setColor(a.getColor(2, 0xFFFFFFFF));
        a.recycle();
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                // The indicator jumps straight under the selected tab, where the library slides it
                // between tabs.
                if (selectedTab != null) {
                    View tab = selectedTab.view;
                    canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(),
                            indicatorPaint);
                }
            }
        };
        strip.setOrientation(LinearLayout.HORIZONTAL);
        strip.setWillNotDraw(false);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    // <editor-fold desc="Tabs">

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab != null ? selectedTab.position : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.remove(listener);
    }

    private void appendTab(CharSequence text) {
        Tab tab = new Tab(this);
        tab.setText(text);
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1f));
        updateTabViews();
    }

    private void removeAllTabs() {
        for (Tab tab : tabs) {
            tab.position = -1;
        }
        tabs.clear();
        strip.removeAllViews();
        selectedTab = null;
    }

    void selectTab(Tab tab) {
        Tab current = selectedTab;
        if (current == tab) {
            if (current != null) {
                for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                    listener.onTabReselected(current);
                }
            }
            return;
        }
        selectedTab = tab;
        updateTabViews();
        if (tab != null) {
            final View view = tab.view;
            // The strip scrolls only when the selected tab is partly off-screen, and then puts its
            // left edge at the start. The library instead scrolls so that the selected tab sits
            // near the middle.
            post(new Runnable() {
                @Override
                public void run() {
                    if (view.getLeft() < getScrollX() || view.getRight() > getScrollX() + getWidth()) {
                        smoothScrollTo(view.getLeft(), 0);
                    }
                }
            });
        }
        if (current != null) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabUnselected(current);
            }
        }
        if (tab != null) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabSelected(tab);
            }
        }
    }

    private void updateTabViews() {
        for (Tab tab : tabs) {
            boolean selected = tab == selectedTab;
            tab.view.setSelected(selected);
            tab.view.setTextColor(selected ? selectedTextColor : normalTextColor);
        }
        strip.invalidate();
    }

    // </editor-fold>

    // <editor-fold desc="ViewPager">

    public void setupWithViewPager(ViewPager viewPager) {
        setupWithViewPager(viewPager, true);
    }

    public void setupWithViewPager(final ViewPager viewPager, boolean autoRefresh) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(pageChangeListener);
            this.viewPager.removeOnAdapterChangeListener(adapterChangeListener);
        }
        if (pagerTabListener != null) {
            removeOnTabSelectedListener(pagerTabListener);
            pagerTabListener = null;
        }
        this.viewPager = viewPager;
        if (viewPager == null) {
            setPagerAdapter(null, false);
            return;
        }
        if (pageChangeListener == null) {
            // Only onPageSelected is handled, so the selected tab and its indicator change only
            // once a page is selected. The library's listener also follows onPageScrolled, so its
            // indicator tracks a swipe as it happens.
            pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (position != getSelectedTabPosition() && position < getTabCount()) {
                        selectTab(getTabAt(position));
                    }
                }
            };
        }
        viewPager.addOnPageChangeListener(pageChangeListener);
        pagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(pagerTabListener);
        if (viewPager.getAdapter() != null) {
            setPagerAdapter(viewPager.getAdapter(), autoRefresh);
        }
        if (adapterChangeListener == null) {
            adapterChangeListener = new ViewPager.OnAdapterChangeListener() {
                @Override
                public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                    if (TabLayout.this.viewPager == pager) {
                        setPagerAdapter(newAdapter, true);
                    }
                }
            };
        }
        viewPager.addOnAdapterChangeListener(adapterChangeListener);
    }

    private void setPagerAdapter(PagerAdapter adapter, boolean addObserver) {
        if (pagerAdapter != null && pagerAdapterObserver != null) {
            pagerAdapter.unregisterDataSetObserver(pagerAdapterObserver);
        }
        pagerAdapter = adapter;
        if (addObserver && adapter != null) {
            if (pagerAdapterObserver == null) {
                pagerAdapterObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        populateFromPagerAdapter();
                    }

                    @Override
                    public void onInvalidated() {
                        populateFromPagerAdapter();
                    }
                };
            }
            adapter.registerDataSetObserver(pagerAdapterObserver);
        }
        populateFromPagerAdapter();
    }

    /** One tab per page, titled by getPageTitle; the pager's current page is the selected tab. */
    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            appendTab(pagerAdapter.getPageTitle(i));
        }
        if (viewPager != null && count > 0) {
            int current = viewPager.getCurrentItem();
            if (current < getTabCount()) {
                selectTab(getTabAt(current));
            }
        }
    }

    // </editor-fold>
}
