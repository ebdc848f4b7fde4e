/* Stand-in for the design library's CollapsingToolbarLayout (com.android.support:design, not served):
 * a FrameLayout that stays expanded; it keeps the scrim colour and title it is given (the
 * scrim only shows when collapsed, and the Toolbar inside shows its own title). */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {

    private int contentScrimColor;
    private CharSequence title;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentScrimColor(int color) {
        contentScrimColor = color;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }
}
