package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.fragment.survey;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyAnswer;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyQuestion;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.ObservableUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One step of the survey stepper: the question (the serializable argument "question") over the
 * inputs of its type, built from the question's stored answers. When the stepper moves on, the step
 * writes the inputs into those answers and stores them; the survey screen sends them from there.
 * <p>
 * Questions of the choice types (radio, check) have an answer per option, which holds whether it
 * was chosen; the others have one answer without caption that holds the value.
 * <p>
 * Layout defined in: <code>R.layout.fragment_survey_step</code>
 */
public abstract class SurveyQuestionStep extends Fragment implements Step {

    protected SurveyQuestion question;

    /**
     * The stored answers of the question, as the inputs show them.
     */
    protected final List<SurveyAnswer> answers = new ArrayList<>();

    private TextView errorText;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        question = (SurveyQuestion) getArguments().getSerializable("question");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_survey_step, container, false);
        ((TextView) rootView.findViewById(R.id.survey_question_caption)).setText(question.getCaption());
        errorText = rootView.findViewById(R.id.survey_question_error);
        final LinearLayout inputs = rootView.findViewById(R.id.survey_question_inputs);
        // The answers are read only once, so a later change to the stored answers does not rebuild
        // the inputs over what the user entered.
        compositeDisposable.add(CongresshomeApplication.getComponentCongresshomeApplication()
                .surveyAnswerRepository()
                .getByQuestion(question.getId())
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The answers and the inputs are replaced together, so subclasses may pair
                    // them by index.
                    answers.clear();
                    answers.addAll(list);
                    inputs.removeAllViews();
                    showInputs(inputs);
                }));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops a pending read when the view goes, so showInputs never runs on a gone view.
        compositeDisposable.clear();
    }

    /**
     * Adds the inputs of the question to the container, showing what the answers hold.
     */
    protected abstract void showInputs(LinearLayout container);

    /**
     * Why the inputs cannot be stored, or null when they can.
     */
    protected VerificationError check() {
        return null;
    }

    /**
     * Writes the inputs into the answers.
     */
    protected abstract void applyInputs();

    /**
     * The answer holding the value of a question that is not a choice; null when the server sent
     * none.
     */
    protected SurveyAnswer valueAnswer() {
        // Only questions that are not choices use this, and it is the first stored answer.
        return answers.isEmpty() ? null : answers.get(0);
    }

    @Override
    public VerificationError verifyStep() {
        // On an error nothing is written or stored. The stepper stays on this step and calls
        // onError.
        VerificationError error = check();
        if (error != null) {
            return error;
        }
        // Hides the message of an earlier failed check.
        errorText.setVisibility(View.GONE);
        applyInputs();
        // The list is copied so rebuilding the inputs does not change what is stored, though the
        // answer objects are shared.
        final List<SurveyAnswer> stored = new ArrayList<>(answers);
        // The update is started here, and verifyStep reports success whatever its outcome.
        Observable.fromCallable(() -> CongresshomeApplication.getComponentCongresshomeApplication()
                .surveyAnswerRepository().update(stored))
                .compose(ObservableUtils.applySchedulers())
                .subscribe();
        return null;
    }

    @Override
    public void onError(VerificationError error) {
        // Shows the message until a later check passes.
        errorText.setText(error.getErrorMessage());
        errorText.setVisibility(View.VISIBLE);
    }
}
