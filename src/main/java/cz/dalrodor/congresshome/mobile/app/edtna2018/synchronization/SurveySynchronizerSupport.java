/*
 * Saves a survey tree level by level: categories under a menu item, items under each category,
 * questions under each item and answers under each question. Each level calls its repository's
 * synchronize with the parent and the child list. It then starts the next level for every saved
 * entity that has children, and waits for all of them with Observable.zip before emitting the
 * saved list. The observables are cold, so nothing is saved until someone subscribes, and any
 * repository or child error is routed to the waiting emitter through forwardError.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.synchronization;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MenuItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyAnswer;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyCategory;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyQuestion;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; each call builds its own observable chain.
 */
public class SurveySynchronizerSupport {

    /**
     * Synchronizes the categories for a menu item and emits the repository's category list once
     * every category's item subtree has been saved. checkExisted is passed unchanged to every
     * level below.
     */
    public Observable<List<SurveyCategory>> waitSavedCategories(final MenuItem menuItem, final List<SurveyCategory> categories, final boolean checkExisted) {
        return Observable.create(new ObservableOnSubscribe<List<SurveyCategory>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<SurveyCategory>> e) throws Exception {
                CongresshomeApplication.getComponentCongresshomeApplication().surveyCategoryRepository()
                        .synchronize(menuItem, categories, checkExisted)
                        .subscribe(new Consumer<List<SurveyCategory>>() {
                            @Override
                            public void accept(List<SurveyCategory> surveyCategories) throws Exception {

                                List<Observable<List<SurveyItem>>> observables = new ArrayList<>();
                                for (SurveyCategory surveyCategory : surveyCategories) {
                                    // Categories with no items add no observable, so they are not
                                    // waited on.
                                    if (!surveyCategory.getSurveyItems().isEmpty()) {
                                        observables.add(waitSavedItems(surveyCategory, surveyCategory.getSurveyItems(), checkExisted));
                                    }
                                }

                                // The empty case is handled apart because zip over no sources
                                // completes without emitting, so the consumer below, which emits
                                // the result, would never run.
                                if (!observables.isEmpty()) {
                                    // zip subscribes to each child observable and fires once every
                                    // source has emitted a value; each child emits one list, so
                                    // this fires once. Example: three categories with items give
                                    // three sources, and the categories are emitted after the
                                    // third subtree reports.
                                    Observable.zip(observables, new Function<Object[], Object>() {
                                        @Override
                                        public Object apply(Object[] objects) throws Exception {
                                            // The combined values are not used; only the signal
                                            // that all sources emitted matters.
                                            return objects;
                                        }
                                    }).subscribe(new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) throws Exception {

                                            // Emits the saved categories, not the zipped child
                                            // results.
                                            e.onNext(surveyCategories);
                                            e.onComplete();
                                        }
                                    }, forwardError(e));
                                } else {
                                    e.onNext(surveyCategories);
                                    e.onComplete();
                                }
                            }
                        }, forwardError(e));
            }
        });
    }

    /**
     * Same pattern one level down: saves the items under a category, then waits for the question
     * subtree of each item that has questions.
     */
    public Observable<List<SurveyItem>> waitSavedItems(final SurveyCategory surveyCategory, final List<SurveyItem> surveyItems, final boolean checkExisted) {
        return Observable.create(new ObservableOnSubscribe<List<SurveyItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<SurveyItem>> e) throws Exception {

                CongresshomeApplication.getComponentCongresshomeApplication().surveyItemRepository()
                        .synchronize(surveyCategory, surveyItems, checkExisted)
                        .subscribe(new Consumer<List<SurveyItem>>() {
                            @Override
                            public void accept(List<SurveyItem> surveyItems) throws Exception {

                                List<Observable<List<SurveyQuestion>>> observables = new ArrayList<>();
                                for (SurveyItem surveyItem : surveyItems) {
                                    // Items with no questions are left out of the zip, as at the
                                    // category level.
                                    if (!surveyItem.getSurveyQuestions().isEmpty()) {
                                        observables.add(waitSavedQuestions(surveyItem, surveyItem.getSurveyQuestions(), checkExisted));
                                    }
                                }

                                // Without this branch an item list with no questions would never
                                // emit, since an empty zip only completes.
                                if (!observables.isEmpty()) {
                                    Observable.zip(observables, new Function<Object[], Object>() {
                                        @Override
                                        public Object apply(Object[] objects) throws Exception {
                                            return objects;
                                        }
                                    }).subscribe(new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) throws Exception {

                                            e.onNext(surveyItems);
                                            e.onComplete();
                                        }
                                    }, forwardError(e));
                                } else {
                                    e.onNext(surveyItems);
                                    e.onComplete();
                                }
                            }
                        }, forwardError(e));
            }
        });
    }

    /**
     * Saves the questions under an item, then waits for the answers of each question that has any.
     */
    public Observable<List<SurveyQuestion>> waitSavedQuestions(final SurveyItem surveyItem, final List<SurveyQuestion> surveyQuestions, final boolean checkExisted) {
        return Observable.create(new ObservableOnSubscribe<List<SurveyQuestion>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<SurveyQuestion>> e) throws Exception {

                CongresshomeApplication.getComponentCongresshomeApplication().surveyQuestionRepository()
                        .synchronize(surveyItem, surveyQuestions, checkExisted)
                        .subscribe(new Consumer<List<SurveyQuestion>>() {
                            @Override
                            public void accept(List<SurveyQuestion> surveyQuestions) throws Exception {

                                List<Observable<List<SurveyAnswer>>> observables = new ArrayList<>();
                                for (SurveyQuestion surveyQuestion : surveyQuestions) {
                                    if (!surveyQuestion.getSurveyAnswers().isEmpty()) {
                                        observables.add(waitSavedAnswers(surveyQuestion, surveyQuestion.getSurveyAnswers(), checkExisted));
                                    }
                                }

                                // The empty zip case again emits directly, for the same reason as
                                // at the levels above.
                                if (!observables.isEmpty()) {
                                    Observable.zip(observables, new Function<Object[], Object>() {
                                        @Override
                                        public Object apply(Object[] objects) throws Exception {
                                            return objects;
                                        }
                                    }).subscribe(new Consumer<Object>() {
                                        @Override
                                        public void accept(Object o) throws Exception {

                                            e.onNext(surveyQuestions);
                                            e.onComplete();
                                        }
                                    }, forwardError(e));
                                } else {
                                    e.onNext(surveyQuestions);
                                    e.onComplete();
                                }
                            }
                        }, forwardError(e));
            }
        });
    }

    /**
     * Leaf level: saves the answers for one question and emits the repository result without
     * further waiting.
     */
    public Observable<List<SurveyAnswer>> waitSavedAnswers(final SurveyQuestion surveyQuestion, final List<SurveyAnswer> surveyAnswers, final boolean checkExisted) {
        return Observable.create(new ObservableOnSubscribe<List<SurveyAnswer>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<SurveyAnswer>> e) throws Exception {

                CongresshomeApplication.getComponentCongresshomeApplication().surveyAnswerRepository()
                        .synchronize(surveyQuestion, surveyAnswers, checkExisted)
                        .subscribe(new Consumer<List<SurveyAnswer>>() {
                            @Override
                            public void accept(List<SurveyAnswer> surveyAnswers) throws Exception {
                                e.onNext(surveyAnswers);
                                e.onComplete();
                            }
                        }, forwardError(e));
            }
        });
    }

    /**
     * Adapts an emitter into an error consumer, so a nested subscribe can pass its failure on to
     * the outer Observable. It is static and package-private, and the programme synchronizer in
     * this package imports it statically.
     */
    static Consumer<Throwable> forwardError(final ObservableEmitter<?> e) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                e.onError(throwable);
            }
        };
    }
}
