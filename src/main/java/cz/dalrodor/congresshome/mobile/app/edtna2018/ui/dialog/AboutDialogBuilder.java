package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;

import java.lang.ref.WeakReference;

/**
 * The "about" dialog, shown over the screen in front: the screens with the main menu set
 * themselves here when they resume.
 */
public class AboutDialogBuilder {

    private static WeakReference<Activity> activity = new WeakReference<>(null);

    private AboutDialogBuilder() {
    }

    public static void setActivity(Activity current) {
        activity = new WeakReference<>(current);
    }

    /**
     * Shows the dialog over the screen in front; does nothing when there is none.
     */
    public static void showAboutDialog() {
        Activity current = activity.get();
        if (current == null || current.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(current)
                .setTitle(R.string.app_name)
                .setIcon(R.drawable.logo_congresshome)
                .setMessage(R.string.dialog_text_about)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
