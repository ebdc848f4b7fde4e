/*
 * Two Boolean flags, final_programme and synchronizable, stored as columns of an embedding entity.
 * Both getters map null to false.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

public class ProgrammeOptions implements Serializable {

    private static final long serialVersionUID = 1L;

    @ColumnInfo(name = "final_programme")
    private Boolean finalProgramme = false;

    /**
     * Starts true, but setSynchronizable(null) makes getSynchronizable return false, not the
     * default.
     */
    @ColumnInfo(name = "synchronizable")
    private Boolean synchronizable = true;


    public Boolean getFinalProgramme() {
        return (finalProgramme == null) ? false : finalProgramme;
    }
    public void setFinalProgramme(Boolean finalProgramme) {
        this.finalProgramme = finalProgramme;
    }

    public Boolean getSynchronizable() {
        return (synchronizable == null) ? false : synchronizable;
    }
    public void setSynchronizable(Boolean synchronizable) {
        this.synchronizable = synchronizable;
    }

}
