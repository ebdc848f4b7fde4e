/*
 * Value holder with no parsing: both coordinates stay strings, so callers must convert them to
 * numbers and handle null or malformed text.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

/**
 * A place on the map, kept as the text the server sends.
 */
public class MapCoordinates implements Serializable {

    /**
     * A fixed id keeps serialized copies readable across compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    @ColumnInfo(name = "longitude")
    private String longitude;

    @ColumnInfo(name = "latitude")
    private String latitude;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
