/*
 * Shows the answers as one radio group and pre-selects the stored choice. check keeps the stepper
 * from moving on until a button is checked. applyInputs then stores true for the checked answer
 * and false for the rest.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.stepstone.stepper.VerificationError;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * A question with one choice among its answers: the chosen answer holds true, the others false.
 * The stepper moves on only once one is chosen.
 */
public class SurveyRadioStep extends SurveyQuestionStep {

    private final List<RadioButton> buttons = new ArrayList<>();

    @Override
    protected void showInputs(LinearLayout container) {
        RadioGroup group = new RadioGroup(getContext());
        buttons.clear();
        for (SurveyAnswer answer : answers) {
            RadioButton button = new RadioButton(getContext());
            button.setText(answer.getCaption());
            group.addView(button);
            // Checking after addView lets the group track the button, so if several stored answers
            // are true, only the last stays checked.
            button.setChecked(Boolean.TRUE.equals(answer.getAnswerValueBoolean()));
            buttons.add(button);
        }
        container.addView(group);
    }

    @Override
    protected VerificationError check() {
        for (RadioButton button : buttons) {
            if (button.isChecked()) {
                return null;
            }
        }
        return new VerificationError(getString(R.string.error_survey_choose_answer));
    }

    @Override
    protected void applyInputs() {
        for (int i = 0; i < answers.size(); i++) {
            // Buttons pair with answers by index because showInputs adds one button per answer in
            // order. With three answers and the second checked, the values become false, true,
            // false.
            answers.get(i).setAnswerValueBoolean(buttons.get(i).isChecked());
        }
    }
}
