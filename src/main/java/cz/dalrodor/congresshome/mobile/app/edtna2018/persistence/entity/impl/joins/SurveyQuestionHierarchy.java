package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyAnswer;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyQuestion;

import java.util.List;

/**
 * A question with its stored answers, as a query result (not a table). Room fills the answers
 * with a second query on survey_answer.survey_question_id.
 */
public class SurveyQuestionHierarchy {

    /**
     * The fields are private, so Room fills them through setQuestion and setAnswers; those setters
     * must stay.
     */
    @Embedded
    private SurveyQuestion question;

    /**
     * An empty list when the question has no stored answers.
     */
    @Relation(parentColumn = "id", entityColumn = "survey_question_id", entity = SurveyAnswer.class)
    private List<SurveyAnswer> answers;

    // <editor-fold desc="Get/Set">

    public SurveyQuestion getQuestion() {
        return question;
    }

    public void setQuestion(SurveyQuestion question) {
        this.question = question;
    }

    public List<SurveyAnswer> getAnswers() {
        return answers;
    }

    public void setAnswers(List<SurveyAnswer> answers) {
        this.answers = answers;
    }
    // </editor-fold>
}
