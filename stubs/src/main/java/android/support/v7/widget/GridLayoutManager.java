/* Stand-in for the support library's GridLayoutManager (com.android.support:recyclerview-v7, not
 * served): a LinearLayoutManager that puts spanCount item views in each line, one per equal cell. */
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public class GridLayoutManager extends LinearLayoutManager {

    private int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    @Override
    int getLineSpan() {
        return spanCount;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return getOrientation() == HORIZONTAL
                ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
