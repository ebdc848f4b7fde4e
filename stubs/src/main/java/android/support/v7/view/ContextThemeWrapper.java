/* Stand-in for the support library's ContextThemeWrapper (com.android.support:appcompat-v7, not
 * served), on the framework's ContextThemeWrapper. */
package android.support.v7.view;

import android.content.Context;
import android.content.res.Resources;

public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
