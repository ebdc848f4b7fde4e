package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Programme;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the programmes.
 */
@Singleton
public class ProgrammeRepository {

    private final ProgrammeDao programmeDao;

    @Inject
    public ProgrammeRepository(AppDatabase database) {
        this.programmeDao = database.programmeDao();
    }

    /**
     * Stores the programmes the server sent for the menu item and deletes its other programmes;
     * emits the given list at once.
     */
    public Observable<List<Programme>> synchronize(MenuItem menuItem, List<Programme> programmes, boolean checkExisted) {
        for (Programme programme : programmes) {
            // Each programme is stamped with the menu item's id so it counts among that menu
            // item's rows and survives the delete in SyncSupport.store.
            programme.setMenuItem(menuItem.getId());
        }
        // Only programmes under this menu item are unmarked and pruned. An empty list removes all
        // of them.
        return SyncSupport.store(programmeDao, Collections.singletonList(menuItem.getId()), programmes, checkExisted);
    }

    /**
     * The programme that holds the item.
     */
    public Maybe<Programme> getByProgrammeItemId(Long programmeItemId) {
        return programmeDao.getByProgrammeItemId(programmeItemId);
    }

    /**
     * Number of programmes marked final.
     */
    public Single<Long> countAllFinal() {
        return programmeDao.countAllFinal();
    }

    /**
     * The caption of the menu entry whose programme holds the item.
     */
    public Maybe<String> getCaptionByProgrammeItemId(Long programmeItemId) {
        return programmeDao.getCaptionByProgrammeItemId(programmeItemId);
    }
}
