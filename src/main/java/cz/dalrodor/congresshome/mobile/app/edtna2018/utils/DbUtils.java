package cz.dalrodor.congresshome.mobile.app.edtna2018.utils;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

/**
 * Questions about the stored data, answered off the main thread and delivered on it.
 */
public class DbUtils {

    /**
     * Whether the stored event's end date has passed; false while no event is stored.
     */
    public Single<Boolean> eventIsOver() {
        // Any error from the lookup becomes false instead of reaching the subscriber. A null end
        // date also counts as not over. The query runs on the io scheduler and the answer arrives
        // on the main thread.
        return CongresshomeApplication.getComponentCongresshomeApplication().eventRepository()
                .getByCode()
                .map(event -> event.getDateTill() != null && event.getDateTill().before(new Date()))
                .onErrorReturnItem(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
