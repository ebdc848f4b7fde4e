package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao;

import android.arch.persistence.room.Dao;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageCategory;

/**
 * Writes of message_category rows; Room generates the implementation.
 */
@Dao
public abstract class MessageCategoryDao extends UpsertDao<MessageCategory> {
}
