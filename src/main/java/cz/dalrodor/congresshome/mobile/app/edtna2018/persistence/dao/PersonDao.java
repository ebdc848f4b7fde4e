package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * Persons of an event; speakers and chairs are read through their flags.
 */
public abstract class PersonDao extends BaseDao<Person> {

    public abstract void setSync(boolean sync, Long event);

    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Counts once per subscription; the list readers are Flowables instead.
     */
    public abstract Single<Long> count(Long eventId);

    /**
     * Persons of the item, in the order of their links.
     */
    public abstract Flowable<List<Person>> getByProgrammeItemID(Long programmeItemId);

    public abstract Flowable<List<Person>> search(String keyword);

    /**
     * Counts once, unlike getSpeakers.
     */
    public abstract Single<Long> countSpeakers();

    public abstract Flowable<List<Person>> getSpeakers();

    /**
     * Counts once, unlike getChairs.
     */
    public abstract Single<Long> countChairs();

    public abstract Flowable<List<Person>> getChairs();

    public abstract void deleteExcept(long[] ids, Long event);

    public abstract void deleteExcept(long[] ids);
}
