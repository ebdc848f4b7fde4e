package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;

/**
 * Links a Person to an Institute. Both ids are copied from the nested objects before saving.
 */
@Entity(tableName = PersonInstitute.TABLE_NAME)
public class PersonInstitute extends BaseEntity {

    /**
     * No foreign keys are declared, so the database neither checks these ids nor deletes the links
     * with a person or institute.
     */
    public static final String TABLE_NAME = "person_institute";

    @ColumnInfo(name = "person_id")
    private Long personId;

    @ColumnInfo(name = "institute_id")
    private Long instituteId;

    // Not persisted; the back reference to the owning person.
    @Ignore
    private Person person;

    // Not persisted; the institute as the server sends it.
    @Ignore
    private Institute institute;

    // <editor-fold desc="Get/Set">
    public Long getPersonId() {
        return personId;
    }

    public void setPersonId(Long personId) {
        this.personId = personId;
    }

    public Long getInstituteId() {
        return instituteId;
    }

    public void setInstituteId(Long instituteId) {
        this.instituteId = instituteId;
    }

    /**
     * Not persisted, so always null after a load; personId is the stored link.
     */
    public Person getPerson() {
        return person;
    }

    public void setPerson(Person person) {
        this.person = person;
    }

    /**
     * Null after a load; read instituteId instead.
     */
    public Institute getInstitute() {
        return institute;
    }
    // </editor-fold>
}
