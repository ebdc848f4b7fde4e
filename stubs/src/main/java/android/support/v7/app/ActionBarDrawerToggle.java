/* Stand-in for the support library's ActionBarDrawerToggle (com.android.support:appcompat-v7, not
 * served): puts a three-bar icon on the Toolbar's navigation button
 * that opens and closes the DrawerLayout's start drawer, and follows the drawer as its DrawerListener. */
package android.support.v7.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    private final Activity activity;
    private final DrawerLayout drawerLayout;
    private final Toolbar toolbar;
    private final int openDrawerContentDescRes;
    private final int closeDrawerContentDescRes;
    private final Drawable icon;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
            int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        this.activity = activity;
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        this.openDrawerContentDescRes = openDrawerContentDescRes;
        this.closeDrawerContentDescRes = closeDrawerContentDescRes;
        TypedArray a = toolbar.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorControlNormal});
        int color = a.getColor(0, 0xFFFFFFFF);
        a.recycle();
        float density = activity.getResources().getDisplayMetrics().density;
        icon = new BarsDrawable(color, density);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    /** Shows the icon for the drawer's present state; call it once the activity's views are set up. */
    public void syncState() {
        setIndicator(icon, drawerLayout.isDrawerOpen(Gravity.START)
                ? closeDrawerContentDescRes : openDrawerContentDescRes);
    }

    /**
     * Opens or closes by isDrawerOpen alone, while the library's toggle checks whether the drawer
     * is visible and leaves a drawer locked open or locked closed as it is.
     */
    private void toggle() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            drawerLayout.openDrawer(Gravity.START);
        }
    }

    private void setIndicator(Drawable drawable, int contentDescRes) {
        CharSequence description = contentDescRes == 0 ? null : activity.getText(contentDescRes);
        toolbar.setNavigationIcon(drawable);
        toolbar.setNavigationContentDescription(description);
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setIndicator(icon, closeDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setIndicator(icon, openDrawerContentDescRes);
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /** Three horizontal bars, 18 x 12 dp in a 24 dp square. */
    private static class BarsDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private final float density;

        BarsDrawable(int color, float density) {
            paint.setColor(color);
            this.density = density;
        }

        @Override
        public void draw(Canvas canvas) {
            float left = getBounds().left + 3 * density;
            float right = getBounds().right - 3 * density;
            float top = getBounds().top + 6 * density;
            for (int i = 0; i < 3; i++) {
                float y = top + i * 5 * density;
                canvas.drawRect(left, y, right, y + 2 * density, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return Math.round(24 * density);
        }

        @Override
        public int getIntrinsicHeight() {
            return Math.round(24 * density);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
