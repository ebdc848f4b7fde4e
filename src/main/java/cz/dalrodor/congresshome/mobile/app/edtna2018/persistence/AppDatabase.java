/*
 * Declares the Room database: each entity class in the list becomes a table, the listed converters
 * translate date and enum columns, and DAOs come from two kinds of getter. Room's generated
 * subclass implements the abstract getters. The concrete getters build their implementation by
 * hand, once per database instance, and cache it in a field. Each hand-built DAO receives this
 * database in its constructor. The application module's @Singleton provider builds one instance
 * per component, so each cached DAO also exists once per component.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.persistence;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.BlockTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.DateConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.InfoViewTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.MenuTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.converter.PartnerCategoryTypeConverter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.EventDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.EventDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ExhibitorCategoryDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ExhibitorItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ExhibitorItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.InfoCategoryDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.InfoCategoryDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.InfoItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.InfoItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.InstituteDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.IntroDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.IntroDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ListCategoryDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ListItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ListItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.MenuItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.MenuItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.MessageCategoryDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.MessageItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.PartnerCategoryDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.PartnerItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.PartnerItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.PersonDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.PersonDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.PersonInstituteDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeDayDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeHallDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeItemInstituteDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeItemPersonDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeItemTagDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.ProgrammeTagDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.SurveyAnswerDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.SurveyCategoryDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.SurveyItemDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.SurveyItemDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.SurveyQuestionDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins.MenuHierarchyDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins.MenuHierarchyDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins.ProgrammeHierarchyDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins.ProgrammeHierarchyDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins.ProgrammeItemPersonWrapperDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.joins.ProgrammeItemPersonWrapperDao_Impl;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ExhibitorCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ExhibitorItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Intro;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PartnerCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PersonInstitute;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItemInstitute;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItemPerson;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItemTag;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeTag;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyAnswer;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyQuestion;

/**
 * The app's database. The DAOs whose implementations the project keeps are handed out by concrete
 * getters, so Room generates only the schema and the DAOs of the abstract getters.
 */
@Database(
        entities = {
                Event.class,
                Intro.class,
                MenuItem.class,
                InfoCategory.class,
                InfoItem.class,
                ListCategory.class,
                ListItem.class,
                MessageCategory.class,
                MessageItem.class,
                PartnerCategory.class,
                PartnerItem.class,
                ExhibitorCategory.class,
                ExhibitorItem.class,
                SurveyCategory.class,
                SurveyItem.class,
                SurveyQuestion.class,
                SurveyAnswer.class,
                Person.class,
                Institute.class,
                PersonInstitute.class,
                Programme.class,
                ProgrammeDay.class,
                ProgrammeHall.class,
                ProgrammeItem.class,
                ProgrammeTag.class,
                ProgrammeItemTag.class,
                ProgrammeItemPerson.class,
                ProgrammeItemInstitute.class
        },
        version = 1,
        exportSchema = false)
@TypeConverters({
        // Declared on the database, these converters apply to every entity field and DAO parameter
        // of the matching type. A field whose type has no converter listed here cannot be stored
        // by Room, which stops the build.
        DateConverter.class,
        BlockTypeConverter.class,
        InfoViewTypeConverter.class,
        MenuTypeConverter.class,
        PartnerCategoryTypeConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    // File name that the module passes to Room. Renaming it makes the app open a fresh, empty file
    // while the old one stays on disk. The schema is version 1 and is not exported. Room compares
    // the entity schema with the one recorded in the file, so changing any entity requires raising
    // the version and giving the builder a migration.
    public static final String NAME = "congresshome.db";

    // Room's generated subclass implements these abstract getters. Turning one of them into a
    // concrete getter means supplying its implementation class by hand, as further down; making a
    // concrete getter abstract leaves its construction to Room.
    public abstract ProgrammeDao programmeDao();

    public abstract ProgrammeDayDao programmeDayDao();

    public abstract ProgrammeHallDao programmeHallDao();

    public abstract ProgrammeTagDao programmeTagDao();

    public abstract ProgrammeItemTagDao programmeItemTagDao();

    public abstract ProgrammeItemPersonDao programmeItemPersonDao();

    public abstract ProgrammeItemInstituteDao programmeItemInstituteDao();

    public abstract InstituteDao instituteDao();

    public abstract PersonInstituteDao personInstituteDao();

    public abstract ListCategoryDao listCategoryDao();

    public abstract MessageCategoryDao messageCategoryDao();

    public abstract SurveyCategoryDao surveyCategoryDao();

    public abstract SurveyQuestionDao surveyQuestionDao();

    public abstract SurveyAnswerDao surveyAnswerDao();

    public abstract MessageItemDao messageItemDao();

    public abstract PartnerCategoryDao partnerCategoryDao();

    public abstract ExhibitorCategoryDao exhibitorCategoryDao();

    // Caches for the hand-built DAOs. Each is null until its getter first runs, and it is read and
    // written only inside the synchronized getters, which gives every calling thread a consistent
    // view of the field.
    private EventDao eventDao;
    private IntroDao introDao;
    private MenuItemDao menuItemDao;
    private InfoCategoryDao infoCategoryDao;
    private InfoItemDao infoItemDao;
    private ListItemDao listItemDao;
    private PartnerItemDao partnerItemDao;
    private ExhibitorItemDao exhibitorItemDao;
    private SurveyItemDao surveyItemDao;
    private PersonDao personDao;
    private ProgrammeItemDao programmeItemDao;
    private MenuHierarchyDao menuHierarchyDao;
    private ProgrammeHierarchyDao programmeHierarchyDao;
    private ProgrammeItemPersonWrapperDao programmeItemPersonWrapperDao;

    // Lazy creation under the database's monitor. If two threads call this at once for the first
    // time, the second waits, then finds the field set and returns the same object. Without
    // synchronized, both could see null and build two implementations.
    public synchronized EventDao eventDao() {
        if (eventDao == null) {
            eventDao = new EventDao_Impl(this);
        }
        return eventDao;
    }

    public synchronized IntroDao introDao() {
        if (introDao == null) {
            introDao = new IntroDao_Impl(this);
        }
        return introDao;
    }

    // All these getters lock the same object, the database itself, so a thread creating one DAO
    // briefly blocks calls to every other concrete getter, even ones already cached.
    public synchronized MenuItemDao menuItemDao() {
        if (menuItemDao == null) {
            menuItemDao = new MenuItemDao_Impl(this);
        }
        return menuItemDao;
    }

    // Later calls return the cached object. Callers may keep the reference, since no code here
    // resets the field to null.
    public synchronized InfoCategoryDao infoCategoryDao() {
        if (infoCategoryDao == null) {
            infoCategoryDao = new InfoCategoryDao_Impl(this);
        }
        return infoCategoryDao;
    }

    // The constructor argument ties the implementation to this database instance; a second
    // AppDatabase would get its own InfoItemDao_Impl.
    public synchronized InfoItemDao infoItemDao() {
        if (infoItemDao == null) {
            infoItemDao = new InfoItemDao_Impl(this);
        }
        return infoItemDao;
    }

    // The check and the assignment sit in one locked block. Moving the null check outside the lock
    // would let two first callers each build a ListItemDao_Impl.
    public synchronized ListItemDao listItemDao() {
        if (listItemDao == null) {
            listItemDao = new ListItemDao_Impl(this);
        }
        return listItemDao;
    }

    public synchronized PartnerItemDao partnerItemDao() {
        if (partnerItemDao == null) {
            partnerItemDao = new PartnerItemDao_Impl(this);
        }
        return partnerItemDao;
    }

    public synchronized ExhibitorItemDao exhibitorItemDao() {
        if (exhibitorItemDao == null) {
            exhibitorItemDao = new ExhibitorItemDao_Impl(this);
        }
        return exhibitorItemDao;
    }

    // Example: the first call sees null, builds SurveyItemDao_Impl and stores it; the second and
    // later calls skip the branch and return that stored instance.
    public synchronized SurveyItemDao surveyItemDao() {
        if (surveyItemDao == null) {
            surveyItemDao = new SurveyItemDao_Impl(this);
        }
        return surveyItemDao;
    }

    public synchronized PersonDao personDao() {
        if (personDao == null) {
            personDao = new PersonDao_Impl(this);
        }
        return personDao;
    }

    // ProgrammeItemDao is concrete while the other programme DAOs above are abstract, so its
    // queries live in its hand-built implementation rather than in Room's generated code.
    public synchronized ProgrammeItemDao programmeItemDao() {
        if (programmeItemDao == null) {
            programmeItemDao = new ProgrammeItemDao_Impl(this);
        }
        return programmeItemDao;
    }

    public synchronized MenuHierarchyDao menuHierarchyDao() {
        if (menuHierarchyDao == null) {
            menuHierarchyDao = new MenuHierarchyDao_Impl(this);
        }
        return menuHierarchyDao;
    }

    // Held in a field like the entity DAOs, so repeated reads reuse one implementation object.
    public synchronized ProgrammeHierarchyDao programmeHierarchyDao() {
        if (programmeHierarchyDao == null) {
            programmeHierarchyDao = new ProgrammeHierarchyDao_Impl(this);
        }
        return programmeHierarchyDao;
    }

    // A new hand-built DAO needs a field above and a getter of this same locked null-check shape;
    // leaving out synchronized reopens the double-creation race.
    public synchronized ProgrammeItemPersonWrapperDao programmeItemPersonWrapperDao() {
        if (programmeItemPersonWrapperDao == null) {
            programmeItemPersonWrapperDao = new ProgrammeItemPersonWrapperDao_Impl(this);
        }
        return programmeItemPersonWrapperDao;
    }
}
