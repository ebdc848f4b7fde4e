/*
 * Two entry points fetch the whole event by the code in the string resources and hand it to store,
 * which walks event, intros, menu entries, each entry's categories with their items, surveys and
 * programmes. The six category calls fetch a single category by a type name and store only its
 * items, passing false for checkExisted. Every public call is wrapped by failed, so a network or
 * database error becomes a SyncFailed post for one domain class and an empty completion instead of
 * onError. Because store runs inside map, an error partway through leaves the levels already
 * written in the database.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.synchronization;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFailed;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncMenuTypesFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.MenuType;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ExhibitorCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ExhibitorItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PartnerCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Person;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Programme;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeDay;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeHall;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ProgrammeItemPerson;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.EventRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ExhibitorCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ExhibitorItemRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.InfoCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.InfoItemRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.IntroRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ListCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.ListItemRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.MenuItemRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.MessageCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.MessageItemRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.PartnerCategoryRepository;
import cz.dalrodor.congresshome.mobile.app.edtna2018.repository.PartnerItemRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Fetches the event tree or one category through APICommunicator and stores it through the
 * repositories, level by level, parents before their children. Everything runs on the
 * subscribing thread, so a call has stored everything by the time it emits.
 */
public class Synchronizer implements ISynchronizer {

    /**
     * Used only to read the event code from the string resources.
     */
    private final Context context;
    private final APICommunicator apiCommunicator;
    /**
     * One repository per stored level; store and storeContent call them in a fixed parent-to-child
     * order.
     */
    private final EventRepository eventRepository;
    private final IntroRepository introRepository;
    private final MenuItemRepository menuItemRepository;
    private final InfoCategoryRepository infoCategoryRepository;
    private final InfoItemRepository infoItemRepository;
    private final ListCategoryRepository listCategoryRepository;
    private final ListItemRepository listItemRepository;
    private final MessageCategoryRepository messageCategoryRepository;
    private final MessageItemRepository messageItemRepository;
    private final PartnerCategoryRepository partnerCategoryRepository;
    private final PartnerItemRepository partnerItemRepository;
    private final ExhibitorCategoryRepository exhibitorCategoryRepository;
    private final ExhibitorItemRepository exhibitorItemRepository;

    @Inject
    public Synchronizer(Context context, APICommunicator apiCommunicator, EventRepository eventRepository,
                        IntroRepository introRepository, MenuItemRepository menuItemRepository,
                        InfoCategoryRepository infoCategoryRepository, InfoItemRepository infoItemRepository,
                        ListCategoryRepository listCategoryRepository, ListItemRepository listItemRepository,
                        MessageCategoryRepository messageCategoryRepository, MessageItemRepository messageItemRepository,
                        PartnerCategoryRepository partnerCategoryRepository, PartnerItemRepository partnerItemRepository,
                        ExhibitorCategoryRepository exhibitorCategoryRepository,
                        ExhibitorItemRepository exhibitorItemRepository) {
        this.context = context;
        this.apiCommunicator = apiCommunicator;
        this.eventRepository = eventRepository;
        this.introRepository = introRepository;
        this.menuItemRepository = menuItemRepository;
        this.infoCategoryRepository = infoCategoryRepository;
        this.infoItemRepository = infoItemRepository;
        this.listCategoryRepository = listCategoryRepository;
        this.listItemRepository = listItemRepository;
        this.messageCategoryRepository = messageCategoryRepository;
        this.messageItemRepository = messageItemRepository;
        this.partnerCategoryRepository = partnerCategoryRepository;
        this.partnerItemRepository = partnerItemRepository;
        this.exhibitorCategoryRepository = exhibitorCategoryRepository;
        this.exhibitorItemRepository = exhibitorItemRepository;
    }

    /**
     * Emits the fetched Event object, not the row re-read from the database. A fetch error or any
     * store error posts SyncFailed with Event.class and emits nothing.
     */
    @Override
    public Observable<Event> synchronizeAll(boolean checkExisted) {
        return failed(fetchEvent().map(event -> {
            store(event, null, checkExisted);
            return event;
        }), Event.class);
    }

    /**
     * Emits the same menuTypes list it was given. doOnComplete sits after failed, and failed turns
     * an error into an empty completion, so SyncMenuTypesFinished is posted after a failure too,
     * following the SyncFailed post for MenuItem.class. Both posts happen on the thread where the
     * call ends, not on the main thread.
     */
    @Override
    public Observable<List<MenuType>> synchronizeByMenuTypes(List<MenuType> menuTypes, boolean checkExisted) {
        return failed(fetchEvent().map(event -> {
            store(event, menuTypes, checkExisted);
            return menuTypes;
        }), MenuItem.class)
                .doOnComplete(() -> CongresshomeApplication.getEventBus().post(new SyncMenuTypesFinished()));
    }

    /**
     * Only the category's items are passed on; the category object itself is not handed to a
     * category repository here. The first argument is the type name the server is asked for.
     */
    @Override
    public Observable<List<MessageItem>> synchronizeMessageItems(Long categoryId) {
        return failed(apiCommunicator.getCategory("message", categoryId, MessageCategory.class)
                .flatMap(category -> messageItemRepository.synchronize(category, category.getMessageItems(), false)),
                MessageItem.class);
    }

    @Override
    public Observable<List<InfoItem>> synchronizeInfoItems(Long categoryId) {
        return failed(apiCommunicator.getCategory("information", categoryId, InfoCategory.class)
                .flatMap(category -> infoItemRepository.synchronize(category, category.getInfoItems(), false)),
                InfoItem.class);
    }

    @Override
    public Observable<List<ListItem>> synchronizeListItems(Long categoryId) {
        return failed(apiCommunicator.getCategory("list", categoryId, ListCategory.class)
                .flatMap(category -> listItemRepository.synchronize(category, category.getListItems(), false)),
                ListItem.class);
    }

    @Override
    public Observable<List<PartnerItem>> synchronizePartnerItems(Long categoryId) {
        return failed(apiCommunicator.getCategory("partner", categoryId, PartnerCategory.class)
                .flatMap(category -> partnerItemRepository.synchronize(category, category.getPartnerItems(), false)),
                PartnerItem.class);
    }

    @Override
    public Observable<List<ExhibitorItem>> synchronizeExhibitorItems(Long categoryId) {
        return failed(apiCommunicator.getCategory("exhibitor", categoryId, ExhibitorCategory.class)
                .flatMap(category -> exhibitorItemRepository.synchronize(category, category.getExhibitorItems(), false)),
                ExhibitorItem.class);
    }

    @Override
    public Observable<List<SurveyItem>> synchronizeSurveyItems(Long categoryId) {
        // Survey items go through SurveySynchronizerSupport, which is given the category and its
        // items, rather than through a repository directly.
        return failed(apiCommunicator.getCategory("survey", categoryId, SurveyCategory.class)
                .flatMap(category -> new SurveySynchronizerSupport()
                        .waitSavedItems(category, category.getSurveyItems(), false)),
                SurveyItem.class);
    }

    /**
     * Every full synchronization requests the same event, whose code comes from the string
     * resources.
     */
    private Observable<Event> fetchEvent() {
        return apiCommunicator.getEvent(context.getString(R.string.event_code));
    }

    /**
     * A failure posts SyncFailed for the domain and ends the call without emitting.
     */
    private static <T> Observable<T> failed(Observable<T> call, Class<?> domain) {
        // Catches errors from the fetch and from every storing step chained before this call.
        // Returning empty means subscribers see onComplete and never onError.
        return call.onErrorResumeNext(throwable -> {
            CongresshomeApplication.getEventBus().post(new SyncFailed(domain));
            return Observable.empty();
        });
    }

    /**
     * Stores the event, its intro pages and whole menu, and the content of the menu entries of
     * the given types (of all entries when menuTypes is null). The stored event goes to the open
     * screens as a LiveEvent, posted on the main thread.
     */
    private void store(Event event, List<MenuType> menuTypes, boolean checkExisted) {
        // The event is stored first because the intro pages and the menu entries are stored under
        // it. blockingLast waits for the repository's observable before the next level starts.
        eventRepository.synchronize(event, checkExisted).blockingLast();
        // The event is read back by code instead of using the fetched object, so the screens get
        // the row as stored; with checkExisted set, a stored row that is not older may have been
        // kept.
        LiveEvent liveEvent = new LiveEvent(eventRepository.getByCode().blockingGet());
        // Posting through the main looper makes bus subscribers run on the UI thread, while the
        // synchronization goes on at once without waiting for them.
        new Handler(Looper.getMainLooper()).post(() -> CongresshomeApplication.getEventBus().post(liveEvent));
        introRepository.synchronize(event, event.getIntros(), checkExisted).blockingLast();
        // Flattens one level of nesting: entries A with children A1 and A2, then B, give the list
        // A, A1, A2, B. Children of A1 would not be included.
        List<MenuItem> menuItems = new ArrayList<>();
        for (MenuItem menuItem : event.getMenuItems()) {
            menuItems.add(menuItem);
            menuItems.addAll(menuItem.getChildren());
        }
        // The whole flattened menu is stored whatever menuTypes holds; only the content of the
        // entries below is filtered by type.
        menuItemRepository.synchronize(event, menuItems, checkExisted).blockingLast();
        for (MenuItem menuItem : menuItems) {
            // An entry whose type is not in menuTypes keeps its stored content, because
            // storeContent is not called for it.
            if (menuTypes == null || menuTypes.contains(menuItem.getMenuType())) {
                storeContent(menuItem, checkExisted);
            }
        }
    }

    private void storeContent(MenuItem menuItem, boolean checkExisted) {
        // Loops over the list the category repository emits, which in the SyncSupport-based
        // repositories is the very list passed in, so each category still carries the items the
        // server sent. Categories are stored before their items.
        for (InfoCategory category : infoCategoryRepository
                .synchronize(menuItem, menuItem.getInfoCategories(), checkExisted).blockingLast()) {
            infoItemRepository.synchronize(category, category.getInfoItems(), checkExisted).blockingLast();
        }
        for (ListCategory category : listCategoryRepository
                .synchronize(menuItem, menuItem.getListCategories(), checkExisted).blockingLast()) {
            listItemRepository.synchronize(category, category.getListItems(), checkExisted).blockingLast();
        }
        for (MessageCategory category : messageCategoryRepository
                .synchronize(menuItem, menuItem.getMessageCategories(), checkExisted).blockingLast()) {
            messageItemRepository.synchronize(category, category.getMessageItems(), checkExisted).blockingLast();
        }
        for (PartnerCategory category : partnerCategoryRepository
                .synchronize(menuItem, menuItem.getPartnerCategories(), checkExisted).blockingLast()) {
            partnerItemRepository.synchronize(category, category.getPartnerItems(), checkExisted).blockingLast();
        }
        for (ExhibitorCategory category : exhibitorCategoryRepository
                .synchronize(menuItem, menuItem.getExhibitorCategories(), checkExisted).blockingLast()) {
            exhibitorItemRepository.synchronize(category, category.getExhibitorItems(), checkExisted).blockingLast();
        }
        // Survey categories, and what lies under them, are handed to SurveySynchronizerSupport;
        // blockingLast keeps the sequence in order.
        new SurveySynchronizerSupport()
                .waitSavedCategories(menuItem, menuItem.getSurveyCategories(), checkExisted).blockingLast();
        // Programmes come last for each entry, after all other category kinds.
        storeProgrammes(menuItem, menuItem.getProgrammes(), checkExisted);
    }

    /**
     * The programme tree, then the persons of its items with their institutes, then the items'
     * institutes, as far as the programmes are synchronizable.
     */
    private void storeProgrammes(MenuItem menuItem, List<Programme> programmes, boolean checkExisted) {
        // The same support instance is used for the programme tree, the persons and the item
        // institutes.
        ProgrammeSynchronizerSupportNew support = new ProgrammeSynchronizerSupportNew();
        support.waitSavedProgrammes(menuItem, programmes, checkExisted).blockingLast();
        // The set drops a Person met on several items (as Person's equality decides) and keeps the
        // order in which persons were first met, so each is passed to storage once.
        Set<Person> persons = new LinkedHashSet<>();
        List<ProgrammeItem> items = new ArrayList<>();
        for (Programme programme : programmes) {
            // Same rule as the item-tag links: a programme that is not synchronizable contributes
            // no items, so its persons and institutes are not stored here.
            if (!programme.getOptions().getSynchronizable()) {
                continue;
            }
            for (ProgrammeDay day : programme.getProgrammeDays()) {
                for (ProgrammeHall hall : day.getProgrammeHalls()) {
                    for (ProgrammeItem item : hall.getProgrammeItems()) {
                        items.add(item);
                        // Child items are taken one level deep, matching how the programme items'
                        // tags are linked.
                        items.addAll(item.getChildren());
                    }
                }
            }
        }
        for (ProgrammeItem item : items) {
            for (ProgrammeItemPerson itemPerson : item.getPersons()) {
                persons.add(itemPerson.getPerson());
            }
        }
        // Persons are stored only after the programme tree has been stored.
        support.waitSavedPersons(new ArrayList<>(persons), true, checkExisted).blockingLast();
        for (ProgrammeItem item : items) {
            // An item without institutes gets no call, so this step writes nothing for it.
            if (!item.getInstitutes().isEmpty()) {
                support.waitSavedItemInstitutes(item, item.getInstitutes(), checkExisted).blockingLast();
            }
        }
    }
}
