/*
 * Declares hierarchy reads as abstract methods. Most return a Flowable for observers, while the
 * quiet variants and load return their result directly on the calling thread. Many lookups have a
 * WithTags twin that takes tag ids.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins.ProgrammeHierarchy;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

/**
 * Reads of programme items together with their child items. Implemented by the kept
 * ProgrammeHierarchyDao_Impl.
 */
public abstract class ProgrammeHierarchyDao {

    public abstract Flowable<List<ProgrammeHierarchy>> getByProgrammeHallId(Long id);

    public abstract Flowable<List<ProgrammeHierarchy>> getByProgrammeHallIdWithTags(Long hallId, List<Long> tagIds);

    /**
     * Returns a plain List, so the caller gets one result and no later updates.
     */
    public abstract List<ProgrammeHierarchy> quietGetByProgrammeHallId(Long programmeHallId);

    public abstract List<ProgrammeHierarchy> quietGetByProgrammeHallIdWithTags(Long hallId, List<Long> tagsId);

    /**
     * Returns one hierarchy directly rather than a stream.
     */
    public abstract ProgrammeHierarchy load(long id);

    public abstract Flowable<List<ProgrammeHierarchy>> getFavoritesByDate(Date start, Date end);

    public abstract Flowable<List<ProgrammeHierarchy>> getFavoritesByDateWithTags(Date from, Date till, List<Long> tagIds);

    public abstract Flowable<List<ProgrammeHierarchy>> search(String search, Long programmeId);

    public abstract Flowable<List<ProgrammeHierarchy>> searchWithTags(String searchCode, Long id, List<Long> tagIds);

    public abstract Flowable<List<ProgrammeHierarchy>> getByPersonId(Long personId);

    public abstract Flowable<List<ProgrammeHierarchy>> getMyNotesHierarchy();

    public abstract Flowable<List<ProgrammeHierarchy>> getMyNotesHierarchyWithTags(List<Long> tagIds);

    /**
     * The current time is passed in by the caller rather than read inside the query.
     */
    public abstract Flowable<List<ProgrammeHierarchy>> searchActualInHall(Long programmeHallId, Date dayTimeNow);

}
