/*
 * Stores one programme entry as a row: block type, code, caption, texts, start and end times,
 * order, hall id and optional parent id, plus user flags, a note, a document reference and option
 * columns. Items form a tree only through parent ids, while the hall cascade removes all of a
 * hall's items together. Children, tags, persons and institutes ride on the object in memory and
 * are never written here.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ProgrammeItemOptions;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.BlockType;

import java.util.Date;
import java.util.List;

/**
 * A lecture or block in one ProgrammeHall, removed with the hall. A child item keeps its parent's
 * id in parent; top-level items have none. favorite, rated, asked, note and notified are local to
 * the device.
 */
@Entity(
        tableName = ProgrammeItem.TABLE_NAME,
        foreignKeys = {
                @ForeignKey(
                        entity = ProgrammeHall.class,
                        parentColumns = {"id"},
                        childColumns = {"programme_hall_id"},
                        deferred = true,
                        onDelete = ForeignKey.CASCADE)
        })
public class ProgrammeItem extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "programme_item";

    // Stored through a type converter outside this class.
    @ColumnInfo(name = "block_type")
    private BlockType blockType;

    // Optional short code, separate from the NOT NULL caption.
    @ColumnInfo(name = "code")
    private String code;

    @ColumnInfo(name = "caption")
    @NonNull
    private String caption;

    @ColumnInfo(name = "description")
    private String description;

    // The column is named abstractText, unlike the snake_case names around it, so queries must use
    // that exact name; openedBlock below follows the same pattern.
    @ColumnInfo(name = "abstractText")
    private String abstractText;

    // Start and end are separate Date columns; nothing here checks that the start comes before the
    // end.
    @ColumnInfo(name = "day_time_from")
    private Date dayTimeFrom;

    @ColumnInfo(name = "day_time_till")
    private Date dayTimeTill;

    // NOT NULL, like caption and the hall id; an insert that leaves any of them null is rejected.
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    // Indexed hall id. The hall's cascade deletes every item with this id, children included,
    // since every item must carry a hall id.
    @ColumnInfo(name = "programme_hall_id", index = true)
    @NonNull
    private Long programmeHall;

    // Id of the parent item; null for a top-level item.
    @ColumnInfo(name = "parent_id")
    private Long parent;

    // The Boolean getters below read a null value as false.
    @ColumnInfo(name = "openedBlock")
    private Boolean openedBlock = false;

    // Starts false on a new object; a row read by Room replaces it with the stored value, which
    // may be NULL.
    @ColumnInfo(name = "favorite")
    private Boolean favorite = false;

    @ColumnInfo(name = "rated")
    private Boolean rated = false;

    @ColumnInfo(name = "asked")
    private Boolean asked = false;

    // Free text, null until set; unlike the flags, it has no default.
    @ColumnInfo(name = "note")
    private String note;

    @ColumnInfo(name = "notified")
    private Boolean notified = false;

    // Stored as doc_* columns; the field is null after a read when all of them are null.
    @Embedded(prefix = "doc_")
    private ResourceFile document;

    // Embedded without a prefix: canceled, can_note, can_rate, can_ask, can_favorite,
    // canceled_text.
    @Embedded
    private ProgrammeItemOptions options;

    // Not persisted; filled from the server data before synchronization.
    @Ignore
    private List<ProgrammeItem> children;

    // Like children, the tag, person and institute lists are @Ignore and null on items loaded by
    // Room.
    @Ignore
    private List<ProgrammeItemTag> tags;

    @Ignore
    private List<ProgrammeItemPerson> persons;

    @Ignore
    private List<ProgrammeItemInstitute> institutes;

    // <editor-fold desc="Get/Set">
    public BlockType getBlockType() {
        return blockType;
    }

    public void setBlockType(BlockType blockType) {
        this.blockType = blockType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getAbstractText() {
        return abstractText;
    }

    public void setAbstractText(String abstractText) {
        this.abstractText = abstractText;
    }

    public Date getDayTimeFrom() {
        return dayTimeFrom;
    }

    public void setDayTimeFrom(Date dayTimeFrom) {
        this.dayTimeFrom = dayTimeFrom;
    }

    public Date getDayTimeTill() {
        return dayTimeTill;
    }

    public void setDayTimeTill(Date dayTimeTill) {
        this.dayTimeTill = dayTimeTill;
    }

    // Exposes the NOT NULL order through IHasSequence, returned as stored.
    @NonNull
    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    @NonNull
    public Long getProgrammeHall() {
        return programmeHall;
    }

    public void setProgrammeHall(@NonNull Long programmeHall) {
        this.programmeHall = programmeHall;
    }

    // Null marks a top-level item. parent_id has no foreign key, so the database does not catch a
    // missing parent.
    public Long getParent() {
        return parent;
    }

    public void setParent(Long parent) {
        this.parent = parent;
    }

    public Boolean getOpenedBlock() {
        // For example, a row with NULL in openedBlock gives false here, while the field itself
        // stays null until it is set.
        return (openedBlock == null) ? false : openedBlock;
    }

    public void setOpenedBlock(Boolean openedBlock) {
        this.openedBlock = openedBlock;
    }

    public Boolean getFavorite() {
        return (favorite == null) ? false : favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public Boolean getRated() {
        return (rated == null) ? false : rated;
    }

    public void setRated(Boolean rated) {
        this.rated = rated;
    }

    public Boolean getAsked() {
        return (asked == null) ? false : asked;
    }

    public void setAsked(Boolean asked) {
        this.asked = asked;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Boolean getNotified() {
        return (notified == null) ? false : notified;
    }

    public void setNotified(Boolean notified) {
        this.notified = notified;
    }

    public ResourceFile getDocument() {
        return document;
    }

    public void setDocument(ResourceFile document) {
        this.document = document;
    }

    public ProgrammeItemOptions getOptions() {
        return options;
    }

    public void setOptions(ProgrammeItemOptions options) {
        this.options = options;
    }

    // Returns the in-memory list as set, not a query of parent_id, so it is null for items loaded
    // by Room.
    public List<ProgrammeItem> getChildren() {
        return children;
    }

    public void setChildren(List<ProgrammeItem> children) {
        this.children = children;
    }

    public List<ProgrammeItemTag> getTags() {
        return tags;
    }

    // The links here carry a sequence for ordering the persons of this item.
    public List<ProgrammeItemPerson> getPersons() {
        return persons;
    }

    public void setPersons(List<ProgrammeItemPerson> persons) {
        this.persons = persons;
    }

    // Returns the stored list reference; like getTags, it has no default.
    public List<ProgrammeItemInstitute> getInstitutes() {
        return institutes;
    }
    // </editor-fold>
}
