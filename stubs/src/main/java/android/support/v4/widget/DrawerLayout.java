/* Stand-in for the support library's DrawerLayout (com.android.support:support-core-ui, not served):
 * a FrameLayout whose children with layout_gravity start/left or end/right are drawers, hidden until
 * openDrawer and hidden again by closeDrawer (no sliding). While a drawer is open the content is dimmed
 * and a touch outside the drawer closes it. */
package android.support.v4.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerLayout extends FrameLayout {

    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    private static final int SCRIM_COLOR = 0x99000000;

    public interface DrawerListener {

        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);

        void onDrawerStateChanged(int newState);
    }

    public abstract static class SimpleDrawerListener implements DrawerListener {

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {
        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }
    }

    private final List<DrawerListener> listeners = new ArrayList<>();

    private final List<View> openDrawers = new ArrayList<>();

    public DrawerLayout(Context context) {
        this(context, null);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // <editor-fold desc="Drawers">

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public void openDrawer(int gravity) {
        openDrawer(findDrawer(gravity));
    }

    public void openDrawer(int gravity, boolean animate) {
        openDrawer(gravity);
    }

    public void openDrawer(View drawerView) {
        checkDrawer(drawerView);
        if (openDrawers.contains(drawerView)) {
            return;
        }
        openDrawers.add(drawerView);
        drawerView.setVisibility(VISIBLE);
        drawerView.bringToFront();
        invalidate();
        // Listeners see a single jump to offset 1 and then IDLE; the support library, which
        // animates by default, passes through SETTLING with gradual offsets first.
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawerView, 1f);
            listener.onDrawerOpened(drawerView);
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    public void closeDrawer(int gravity) {
        closeDrawer(findDrawer(gravity));
    }

    public void closeDrawer(int gravity, boolean animate) {
        closeDrawer(gravity);
    }

    public void closeDrawer(View drawerView) {
        checkDrawer(drawerView);
        if (!openDrawers.remove(drawerView)) {
            return;
        }
        drawerView.setVisibility(GONE);
        invalidate();
        for (DrawerListener listener : new ArrayList<>(listeners)) {
            listener.onDrawerSlide(drawerView, 0f);
            listener.onDrawerClosed(drawerView);
            listener.onDrawerStateChanged(STATE_IDLE);
        }
    }

    public void closeDrawers() {
        for (View drawer : new ArrayList<>(openDrawers)) {
            closeDrawer(drawer);
        }
    }

    public boolean isDrawerOpen(int drawerGravity) {
        View drawer = findDrawerOrNull(drawerGravity);
        return drawer != null && openDrawers.contains(drawer);
    }

    public boolean isDrawerOpen(View drawer) {
        // Gives false for a view that is not a drawer, where the support library throws
        // IllegalArgumentException.
        return openDrawers.contains(drawer);
    }

    /** The horizontal edge (LEFT or RIGHT, after start/end are resolved) a child is a drawer on, or 0. */
    private int drawerEdge(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        return edge == Gravity.LEFT || edge == Gravity.RIGHT ? edge : 0;
    }

    private View findDrawerOrNull(int gravity) {
        int edge = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (drawerEdge(child) == edge) {
                return child;
            }
        }
        return null;
    }

    private View findDrawer(int gravity) {
        View drawer = findDrawerOrNull(gravity);
        if (drawer == null) {
            throw new IllegalArgumentException("No drawer view found with gravity " + Gravity.toString(gravity));
        }
        return drawer;
    }

    private void checkDrawer(View view) {
        if (view.getParent() != this || drawerEdge(view) == 0) {
            throw new IllegalArgumentException("View " + view + " is not a sliding drawer");
        }
    }

    // </editor-fold>

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (drawerEdge(child) != 0 && !openDrawers.contains(child)) {
            // Closed drawers are GONE here, so they skip measure and layout; the support library
            // keeps a closed drawer INVISIBLE and off screen.
            child.setVisibility(GONE);
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        openDrawers.remove(child);
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (!openDrawers.isEmpty() && drawerEdge(child) == 0) {
            canvas.save();
            canvas.clipRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            canvas.drawColor(SCRIM_COLOR);
            canvas.restore();
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !openDrawers.isEmpty()) {
            for (View drawer : openDrawers) {
                if (ev.getX() >= drawer.getLeft() && ev.getX() < drawer.getRight()
                        && ev.getY() >= drawer.getTop() && ev.getY() < drawer.getBottom()) {
                    return false;
                }
            }
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!openDrawers.isEmpty()) {
            if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                closeDrawers();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
