/*
 * Builds one stepper step per survey question, in the order of the given list, choosing the step
 * class from the question's type and handing it the question in its arguments bundle. The stepper
 * asks getCount for the number of steps and createStep for each position, so position i always
 * maps to questions.get(i).
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.content;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyQuestion;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey.SurveyBoolStep;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey.SurveyCheckStep;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey.SurveyNumberStep;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey.SurveyQuestionStep;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey.SurveyRadioStep;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey.SurveyRateStep;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey.SurveyTextStep;

import java.util.List;

/**
 * The steps of a survey, one per question in the given order, each of the kind its question type
 * asks for; the step gets its question as the argument "question".
 */
public class SurveyStepperAdapter extends AbstractFragmentStepAdapter {

    private final List<SurveyQuestion> questions;

    public SurveyStepperAdapter(FragmentManager fm, Context context, List<SurveyQuestion> questions) {
        super(fm, context);
        this.questions = questions;
    }

    @Override
    public Step createStep(int position) {
        SurveyQuestion question = questions.get(position);
        SurveyQuestionStep step;
        // Because this switches on the enum type, a question with a null type throws
        // NullPointerException here.
        switch (question.getSurveyQuestionType()) {
            case bool:
                step = new SurveyBoolStep();
                break;
            case radio:
                step = new SurveyRadioStep();
                break;
            case check:
                step = new SurveyCheckStep();
                break;
            case number:
                step = new SurveyNumberStep();
                break;
            case rate:
                step = new SurveyRateStep();
                break;
            case text:
            // Text and any type without its own case share the free-text step, so a newly added
            // type still gets a step.
            default:
                step = new SurveyTextStep();
                break;
        }
        // Passing the question as Fragment arguments rather than as a field keeps it when the
        // framework recreates the step fragment.
        Bundle arguments = new Bundle();
        arguments.putSerializable("question", question);
        step.setArguments(arguments);
        return step;
    }

    @Override
    public int getCount() {
        return questions.size();
    }
}
