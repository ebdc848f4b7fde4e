/* Stand-in for the design library's CollapsingToolbarLayout (com.android.support:design, not served):
 * a FrameLayout that stays expanded; it keeps the scrim colour and title settings it is given (the
 * scrim only shows when collapsed, and the Toolbar inside shows its own title). */
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {

    private int contentScrimColor;
    private CharSequence title;
    private boolean titleEnabled = true;
    private int expandedTitleColor;
    private int collapsedTitleColor;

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

    public void setTitleEnabled(boolean enabled) {
        titleEnabled = enabled;
    }

    public boolean isTitleEnabled() {
        return titleEnabled;
    }

    public void setExpandedTitleColor(int color) {
        expandedTitleColor = color;
    }

    public void setCollapsedTitleTextColor(int color) {
        collapsedTitleColor = color;
    }
}
