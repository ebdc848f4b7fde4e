package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeDayDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeDay;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the programme days.
 */
@Singleton
public class ProgrammeDayRepository {

    private final ProgrammeDayDao programmeDayDao;

    @Inject
    public ProgrammeDayRepository(AppDatabase database) {
        this.programmeDayDao = database.programmeDayDao();
    }

    /**
     * Stores the days of all the programmes and deletes their other days; each day gets the id of
     * the programme that holds it. Emits the given list at once.
     */
    public Observable<List<ProgrammeDay>> synchronizeNew(List<Programme> programmes, List<ProgrammeDay> programmeDays,
                                                         boolean checkExisted) {
        // Holds only the ids of synchronizable programmes. This list is the scope handed to store,
        // so days of a skipped programme are outside it. If no programme is synchronizable, the
        // scope is empty.
        List<Long> programmeIds = new ArrayList<>();
        for (Programme programme : programmes) {
            // The content of a programme that is not synchronizable is left as stored.
            if (!programme.getOptions().getSynchronizable()) {
                continue;
            }
            programmeIds.add(programme.getId());
            for (ProgrammeDay programmeDay : programme.getProgrammeDays()) {
                // Days are stamped through each programme's own tree. A day in programmeDays that
                // is not under a synchronizable programme keeps the programme id it already has.
                programmeDay.setProgramme(programme.getId());
            }
        }
        return SyncSupport.store(programmeDayDao, programmeIds, programmeDays, checkExisted);
    }

    /**
     * The days of the programmes of the menu item, by date; emits again whenever they change.
     */
    public Flowable<List<ProgrammeDay>> getByMenuItemId(Long menuItemId) {
        return programmeDayDao.getByMenuItemId(menuItemId);
    }

    /**
     * The days of the final programmes, by date; emits again whenever they change.
     */
    public Flowable<List<ProgrammeDay>> getAllFinal() {
        return programmeDayDao.getAllFinal();
    }
}
