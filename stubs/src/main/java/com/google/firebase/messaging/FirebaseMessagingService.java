/* Stand-in for FirebaseMessagingService of com.google.firebase:firebase-messaging (not served): a
 * started service that hands each delivered message to onMessageReceived on a worker thread, one
 * at a time, and stops itself for that start when done. Whoever plays Firebase's part starts it
 * with the message's fields as the intent's extras. */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(final Intent intent, int flags, final int startId) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Bundle extras = intent == null ? null : intent.getExtras();
                    // Every start becomes a message whatever its action, unlike Firebase, which
                    // dispatches by action.
                    onMessageReceived(new RemoteMessage(extras == null ? new Bundle() : extras));
                } finally {
                    stopSelfResult(startId);
                }
            }
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
