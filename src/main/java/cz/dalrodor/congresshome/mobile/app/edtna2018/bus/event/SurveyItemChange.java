package cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;

/**
 * Posted when a survey item was changed and stored, such as a survey that was sent and is
 * finished.
 */
public class SurveyItemChange {

    /**
     * The item as stored after the change; receivers show this state.
     */
    private final SurveyItem surveyItem;

    public SurveyItemChange(SurveyItem surveyItem) {
        this.surveyItem = surveyItem;
    }

    public SurveyItem getSurveyItem() {
        return surveyItem;
    }
}
