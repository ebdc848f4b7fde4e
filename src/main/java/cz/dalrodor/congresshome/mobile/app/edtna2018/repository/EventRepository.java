package cz.dalrodor.congresshome.mobile.app.edtna2018.repository;

import android.content.Context;

import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.dao.EventDao;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;

import io.reactivex.Observable;
import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The event this app is built for, found by the code in the event_code string resource.
 */
@Singleton
public class EventRepository {

    private final EventDao eventDao;

    private final Context context;

    @Inject
    public EventRepository(AppDatabase database, Context context) {
        this.eventDao = database.eventDao();
        this.context = context;
    }

    /**
     * Emits the app's event, or fails with EmptyResultSetException when it is not stored yet.
     */
    public Single<Event> getByCode() {
        // The code is read from resources on each call.
        return eventDao.getByCode(context.getString(R.string.event_code));
    }

    /**
     * Stores the event the server sent; a stored event that is not older is left as it is when
     * checkExisted is set. Nothing is deleted. Emits the given event at once.
     */
    public Observable<Event> synchronize(Event event, boolean checkExisted) {
        // Set before the check, so the emitted event carries the flag even when the write is
        // skipped.
        event.setSync(true);
        // The database is touched when this method runs, not on subscribe. The existence queries
        // run only when checkExisted is set. A stored event with the same updatedOn is not
        // rewritten.
        if (!checkExisted || !eventDao.exists(event.getId()) || eventDao.existsOlder(event.getId(), event.getUpdatedOn())) {
            eventDao.upsert(event);
        }
        return Observable.just(event);
    }
}
