/*
 * Edits a free-text answer in a multi-line field at least three lines tall, showing the stored
 * text and storing the trimmed text back.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey;

import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyAnswer;

/**
 * A question answered in words: the value answer holds the text, or nothing while it is empty.
 */
public class SurveyTextStep extends SurveyQuestionStep {

    private EditText field;

    @Override
    protected void showInputs(LinearLayout container) {
        field = new EditText(getContext());
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        field.setMinLines(3);
        field.setHint(R.string.hint_survey_text);
        SurveyAnswer answer = valueAnswer();
        // A null stored value leaves the field empty, so the hint shows instead.
        if (answer != null && answer.getAnswerValueString() != null) {
            field.setText(answer.getAnswerValueString());
        }
        container.addView(field);
    }

    @Override
    protected void applyInputs() {
        SurveyAnswer answer = valueAnswer();
        if (answer != null) {
            String text = field.getText().toString().trim();
            // Leading and trailing spaces are trimmed, and text that is blank after trimming
            // stores null rather than an empty string. For example, "  " becomes null and " ok "
            // becomes "ok".
            answer.setAnswerValueString(text.isEmpty() ? null : text);
        }
    }
}
