package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ISyncDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

/**
 * Stores a list that the server sent for some parents: every row of those parents is unmarked,
 * each item is stored and marked (one whose stored row is not older is left as it is when
 * checkExisted is set), and the rows left unmarked are deleted. Emits the given items.
 */
final class SyncSupport {

    private SyncSupport() {
    }

    static <T extends BaseEntity> Observable<List<T>> store(ISyncDao<T> dao, Collection<Long> parentIds,
                                                            List<T> items, boolean checkExisted) {
        // Unmarking must come before storing. The loop below re-marks every row the server still
        // sends, so the final delete removes exactly the rows it no longer sends.
        for (Long parentId : parentIds) {
            dao.setSync(false, parentId);
        }
        for (T item : items) {
            item.setSync(true);
            if (checkExisted && dao.exists(item.getId()) && !dao.existsOlder(item.getId(), item.getUpdatedOn())) {
                // A kept row is only re-marked, so it survives the delete without being
                // overwritten.
                dao.setSync(true, new long[]{item.getId()});
            } else {
                dao.upsert(item);
            }
        }
        // When parentIds is empty, nothing is unmarked or deleted; the items are still stored.
        for (Long parentId : parentIds) {
            dao.deleteAllSync(false, parentId);
        }
        return Observable.just(items);
    }
}
