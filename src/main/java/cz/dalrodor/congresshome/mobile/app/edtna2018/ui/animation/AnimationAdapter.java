package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.animation;

import android.view.animation.Animation;

/**
 * An animation listener that does nothing; subclasses override the callbacks they need.
 */
public class AnimationAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
