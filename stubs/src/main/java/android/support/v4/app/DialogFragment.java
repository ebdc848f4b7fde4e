/* Stand-in for the support library's DialogFragment (com.android.support:support-fragment, not
 * served): a support Fragment that, when shown with show() (added without a container), puts its view
 * into a framework Dialog that it shows on start and dismisses with the fragment. */
package android.support.v4.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class DialogFragment extends Fragment
        implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_TITLE = 1;
    public static final int STYLE_NO_FRAME = 2;
    public static final int STYLE_NO_INPUT = 3;

    private int style = STYLE_NORMAL;
    private int theme = 0;
    private boolean cancelable = true;
    private boolean showsDialog = true;
    private Dialog dialog;
    private boolean viewDestroyed;
    private boolean dismissed;
    private boolean shownByMe;

    public DialogFragment() {
    }

    public void setStyle(int style, int theme) {
        this.style = style;
        if (style == STYLE_NO_FRAME || style == STYLE_NO_INPUT) {
            this.theme = android.R.style.Theme_Panel;
        }
        if (theme != 0) {
            this.theme = theme;
        }
    }

    public void show(FragmentManager manager, String tag) {
        dismissed = false;
        shownByMe = true;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        dismissInternal(false);
    }

    private void dismissInternal(boolean allowStateLoss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        shownByMe = false;
        if (dialog != null) {
            dialog.dismiss();
        }
        viewDestroyed = true;
        FragmentManager manager = getFragmentManager();
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction().remove(this);
            if (allowStateLoss) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public int getTheme() {
        return theme;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme());
    }

    public void setupDialog(Dialog dialog, int style) {
        switch (style) {
            case STYLE_NO_INPUT:
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                // fall through
            case STYLE_NO_FRAME:
            case STYLE_NO_TITLE:
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!viewDestroyed) {
            dismissInternal(true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!shownByMe) {
            dismissed = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (!shownByMe && !dismissed) {
            dismissed = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The support library also reads style, theme, cancelable, showsDialog and the back stack
        // id back from saved state here, and saves them with the dialog's own state in
        // onSaveInstanceState. This stub does neither, so after recreation these fields return to
        // their defaults and the dialog's saved state is not restored.
        super.onCreate(savedInstanceState);
        showsDialog = getId() == 0;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (!showsDialog) {
            return super.onGetLayoutInflater(savedInstanceState);
        }
        dialog = onCreateDialog(savedInstanceState);
        setupDialog(dialog, style);
        return (LayoutInflater) dialog.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!showsDialog) {
            return;
        }
        View view = getView();
        if (view != null) {
            if (view.getParent() != null) {
                throw new IllegalStateException("DialogFragment can not be attached to a container view");
            }
            dialog.setContentView(view);
        }
        if (getActivity() != null) {
            dialog.setOwnerActivity(getActivity());
        }
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(this);
        dialog.setOnDismissListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            viewDestroyed = false;
            dialog.show();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dialog != null) {
            dialog.hide();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dialog != null) {
            viewDestroyed = true;
            dialog.dismiss();
            dialog = null;
        }
    }
}
