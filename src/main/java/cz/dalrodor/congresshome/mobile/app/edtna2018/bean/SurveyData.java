package cz.dalrodor.congresshome.mobile.app.edtna2018.bean;

/**
 * One stored survey answer as it is sent to the server, with the id of the device that gave it.
 * Gson writes its fields.
 */
public class SurveyData {

    private String deviceId;

    private Long surveyAnswer;

    /**
     * The boxed types let each unused answer value stay null. With Gson's default settings null
     * fields are left out of the JSON, so only the value that was set is sent.
     */
    private Boolean answerValueBoolean;

    private Double answerValueNumber;

    private String answerValueString;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setSurveyAnswer(Long surveyAnswer) {
        this.surveyAnswer = surveyAnswer;
    }

    public void setAnswerValueBoolean(Boolean answerValueBoolean) {
        this.answerValueBoolean = answerValueBoolean;
    }

    public void setAnswerValueNumber(Double answerValueNumber) {
        this.answerValueNumber = answerValueNumber;
    }

    public void setAnswerValueString(String answerValueString) {
        this.answerValueString = answerValueString;
    }
}
