package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;

import io.reactivex.Flowable;
import io.reactivex.Single;

/**
 * Reads and writes of the event table beyond BaseDao. Implemented by EventDao_Impl.
 */
public abstract class EventDao extends BaseDao<Event> {

    /**
     * Sets the sync mark on every event.
     */
    public abstract void setSync(boolean sync);

    /**
     * Deletes every event whose sync mark equals the given value.
     */
    public abstract void deleteAllSync(boolean sync);

    /**
     * Emits the event with the code, or fails with EmptyResultSetException when there is none.
     */
    public abstract Single<Event> getByCode(String code);

    /**
     * Emits the event with the code again each time the event table changes.
     */
    public abstract Flowable<Event> getLiveByCode(String code);

    /**
     * Deletes every event whose id is not in ids.
     */
    public abstract void deleteExcept(long[] ids);

    /**
     * Sets the sync mark on the events with the given ids.
     */
    public abstract void setSync(boolean sync, long[] ids);
}
