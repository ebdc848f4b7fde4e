package cz.dalrodor.congresshome.mobile.app.edtna2018.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Folding animations of panels such as the category card.
 */
public class ExpandableUtils {

    /**
     * Milliseconds of the animation per dp of height.
     */
    private static final float DURATION_PER_DP = 1f;

    private ExpandableUtils() {
    }

    /**
     * Shrinks the view to no height and hides it (GONE); the listener hears the animation's start
     * and end.
     */
    public static void collapse(final View view, Animation.AnimationListener listener) {
        // The height is read once, before the animation, so the view must already have been
        // measured.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame hides the view instead of setting a zero height. The layout
                // height stays at the value of the previous frame.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                }
                else {
                    // Example: initialHeight 300 px at interpolatedTime 0.5 gives 300 - 150 = 150
                    // px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework that this animation changes the layout bounds.
                return true;
            }
        };
        float density = view.getResources().getDisplayMetrics().density;
        // Example: 300 px at density 2.0 is 150 dp, so the duration is 150 ms.
        animation.setDuration((long) (initialHeight / density * DURATION_PER_DP));
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
