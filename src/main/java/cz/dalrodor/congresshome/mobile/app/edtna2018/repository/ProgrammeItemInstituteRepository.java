package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeItemInstituteDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItemInstitute;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes of the links between programme items and institutes.
 */
@Singleton
public class ProgrammeItemInstituteRepository {

    private final ProgrammeItemInstituteDao programmeItemInstituteDao;

    @Inject
    public ProgrammeItemInstituteRepository(AppDatabase database) {
        this.programmeItemInstituteDao = database.programmeItemInstituteDao();
    }

    /**
     * Stores the links the server sent for the item and deletes its other links; emits the given
     * list at once.
     */
    public Observable<List<ProgrammeItemInstitute>> synchronize(ProgrammeItem programmeItem, List<ProgrammeItemInstitute> links,
                                                                boolean checkExisted) {
        for (ProgrammeItemInstitute link : links) {
            // Every link gets this item's id before storing, replacing any id it arrived with.
            link.setProgrammeItem(programmeItem.getId());
        }
        // The scope is this one item, so institute links of other items are outside what this call
        // deletes.
        return SyncSupport.store(programmeItemInstituteDao, Collections.singletonList(programmeItem.getId()), links, checkExisted);
    }
}
