/* Stand-in for the support library's DrawableCompat (com.android.support:support-compat, not
 * served): on API 23+ the framework Drawable tints itself, so wrap returns the drawable as it is. */
package android.support.v4.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableCompat {

    private DrawableCompat() {
    }

    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setTint(Drawable drawable, int tint) {
        drawable.setTint(tint);
    }

    public static void setTintList(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        drawable.setTintMode(tintMode);
    }
}
