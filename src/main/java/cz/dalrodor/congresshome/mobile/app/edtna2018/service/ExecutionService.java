package cz.dalrodor.congresshome.mobile.app.edtna2018.service;

import android.app.IntentService;
import android.content.Intent;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.SyncUtils;

/**
 * Started by the home screen on every create: fills the database with a first synchronization
 * when no event is stored yet.
 */
public class ExecutionService extends IntentService {

    public ExecutionService() {
        // The name is given to the worker thread.
        super("ExecutionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // An error from the lookup counts as no event stored.
        boolean eventStored = CongresshomeApplication.getComponentCongresshomeApplication().eventRepository()
                .getByCode()
                .map(event -> true)
                .onErrorReturnItem(false)
                .blockingGet();
        // Skipped while a synchronization is already running, so repeated creates do not start a
        // second one.
        if (!eventStored && !CongresshomeApplication.getInstance().isSynchronizationInProgress()) {
            SyncUtils.syncAll(this);
        }
    }
}
