/*
 * Shows one checkbox per stored answer, ticked from the answer's boolean, and writes each box's
 * state back into the answer at the same index.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyAnswer;

import java.util.ArrayList;
import java.util.List;

/**
 * A question with any number of choices among its answers: each answer holds whether it is
 * ticked.
 */
public class SurveyCheckStep extends SurveyQuestionStep {

    private final List<CheckBox> boxes = new ArrayList<>();

    @Override
    protected void showInputs(LinearLayout container) {
        boxes.clear();
        for (SurveyAnswer answer : answers) {
            CheckBox box = new CheckBox(getContext());
            box.setText(answer.getCaption());
            box.setChecked(Boolean.TRUE.equals(answer.getAnswerValueBoolean()));
            container.addView(box);
            boxes.add(box);
        }
    }

    @Override
    protected void applyInputs() {
        // The index pairing holds because showInputs builds one box per answer, in list order,
        // right after answers is refilled. An unticked box stores false, not null.
        for (int i = 0; i < answers.size(); i++) {
            answers.get(i).setAnswerValueBoolean(boxes.get(i).isChecked());
        }
    }
}
