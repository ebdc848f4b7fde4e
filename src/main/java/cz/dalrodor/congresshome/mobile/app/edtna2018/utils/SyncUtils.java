/*
 * Asks the synchronization service to synchronize everything by starting it with the sync-all
 * action.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.utils;

import android.content.Context;
import android.content.Intent;

import cz.dalrodor.congresshome.mobile.app.edtna2018.service.SynchronizationService;

/**
 * Starts synchronizations in the synchronization service.
 */
public class SyncUtils {

    private SyncUtils() {
    }

    public static void syncAll(Context context) {
        // Only the action is set, with no extras, and the service does all the work.
        context.startService(new Intent(context, SynchronizationService.class)
                .setAction(SynchronizationService.ACTION_SYNC_ALL));
    }
}
