/*
 * Two Boolean flags, speaker and hide_empty_photo, stored as columns of an embedding entity. Both
 * getters map a null field to false, so callers can unbox the results without a null check. Both
 * fields start at false in new objects.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

public class PersonOptions implements Serializable {

    @ColumnInfo(name = "speaker")
    private Boolean speaker = false;

    @ColumnInfo(name = "hide_empty_photo")
    private Boolean hideEmptyPhoto = false;


    public Boolean getSpeaker() {
        return (speaker == null) ? false : speaker;
    }

    public void setSpeaker(Boolean speaker) {
        this.speaker = speaker;
    }

    public Boolean getHideEmptyPhoto() {
        return (hideEmptyPhoto == null) ? false : hideEmptyPhoto;
    }

    public void setHideEmptyPhoto(Boolean hideEmptyPhoto) {
        this.hideEmptyPhoto = hideEmptyPhoto;
    }
}
