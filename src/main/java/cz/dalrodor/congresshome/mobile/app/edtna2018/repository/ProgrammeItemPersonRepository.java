package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeItemPersonDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins.ProgrammeItemPersonWrapperDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItemPerson;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeItemPersonWrapper;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the links between programme items and their persons.
 */
@Singleton
public class ProgrammeItemPersonRepository {

    private final ProgrammeItemPersonDao programmeItemPersonDao;

    private final ProgrammeItemPersonWrapperDao programmeItemPersonWrapperDao;

    @Inject
    public ProgrammeItemPersonRepository(AppDatabase database) {
        this.programmeItemPersonDao = database.programmeItemPersonDao();
        this.programmeItemPersonWrapperDao = database.programmeItemPersonWrapperDao();
    }

    /**
     * Stores the links the server sent for the item and deletes its other links; emits the given
     * list at once.
     */
    public Observable<List<ProgrammeItemPerson>> synchronize(ProgrammeItem programmeItem, List<ProgrammeItemPerson> links, boolean checkExisted) {
        for (ProgrammeItemPerson link : links) {
            // Every link gets this item's id before storing, replacing any id it arrived with.
            link.setProgrammeItem(programmeItem.getId());
        }
        // The scope is this one item, so person links of other items are outside what this call
        // deletes.
        return SyncSupport.store(programmeItemPersonDao, Collections.singletonList(programmeItem.getId()), links, checkExisted);
    }

    /**
     * Stores the links of every item (and its children) under the programmes and deletes the
     * other links of those items; each link gets the id of the item that holds it. Emits the
     * given list at once.
     */
    public Observable<List<ProgrammeItemPerson>> synchronizeForProgrammes(List<Programme> programmes, List<ProgrammeItemPerson> links,
                                                                          boolean checkExisted) {
        // Gets one id per visited item, parents and children alike. For example, one day with one
        // hall holding two items of one child each gives four ids.
        List<Long> programmeItemIds = new ArrayList<>();
        for (Programme programme : programmes) {
            // The content of a programme that is not synchronizable is left as stored.
            if (!programme.getOptions().getSynchronizable()) {
                continue;
            }
            for (ProgrammeDay programmeDay : programme.getProgrammeDays()) {
                for (ProgrammeHall programmeHall : programmeDay.getProgrammeHalls()) {
                    for (ProgrammeItem programmeItem : programmeHall.getProgrammeItems()) {
                        link(programmeItem, programmeItemIds);
                        // Only one level of children is walked, so links of deeper items are
                        // neither stamped nor in the scope.
                        for (ProgrammeItem child : programmeItem.getChildren()) {
                            link(child, programmeItemIds);
                        }
                    }
                }
            }
        }
        // The scope is built from the programme tree, not from the links list. A link whose item
        // is outside the synchronizable programmes keeps its own item id and falls outside the
        // scope.
        return SyncSupport.store(programmeItemPersonDao, programmeItemIds, links, checkExisted);
    }

    /**
     * The links of the item in sequence order, each with its person.
     */
    public Flowable<List<ProgrammeItemPersonWrapper>> getByProgrammeItemId(Long programmeItemId) {
        return programmeItemPersonWrapperDao.getByProgrammeItemID(programmeItemId);
    }

    /**
     * Adds the item's id to the scope and stamps the item's own links. The stamp reaches only the
     * link objects held by the item, not any others in the list passed to store.
     */
    private static void link(ProgrammeItem programmeItem, List<Long> programmeItemIds) {
        programmeItemIds.add(programmeItem.getId());
        for (ProgrammeItemPerson link : programmeItem.getPersons()) {
            link.setProgrammeItem(programmeItem.getId());
        }
    }
}
