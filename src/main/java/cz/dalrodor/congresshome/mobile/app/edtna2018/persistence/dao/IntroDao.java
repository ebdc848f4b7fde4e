package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Intro;

import io.reactivex.Single;

import java.util.List;

/**
 * Reads and writes of the intro table beyond BaseDao. Implemented by IntroDao_Impl.
 */
public abstract class IntroDao extends BaseDao<Intro> implements ISyncDao<Intro> {

    /**
     * Sets the sync mark on every intro of the event.
     */
    public abstract void setSync(boolean sync, Long eventId);

    /**
     * Deletes the intros of the event whose sync mark equals the given value.
     */
    public abstract void deleteAllSync(boolean sync, Long eventId);

    /**
     * All intros in sequence order, read on the calling thread.
     */
    public abstract List<Intro> fetch();

    /**
     * Counts the event's intros once per subscription; fetch is the synchronous reader.
     */
    public abstract Single<Long> count(Long eventId);

    /**
     * Fails with EmptyResultSetException when no intro has the caption.
     */
    public abstract Single<Intro> getByCaption(String caption);

    /**
     * Deletes the intros of the event whose id is not in ids; returns the number deleted.
     */
    public abstract int deleteExcept(long[] ids, Long eventId);

    /**
     * Sets the sync mark on the intros with the given ids.
     */
    public abstract void setSync(boolean sync, long[] ids);
}
