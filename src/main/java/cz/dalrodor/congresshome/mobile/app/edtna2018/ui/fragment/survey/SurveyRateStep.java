/*
 * Shows a five-star bar for a numeric answer. The stored number is restored into the bar, and the
 * star count is stored back, or null for zero stars.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey;

import android.widget.LinearLayout;
import android.widget.RatingBar;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyAnswer;

/**
 * A question answered with one to five stars: the value answer holds their number, or nothing
 * while none is given.
 */
public class SurveyRateStep extends SurveyQuestionStep {

    private RatingBar ratingBar;

    @Override
    protected void showInputs(LinearLayout container) {
        ratingBar = new RatingBar(getContext());
        ratingBar.setNumStars(5);
        // Only whole stars can be set, so a stored value is one of 1.0 to 5.0.
        ratingBar.setStepSize(1f);
        SurveyAnswer answer = valueAnswer();
        if (answer != null && answer.getAnswerValueNumber() != null) {
            ratingBar.setRating(answer.getAnswerValueNumber().floatValue());
        }
        container.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void applyInputs() {
        SurveyAnswer answer = valueAnswer();
        if (answer != null) {
            // A bar with no stars reports 0, which is stored as null; four stars store 4.0.
            answer.setAnswerValueNumber(ratingBar.getRating() > 0 ? (double) ratingBar.getRating() : null);
        }
    }
}
