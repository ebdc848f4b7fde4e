/*
 * Nine Boolean flags that Room turns into columns of any entity that embeds this class, each
 * column named by its @ColumnInfo. Every field starts at false in a newly constructed object. Only
 * getHideEmptyPhoto turns a null field into false; the other eight getters return whatever was
 * last set or loaded, so callers that unbox them into boolean must allow for null. No
 * serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * changing the fields stops older serialized copies from being read.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

public class EventOptions implements Serializable {

    /**
     * The initializers apply only to objects made by the constructor; when Room reads a row it
     * sets each field from its column, so a null column leaves null here.
     */
    @ColumnInfo(name = "demo")
    private Boolean demo = false;

    @ColumnInfo(name = "hide_empty_photo")
    private Boolean hideEmptyPhoto = false;

    @ColumnInfo(name = "hide_detail_institutes")
    private Boolean hideDetailInstitutes = false;

    @ColumnInfo(name = "hide_detail_people")
    private Boolean hideDetailPeople = false;

    @ColumnInfo(name = "live_programme_disabled")
    private Boolean liveProgrammeDisabled = false;

    @ColumnInfo(name = "personal_programme_disabled")
    private Boolean personalProgrammeDisabled = false;

    @ColumnInfo(name = "surveys_disabled")
    private Boolean surveysDisabled = false;

    @ColumnInfo(name = "questions_disabled")
    private Boolean questionsDisabled = false;

    @ColumnInfo(name = "votes_disabled")
    private Boolean votesDisabled = false;


    /**
     * Returns the raw field, so a null that was set or loaded comes back unchanged.
     */
    public Boolean getDemo() {
        return demo;
    }
    public void setDemo(Boolean demo) {
        this.demo = demo;
    }

    /**
     * This is the only getter in this class that guards against null. For example, after
     * setHideEmptyPhoto(null) it returns false.
     */
    public Boolean getHideEmptyPhoto() {
        return (hideEmptyPhoto == null) ? false : hideEmptyPhoto;
    }
    public void setHideEmptyPhoto(Boolean hideEmptyPhoto) {
        this.hideEmptyPhoto = hideEmptyPhoto;
    }

    public Boolean getHideDetailInstitutes() {
        return hideDetailInstitutes;
    }
    public void setHideDetailInstitutes(Boolean hideDetailInstitutes) {
        this.hideDetailInstitutes = hideDetailInstitutes;
    }

    public Boolean getHideDetailPeople() {
        return hideDetailPeople;
    }
    public void setHideDetailPeople(Boolean hideDetailPeople) {
        this.hideDetailPeople = hideDetailPeople;
    }

    public Boolean getLiveProgrammeDisabled() {
        return liveProgrammeDisabled;
    }
    public void setLiveProgrammeDisabled(Boolean liveProgrammeDisabled) {
        this.liveProgrammeDisabled = liveProgrammeDisabled;
    }

    public Boolean getPersonalProgrammeDisabled() {
        return personalProgrammeDisabled;
    }
    public void setPersonalProgrammeDisabled(Boolean personalProgrammeDisabled) {
        this.personalProgrammeDisabled = personalProgrammeDisabled;
    }

    public Boolean getSurveysDisabled() {
        return surveysDisabled;
    }
    public void setSurveysDisabled(Boolean surveysDisabled) {
        this.surveysDisabled = surveysDisabled;
    }

    public Boolean getQuestionsDisabled() {
        return questionsDisabled;
    }
    public void setQuestionsDisabled(Boolean questionsDisabled) {
        this.questionsDisabled = questionsDisabled;
    }

    public Boolean getVotesDisabled() {
        return votesDisabled;
    }
    public void setVotesDisabled(Boolean votesDisabled) {
        this.votesDisabled = votesDisabled;
    }
}
