package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins.ProgrammeHierarchyDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the programme items; the lists are read with their child items.
 */
@Singleton
public class ProgrammeItemRepository {

    private final ProgrammeItemDao programmeItemDao;

    private final ProgrammeHierarchyDao programmeHierarchyDao;

    @Inject
    public ProgrammeItemRepository(AppDatabase database) {
        this.programmeItemDao = database.programmeItemDao();
        this.programmeHierarchyDao = database.programmeHierarchyDao();
    }

    /**
     * Stores the items of all the halls and deletes their other items; each item and each of its
     * children gets the id of the hall, and each child the id of its parent item; an item already
     * stored keeps its local values (favourite, rating, question, note, notification). Emits the
     * given list at once.
     */
    public Observable<List<ProgrammeItem>> synchronizeNew(List<ProgrammeHall> programmeHalls, List<ProgrammeItem> programmeItems,
                                                          boolean checkExisted) {
        // There is no synchronizable check here: every given hall is in the scope, one id per
        // hall.
        List<Long> programmeHallIds = new ArrayList<>();
        for (ProgrammeHall programmeHall : programmeHalls) {
            programmeHallIds.add(programmeHall.getId());
            for (ProgrammeItem programmeItem : programmeHall.getProgrammeItems()) {
                // An item and its direct children get the same hall id, so a child falls into its
                // parent's hall scope. Grandchildren are not reached.
                programmeItem.setProgrammeHall(programmeHall.getId());
                for (ProgrammeItem child : programmeItem.getChildren()) {
                    child.setProgrammeHall(programmeHall.getId());
                    // The parent id is taken from the held item's own id, so the item needs its id
                    // before this runs.
                    child.setParent(programmeItem.getId());
                }
            }
        }
        for (ProgrammeItem programmeItem : programmeItems) {
            // Runs one load per item on the calling thread, so n items cost n reads before the
            // write. It must come before store, or the local values would already be gone from the
            // row.
            ProgrammeItem stored = programmeItemDao.load(programmeItem.getId());
            // A new item keeps whatever the server sent for these fields.
            if (stored != null) {
                programmeItem.setFavorite(stored.getFavorite());
                programmeItem.setRated(stored.getRated());
                programmeItem.setAsked(stored.getAsked());
                programmeItem.setNote(stored.getNote());
                // Only these five fields are carried over. Every other field in the object handed
                // to store keeps the server's value.
                programmeItem.setNotified(stored.getNotified());
            }
        }
        return SyncSupport.store(programmeItemDao, programmeHallIds, programmeItems, checkExisted);
    }

    /**
     * The top-level items of the hall with their children; with a tag selection only the items
     * carrying one of the tags.
     */
    public Flowable<List<ProgrammeHierarchy>> getByProgrammeHallId(Long programmeHallId, List<ProgrammeTag> tagSelection) {
        // A null selection and an empty one both mean no tag filter.
        if (tagSelection != null && !tagSelection.isEmpty()) {
            return programmeHierarchyDao.getByProgrammeHallIdWithTags(programmeHallId, tagIds(tagSelection));
        }
        return programmeHierarchyDao.getByProgrammeHallId(programmeHallId);
    }

    /**
     * The favourite items between the dates with their children; with a tag selection only the
     * items carrying one of the tags.
     */
    public Flowable<List<ProgrammeHierarchy>> getFavoritesByDate(Date from, Date till, List<ProgrammeTag> tagSelection) {
        if (tagSelection != null && !tagSelection.isEmpty()) {
            return programmeHierarchyDao.getFavoritesByDateWithTags(from, till, tagIds(tagSelection));
        }
        return programmeHierarchyDao.getFavoritesByDate(from, till);
    }

    /**
     * The items the person takes part in, with their children.
     */
    public Flowable<List<ProgrammeHierarchy>> getByPersonId(Long personId) {
        return programmeHierarchyDao.getByPersonId(personId);
    }

    /**
     * The items of the hall running at the given time, with their children; an item whose parent
     * runs then is left out (its parent is there).
     */
    public Flowable<List<ProgrammeHierarchy>> searchActualInHall(Long programmeHallId, Date now) {
        return programmeHierarchyDao.searchActualInHall(programmeHallId, now);
    }

    /**
     * Saves the item's local changes (favourite, rating, question, note); returns the number of
     * rows changed.
     */
    public int update(ProgrammeItem programmeItem) {
        // Runs on the calling thread and returns the count directly.
        return programmeItemDao.updateSingle(programmeItem);
    }

    /**
     * Keeps the order and any duplicates of the selection, so a tag listed twice gives its id
     * twice.
     */
    private static List<Long> tagIds(List<ProgrammeTag> tags) {
        List<Long> ids = new ArrayList<>();
        for (ProgrammeTag tag : tags) {
            ids.add(tag.getId());
        }
        return ids;
    }
}
