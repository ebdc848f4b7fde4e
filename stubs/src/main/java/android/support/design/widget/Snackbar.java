/* Stand-in for the design library's Snackbar (com.android.support:design, not served): a dark bar
 * with the message (and an action button) put at the bottom of the nearest CoordinatorLayout or
 * android.R.id.content FrameLayout above the given view (or its root), removed after the duration.
 * One bar shows at a time: showing another dismisses the current one. */
package android.support.design.widget;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class Snackbar {

    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private static final int SHORT_DURATION_MS = 1500;
    private static final int LONG_DURATION_MS = 2750;

    private static Snackbar current;

    private final ViewGroup parent;
    private final LinearLayout view;
    private final TextView messageView;
    private final Button actionView;
    private final Runnable hide = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };
    private int duration;

    private Snackbar(ViewGroup parent) {
        this.parent = parent;
        float density = parent.getResources().getDisplayMetrics().density;
        view = new LinearLayout(parent.getContext());
        view.setOrientation(LinearLayout.HORIZONTAL);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setBackgroundColor(0xFF323232);
        view.setElevation(6 * density);
        view.setMinimumHeight(Math.round(48 * density));
        int padding = Math.round(12 * density);
        view.setPadding(2 * padding, 0, padding, 0);
        messageView = new TextView(parent.getContext());
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageView.setPadding(0, padding, 0, padding);
        view.addView(messageView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        actionView = new Button(parent.getContext(), null, android.R.attr.borderlessButtonStyle);
        TypedArray a = parent.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        actionView.setTextColor(a.getColor(0, Color.WHITE));
        a.recycle();
        actionView.setVisibility(View.GONE);
        view.addView(actionView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        Snackbar snackbar = new Snackbar(findSuitableParent(view));
        snackbar.setText(text);
        snackbar.setDuration(duration);
        return snackbar;
    }

    public static Snackbar make(View view, int resId, int duration) {
        return make(view, view.getResources().getText(resId), duration);
    }

    /** The nearest CoordinatorLayout or content FrameLayout, else the outermost FrameLayout, else the root. */
    private static ViewGroup findSuitableParent(View view) {
        ViewGroup fallback = null;
        View candidate = view;
        while (candidate != null) {
            if (candidate instanceof CoordinatorLayout) {
                return (ViewGroup) candidate;
            }
            if (candidate instanceof FrameLayout) {
                if (candidate.getId() == android.R.id.content) {
                    return (ViewGroup) candidate;
                }
                fallback = (ViewGroup) candidate;
            }
            ViewParent parent = candidate.getParent();
            candidate = parent instanceof View ? (View) parent : null;
        }
        if (fallback == null && view.getRootView() instanceof ViewGroup) {
            fallback = (ViewGroup) view.getRootView();
        }
        return fallback;
    }

    public Snackbar setText(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public Snackbar setText(int resId) {
        return setText(view.getResources().getText(resId));
    }

    public Snackbar setAction(CharSequence text, final View.OnClickListener listener) {
        if (text == null || text.length() == 0 || listener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        } else {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    dismiss();
                }
            });
        }
        return this;
    }

    public Snackbar setAction(int resId, View.OnClickListener listener) {
        return setAction(view.getResources().getText(resId), listener);
    }

    public Snackbar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public View getView() {
        return view;
    }

    /**
     * The bar is added at once, with no slide-in animation, where the library's Snackbar animates
     * in and, inside a CoordinatorLayout, can be swiped away.
     */
    public void show() {
        if (current != null && current != this) {
            current.dismiss();
        }
        current = this;
        if (view.getParent() == null) {
            ViewGroup.LayoutParams lp = parent instanceof FrameLayout
                    ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
                    : new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            parent.addView(view, lp);
        }
        view.removeCallbacks(hide);
        if (duration != LENGTH_INDEFINITE) {
            view.postDelayed(hide, duration == LENGTH_SHORT ? SHORT_DURATION_MS
                    : duration == LENGTH_LONG ? LONG_DURATION_MS : duration);
        }
    }

    /**
     * The bar is removed at once, with no slide-out animation and no callback, unlike the library,
     * which animates it out and tells its registered callbacks why it was dismissed.
     */
    public void dismiss() {
        view.removeCallbacks(hide);
        if (view.getParent() != null) {
            parent.removeView(view);
        }
        if (current == this) {
            current = null;
        }
    }

    public boolean isShown() {
        return view.getParent() != null && view.isShown();
    }
}
