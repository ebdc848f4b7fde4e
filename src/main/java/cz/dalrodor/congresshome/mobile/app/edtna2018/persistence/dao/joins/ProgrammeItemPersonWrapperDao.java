package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeItemPersonWrapper;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Reads the persons of a programme item together with their person rows. Implemented by the kept
 * ProgrammeItemPersonWrapperDao_Impl.
 */
public abstract class ProgrammeItemPersonWrapperDao {

    /**
     * The argument is the programme item's id; each emission is the full list of that item's
     * persons.
     */
    public abstract Flowable<List<ProgrammeItemPersonWrapper>> getByProgrammeItemID(Long programmeID);
}
