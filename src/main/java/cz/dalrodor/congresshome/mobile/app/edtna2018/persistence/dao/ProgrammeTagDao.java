package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;

import java.util.Date;

/**
 * Reads and writes of programme_tag rows; Room generates the implementation. Tags have no parent,
 * so they are only upserted.
 */
@Dao
public abstract class ProgrammeTagDao extends UpsertDao<ProgrammeTag> {

    @Query("SELECT EXISTS(SELECT 1 FROM programme_tag WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    @Query("SELECT EXISTS(SELECT 1 FROM programme_tag WHERE id = :id and (updated_on is null or updated_on < :limit) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date limit);
}
