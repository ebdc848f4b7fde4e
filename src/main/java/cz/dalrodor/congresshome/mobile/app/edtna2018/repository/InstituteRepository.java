/*
 * Thin layer over InstituteDao. Writes upsert institutes one DAO call at a time, and reads pass on
 * the DAO's Flowable of a person's institutes.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.InstituteDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Institute;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the institutes.
 */
@Singleton
public class InstituteRepository {

    private final InstituteDao instituteDao;

    @Inject
    public InstituteRepository(AppDatabase database) {
        this.instituteDao = database.instituteDao();
    }

    /**
     * Upserts each institute and emits the given list at once.
     */
    public Observable<List<Institute>> insertOrUpdate(List<Institute> institutes) {
        // Unlike the synchronize methods, this does not delete rows missing from the list. An
        // empty list writes nothing and still emits.
        for (Institute institute : institutes) {
            instituteDao.upsert(institute);
        }
        // Emits the same list instance that was written.
        return Observable.just(institutes);
    }

    /**
     * The institutes of the person.
     */
    public Flowable<List<Institute>> getByPersonID(Long personId) {
        return instituteDao.getByPersonID(personId);
    }
}
