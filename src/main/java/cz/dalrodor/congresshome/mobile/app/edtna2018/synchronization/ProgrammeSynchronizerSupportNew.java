/*
 * Flattens a tree of programmes into flat lists and saves them level by level through the
 * application's repositories, posting load-progress events on the event bus as it goes. The tree
 * covers days, halls, items, one level of child items, tags and person links. The collection lists
 * and the resolved-entity sets are instance fields, so the methods share them and they carry over
 * between calls on the same instance. Each public wait method returns a cold Observable built with
 * Observable.create, so repository work starts only on subscribe, and each save begins only after
 * the previous repository observable emits. Person, institute and tag saves skip entities already
 * held in the matching resolved set, and nested failures are passed to the outer emitter through
 * forwardError wherever an error consumer is given.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.synchronization;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.LoadProgressIncrement;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.LoadProgressIndeterminate;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.LoadProgressTotal;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.support.LoadProgressType;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Institute;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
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

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import static cz.dalrodor.congresshome.mobile.app.edtna2018.synchronization.SurveySynchronizerSupport.forwardError;

/**
 * Nothing in the class clears the fields below. A second waitSavedProgrammes call on the same
 * instance therefore appends to the lists the first call filled, and the resolved sets keep
 * skipping entities saved earlier.
 */
public class ProgrammeSynchronizerSupportNew {

    /**
     * Entities already saved by this instance. waitSavedPersons, waitSavedInstitutes and
     * waitSavedTags remove these from their input lists before calling a repository, so which
     * entries get skipped depends on the entities' equals and hashCode.
     */
    private HashSet<Person> resolvedPersons = new HashSet<>();
    private HashSet<Institute> resolvedInstitutes = new HashSet<>();
    private HashSet<ProgrammeTag> resolvedProgrammeTags = new HashSet<>();

    /**
     * Flat lists filled by the tree walk in waitSavedProgrammes and then handed whole to the
     * per-level repository calls. loadedTags is kept free of duplicates by a contains check, while
     * the other lists are filled by addAll with no such check.
     */
    private List<ProgrammeTag> loadedTags = new ArrayList<>();
    private List<ProgrammeDay> loadedDays = new ArrayList<>();
    private List<ProgrammeHall> loadedHalls = new ArrayList<>();
    private List<ProgrammeItem> loadedItems = new ArrayList<>();
    private List<ProgrammeItemTag> loadedItemTags = new ArrayList<>();
    private List<ProgrammeItemPerson> loadedItemPersons = new ArrayList<>();

    /**
     * Walks the programmes synchronously at call time to fill the loaded lists and post progress
     * totals. It then returns an Observable that, on subscribe, saves programmes, tags, days,
     * halls and items in that order and emits the list the programme repository returned.
     * Programmes that are not synchronizable or have no days are still passed to the programme
     * repository but add nothing to the lists.
     */
    public Observable<List<Programme>> waitSavedProgrammes(final MenuItem menuItem, final List<Programme> programmes,
                                                           final boolean checkExisted) {
        // Posted at call time, before anyone subscribes. The matching switch back to determinate
        // happens only inside the final zip consumer.
        produceLoadingTotalIndeterminate(LoadProgressType.programmes, true);
        // The total counts every programme passed in, including those the filter below skips.
        totalProgrammes(programmes.size());
        for (Programme programme : programmes) {
            // Only programmes marked synchronizable that have at least one day feed the flat
            // lists; for the rest nothing inside this block runs.
            if (programme.getOptions().getSynchronizable() && !programme.getProgrammeDays().isEmpty()) {
                // Days, halls and items are appended while descending, so each list is in tree
                // order, parent before the next sibling's children.
                loadedDays.addAll(programme.getProgrammeDays());
                for (ProgrammeDay programmeDay : programme.getProgrammeDays()) {
                    loadedHalls.addAll(programmeDay.getProgrammeHalls());
                    for (ProgrammeHall programmeHall : programmeDay.getProgrammeHalls()) {
                        loadedItems.addAll(programmeHall.getProgrammeItems());
                        for (ProgrammeItem programmeItem : programmeHall.getProgrammeItems()) {
                            loadedItemTags.addAll(programmeItem.getTags());
                            loadedItemPersons.addAll(programmeItem.getPersons());

                            for (ProgrammeItemPerson programmeItemPerson : programmeItem.getPersons()) {
                                // Copies the id from the nested person into the link's own id
                                // field before the link repository ever sees the link.
                                programmeItemPerson.setPersonId(programmeItemPerson.getPerson().getId());
                            }
                            for (ProgrammeItemTag programmeItemTag : programmeItem.getTags()) {
                                programmeItemTag.setProgrammeTagId(programmeItemTag.getProgrammeTag().getId());
                                // List.contains uses equals, so a tag shared by many items is
                                // added to loadedTags once, while loadedItemTags still gets one
                                // link per item.
                                if (!loadedTags.contains(programmeItemTag.getProgrammeTag())) {
                                    loadedTags.add(programmeItemTag.getProgrammeTag());
                                }
                            }

                            // Children of each hall item are added to loadedItems and get the same
                            // id copying and tag collection. The walk goes only one level down, so
                            // children of a child are not collected here.
                            loadedItems.addAll(programmeItem.getChildren());
                            for (ProgrammeItem child : programmeItem.getChildren()) {
                                loadedItemTags.addAll(child.getTags());
                                loadedItemPersons.addAll(child.getPersons());
                                for (ProgrammeItemPerson programmeItemPerson : child.getPersons()) {
                                    programmeItemPerson.setPersonId(programmeItemPerson.getPerson().getId());
                                }
                                for (ProgrammeItemTag programmeItemTag : child.getTags()) {
                                    programmeItemTag.setProgrammeTagId(programmeItemTag.getProgrammeTag().getId());
                                    if (!loadedTags.contains(programmeItemTag.getProgrammeTag())) {
                                        loadedTags.add(programmeItemTag.getProgrammeTag());
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: two collected programmes with 3 and 2 days, each day holding 2 halls, post a
        // day total of 5 and a hall total of 10. No item total is posted.
        totalDays(loadedDays.size());
        totalHalls(loadedHalls.size());

        // Nothing below runs until subscription. Each repository call starts inside the previous
        // one's onNext, so programmes are saved before tags, tags before days, days before halls,
        // and halls before items.
        return Observable.create(new ObservableOnSubscribe<List<Programme>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Programme>> e) throws Exception {
                CongresshomeApplication.getComponentCongresshomeApplication().programmeRepository()
                        .synchronize(menuItem, programmes, checkExisted)
                        .subscribe(new Consumer<List<Programme>>() {
                            @Override
                            public void accept(final List<Programme> programmes) throws Exception {
                                // From here on, programmes names the list the programme repository
                                // emitted, not the method argument. That saved list is what the
                                // tag, day and link steps receive and what is finally emitted.
                                CongresshomeApplication.getComponentCongresshomeApplication().programmeTagRepository()
                                        .synchronizeNew(programmes, loadedTags, checkExisted)
                                        .subscribe(new Consumer<List<ProgrammeTag>>() {
                                            @Override
                                            public void accept(List<ProgrammeTag> programmeTags) throws Exception {
                                                // Days are saved against the saved programmes. The
                                                // saved days emitted here become the parents for the
                                                // hall step and give the day count used in the final
                                                // increments.
                                                CongresshomeApplication.getComponentCongresshomeApplication().programmeDayRepository()
                                                        .synchronizeNew(programmes, loadedDays, checkExisted)
                                                        .subscribe(new Consumer<List<ProgrammeDay>>() {
                                                            @Override
                                                            public void accept(final List<ProgrammeDay> programmeDays) throws Exception {
                                                                // Halls are saved against the saved days. The saved
                                                                // halls become the parents for the item step, and
                                                                // their count is used for the final progress
                                                                // increment.
                                                                CongresshomeApplication.getComponentCongresshomeApplication().programmeHallRepository()
                                                                        .synchronizeNew(programmeDays, loadedHalls, checkExisted)
                                                                        .subscribe(new Consumer<List<ProgrammeHall>>() {
                                                                            @Override
                                                                            public void accept(final List<ProgrammeHall> programmeHalls) throws Exception {
                                                                                // All items, including the collected child items,
                                                                                // are saved in one call against the saved halls.
                                                                                CongresshomeApplication.getComponentCongresshomeApplication().programmeItemRepository()
                                                                                        .synchronizeNew(programmeHalls, loadedItems, checkExisted)
                                                                                        .subscribe(new Consumer<List<ProgrammeItem>>() {
                                                                                            @Override
                                                                                            public void accept(List<ProgrammeItem> programmeItems) throws Exception {

                                                                                                // the collected item tags are added so the zip below emits once
                                                                                                List<Observable<List<ProgrammeItemTag>>> observables = new ArrayList<>();
                                                                                                observables.add(Observable.just(loadedItemTags));
                                                                                                // The item-tag and item-person link saves are
                                                                                                // started here and run on their own. They are not in
                                                                                                // the observables list, so the zip below and the
                                                                                                // final emission do not wait for them. Their errors
                                                                                                // still reach this method's emitter through
                                                                                                // forwardError.
                                                                                                CongresshomeApplication.getComponentCongresshomeApplication()
                                                                                                        .programmeItemTagRepository()
                                                                                                        .synchronizeForProgrammes(programmes, loadedItemTags, checkExisted)
                                                                                                        .subscribe(new Consumer<List<ProgrammeItemTag>>() {
                                                                                                            @Override
                                                                                                            public void accept(List<ProgrammeItemTag> programmeItemTags) throws Exception {

                                                                                                            }
                                                                                                        }, forwardError(e));
                                                                                                CongresshomeApplication.getComponentCongresshomeApplication()
                                                                                                        .programmeItemPersonRepository()
                                                                                                        .synchronizeForProgrammes(programmes, loadedItemPersons, checkExisted)
                                                                                                        .subscribe(new Consumer<List<ProgrammeItemPerson>>() {
                                                                                                            @Override
                                                                                                            public void accept(List<ProgrammeItemPerson> programmeItemPeople) throws Exception {

                                                                                                            }
                                                                                                        }, forwardError(e));

                                                                                                // Observable.zip calls the consumer once the list
                                                                                                // above emits, so the progress increments and the
                                                                                                // reset of the indeterminate flag below run here.
                                                                                                Observable.zip(observables, new Function<Object[], Object[]>() {
                                                                                                    @Override
                                                                                                    public Object[] apply(Object[] objects) throws Exception {
                                                                                                        // Identity combiner: the consumer below ignores the
                                                                                                        // array and only uses the signal that every source
                                                                                                        // has emitted.
                                                                                                        return objects;
                                                                                                    }
                                                                                                }).subscribe(new Consumer<Object[]>() {
                                                                                                    @Override
                                                                                                    public void accept(Object[] objects) throws Exception {

                                                                                                        // Emits the saved programme list and completes
                                                                                                        // before the progress events below are posted.
                                                                                                        e.onNext(programmes);
                                                                                                        e.onComplete();

                                                                                                        // All three increments go to the programmes counter.
                                                                                                        // Example: 6 saved halls, 3 saved days and 2 saved
                                                                                                        // programmes add 6, 3 and 2, which is 11 in all.
                                                                                                        incrementProgrammes(programmeHalls.size());
                                                                                                        incrementProgrammes(programmeDays.size());
                                                                                                        incrementProgrammes(programmes.size());
                                                                                                        // Ends the indeterminate state that was switched on
                                                                                                        // at the start of the call.
                                                                                                        produceLoadingTotalIndeterminate(LoadProgressType.programmes, false);

                                                                                                    }
                                                                                                }, forwardError(e));
                                                                                            }
                                                                                        }, forwardError(e));
                                                                            }
                                                                        }, forwardError(e));
                                                            }
                                                        }, forwardError(e));
                                            }
                                        }, forwardError(e));

                            }
                        }, forwardError(e));
            }
        });
    }

    /**
     * Copies each person's id into its link, then saves the links for one item through the
     * item-person repository and emits what the repository returns. The persons themselves are not
     * saved by this method.
     */
    public Observable<List<ProgrammeItemPerson>> waitSavedItemPersons(final ProgrammeItem programmeItem,
                                                                      final List<ProgrammeItemPerson> programmeItemPersons,
                                                                      final boolean checkExisted) {
        return Observable.create(new ObservableOnSubscribe<List<ProgrammeItemPerson>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeItemPerson>> e) throws Exception {

                List<Person> persons = new ArrayList<>();
                for (ProgrammeItemPerson programmeItemPerson : programmeItemPersons) {
                    // The id is read from the nested person, so each link must carry a person
                    // object at this point.
                    programmeItemPerson.setPersonId(programmeItemPerson.getPerson().getId());
                    persons.add(programmeItemPerson.getPerson());
                }

                CongresshomeApplication.getComponentCongresshomeApplication().programmeItemPersonRepository()
                        .synchronize(programmeItem, programmeItemPersons, checkExisted)
                        .subscribe(new Consumer<List<ProgrammeItemPerson>>() {
                            @Override
                            public void accept(List<ProgrammeItemPerson> programmeItemPersons) throws Exception {
                                // Forwards the repository result as is; the lambda parameter hides
                                // the argument list of the same name.
                                e.onNext(programmeItemPersons);
                                e.onComplete();
                            }
                        });
            }
        });
    }

    /**
     * Saves the persons this instance has not yet saved, then their institutes, then the
     * person-institute links. Once all three steps finish it emits the persons the repository
     * returned. Empty input emits at once without touching any repository.
     */
    public Observable<List<Person>> waitSavedPersons(final List<Person> persons,
                                                     final boolean waitSavedPersonInstitutes,
                                                     final boolean checkExisted) {
        return Observable.create(new ObservableOnSubscribe<List<Person>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Person>> e) throws Exception {

                // An empty list short-circuits, and the emitted list is the caller's own list
                // object.
                if (persons.isEmpty()) {
                    e.onNext(persons);
                    e.onComplete();

                } else {
                    // Removes from the caller's list, in place, every person this instance already
                    // saved. Example: input [A, B, C] with A resolved leaves [B, C] for the
                    // repository. If every person was already resolved, the repository is still
                    // called, with an empty list.
                    persons.removeAll(resolvedPersons);
                    CongresshomeApplication.getComponentCongresshomeApplication().personRepository()
                            .synchronize(persons, checkExisted)
                            .subscribe(new Consumer<List<Person>>() {
                                @Override
                                public void accept(final List<Person> persons) throws Exception {
                                    // From here, persons is the repository's result. Those
                                    // entities join the cache so that later calls skip them.
                                    resolvedPersons.addAll(persons);
                                    List<Institute> institutes = new ArrayList<>();
                                    for (Person person : persons) {
                                        if (!person.getPersonInstitutes().isEmpty()) {
                                            for (PersonInstitute personInstitute : person.getPersonInstitutes()) {
                                                // Sets the back reference and both ids on each link
                                                // from the saved person and the nested institute,
                                                // before the links are saved further down.
                                                personInstitute.setPerson(person);
                                                personInstitute.setPersonId(person.getId());
                                                personInstitute.setInstituteId(personInstitute.getInstitute().getId());
                                                // The same institute object may be added once per
                                                // link. Duplicates in this list are not removed
                                                // here; waitSavedInstitutes drops only entries
                                                // already in resolvedInstitutes.
                                                institutes.add(personInstitute.getInstitute());
                                            }
                                        }
                                    }

                                    // doOnComplete starts the link save only after the institutes
                                    // complete. If the institute observable errors, the error
                                    // goes to this emitter.
                                    waitSavedInstitutes(institutes).doOnComplete(new Action() {
                                        @Override
                                        public void run() throws Exception {

                                            // Links are gathered from the saved persons, whose
                                            // link objects were filled above.
                                            List<PersonInstitute> personInstitutes = new ArrayList<>();
                                            for (Person person : persons) {
                                                personInstitutes.addAll(person.getPersonInstitutes());
                                            }
                                            // With no links the persons are emitted directly, and
                                            // the link repository is not called.
                                            if (!personInstitutes.isEmpty()) {
                                                waitSavedPersonInstitutes(personInstitutes).doOnComplete(new Action() {
                                                    @Override
                                                    public void run() throws Exception {
                                                        // Runs when the link save completes, after
                                                        // waitSavedPersonInstitutes has emitted.
                                                        e.onNext(persons);
                                                        e.onComplete();
                                                    }
                                                }).subscribe(saved -> { }, forwardError(e));
                                            } else {
                                                e.onNext(persons);
                                                e.onComplete();
                                            }
                                        }
                                    }).subscribe(saved -> { }, forwardError(e));
                                }
                            }, forwardError(e));
                }
            }
        });
    }

    /**
     * Copies each institute id into its item link and saves the institutes through
     * waitSavedInstitutes. Only after that completes does it save the links for the given item and
     * emit the repository's result.
     */
    public Observable<List<ProgrammeItemInstitute>> waitSavedItemInstitutes(final ProgrammeItem programmeItem,
                                                                            final List<ProgrammeItemInstitute> programmeItemInstitutes,
                                                                            final boolean checkExisted) {
        return Observable.create(new ObservableOnSubscribe<List<ProgrammeItemInstitute>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeItemInstitute>> e) throws Exception {

                List<Institute> institutes = new ArrayList<>();
                for (ProgrammeItemInstitute programmeItemInstitute : programmeItemInstitutes) {
                    // The id is taken from the nested institute before the institute save runs.
                    programmeItemInstitute.setInstituteId(programmeItemInstitute.getInstitute().getId());
                    institutes.add(programmeItemInstitute.getInstitute());
                }

                // The empty subscriber only triggers the cold observable, and the work continues
                // in the doOnComplete action. Errors from the institute save or the link save go
                // to this emitter.
                waitSavedInstitutes(institutes).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                        CongresshomeApplication.getComponentCongresshomeApplication().programmeItemInstituteRepository()
                                .synchronize(programmeItem, programmeItemInstitutes, checkExisted)
                                .subscribe(new Consumer<List<ProgrammeItemInstitute>>() {
                                    @Override
                                    public void accept(List<ProgrammeItemInstitute> programmeItemInstitutes) throws Exception {
                                        // Emits the links as the item-institute repository
                                        // returned them.
                                        e.onNext(programmeItemInstitutes);
                                        e.onComplete();
                                    }
                                }, forwardError(e));
                    }
                }).subscribe(saved -> { }, forwardError(e));
            }
        });
    }

    /**
     * Saves the institutes this instance has not saved before and emits the repository's saved
     * list; an empty input emits the input itself. Example: input [X, Y] with X resolved sends [Y]
     * to insertOrUpdate, and afterwards the cache holds X and Y. No checkExisted flag is involved
     * on this path.
     */
    public Observable<List<Institute>> waitSavedInstitutes(final List<Institute> institutes) {
        return Observable.create(new ObservableOnSubscribe<List<Institute>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<Institute>> e) throws Exception {
                // An empty list emits immediately and never reaches the repository or the cache.
                if (institutes.isEmpty()) {
                    e.onNext(institutes);
                    e.onComplete();

                } else {
                    // Mutates the caller's list in place. The callers in this class pass lists
                    // they built themselves.
                    institutes.removeAll(resolvedInstitutes);
                    CongresshomeApplication.getComponentCongresshomeApplication().instituteRepository()
                            .insertOrUpdate(institutes)
                            .subscribe(new Consumer<List<Institute>>() {
                                @Override
                                public void accept(List<Institute> savedInstitutes) throws Exception {
                                    // Only what the repository returned is cached, so equals on
                                    // those returned objects decides later skips.
                                    resolvedInstitutes.addAll(savedInstitutes);
                                    e.onNext(savedInstitutes);
                                    e.onComplete();
                                }
                            }, forwardError(e));
                }
            }
        });
    }

    /**
     * Saves person-institute links with insertOrUpdate and emits the saved list. There is no
     * resolved-set cache for links, so the same link passed in two calls is sent to the repository
     * both times.
     */
    public Observable<List<PersonInstitute>> waitSavedPersonInstitutes(final List<PersonInstitute> personInstitutes) {
        return Observable.create(new ObservableOnSubscribe<List<PersonInstitute>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<PersonInstitute>> e) throws Exception {
                if (personInstitutes.isEmpty()) {
                    e.onNext(personInstitutes);
                    e.onComplete();

                } else {
                    CongresshomeApplication.getComponentCongresshomeApplication().personInstituteRepository()
                            .insertOrUpdate(personInstitutes)
                            .subscribe(new Consumer<List<PersonInstitute>>() {
                                @Override
                                public void accept(List<PersonInstitute> savedPersonInstitutes) throws Exception {
                                    e.onNext(savedPersonInstitutes);
                                    e.onComplete();
                                }
                            }, forwardError(e));
                }
            }
        });
    }

    /**
     * Copies each tag id into its item link and saves the tags through waitSavedTags, then saves
     * the links for the given item and emits the repository's result.
     */
    public Observable<List<ProgrammeItemTag>> waitSavedItemTags(final ProgrammeItem programmeItem,
                                                                final List<ProgrammeItemTag> programmeItemTags,
                                                                final boolean checkExisted) {
        return Observable.create(new ObservableOnSubscribe<List<ProgrammeItemTag>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeItemTag>> e) throws Exception {

                List<ProgrammeTag> programmeTags = new ArrayList<>();
                for (ProgrammeItemTag programmeItemTag : programmeItemTags) {
                    programmeItemTag.setProgrammeTagId(programmeItemTag.getProgrammeTag().getId());
                    programmeTags.add(programmeItemTag.getProgrammeTag());
                }

                // The link save starts only in doOnComplete, that is, after the tag save has
                // completed.
                waitSavedTags(programmeTags).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {

                        CongresshomeApplication.getComponentCongresshomeApplication().programmeItemTagRepository()
                                .synchronize(programmeItem, programmeItemTags, checkExisted)
                                .subscribe(new Consumer<List<ProgrammeItemTag>>() {
                                    @Override
                                    public void accept(List<ProgrammeItemTag> programmeItemTags) throws Exception {
                                        e.onNext(programmeItemTags);
                                        e.onComplete();
                                    }
                                });
                    }
                }).subscribe();
            }
        });
    }

    /**
     * Tag counterpart of waitSavedInstitutes: it skips tags held in resolvedProgrammeTags, saves
     * the rest with insertOrUpdate, then caches and emits the saved list. An empty input emits
     * itself.
     */
    public Observable<List<ProgrammeTag>> waitSavedTags(final List<ProgrammeTag> programmeTags) {
        return Observable.create(new ObservableOnSubscribe<List<ProgrammeTag>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ProgrammeTag>> e) throws Exception {
                if (programmeTags.isEmpty()) {
                    e.onNext(programmeTags);
                    e.onComplete();

                } else {
                    // Mutates the caller's list in place, so the caller sees the already-resolved
                    // tags removed.
                    programmeTags.removeAll(resolvedProgrammeTags);
                    CongresshomeApplication.getComponentCongresshomeApplication().programmeTagRepository()
                            .insertOrUpdate(programmeTags)
                            .subscribe(new Consumer<List<ProgrammeTag>>() {
                                @Override
                                public void accept(List<ProgrammeTag> savedTags) throws Exception {
                                    resolvedProgrammeTags.addAll(savedTags);
                                    e.onNext(savedTags);
                                    e.onComplete();
                                }
                            });
                }
            }
        });
    }

    /**
     * This and the following helpers each post one event on the application's event bus, tagged
     * with the matching LoadProgressType.
     */
    public void produceLoadingTotalIndeterminate(LoadProgressType type, boolean indeterminate) {
        CongresshomeApplication.getEventBus().post(new LoadProgressIndeterminate(type, indeterminate));
    }

    /**
     * Sets the total for the programmes counter.
     */
    public void totalProgrammes(int total) {
        CongresshomeApplication.getEventBus().post(new LoadProgressTotal(LoadProgressType.programmes, total));
    }

    /**
     * Adds to the programmes counter.
     */
    public void incrementProgrammes(int increment) {
        CongresshomeApplication.getEventBus().post(new LoadProgressIncrement(LoadProgressType.programmes, increment));
    }

    public void totalDays(int total) {
        CongresshomeApplication.getEventBus().post(new LoadProgressTotal(LoadProgressType.days, total));
    }

    public void incrementDays(int increment) {
        CongresshomeApplication.getEventBus().post(new LoadProgressIncrement(LoadProgressType.days, increment));
    }

    public void totalHalls(int total) {
        CongresshomeApplication.getEventBus().post(new LoadProgressTotal(LoadProgressType.halls, total));
    }

    public void incrementHalls(int increment) {
        CongresshomeApplication.getEventBus().post(new LoadProgressIncrement(LoadProgressType.halls, increment));
    }
}
