/* Stand-in for the design library's BottomSheetDialogFragment (com.android.support:design, not
 * served): a support DialogFragment whose dialog is a full-width sheet at the bottom of the screen. */
package android.support.design.widget;

import android.app.Dialog;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

public class BottomSheetDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This is a plain Dialog rather than the library's BottomSheetDialog, so the sheet cannot
        // be dragged or swiped away.
        Dialog dialog = new Dialog(getContext(), getTheme());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        TypedArray a = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(a.getColor(0, 0xFFFFFFFF)));
        a.recycle();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A floating dialog window wraps its content once the content is set; the sheet spans the width.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
