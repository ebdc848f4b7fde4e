/* Stand-in for the support library's SwipeRefreshLayout (com.android.support:support-core-ui, not
 * served): a FrameLayout around one scrolling child. Pulling down while that child is at its top (by
 * more than 64 dp) starts a refresh and calls the OnRefreshListener; while refreshing, a spinner shows
 * at the top centre until setRefreshing(false). */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {

        void onRefresh();
    }

    private final int touchSlop;
    private final float triggerDistance;

    private OnRefreshListener listener;
    private boolean refreshing;
    private ProgressBar progress;
    private float downY;
    private boolean pulling;

    public SwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 64 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing && progress == null) {
            int size = Math.round(40 * getResources().getDisplayMetrics().density);
            progress = new ProgressBar(getContext());
            progress.setIndeterminate(true);
            LayoutParams lp = new LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.topMargin = size / 2;
            addView(progress, lp);
        }
        if (progress != null) {
            progress.setVisibility(refreshing ? VISIBLE : GONE);
            progress.bringToFront();
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** The child whose scroll position decides whether a pull may start. */
    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != progress) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private boolean canPull() {
        View target = target();
        return isEnabled() && !refreshing && listener != null && target != null && !target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pulling && canPull() && ev.getY() - downY > touchSlop) {
                    pulling = true;
                }
                break;
            default:
                break;
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                return canPull();
            // A pull moves nothing on screen here: no spinner follows the finger, and a short pull
            // just ends, where the support library's layout drags its spinner down and animates it
            // back.
            case MotionEvent.ACTION_MOVE:
                if (!pulling && canPull() && ev.getY() - downY > touchSlop) {
                    pulling = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pulling && ev.getY() - downY > triggerDistance && canPull()) {
                    // The listener runs straight away on release, while the library calls it only
                    // once its spinner has animated into the refreshing position.
                    setRefreshing(true);
                    listener.onRefresh();
                }
                pulling = false;
                return true;
            default:
                pulling = false;
                return true;
        }
    }
}
