package cz.dalrodor.congresshome.mobile.app.edtna2018.utils;

import android.app.Dialog;
import android.content.res.Resources;
import android.support.v4.content.res.ResourcesCompat;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

/**
 * The look of the app's dialogs.
 */
public class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Gives the dialog's window the app's dialog background (a white card with rounded corners).
     */
    public static void setDefaultBackground(Dialog dialog, Resources resources) {
        // The dialog must already have a window. No theme is passed, so the drawable resolves
        // without theme attributes.
        dialog.getWindow().setBackgroundDrawable(ResourcesCompat.getDrawable(resources, R.drawable.bg_dialog_default, null));
    }
}
