package cz.dalrodor.congresshome.mobile.app.edtna2018.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Schedulers of the screens' database work.
 */
public class ObservableUtils {

    private ObservableUtils() {
    }

    /**
     * Runs the work on the io scheduler and delivers its result on the main thread.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // subscribeOn moves the whole upstream subscription to io. observeOn moves only what
        // follows it to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
