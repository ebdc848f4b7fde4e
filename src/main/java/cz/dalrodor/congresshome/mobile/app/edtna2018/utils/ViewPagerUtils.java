/*
 * Page transformers for view pagers. Position is a page's offset from the centre: 0 is centred,
 * and -1 or 1 is one full page off to either side.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The page transitions of the pagers.
 */
public class ViewPagerUtils {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    private ViewPagerUtils() {
    }

    /**
     * Home pages: the page moving away shrinks and fades.
     */
    public static ViewPager.PageTransformer getHomePageTransformer() {
        return new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Pages more than one page away are made invisible.
                if (position < -1 || position > 1) {
                    page.setAlpha(0f);
                }
                else {
                    // Scale falls with distance but stops at 0.85, and alpha maps scale 0.85..1
                    // onto 0.5..1. For example, position 0.1 gives scale 0.9 and alpha 0.5 +
                    // 0.05/0.15 × 0.5 ≈ 0.67. Any position beyond 0.15 gives 0.85 and 0.5.
                    float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                    page.setAlpha(MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
                }
            }
        };
    }

    /**
     * Other pagers: the pages slide and the page moving away fades.
     */
    public static ViewPager.PageTransformer getDefaultPageTransformer() {
        return new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                if (position < -1 || position > 1) {
                    page.setAlpha(0f);
                }
                else {
                    // Alpha falls linearly from 1 at the centre to 0.5 one page away; for example,
                    // position 0.5 gives 0.75.
                    page.setAlpha(1 - Math.abs(position) * (1 - MIN_ALPHA));
                }
            }
        };
    }
}
