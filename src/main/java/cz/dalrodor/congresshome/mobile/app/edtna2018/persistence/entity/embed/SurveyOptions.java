/*
 * The same two-flag shape as ProgrammeOptions, with final_survey and synchronizable columns. Its
 * getters return the raw fields, so a null that was set or loaded comes back as null.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

public class SurveyOptions implements Serializable {

    private static final long serialVersionUID = 1L;

    @ColumnInfo(name = "final_survey")
    private Boolean finalSurvey = false;

    @ColumnInfo(name = "synchronizable")
    private Boolean synchronizable = true;


    public Boolean getFinalSurvey() {
        return finalSurvey;
    }
    public void setFinalSurvey(Boolean finalSurvey) {
        this.finalSurvey = finalSurvey;
    }

    /**
     * Unboxing this result into boolean throws NullPointerException when the field is null.
     */
    public Boolean getSynchronizable() {
        return synchronizable;
    }
    public void setSynchronizable(Boolean synchronizable) {
        this.synchronizable = synchronizable;
    }

}
