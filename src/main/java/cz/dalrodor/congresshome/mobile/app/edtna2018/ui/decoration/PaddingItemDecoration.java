package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

/**
 * Even space around the rows of a vertical list: the padding on both sides and below each row,
 * and above the first one.
 */
public class PaddingItemDecoration extends RecyclerView.ItemDecoration {

    private final int padding;

    public PaddingItemDecoration(Context context) {
        padding = context.getResources().getDimensionPixelSize(R.dimen.content_list_padding);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(padding, position == 0 ? padding : 0, padding, padding);
    }
}
