/* Stand-in for the support library's LinearLayoutManager (com.android.support:recyclerview-v7, not
 * served): stacks the RecyclerView's item views one below another, each inside its decoration
 * offsets and margins. GridLayoutManager reuses this with several items a row. */
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * The context is ignored and items always stack vertically, while the library also offers
     * horizontal and reversed layouts through other constructors.
     */
    public LinearLayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    /** Items in one row. */
    int getLineSpan() {
        return 1;
    }

    @Override
    void measureChildren(RecyclerView rv, int widthSpec, int heightSpec, int[] out) {
        int crossMode = View.MeasureSpec.getMode(widthSpec);
        int crossSize = Math.max(0, View.MeasureSpec.getSize(widthSpec) - rv.getPaddingLeft() - rv.getPaddingRight());
        int mainPadding = rv.getPaddingTop() + rv.getPaddingBottom();
        int span = getLineSpan();
        int cellSize = crossSize / span;
        int cellMode = span == 1 || crossMode == View.MeasureSpec.UNSPECIFIED ? crossMode : View.MeasureSpec.EXACTLY;
        int main = 0;
        int cross = 0;
        int count = rv.holders.size();
        // Every holder in rv.holders is measured and, in layoutChildren, laid out whether or not
        // it is on screen, while the library's manager handles only the views that fill the
        // visible area.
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
                int crossUsed = lp.decorInsets.left + lp.decorInsets.right + lp.leftMargin + lp.rightMargin;
                int mainUsed = lp.decorInsets.top + lp.decorInsets.bottom + lp.topMargin + lp.bottomMargin;
                int crossChildSpec = RecyclerView.getChildMeasureSpec(cellSize, cellMode, crossUsed, lp.width, false);
                int mainChildSpec = RecyclerView.getChildMeasureSpec(View.MeasureSpec.getSize(heightSpec) - mainPadding,
                        View.MeasureSpec.getMode(heightSpec), mainUsed, lp.height, true);
                child.measure(crossChildSpec, mainChildSpec);
                lineMain = Math.max(lineMain, child.getMeasuredHeight() + mainUsed);
                lineCross += child.getMeasuredWidth() + crossUsed;
            }
            main += lineMain;
            cross = Math.max(cross, span == 1 ? lineCross : Math.max(lineCross, cellMode == View.MeasureSpec.EXACTLY ? crossSize : 0));
        }
        out[0] = cross;
        out[1] = main;
    }

    @Override
    int layoutChildren(RecyclerView rv) {
        int span = getLineSpan();
        int cellSize = (rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()) / span;
        int position = rv.getPaddingTop();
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
                int left = rv.getPaddingLeft() + (i - line) * cellSize + lp.decorInsets.left + lp.leftMargin;
                int top = position + lp.decorInsets.top + lp.topMargin;
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                lineMain = Math.max(lineMain,
                        child.getMeasuredHeight() + lp.decorInsets.top + lp.decorInsets.bottom + lp.topMargin + lp.bottomMargin);
            }
            position += lineMain;
        }
        return position + rv.getPaddingBottom();
    }
}
