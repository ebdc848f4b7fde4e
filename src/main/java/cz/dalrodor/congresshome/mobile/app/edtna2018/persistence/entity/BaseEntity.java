package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.Date;

/**
 * Columns every stored row shares: the server's id, the synchronization mark and the server's
 * timestamps.
 */
public abstract class BaseEntity implements IEntity {

    /**
     * The server's id, never generated locally, so upsert and the sync queries match rows by it.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    private Long id;

    // Set on rows that the current synchronization has seen; rows left unmarked are deleted.
    @ColumnInfo(name = "sync")
    private boolean sync;

    /**
     * The DAOs' existsOlder treats a null here as older than any limit.
     */
    @ColumnInfo(name = "updated_on")
    private Date updatedOn;

    @ColumnInfo(name = "created_on")
    private Date createdOn;

    // <editor-fold desc="Get/Set">
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    @Override
    public Date getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(Date updatedOn) {
        this.updatedOn = updatedOn;
    }

    public Date getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Date createdOn) {
        this.createdOn = createdOn;
    }
    // </editor-fold>
}
