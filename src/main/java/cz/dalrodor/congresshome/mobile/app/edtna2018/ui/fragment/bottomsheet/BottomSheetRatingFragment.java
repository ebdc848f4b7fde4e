package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.bottomsheet;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.RateProgrammeItem;

/**
 * The bottom sheet in which the user rates a programme item: one to five stars and a send button,
 * which hands the stars to the request's RatingCallback and closes the sheet. The send button is
 * enabled once a star is chosen.
 */
public class BottomSheetRatingFragment extends BottomSheetDialogFragment {

    private RateProgrammeItem rateProgrammeItem;

    /**
     * The item to rate and the callback to tell; set before the sheet is shown.
     */
    public void setRateProgrammeItem(RateProgrammeItem rateProgrammeItem) {
        this.rateProgrammeItem = rateProgrammeItem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rateProgrammeItem == null) {
            // Re-created by the system, as on a rotation: the request and its callback are gone.
            dismiss();
            return null;
        }
        View rootView = inflater.inflate(R.layout.bottom_sheet_rating, container, false);
        final RatingBar ratingBar = rootView.findViewById(R.id.rating_bar);
        final Button buttonSend = rootView.findViewById(R.id.rating_send);

        ((TextView) rootView.findViewById(R.id.rating_caption)).setText(rateProgrammeItem.getProgrammeItem().getCaption());

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar bar, float rating, boolean fromUser) {
                buttonSend.setEnabled(rating >= 1);
            }
        });
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (rateProgrammeItem.getRatingCallback() != null) {
                    rateProgrammeItem.getRatingCallback().onRateSend(Math.round(ratingBar.getRating()));
                }
            }
        });
        return rootView;
    }
}
