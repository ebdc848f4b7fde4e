package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.support.annotation.NonNull;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.IHasSequence;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ProgrammeItemPersonOptions;

/**
 * Links a ProgrammeItem to a Person, in the order given by sequence, with the person's role on
 * the item. The person id is copied from the nested person before saving.
 */
@Entity(tableName = ProgrammeItemPerson.TABLE_NAME)
public class ProgrammeItemPerson extends BaseEntity implements IHasSequence {

    public static final String TABLE_NAME = "programme_item_person";

    /**
     * Orders the persons on one item; never null, as IHasSequence requires.
     */
    @ColumnInfo(name = "sequence")
    @NonNull
    private Integer sequence;

    /**
     * No foreign key is declared, so these rows are not cascaded with the programme item.
     */
    @ColumnInfo(name = "programme_item_id")
    private Long programmeItem;

    /**
     * Persisted copy of the nested person's id; the person itself is never stored here.
     */
    @ColumnInfo(name = "person_id")
    private Long personId;

    // The "option_" prefix gives option_highlight and option_chair.
    @Embedded(prefix = "option_")
    private ProgrammeItemPersonOptions options;

    // Not persisted; the person as the server sends it.
    @Ignore
    private Person person;

    // <editor-fold desc="Get/Set">
    @NonNull
    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(@NonNull Integer sequence) {
        this.sequence = sequence;
    }

    public Long getProgrammeItem() {
        return programmeItem;
    }

    public void setProgrammeItem(Long programmeItem) {
        this.programmeItem = programmeItem;
    }

    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public ProgrammeItemPersonOptions getOptions() {
        return options;
    }

    public void setOptions(ProgrammeItemPersonOptions options) {
        this.options = options;
    }

    /**
     * Null after a database load. Only objects built from server data carry the person.
     */
    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }
    // </editor-fold>
}
