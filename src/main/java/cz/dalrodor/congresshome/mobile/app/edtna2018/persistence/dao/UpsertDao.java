package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Update;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;

/**
 * Base of the DAOs that Room generates: upsert updates a row in place, so rows that reference it
 * are kept, and inserts it when there is none.
 */
public abstract class UpsertDao<T extends BaseEntity> {

    /**
     * REPLACE deletes a conflicting row before inserting, which is why upsert tries the update
     * first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insertSingle(T item);

    @Update
    public abstract int updateSingle(T item);

    public void upsert(T item) {
        // Zero rows updated means no row has this id.
        if (updateSingle(item) == 0) {
            insertSingle(item);
        }
    }
}
