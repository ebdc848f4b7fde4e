/*
 * Six constants whose lowercase names are their name() and valueOf() text.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums;

public enum SurveyQuestionType {
    bool,
    radio,
    check,
    number,
    text,
    rate
}
