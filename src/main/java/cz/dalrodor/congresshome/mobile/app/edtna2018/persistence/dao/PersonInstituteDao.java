package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PersonInstitute;

/**
 * Writes of person_institute rows; Room generates the implementation.
 */
@Dao
public abstract class PersonInstituteDao extends UpsertDao<PersonInstitute> {
}
