/*
 * Edits a numeric answer in a text field. showInputs writes the stored number, check rejects text
 * that Double.parseDouble cannot read, and applyInputs stores the parsed number, or null for an
 * empty field.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey;

import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stepstone.stepper.VerificationError;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyAnswer;

/**
 * A question answered with a number: the value answer holds it, or nothing while the field is
 * empty. The stepper does not move on past text that is not a number.
 */
public class SurveyNumberStep extends SurveyQuestionStep {

    private EditText field;

    @Override
    protected void showInputs(LinearLayout container) {
        field = new EditText(getContext());
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        field.setHint(R.string.hint_survey_number);
        SurveyAnswer answer = valueAnswer();
        if (answer != null && answer.getAnswerValueNumber() != null) {
            Double value = answer.getAnswerValueNumber();
            // Whole values are shown without a fraction: 3.0 shows as 3, while 2.5 stays 2.5.
            field.setText(value == Math.rint(value) ? String.valueOf(value.longValue()) : String.valueOf(value));
        }
        container.addView(field);
    }

    private String text() {
        // Gives empty text while the inputs are not yet built, so check passes before the stored
        // answers arrive.
        return field == null ? "" : field.getText().toString().trim();
    }

    @Override
    protected VerificationError check() {
        if (!text().isEmpty()) {
            try {
                Double.parseDouble(text());
            } catch (NumberFormatException e) {
                return new VerificationError(getString(R.string.error_survey_number));
            }
        }
        return null;
    }

    @Override
    protected void applyInputs() {
        SurveyAnswer answer = valueAnswer();
        if (answer != null) {
            // verifyStep runs check before this, so valueOf only sees text that already parsed.
            // Surrounding spaces are trimmed, so " 7 " stores 7.0.
            answer.setAnswerValueNumber(text().isEmpty() ? null : Double.valueOf(text()));
        }
    }
}
