/*
 * Room entity for a single message: a NOT NULL caption and sequence, optional description text and
 * a NotificationType, tied to its group by the raw id in message_category_id. The converter named
 * on the field applies only to notificationType. sequence places the message within its group
 * through IHasSequence.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.TypeConverters;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.NotificationTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.NotificationType;

/**
 * One message of a MessageCategory, deleted with it. The deferred key allows either insert order
 * inside a transaction.
 */
@Entity(
        tableName = MessageItem.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = MessageCategory.class,
                        parentColumns = {"id"},
                        childColumns = {"message_category_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class MessageItem extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "message_item";

    // Indexed so that a group's messages can be found, and cascaded away with the group, without a
    // table scan. It is NOT NULL, so the group id must be set before insert.
    @ColumnInfo(name = "message_category_id", index = true)
    @NonNull
    private Long messageCategory;

    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    // NOT NULL: a message without a caption is rejected on insert.
    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    @ColumnInfo(name = "description")
    private String description;

    // How the message was delivered; stored as the constant's name.
    @ColumnInfo(name = "notification_type")
    @TypeConverters(NotificationTypeConverter.class)
    private NotificationType notificationType;

    // <editor-fold desc="Get/Set">

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    // Null when no type was set or the stored column is NULL.
    public NotificationType getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(NotificationType notificationType) {
        this.notificationType = notificationType;
    }

    // IHasSequence access to the NOT NULL position within the group.
    @NonNull
    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    // Returns the raw group id, not a MessageCategory object.
    @NonNull
    public Long getMessageCategory() {
        return messageCategory;
    }

    public void setMessageCategory(@NonNull Long messageCategory) {
        this.messageCategory = messageCategory;
    }
    // </editor-fold>
}
