/* Stand-in for the support library's ActivityManagerCompat (com.android.support:support-compat, not
 * served). */
package android.support.v4.app;

import android.app.ActivityManager;

public final class ActivityManagerCompat {

    private ActivityManagerCompat() {
    }

    /**
     * This calls the framework method on every SDK, where the real class returns false below SDK
     * 19.
     */
    public static boolean isLowRamDevice(ActivityManager activityManager) {
        return activityManager.isLowRamDevice();
    }
}
