package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageItem;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

/**
 * Reads and writes of message_item rows; Room generates the implementation.
 */
@Dao
public abstract class MessageItemDao extends UpsertDao<MessageItem> implements ISyncDao<MessageItem> {

    /**
     * Declared here so that Room sees the interface's upsert as implemented (it does not match
     * the one inherited from UpsertDao).
     */
    @Override
    public void upsert(MessageItem item) {
        // Adds nothing to UpsertDao's upsert; a change here would apply to message_item alone.
        super.upsert(item);
    }

    /**
     * Any message with the id counts, whichever category it belongs to and whatever its sync mark.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM message_item WHERE id = :id LIMIT 1)")
    public abstract boolean exists(long id);

    /**
     * True for a message updated before the limit or never updated. A message updated exactly at
     * the limit gives false, as does a missing id, so use exists to tell the two apart.
     */
    @Override
    @Query("SELECT EXISTS(SELECT 1 FROM message_item WHERE id = :id and (updated_on is null or updated_on < :limit) LIMIT 1)")
    public abstract boolean existsOlder(long id, Date limit);

    /**
     * Sets the sync mark on every message of the category.
     */
    @Override
    @Query("UPDATE message_item SET sync = :sync WHERE message_category_id = :messageCategoryId")
    public abstract void setSync(boolean sync, Long messageCategoryId);

    /**
     * Sets the sync mark on the messages with the given ids.
     */
    @Override
    @Query("UPDATE message_item SET sync = :sync WHERE id IN (:ids)")
    public abstract void setSync(boolean sync, long[] ids);

    /**
     * Deletes the messages of the category whose sync mark equals the given value.
     */
    @Override
    @Query("DELETE FROM message_item WHERE sync = :sync and message_category_id = :messageCategoryId")
    public abstract void deleteAllSync(boolean sync, Long messageCategoryId);

    /**
     * The messages of the category, or of all categories when the id is null, newest first.
     */
    @Query("SELECT * FROM message_item WHERE (:messageCategoryId IS NULL OR message_category_id = :messageCategoryId)"
            + " ORDER BY created_on DESC, id DESC")
    public abstract Flowable<List<MessageItem>> getByMessageCategoryId(Long messageCategoryId);
}
