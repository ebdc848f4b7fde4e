package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.joins;

import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Relation;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItemPerson;

import java.util.List;

/**
 * A programme_item_person row with the person it points to (person rows whose id is the row's
 * person_id).
 */
public class ProgrammeItemPersonWrapper {

    @Embedded
    public ProgrammeItemPerson item;

    /**
     * A list because the relation is declared that way; it is empty when no person row has this
     * person_id.
     */
    @Relation(parentColumn = "person_id", entityColumn = "id", entity = Person.class)
    public List<Person> persons;
}
