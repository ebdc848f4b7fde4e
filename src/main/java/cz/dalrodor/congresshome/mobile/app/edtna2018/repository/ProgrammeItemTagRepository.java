package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeItemTagDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItemTag;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes of the links between programme items and their tags.
 */
@Singleton
public class ProgrammeItemTagRepository {

    private final ProgrammeItemTagDao programmeItemTagDao;

    @Inject
    public ProgrammeItemTagRepository(AppDatabase database) {
        this.programmeItemTagDao = database.programmeItemTagDao();
    }

    /**
     * Stores the links the server sent for the item and deletes its other links; emits the given
     * list at once.
     */
    public Observable<List<ProgrammeItemTag>> synchronize(ProgrammeItem programmeItem, List<ProgrammeItemTag> links, boolean checkExisted) {
        for (ProgrammeItemTag link : links) {
            // The item's id is stamped on each link before storing, so every link counts as a row
            // of this item and is not deleted by the pruning that follows.
            link.setProgrammeItem(programmeItem.getId());
        }
        // Only this one item's links are unmarked and pruned; links of other items stay as stored.
        return SyncSupport.store(programmeItemTagDao, Collections.singletonList(programmeItem.getId()), links, checkExisted);
    }

    /**
     * Stores the links of every item (and its children) under the programmes and deletes the
     * other links of those items; each link gets the id of the item that holds it. Emits the
     * given list at once.
     */
    public Observable<List<ProgrammeItemTag>> synchronizeForProgrammes(List<Programme> programmes, List<ProgrammeItemTag> links,
                                                                       boolean checkExisted) {
        // These ids are the parents whose unmatched links get deleted. Only top-level items and
        // their direct children are collected. When no programme is synchronizable, the list stays
        // empty and nothing is deleted.
        List<Long> programmeItemIds = new ArrayList<>();
        for (Programme programme : programmes) {
            // The content of a programme that is not synchronizable is left as stored.
            if (!programme.getOptions().getSynchronizable()) {
                continue;
            }
            for (ProgrammeDay programmeDay : programme.getProgrammeDays()) {
                for (ProgrammeHall programmeHall : programmeDay.getProgrammeHalls()) {
                    for (ProgrammeItem programmeItem : programmeHall.getProgrammeItems()) {
                        // The id is stamped on the tags the item itself carries; the links passed
                        // in are stored as they are.
                        link(programmeItem, programmeItemIds);
                        for (ProgrammeItem child : programmeItem.getChildren()) {
                            link(child, programmeItemIds);
                        }
                    }
                }
            }
        }
        // An empty links list with a non-empty id list deletes every stored link of those items.
        return SyncSupport.store(programmeItemTagDao, programmeItemIds, links, checkExisted);
    }

    /**
     * Records the item as a parent to prune and gives each tag it holds the item's id.
     */
    private static void link(ProgrammeItem programmeItem, List<Long> programmeItemIds) {
        programmeItemIds.add(programmeItem.getId());
        for (ProgrammeItemTag link : programmeItem.getTags()) {
            link.setProgrammeItem(programmeItem.getId());
        }
    }
}
