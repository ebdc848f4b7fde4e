package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Institute;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Reads and writes of institute rows; Room generates the implementation.
 */
@Dao
public abstract class InstituteDao extends UpsertDao<Institute> {

    /**
     * The institutes the person is linked to through person_institute.
     */
    @Query("SELECT i.* FROM institute i, person_institute pi WHERE pi.institute_id = i.id and pi.person_id = :personId")
    public abstract Flowable<List<Institute>> getByPersonID(Long personId);
}
