package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

/**
 * The same spacing between the cells of a grid and along its edges.
 */
public class GalleryItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    private final int columns;

    public GalleryItemOffsetDecoration(Context context, int columns) {
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.gallery_item_spacing);
        this.columns = columns;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int column = position % columns;
        // Each cell gives up the same share of width, so the cells stay equally wide.
        outRect.left = spacing - column * spacing / columns;
        outRect.right = (column + 1) * spacing / columns;
        outRect.top = position < columns ? spacing : 0;
        outRect.bottom = spacing;
    }
}
