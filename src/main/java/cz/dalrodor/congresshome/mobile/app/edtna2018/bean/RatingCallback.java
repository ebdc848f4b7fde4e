package cz.dalrodor.congresshome.mobile.app.edtna2018.bean;

/**
 * Told when the user has sent a rating of a programme item, from 1 to 5 stars.
 */
public interface RatingCallback {

    /**
     * A plain int, and nothing here enforces the 1 to 5 range.
     */
    void onRateSend(int rating);
}
