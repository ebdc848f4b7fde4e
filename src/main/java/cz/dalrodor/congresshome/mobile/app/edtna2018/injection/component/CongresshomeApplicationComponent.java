/*
 * Declares the Dagger graph that lives as long as the application. The module supplies one
 * Context, one set of preferences and one Room database, and the provision methods expose the
 * repositories built on them. syncComponent() opens a child graph for the synchronization service,
 * and the inject methods fill the fields of screens that Android constructs itself. Because the
 * component and the module's providers share @Singleton, each of those three objects is created
 * once per component instance, so every repository and screen served by one component works on the
 * same database. Dagger checks the whole graph at compile time, so a type here that it cannot
 * build fails the build rather than the running app.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.injection.component;

import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.module.CongresshomeApplicationModule;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.EventRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.InfoCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.InfoItemRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.InstituteRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.IntroRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ListCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ListItemRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.MenuItemRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.MessageCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.MessageItemRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.PersonRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.PersonInstituteRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ProgrammeRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ProgrammeDayRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ProgrammeHallRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ProgrammeItemRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ProgrammeItemInstituteRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ProgrammeItemPersonRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ProgrammeItemTagRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ProgrammeTagRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.SurveyAnswerRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.SurveyCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.SurveyItemRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.SurveyQuestionRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.HomeActivity;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentProgrammePerson;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentProgramme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentMyProgramme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentChairs;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentProgrammeLecture;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentSurvey;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivitySurvey;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentGallery;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentInfo;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentList;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content.ActivityContentMessage;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The application's object graph: the repositories every screen and service reads and writes
 * through, and the injection of the screens.
 */
@Singleton
@Component(modules = CongresshomeApplicationModule.class)
public interface CongresshomeApplicationComponent {

    /**
     * Each provision method returns an instance that Dagger builds from the module or from the
     * type's own injectable constructor. Whether two calls return the same object depends on that
     * type's scope, which is declared outside this interface.
     */
    EventRepository eventRepository();

    IntroRepository introRepository();

    MenuItemRepository menuItemRepository();

    ProgrammeRepository programmeRepository();

    ProgrammeTagRepository programmeTagRepository();

    ProgrammeDayRepository programmeDayRepository();

    ProgrammeHallRepository programmeHallRepository();

    ProgrammeItemRepository programmeItemRepository();

    ProgrammeItemTagRepository programmeItemTagRepository();

    ProgrammeItemPersonRepository programmeItemPersonRepository();

    ProgrammeItemInstituteRepository programmeItemInstituteRepository();

    PersonRepository personRepository();

    InstituteRepository instituteRepository();

    PersonInstituteRepository personInstituteRepository();

    InfoCategoryRepository infoCategoryRepository();

    InfoItemRepository infoItemRepository();

    ListCategoryRepository listCategoryRepository();

    ListItemRepository listItemRepository();

    MessageCategoryRepository messageCategoryRepository();

    MessageItemRepository messageItemRepository();

    SurveyCategoryRepository surveyCategoryRepository();

    SurveyItemRepository surveyItemRepository();

    SurveyQuestionRepository surveyQuestionRepository();

    SurveyAnswerRepository surveyAnswerRepository();

    /**
     * Creates a child graph with SyncModule that sees every binding of this component, so the
     * synchronizer can reach the same singleton database. No module instance is passed here, which
     * works only while SyncModule keeps a no-argument constructor.
     */
    SyncComponent syncComponent();

    /**
     * Members injection: the activity must be passed in before any of its injected fields is read,
     * since until then those fields are null.
     */
    void inject(HomeActivity activity);

    /**
     * Dagger matches the declared parameter type, so each screen class needs its own method.
     * Passing a subclass to a superclass's method fills only the fields the superclass declares.
     */
    void inject(ActivityContentChairs activity);

    void inject(ActivityContentMyProgramme activity);

    void inject(ActivityContentProgramme activity);

    void inject(ActivityContentProgrammePerson activity);

    void inject(ActivityContentProgrammeLecture activity);

    void inject(ActivityContentSurvey activity);

    void inject(ActivitySurvey activity);

    void inject(ActivityContentInfo activity);

    void inject(ActivityContentGallery activity);

    void inject(ActivityContentList activity);

    /**
     * Every inject call on the same component hands the screen the same singleton context,
     * preferences and database as the other screens.
     */
    void inject(ActivityContentMessage activity);
}
