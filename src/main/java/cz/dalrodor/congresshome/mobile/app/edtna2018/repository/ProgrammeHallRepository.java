package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeHallDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the programme halls.
 */
@Singleton
public class ProgrammeHallRepository {

    private final ProgrammeHallDao programmeHallDao;

    @Inject
    public ProgrammeHallRepository(AppDatabase database) {
        this.programmeHallDao = database.programmeHallDao();
    }

    /**
     * The halls of all days of the final programmes; emits again whenever they change.
     */
    public Flowable<List<ProgrammeHall>> getAllFinal() {
        return programmeHallDao.getAllFinal();
    }

    /**
     * Stores the halls of all the days and deletes their other halls; each hall gets the id of the
     * day that holds it. Emits the given list at once.
     */
    public Observable<List<ProgrammeHall>> synchronizeNew(List<ProgrammeDay> programmeDays, List<ProgrammeHall> programmeHalls,
                                                          boolean checkExisted) {
        // There is no synchronizable check here: every given day is in the scope, one id per day,
        // so a day listed twice appears twice.
        List<Long> programmeDayIds = new ArrayList<>();
        for (ProgrammeDay programmeDay : programmeDays) {
            programmeDayIds.add(programmeDay.getId());
            for (ProgrammeHall programmeHall : programmeDay.getProgrammeHalls()) {
                // Halls are stamped through each day's own tree. A hall in programmeHalls that is
                // not under any given day keeps the day id it already has.
                programmeHall.setProgrammeDay(programmeDay.getId());
            }
        }
        // The scope comes from the days, not from the halls, so a given day with no halls still
        // has its stored halls in the scope.
        return SyncSupport.store(programmeHallDao, programmeDayIds, programmeHalls, checkExisted);
    }

    /**
     * The halls of the day; emits again whenever they change.
     */
    public Flowable<List<ProgrammeHall>> getByProgrammeDayId(Long programmeDayId) {
        return programmeHallDao.getByProgrammeDayId(programmeDayId);
    }

    /**
     * The hall of the item.
     */
    public Maybe<ProgrammeHall> getByProgrammeItemId(Long programmeItemId) {
        return programmeHallDao.getByProgrammeItemId(programmeItemId);
    }
}
