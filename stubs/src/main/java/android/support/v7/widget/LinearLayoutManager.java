/* Stand-in for the support library's LinearLayoutManager (com.android.support:recyclerview-v7, not
 * served): stacks the RecyclerView's item views one after another, vertically or horizontally, each
 * inside its decoration offsets and margins. GridLayoutManager reuses this with several items a line. */
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /** reverseLayout is not supported by the stand-in: items are always laid out from the start. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation:" + orientation);
        }
        this.orientation = orientation;
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    private boolean isVisible(View view) {
        if (orientation == VERTICAL) {
            int top = recyclerView.getScrollY();
            return view.getBottom() > top && view.getTop() < top + recyclerView.getHeight();
        }
        int left = recyclerView.getScrollX();
        return view.getRight() > left && view.getLeft() < left + recyclerView.getWidth();
    }

    /** Items in one line across the scroll axis. */
    int getLineSpan() {
        return 1;
    }

    @Override
    void measureChildren(RecyclerView rv, int widthSpec, int heightSpec, int[] out) {
        boolean vertical = orientation == VERTICAL;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPadding = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        int mainPadding = vertical ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
        int crossMode = View.MeasureSpec.getMode(crossSpec);
        int crossSize = Math.max(0, View.MeasureSpec.getSize(crossSpec) - crossPadding);
        int span = getLineSpan();
        int cellSize = crossSize / span;
        int cellMode = span == 1 || crossMode == View.MeasureSpec.UNSPECIFIED ? crossMode : View.MeasureSpec.EXACTLY;
        int main = 0;
        int cross = 0;
        int count = rv.holders.size();
        for (int line = 0; line < count; line += span) {
            int lineMain = 0;
            int lineCross = 0;
            for (int i = line; i < Math.min(count, line + span); i++) {
                RecyclerView.ViewHolder holder = rv.holders.get(i);
                View child = holder == null ? null : holder.itemView;
                if (child == null || child.getVisibility() == View.GONE) {
                    continue;
                }
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int horizontalUsed = lp.decorInsets.left + lp.decorInsets.right + lp.leftMargin + lp.rightMargin;
                int verticalUsed = lp.decorInsets.top + lp.decorInsets.bottom + lp.topMargin + lp.bottomMargin;
                int crossUsed = vertical ? horizontalUsed : verticalUsed;
                int mainUsed = vertical ? verticalUsed : horizontalUsed;
                int crossChildSpec = RecyclerView.getChildMeasureSpec(cellSize, cellMode, crossUsed,
                        vertical ? lp.width : lp.height, false);
                int mainChildSpec = RecyclerView.getChildMeasureSpec(View.MeasureSpec.getSize(mainSpec) - mainPadding,
                        View.MeasureSpec.getMode(mainSpec), mainUsed, vertical ? lp.height : lp.width, true);
                child.measure(vertical ? crossChildSpec : mainChildSpec, vertical ? mainChildSpec : crossChildSpec);
                lineMain = Math.max(lineMain, (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainUsed);
                lineCross += (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossUsed;
            }
            main += lineMain;
            cross = Math.max(cross, span == 1 ? lineCross : Math.max(lineCross, cellMode == View.MeasureSpec.EXACTLY ? crossSize : 0));
        }
        out[0] = vertical ? cross : main;
        out[1] = vertical ? main : cross;
    }

    @Override
    int layoutChildren(RecyclerView rv) {
        boolean vertical = orientation == VERTICAL;
        int span = getLineSpan();
        int crossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
        int crossSize = vertical ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
        int cellSize = crossSize / span;
        int position = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int count = rv.holders.size();
        for (int line = 0; line < count; line += span) {
            int lineMain = 0;
            for (int i = line; i < Math.min(count, line + span); i++) {
                RecyclerView.ViewHolder holder = rv.holders.get(i);
                View child = holder == null ? null : holder.itemView;
                if (child == null || child.getVisibility() == View.GONE) {
                    continue;
                }
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                int cell = crossStart + (i - line) * cellSize;
                int left = (vertical ? cell : position) + lp.decorInsets.left + lp.leftMargin;
                int top = (vertical ? position : cell) + lp.decorInsets.top + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                lineMain = Math.max(lineMain, vertical
                        ? child.getMeasuredHeight() + lp.decorInsets.top + lp.decorInsets.bottom + lp.topMargin + lp.bottomMargin
                        : child.getMeasuredWidth() + lp.decorInsets.left + lp.decorInsets.right + lp.leftMargin + lp.rightMargin);
            }
            position += lineMain;
        }
        return position + (vertical ? rv.getPaddingBottom() : rv.getPaddingRight());
    }
}
