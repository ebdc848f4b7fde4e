package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.PersonDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the persons. Persons are synchronized without a parent, so nothing is
 * deleted.
 */
@Singleton
public class PersonRepository {

    private final PersonDao personDao;

    @Inject
    public PersonRepository(AppDatabase database) {
        this.personDao = database.personDao();
    }

    /**
     * Stores the persons; a stored person that is not older is left as it is when checkExisted is
     * set. Emits the given list at once.
     */
    public Observable<List<Person>> synchronize(List<Person> persons, boolean checkExisted) {
        for (Person person : persons) {
            // The flag is set on every person, including one that is then not written, so the
            // emitted list marks all of them as synced.
            person.setSync(true);
            // With checkExisted off, every person is upserted without a lookup. With it on, a
            // stored person is replaced only when the stored row is older than getUpdatedOn. That
            // costs up to two queries per person before the write.
            if (!checkExisted || !personDao.exists(person.getId())
                    || personDao.existsOlder(person.getId(), person.getUpdatedOn())) {
                personDao.upsert(person);
            }
        }
        return Observable.just(persons);
    }

    /**
     * The persons who chair some programme item, by last name.
     */
    public Flowable<List<Person>> getChairs() {
        return personDao.getChairs();
    }

    /**
     * The persons of the programme item, in the order of their links.
     */
    public Flowable<List<Person>> getByProgrammeItemId(Long programmeItemId) {
        return personDao.getByProgrammeItemID(programmeItemId);
    }
}
