/*
 * Room entity for one intro page row: a colour, caption and description with an optional embedded
 * image, linked to its Event by the raw id in event_id rather than by an object reference. The
 * row's own id is inherited from BaseEntity. sequence is the NOT NULL value exposed through
 * IHasSequence, so both event and sequence must be set before insert.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;

/**
 * One intro page of an Event, removed with it. The deferred key is checked only at commit.
 */
@Entity(
        tableName = Intro.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = Event.class,
                        parentColumns = {"id"},
                        childColumns = {"event_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class Intro extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "intro";

    @ColumnInfo(name = "color")
    private String color;

    @ColumnInfo(name = "caption")
    private String caption;

    @ColumnInfo(name = "description")
    private String description;

    // @NonNull makes Room declare this column NOT NULL, so inserting an Intro whose sequence was
    // never set fails with a constraint error.
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    // Raw parent event id; the index supports the cascade delete.
    @ColumnInfo(name = "event_id", index = true)
    @NonNull
    private Long event;

    // Each ResourceFile column is stored with image_file_ in front of its own name. Room writes
    // all of them as NULL when imageFile is null, and reads the field back as null when they all
    // are.
    @Embedded(prefix = "image_file_")
    ResourceFile imageFile;

    // <editor-fold desc="Get/Set">
    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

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

    // Implements IHasSequence by returning the stored boxed value unchanged.
    @NonNull
    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    // Returns the raw event id, not an Event object.
    @NonNull
    public Long getEvent() {
        return event;
    }

    public void setEvent(@NonNull Long event) {
        this.event = event;
    }

    public ResourceFile getImageFile() {
        return imageFile;
    }

    public void setImageFile(ResourceFile imageFile) {
        this.imageFile = imageFile;
    }
    // </editor-fold>
}
