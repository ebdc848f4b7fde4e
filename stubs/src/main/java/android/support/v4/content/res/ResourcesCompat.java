/* Stand-in for the support library's ResourcesCompat (com.android.support:support-compat, not
 * served), on the framework's Resources. */
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {

    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        return res.getDrawable(id, theme);
    }

    public static int getColor(Resources res, int id, Resources.Theme theme) {
        // Requires API 23, unlike the library's fallback for older releases.
        return res.getColor(id, theme);
    }
}
