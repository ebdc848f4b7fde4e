/*
 * Stores a person as one person row: name parts, descriptions, an event id, and three file
 * references plus options flattened into columns. getName joins the name parts for display. equals
 * and hashCode compare only the id from BaseEntity, so a person has identity only after an id is
 * set. The institute list travels with the object but is never written to this table.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Embedded;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.BaseEntity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.PersonOptions;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.embed.ResourceFile;

import java.util.List;

/**
 * A speaker or chair of the event. Programme items refer to persons through ProgrammeItemPerson.
 * Two persons are equal when their ids are, so the synchronization saves each person once.
 */
@Entity(tableName = Person.TABLE_NAME)
public class Person extends BaseEntity {

    public static final String TABLE_NAME = "person";

    @ColumnInfo(name = "prefix")
    private String prefix;

    @ColumnInfo(name = "first_name")
    private String firstName;

    @ColumnInfo(name = "last_name")
    private String lastName;

    @ColumnInfo(name = "postfix")
    private String postfix;

    @ColumnInfo(name = "description_short")
    private String descriptionShort;

    @ColumnInfo(name = "description_long")
    private String descriptionLong;

    /**
     * This is only an id column. No foreign key is declared, so deleting an event does not cascade
     * to persons.
     */
    @ColumnInfo(name = "event_id")
    private Long event;

    /**
     * Stored as document_* columns, apart from the img_thumb_* and img_file_* columns below.
     */
    @Embedded(prefix = "document_")
    private ResourceFile document;

    @Embedded(prefix = "img_thumb_")
    private ResourceFile imageThumb;

    @Embedded(prefix = "img_file_")
    private ResourceFile imageFile;

    // Embedded without a prefix: speaker, hide_empty_photo.
    @Embedded
    private PersonOptions options;

    // Not persisted; filled from the server data before synchronization.
    @Ignore
    private List<PersonInstitute> personInstitutes;

    /**
     * The full name: prefix, first name, last name and postfix, skipping the empty parts.
     */
    public String getName() {
        // Trims each part and puts one space between non-empty parts. For example, prefix " Dr. ",
        // first name "Ann", last name null and postfix "  " give "Dr. Ann"; all parts empty gives
        // "".
        StringBuilder name = new StringBuilder();
        for (String part : new String[]{prefix, firstName, lastName, postfix}) {
            if (part != null && !part.trim().isEmpty()) {
                // A space goes only before a second or later part, so the result never starts or
                // ends with a space.
                if (name.length() > 0) {
                    name.append(' ');
                }
                name.append(part.trim());
            }
        }
        return name.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A person without an id equals only itself, even compared with another person without an
        // id; different subclasses never match.
        if (o == null || getClass() != o.getClass() || getId() == null) {
            return false;
        }
        return getId().equals(((Person) o).getId());
    }

    @Override
    public int hashCode() {
        // Matches equals: equal ids give equal hashes, and id-less persons share 0. The hash
        // changes when an id is set, so set it before putting the person in a hash set.
        return (getId() == null) ? 0 : getId().hashCode();
    }

    // <editor-fold desc="Get/Set">
    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getPostfix() {
        return postfix;
    }

    public void setPostfix(String postfix) {
        this.postfix = postfix;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public void setDescriptionShort(String descriptionShort) {
        this.descriptionShort = descriptionShort;
    }

    public String getDescriptionLong() {
        return descriptionLong;
    }

    public void setDescriptionLong(String descriptionLong) {
        this.descriptionLong = descriptionLong;
    }

    public Long getEvent() {
        return event;
    }

    public void setEvent(Long event) {
        this.event = event;
    }

    public ResourceFile getDocument() {
        return document;
    }

    public void setDocument(ResourceFile document) {
        this.document = document;
    }

    public ResourceFile getImageThumb() {
        return imageThumb;
    }

    public void setImageThumb(ResourceFile imageThumb) {
        this.imageThumb = imageThumb;
    }

    public ResourceFile getImageFile() {
        return imageFile;
    }

    public void setImageFile(ResourceFile imageFile) {
        this.imageFile = imageFile;
    }

    public PersonOptions getOptions() {
        return options;
    }

    public void setOptions(PersonOptions options) {
        this.options = options;
    }

    public List<PersonInstitute> getPersonInstitutes() {
        return personInstitutes;
    }
    // </editor-fold>
}
