package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.bottomsheet;

import android.support.design.widget.BottomSheetDialogFragment;

/**
 * The bottom sheet in which the user rates a programme item. The rating controls come with the
 * programme screens.
 */
public class BottomSheetRatingFragment extends BottomSheetDialogFragment {
}
