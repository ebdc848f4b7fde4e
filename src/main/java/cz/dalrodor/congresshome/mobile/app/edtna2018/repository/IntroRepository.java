package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.IntroDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Intro;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads and writes of the intros.
 */
@Singleton
public class IntroRepository {

    private final IntroDao introDao;

    @Inject
    public IntroRepository(AppDatabase database) {
        this.introDao = database.introDao();
    }

    /**
     * All intros in sequence order; re-emits when the intros change.
     */
    public Flowable<List<Intro>> get() {
        // Never completes on its own; dispose of the subscription to stop the updates.
        return introDao.get();
    }

    /**
     * Stores the intros the server sent for the event and deletes its other intros; emits the
     * given list at once.
     */
    public Observable<List<Intro>> synchronize(Event event, List<Intro> intros, boolean checkExisted) {
        // Every intro is attached to this event, whatever parent the server gave.
        for (Intro intro : intros) {
            intro.setEvent(event.getId());
        }
        return SyncSupport.store(introDao, Collections.singletonList(event.getId()), intros, checkExisted);
    }
}
