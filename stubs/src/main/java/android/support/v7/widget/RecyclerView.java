/* Stand-in for the support library's RecyclerView (com.android.support:recyclerview-v7, not served).
 * No recycling: on setAdapter and on every notify* it creates and binds one ViewHolder per item
 * (honouring getItemViewType) and keeps them all as its children in adapter order; the layout manager
 * stacks them (LinearLayoutManager) or puts them in rows of spanCount (GridLayoutManager), with
 * ItemDecoration offsets around each. The content scrolls vertically by drag and fling. Item
 * animations are not run. */
package android.support.v7.widget;

import android.content.Context;
import android.database.Observable;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Imitates RecyclerView for vertical lists and grids. Adapter notifications reach DataObserver,
 * which changes the holders through update; bindPending creates and binds holders. onMeasure first
 * brings the holders in line with the adapter, then the layout manager sizes and places the
 * children. Scrolling is kept between zero and the content extent that the last layout returned.
 */
public class RecyclerView extends ViewGroup {

    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** Every item's holder, in adapter order. */
    final List<ViewHolder> holders = new ArrayList<>();

    private final List<ItemDecoration> itemDecorations = new ArrayList<>();
    private final List<OnChildAttachStateChangeListener> childAttachListeners = new ArrayList<>();
    private final DataObserver observer = new DataObserver();
    private final State state = new State();
    private final OverScroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    private Adapter adapter;
    private LayoutManager layout;
    private ItemAnimator itemAnimator = new DefaultItemAnimator();
    private boolean updating;
    private boolean rebindPending;
    private boolean pendingUpdates;
    private int contentExtent;
    private int pendingScrollPosition = NO_POSITION;
    private int scrollState = SCROLL_STATE_IDLE;
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastY;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setWillNotDraw(false);
        state.recyclerView = this;
    }

    // <editor-fold desc="Adapter and holders">

    public void setAdapter(Adapter adapter) {
        Adapter oldAdapter = this.adapter;
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(observer);
        }
        while (!holders.isEmpty()) {
            removeHolderAt(holders.size() - 1);
        }
        if (oldAdapter != null) {
            oldAdapter.onDetachedFromRecyclerView(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
            rebindAll();
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        // Unlike the real setLayoutManager, this does not check whether the new manager is already
        // attached to another RecyclerView; the real one throws IllegalArgumentException in that
        // case.
        if (this.layout != null) {
            this.layout.recyclerView = null;
        }
        this.layout = layout;
        if (layout != null) {
            layout.recyclerView = this;
        }
        scrollTo(0, 0);
        requestLayout();
    }

    /** Every item has its own view here, so a fixed size changes nothing. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setItemAnimator(ItemAnimator animator) {
        itemAnimator = animator;
    }

    public void addItemDecoration(ItemDecoration decor) {
        addItemDecoration(decor, -1);
    }

    public void addItemDecoration(ItemDecoration decor, int index) {
        if (index < 0) {
            itemDecorations.add(decor);
        } else {
            itemDecorations.add(index, decor);
        }
        requestLayout();
    }

    public void addOnChildAttachStateChangeListener(OnChildAttachStateChangeListener listener) {
        childAttachListeners.add(listener);
    }

    /**
     * This stub does not check the view's parent: any view gives the holder in its layout params,
     * or null. The real getChildViewHolder throws IllegalArgumentException for a view that is not
     * a direct child.
     */
    public ViewHolder getChildViewHolder(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).viewHolder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getAdapterPosition() : NO_POSITION;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Any position in range gives its holder here, whether it is on screen or not. The real
        // method looks only among attached children and returns null for items that have none.
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** Makes the holders match the adapter: one per item, each bound to its item. */
    private void rebindAll() {
        update(() -> {
            int count = adapter.getItemCount();
            while (holders.size() > count) {
                removeHolderAt(holders.size() - 1);
            }
            while (holders.size() < count) {
                holders.add(null);
            }
            for (ViewHolder holder : holders) {
                if (holder != null) {
                    holder.needsBind = true;
                    holder.fullUpdate = true;
                }
            }
            bindPending();
        });
    }

    /**
     * Creates the holders of inserted items (null slots) and binds the holders of changed items; a
     * holder whose item now has another view type is replaced.
     */
    @SuppressWarnings("unchecked")
    private void bindPending() {
        pendingUpdates = false;
        for (int position = 0; position < holders.size(); position++) {
            ViewHolder holder = holders.get(position);
            if (holder != null && holder.needsBind && holder.itemViewType != adapter.getItemViewType(position)) {
                removeHolderAt(position);
                holders.add(position, null);
                renumber(position);
                holder = null;
            }
            if (holder == null) {
                holder = adapter.createViewHolder(this, adapter.getItemViewType(position));
                holder.owner = this;
                holder.position = position;
                holders.set(position, holder);
                bind(holder, position, Collections.emptyList());
                View view = holder.itemView;
                ViewGroup.LayoutParams p = view.getLayoutParams();
                LayoutParams lp = p == null ? (LayoutParams) generateDefaultLayoutParams()
                        : p instanceof LayoutParams ? (LayoutParams) p : (LayoutParams) generateLayoutParams(p);
                lp.viewHolder = holder;
                addView(view, childIndex(position), lp);
            } else if (holder.needsBind) {
                List<Object> payloads = holder.fullUpdate ? Collections.emptyList() : new ArrayList<>(holder.payloads);
                holder.needsBind = false;
                holder.fullUpdate = false;
                holder.payloads.clear();
                bind(holder, position, payloads);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder holder, int position, List<Object> payloads) {
        holder.position = position;
        holder.itemId = adapter.hasStableIds() ? adapter.getItemId(position) : NO_ID;
        adapter.onBindViewHolder(holder, position, payloads);
    }

    /** The child index for the holder at a position: the number of created holders before it. */
    private int childIndex(int position) {
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (holders.get(i) != null) {
                index++;
            }
        }
        return index;
    }

    @SuppressWarnings("unchecked")
    private void removeHolderAt(int position) {
        ViewHolder holder = holders.remove(position);
        if (holder != null) {
            removeView(holder.itemView);
            adapter.onViewRecycled(holder);
            holder.owner = null;
            holder.position = NO_POSITION;
        }
        renumber(position);
    }

    private void renumber(int from) {
        for (int i = from; i < holders.size(); i++) {
            if (holders.get(i) != null) {
                holders.get(i).position = i;
            }
        }
    }

    /**
     * Runs a change of the holders. Positions move at once; new and changed items are bound as soon as
     * the holders are as many as the adapter's items (a batch of notifications, such as a DiffResult's,
     * passes through states that do not match the data), else at the next layout. A notify that arrives
     * during a bind rebinds everything after it.
     */
    private void update(Runnable change) {
        // A notification that arrives while a change is being applied is queued here as a full
        // rebind. The real RecyclerView throws IllegalStateException when it is notified while
        // computing a layout, which is where it binds.
        if (updating) {
            rebindPending = true;
            return;
        }
        updating = true;
        try {
            change.run();
            if (pendingUpdates && holders.size() == adapter.getItemCount()) {
                bindPending();
            }
        } finally {
            updating = false;
        }
        if (rebindPending) {
            rebindPending = false;
            rebindAll();
        }
        requestLayout();
        invalidate();
    }

    /** Brings the holders in line with the adapter before they are measured. */
    private void consumePendingUpdates() {
        if (adapter != null && (pendingUpdates || holders.size() != adapter.getItemCount())) {
            if (holders.size() == adapter.getItemCount()) {
                update(this::bindPending);
            } else {
                rebindAll();
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        for (OnChildAttachStateChangeListener listener : new ArrayList<>(childAttachListeners)) {
            listener.onChildViewAttachedToWindow(child);
        }
        ViewHolder holder = getChildViewHolder(child);
        if (adapter != null && holder != null) {
            adapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        for (OnChildAttachStateChangeListener listener : new ArrayList<>(childAttachListeners)) {
            listener.onChildViewDetachedFromWindow(child);
        }
        ViewHolder holder = getChildViewHolder(child);
        if (adapter != null && holder != null) {
            adapter.onViewDetachedFromWindow(holder);
        }
    }

    private class DataObserver extends AdapterDataObserver {

        @Override
        public void onChanged() {
            rebindAll();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            update(() -> {
                for (int i = positionStart; i < positionStart + itemCount && i < holders.size(); i++) {
                    ViewHolder holder = holders.get(i);
                    if (holder != null) {
                        holder.needsBind = true;
                        if (payload == null) {
                            holder.fullUpdate = true;
                        } else {
                            holder.payloads.add(payload);
                        }
                    }
                }
                pendingUpdates = true;
            });
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update(() -> {
                for (int i = 0; i < itemCount; i++) {
                    holders.add(positionStart, null);
                }
                renumber(positionStart);
                pendingUpdates = true;
            });
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update(() -> {
                for (int i = 0; i < itemCount && positionStart < holders.size(); i++) {
                    removeHolderAt(positionStart);
                }
            });
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update(() -> {
                // itemCount is ignored and exactly one item moves. The real RecyclerView throws
                // IllegalArgumentException for a count other than one.
                ViewHolder holder = holders.remove(fromPosition);
                holders.add(toPosition, holder);
                renumber(Math.min(fromPosition, toPosition));
                if (holder != null) {
                    detachViewFromParent(holder.itemView);
                    attachViewToParent(holder.itemView, childIndex(toPosition), holder.itemView.getLayoutParams());
                }
            });
        }
    }

    // </editor-fold>

    // <editor-fold desc="Measure and layout">

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        consumePendingUpdates();
        if (layout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        for (ViewHolder holder : holders) {
            if (holder == null) {
                continue;
            }
            LayoutParams lp = (LayoutParams) holder.itemView.getLayoutParams();
            lp.decorInsets.setEmpty();
            Rect offsets = new Rect();
            for (ItemDecoration decoration : itemDecorations) {
                offsets.setEmpty();
                decoration.getItemOffsets(offsets, holder.itemView, this, state);
                lp.decorInsets.left += offsets.left;
                lp.decorInsets.top += offsets.top;
                lp.decorInsets.right += offsets.right;
                lp.decorInsets.bottom += offsets.bottom;
            }
        }
        int[] content = new int[2];
        layout.measureChildren(this, widthSpec, heightSpec, content);
        setMeasuredDimension(resolveSize(content[0] + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(content[1] + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layout == null) {
            return;
        }
        contentExtent = layout.layoutChildren(this);
        if (pendingScrollPosition != NO_POSITION) {
            int position = pendingScrollPosition;
            pendingScrollPosition = NO_POSITION;
            scrollToVisible(position);
        }
        clampScroll();
    }

    /** The real RecyclerView's child measure spec along a scrolling or a fixed axis. */
    static int getChildMeasureSpec(int parentSize, int parentMode, int padding, int childDimension,
            boolean canScroll) {
        int size = Math.max(0, parentSize - padding);
        int resultSize = 0;
        int resultMode = MeasureSpec.UNSPECIFIED;
        if (childDimension >= 0) {
            resultSize = childDimension;
            resultMode = MeasureSpec.EXACTLY;
        } else if (canScroll) {
            if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT && parentMode != MeasureSpec.UNSPECIFIED) {
                resultSize = size;
                resultMode = parentMode;
            }
        } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
            resultSize = size;
            resultMode = parentMode;
        } else if (childDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
            resultSize = size;
            resultMode = parentMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST;
        }
        return MeasureSpec.makeMeasureSpec(resultSize, resultMode);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return layout != null ? layout.generateDefaultLayoutParams()
                : new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof LayoutParams) {
            return new LayoutParams((LayoutParams) p);
        } else if (p instanceof MarginLayoutParams) {
            return new LayoutParams((MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : itemDecorations) {
            decoration.onDraw(c, this, state);
        }
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration decoration : itemDecorations) {
            decoration.onDrawOver(c, this, state);
        }
    }

    // </editor-fold>

    // <editor-fold desc="Scrolling">

    private boolean scrollable() {
        return layout != null && layout.canScrollVertically();
    }

    private int maxScroll() {
        return Math.max(0, contentExtent - getHeight());
    }

    private void setScrollState(int newState) {
        // This only stores the state. The real method also tells the layout manager and the scroll
        // listeners about the change.
        scrollState = newState;
    }

    @Override
    public void scrollBy(int x, int y) {
        // The x argument is ignored and only vertical scrolling happens. The real scrollBy also
        // scrolls horizontally when the layout manager can scroll that way.
        if (scrollable()) {
            scrollTo(getScrollX(), Math.max(0, Math.min(maxScroll(), getScrollY() + y)));
        }
    }

    private void clampScroll() {
        scrollTo(0, Math.max(0, Math.min(maxScroll(), getScrollY())));
    }

    public void scrollToPosition(int position) {
        if (layout != null) {
            layout.scrollToPosition(position);
        }
    }

    public void smoothScrollToPosition(int position) {
        if (layout != null) {
            layout.smoothScrollToPosition(this, state, position);
        }
    }

    /** Scrolls the least that brings the item at the position into view, now or after the next layout. */
    void scrollToVisible(int position) {
        if (isLayoutRequested() || getWidth() == 0) {
            pendingScrollPosition = position;
            requestLayout();
            return;
        }
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        View view = holder.itemView;
        LayoutParams lp = (LayoutParams) view.getLayoutParams();
        int start = view.getTop() - lp.topMargin - lp.decorInsets.top - getPaddingTop();
        int end = view.getBottom() + lp.bottomMargin + lp.decorInsets.bottom + getPaddingBottom();
        int offset = getScrollY();
        if (start < offset) {
            scrollBy(0, start - offset);
        } else if (end > offset + getHeight()) {
            scrollBy(0, Math.min(end - offset - getHeight(), start - offset));
        }
    }

    @Override
    protected int computeVerticalScrollRange() {
        return scrollable() ? contentExtent : super.computeVerticalScrollRange();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                if (scrollState == SCROLL_STATE_SETTLING) {
                    scroller.abortAnimation();
                    setScrollState(SCROLL_STATE_DRAGGING);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfMoved(ev);
            default:
                return scrollState == SCROLL_STATE_DRAGGING;
        }
    }

    private boolean startDragIfMoved(MotionEvent ev) {
        if (scrollState != SCROLL_STATE_DRAGGING) {
            float along = ev.getY() - downY;
            float across = ev.getX() - downX;
            if (Math.abs(along) > touchSlop && Math.abs(along) > Math.abs(across)) {
                lastY = ev.getY();
                setScrollState(SCROLL_STATE_DRAGGING);
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return scrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = lastY = ev.getY();
                scroller.abortAnimation();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfMoved(ev)) {
                    scrollBy(0, Math.round(lastY - ev.getY()));
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    float velocity = velocityTracker.getYVelocity();
                    if (Math.abs(velocity) > minFlingVelocity) {
                        fling(-Math.round(velocity));
                    } else {
                        setScrollState(SCROLL_STATE_IDLE);
                    }
                }
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                velocityTracker.recycle();
                velocityTracker = null;
                return true;
            default:
                return true;
        }
    }

    private void fling(int velocity) {
        scroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, maxScroll());
        setScrollState(SCROLL_STATE_SETTLING);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollBy(scroller.getCurrX() - getScrollX(), scroller.getCurrY() - getScrollY());
            postInvalidateOnAnimation();
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    // </editor-fold>

    // <editor-fold desc="Nested types">

    public abstract static class Adapter<VH extends ViewHolder> {

        private final AdapterDataObservable observable = new AdapterDataObservable();

        private boolean hasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            // The real createViewHolder also throws IllegalStateException if the new holder's view
            // already has a parent; this stub only records the view type.
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // This stub sets the flag even while observers are registered. The real method throws
            // IllegalStateException when the adapter already has observers.
            this.hasStableIds = hasStableIds;
        }

        public long getItemId(int position) {
            return NO_ID;
        }

        public final boolean hasStableIds() {
            return hasStableIds;
        }

        public void onViewRecycled(VH holder) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final boolean hasObservers() {
            return observable.hasObservers();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observable.unregisterObserver(observer);
        }

        public final void notifyDataSetChanged() {
            observable.notifyChanged();
        }

        public final void notifyItemChanged(int position) {
            observable.notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            observable.notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            observable.notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            observable.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) {
            observable.notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            observable.notifyItemMoved(fromPosition, toPosition);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            observable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) {
            observable.notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            observable.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    static class AdapterDataObservable extends Observable<AdapterDataObserver> {

        boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        void notifyChanged() {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    public abstract static class AdapterDataObserver {

        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            onItemRangeChanged(positionStart, itemCount);
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class ViewHolder {

        public final View itemView;

        int position = NO_POSITION;
        long itemId = NO_ID;
        int itemViewType = INVALID_TYPE;
        RecyclerView owner;
        boolean needsBind;
        boolean fullUpdate;
        final List<Object> payloads = new ArrayList<>();

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        /** The item's position in the adapter, or NO_POSITION once it left the RecyclerView. */
        public final int getAdapterPosition() {
            // Positions here follow each notification at once. The real method also returns
            // NO_POSITION for holders that notifyDataSetChanged invalidated, until the next
            // layout.
            return owner == null ? NO_POSITION : position;
        }

        public final int getLayoutPosition() {
            // This is always the same as the adapter position here. The real layout position keeps
            // the last layout's value until the next layout runs.
            return position;
        }

        /** @deprecated use {@link #getLayoutPosition()} or {@link #getAdapterPosition()} */
        @Deprecated
        public final int getPosition() {
            return position;
        }

        public final long getItemId() {
            return itemId;
        }

        public final int getItemViewType() {
            return itemViewType;
        }

        /** Nothing is recycled here. */
        public final void setIsRecyclable(boolean recyclable) {
        }
    }

    public static class LayoutParams extends MarginLayoutParams {

        ViewHolder viewHolder;

        final Rect decorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(LayoutParams source) {
            super((MarginLayoutParams) source);
        }

        public int getViewLayoutPosition() {
            return viewHolder == null ? NO_POSITION : viewHolder.getLayoutPosition();
        }
    }

    /** Places the holders' views; LinearLayoutManager and GridLayoutManager do the work. */
    public abstract static class LayoutManager {

        RecyclerView recyclerView;

        public abstract LayoutParams generateDefaultLayoutParams();

        public boolean canScrollVertically() {
            return false;
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
        }

        public int getPosition(View view) {
            return ((LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }

        public void scrollToPosition(int position) {
            if (recyclerView != null) {
                recyclerView.scrollToVisible(position);
            }
        }

        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            // This jumps without animation. The real base class only logs that smooth scrolling is
            // not supported, and its linear and grid managers run an animated scroll.
            scrollToPosition(position);
        }

        /** Measures the children; puts the content's width and height (without padding) into out. */
        void measureChildren(RecyclerView rv, int widthSpec, int heightSpec, int[] out) {
        }

        /** Lays the children out; returns the content's extent along the scroll axis, padding included. */
        int layoutChildren(RecyclerView rv) {
            return 0;
        }
    }

    public abstract static class ItemDecoration {

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Durations only: the stand-in RecyclerView does not animate item changes. */
    public abstract static class ItemAnimator {
    }

    public static class State {

        RecyclerView recyclerView;

        public int getItemCount() {
            return recyclerView == null ? 0 : recyclerView.holders.size();
        }

    }

    public interface OnChildAttachStateChangeListener {

        void onChildViewAttachedToWindow(View view);

        void onChildViewDetachedFromWindow(View view);
    }

    // </editor-fold>
}
