/*
 * Upserts person–institute links through the DAO taken from the injected database, then returns
 * the same list wrapped in an Observable.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.PersonInstituteDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PersonInstitute;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes of the links between persons and institutes.
 */
@Singleton
public class PersonInstituteRepository {

    private final PersonInstituteDao personInstituteDao;

    @Inject
    public PersonInstituteRepository(AppDatabase database) {
        this.personInstituteDao = database.personInstituteDao();
    }

    /**
     * Upserts each link and emits the given list at once.
     */
    public Observable<List<PersonInstitute>> insertOrUpdate(List<PersonInstitute> personInstitutes) {
        // Unlike the other repositories here, this skips SyncSupport.store, so stored links absent
        // from the list are never deleted and no age check is made.
        for (PersonInstitute personInstitute : personInstitutes) {
            personInstituteDao.upsert(personInstitute);
        }
        // The writes run when this method is called, before any subscription; Observable.just only
        // wraps the list.
        return Observable.just(personInstitutes);
    }
}
