/*
 * Shows a yes/no question as two radio buttons in one group. The stored value is pre-selected, and
 * the choice is written back as TRUE, FALSE or null.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyAnswer;

/**
 * A yes/no question: the value answer holds true, false, or nothing while neither is chosen.
 */
public class SurveyBoolStep extends SurveyQuestionStep {

    private RadioButton yes;

    private RadioButton no;

    @Override
    protected void showInputs(LinearLayout container) {
        RadioGroup group = new RadioGroup(getContext());
        yes = new RadioButton(getContext());
        yes.setText(R.string.text_survey_yes);
        no = new RadioButton(getContext());
        no.setText(R.string.text_survey_no);
        group.addView(yes);
        group.addView(no);
        SurveyAnswer answer = valueAnswer();
        // A stored null leaves both buttons unchecked. Each button is checked only after joining
        // the group, so the group keeps at most one checked.
        if (answer != null && answer.getAnswerValueBoolean() != null) {
            (answer.getAnswerValueBoolean() ? yes : no).setChecked(true);
        }
        container.addView(group);
    }

    @Override
    protected void applyInputs() {
        SurveyAnswer answer = valueAnswer();
        if (answer != null) {
            // answers is filled in the same callback that calls showInputs, so a non-null value
            // answer means yes and no exist. If neither is checked, null is stored.
            answer.setAnswerValueBoolean(yes.isChecked() ? Boolean.TRUE : no.isChecked() ? Boolean.FALSE : null);
        }
    }
}
