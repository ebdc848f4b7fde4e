package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed;

import android.arch.persistence.room.ColumnInfo;

import java.io.Serializable;

/**
 * A file on the server: name, mime type, size in bytes and its uri. Owners embed it with a prefix
 * such as "document_".
 */
public class ResourceFile implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The owner's prefix is prepended: with "document_", this column becomes document_file_name.
     */
    @ColumnInfo(name = "file_name")
    private String name;

    @ColumnInfo(name = "file_type")
    private String type;

    /**
     * Size in bytes; a Long, so a missing size stays null instead of becoming 0.
     */
    @ColumnInfo(name = "file_size")
    private Long size;

    @ColumnInfo(name = "file_uri")
    private String uri;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
