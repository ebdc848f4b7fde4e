package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * Writes and reads that every stored entity has. The implementations run each write in its own
 * transaction; upsert updates a row in place, so rows that reference it are kept.
 */
public abstract class BaseDao<T extends BaseEntity> {

    public abstract long[] insert(T... items);

    public abstract long insertSingle(T item);

    public abstract void insertAll(List<T> items);

    public abstract void delete(List<T> items);

    public abstract void delete(T... items);

    public abstract void update(T... items);

    public abstract int updateSingle(T item);

    public abstract int updateAll(List<T> items);

    public abstract void deleteAll();

    public abstract Flowable<List<T>> get();

    public abstract T load(long id);

    public abstract Maybe<T> get(long id);

    public abstract boolean exists(long id);

    public abstract boolean existsOlder(long id, Date limit);

    public abstract Date updatedOn(long id);

    public abstract Single<Long> count();

    /**
     * Updates the row with the item's id, or inserts the item when there is none.
     */
    public void upsert(T item) {
        // A return of 0 means no row has the item's id. Any other count means the update took, and
        // no insert is tried.
        if (updateSingle(item) == 0) {
            insertSingle(item);
        }
    }

    /**
     * Upserts each item and emits the list as stored.
     */
    public Observable<List<?>> upsert(List<T> items) {
        // Each item is a separate write, so a failure part way leaves the earlier items stored.
        for (T item : items) {
            upsert(item);
        }
        // The writes have already run on the calling thread by this point. Subscribing only
        // receives the same list and does not repeat them.
        return Observable.just(items);
    }
}
