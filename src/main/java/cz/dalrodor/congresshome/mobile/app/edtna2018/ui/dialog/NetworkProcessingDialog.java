package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.view.View;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.DialogUtils;

import java.util.concurrent.Callable;

/**
 * A dialog that keeps the screen waiting while a request to the server runs: startProcess shows
 * it and starts the request; whoever gets the request's result or error dismisses it.
 * <p>
 * Layout defined in: <code>R.layout.dialog_network_processing</code>
 */
public class NetworkProcessingDialog {

    private Dialog dialog;

    /**
     * Shows the dialog over the activity, then runs the process on the calling thread; a process
     * that throws dismisses the dialog at once.
     */
    public void startProcess(Activity activity, Callable<Object> process) {
        dialog = new AlertDialog.Builder(activity)
                .setView(View.inflate(activity, R.layout.dialog_network_processing, null))
                .setCancelable(false)
                .create();
        DialogUtils.setDefaultBackground(dialog, activity.getResources());
        dialog.show();
        try {
            process.call();
        } catch (Exception e) {
            dismiss();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
