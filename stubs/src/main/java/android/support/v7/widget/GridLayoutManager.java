/* Stand-in for the support library's GridLayoutManager (com.android.support:recyclerview-v7, not
 * served): a LinearLayoutManager that puts spanCount item views in each row, one per equal cell. */
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public class GridLayoutManager extends LinearLayoutManager {

    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    @Override
    int getLineSpan() {
        return spanCount;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
