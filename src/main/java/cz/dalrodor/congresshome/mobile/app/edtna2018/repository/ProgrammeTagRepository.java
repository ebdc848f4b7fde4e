package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeTagDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the programme tags. Tags have no parent, so nothing is deleted.
 */
@Singleton
public class ProgrammeTagRepository {

    private final ProgrammeTagDao programmeTagDao;

    @Inject
    public ProgrammeTagRepository(AppDatabase database) {
        this.programmeTagDao = database.programmeTagDao();
    }

    /**
     * Stores the tags of the programmes' items; a stored tag that is not older is left as it is
     * when checkExisted is set. Emits the given list at once.
     */
    public Observable<List<ProgrammeTag>> synchronizeNew(List<Programme> programmes, List<ProgrammeTag> programmeTags,
                                                         boolean checkExisted) {
        for (ProgrammeTag programmeTag : programmeTags) {
            // The flag is set on the object even when the stored row is kept; in that case the
            // stored row itself is not re-marked.
            programmeTag.setSync(true);
            // Upserts when checkExisted is false, when no row has the id, or when the stored row
            // is older than updatedOn. No rows are unmarked or deleted here, so tags the server no
            // longer sends remain stored.
            if (!checkExisted || !programmeTagDao.exists(programmeTag.getId())
                    || programmeTagDao.existsOlder(programmeTag.getId(), programmeTag.getUpdatedOn())) {
                programmeTagDao.upsert(programmeTag);
            }
        }
        return Observable.just(programmeTags);
    }

    /**
     * Upserts each tag and emits the given list at once.
     */
    public Observable<List<ProgrammeTag>> insertOrUpdate(List<ProgrammeTag> programmeTags) {
        // No age check: each tag overwrites any stored row with the same id.
        for (ProgrammeTag programmeTag : programmeTags) {
            programmeTagDao.upsert(programmeTag);
        }
        return Observable.just(programmeTags);
    }

    /**
     * The tags the items of the menu item's programmes carry, by caption; emits again whenever
     * they change.
     */
    public Flowable<List<ProgrammeTag>> getByMenuItemId(Long menuItemId) {
        return programmeTagDao.getByMenuItemId(menuItemId);
    }

    /**
     * The tags of the item, by caption.
     */
    public Flowable<List<ProgrammeTag>> getByProgrammeItemId(Long programmeItemId) {
        return programmeTagDao.getByProgrammeItemId(programmeItemId);
    }
}
