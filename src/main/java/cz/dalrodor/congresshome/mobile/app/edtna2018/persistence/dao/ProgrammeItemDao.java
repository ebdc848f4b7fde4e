/*
 * Declares programme item reads and writes as abstract methods for a subclass to implement. The
 * sync members come in pairs, and the reads return RxJava types: a Single for a one-off result, a
 * Flowable for a stream that can emit again.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.query.ProgrammeItemDate;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Date;
import java.util.List;

/**
 * Programme items are synchronized per hall, and child items per hall and parent; favourites and
 * notes are local to the device.
 */
public abstract class ProgrammeItemDao extends BaseDao<ProgrammeItem> implements ISyncDao<ProgrammeItem> {

    /**
     * Pairs with deleteAllSync for the same hall: marks are set first, then rows still holding the
     * other mark are removed.
     */
    public abstract void setSync(boolean sync, Long programmeHallId);

    public abstract void deleteAllSync(boolean sync, Long programmeHallId);

    /**
     * Same pairing as the hall-only overloads, narrowed to the rows under one parent within that
     * hall.
     */
    public abstract void setSync(boolean sync, Long programmeHallId, Long parentId);

    public abstract void deleteAllSync(boolean sync, Long programmeHallId, Long parentId);

    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Returns the number of rows changed.
     */
    public abstract int setNotified(boolean notified, Long id);

    public abstract Single<List<ProgrammeItem>> getForParents(long[] programmeHalls);

    public abstract Single<Long> count(Long programmeHallID);

    public abstract Single<Long> count(Long programmeHallID, Long parent);

    public abstract Single<Long> countByParent(Long parentID);

    public abstract Single<ProgrammeItem> getByCaption(String caption);

    public abstract Flowable<List<ProgrammeItem>> getByParentID(Long parentID);

    /**
     * Top-level items of the hall.
     */
    public abstract Flowable<List<ProgrammeItem>> getByProgrammeHallID(Long programmeHallID);

    public abstract Flowable<List<ProgrammeItemDate>> getMyProgrammeDays();

    public abstract Single<Long> countFavorites();

    public abstract Single<Long> countNotes();

    /**
     * Returns a Single, so the caller gets one snapshot for the from–till window and no later
     * updates.
     */
    public abstract Single<List<ProgrammeItem>> getFavoriteOncomingProgrammeItems(Date from, Date till);

    /**
     * Prunes by an id list instead of by sync mark, so no setSync call is needed first.
     */
    public abstract void deleteExcept(long[] allObjectsInTheCollections, Long programmeHallId);

    public abstract void deleteExcept(long[] allObjectsInTheCollections, Long programmeHallId, Long parentId);
}
