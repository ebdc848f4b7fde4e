/*
 * Turns incoming Firebase Cloud Messaging messages into notifications and synchronization
 * requests, chosen by the sender topic. A topic containing "/topics/message_" posts a tagged
 * message notification. A topic containing "/topics/synchronization_" reads the "menuTypes" data
 * entry, starts SynchronizationService for a full or partial sync and shows a sync notification
 * under id 1. That notification is cancelled when a SyncMenuTypesFinished event arrives on the
 * application event bus.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bean.SynchronizationDescriptor;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncMenuTypesFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.NotificationUtils;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG  = AppFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering routes SyncMenuTypesFinished events to onSyncMenuTypesFinished; onDestroy
        // undoes it so the bus keeps no reference to a destroyed service.
        CongresshomeApplication.getEventBus().register(this);
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        sharedPreferences = CongresshomeApplication.getSharedPreferences();
        bgColor = CongresshomeApplication.getEventColor();
        // A fresh counter for each service instance, so generated ids start again at 1 after the
        // service is recreated.
        idGenerator = new AtomicInteger();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CongresshomeApplication.getEventBus().unregister(this);
    }

    SharedPreferences sharedPreferences;
    NotificationManager notificationManager;
    int bgColor;
    AtomicInteger idGenerator;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // data-only messages carry no notification payload
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Notification Message Title: " + remoteMessage.getNotification().getTitle());
            Log.d(TAG, "Notification Message Body : " + remoteMessage.getNotification().getBody());
        }

        // Default notification id. A numeric "id" data entry replaces it, so a later message with
        // the same id and tag replaces the earlier notification.
        int id = idGenerator.incrementAndGet();
        Map<String, String> dataMap = remoteMessage.getData();
        if (dataMap != null) {
            for (Map.Entry<String, String> data : dataMap.entrySet()) {
                Log.d(TAG, "Notification Message Data : " + data.getKey() + " - " + data.getValue());
                if ("id".equals(data.getKey())) {
                    // The value is trimmed, parsed as a long and narrowed to int, keeping only the
                    // low 32 bits: " 42 " becomes 42.
                    id = Long.valueOf(data.getValue().trim()).intValue();
                }
            }
        }

        // Both switches default to true when the user never set them; message notifications need
        // both, the sync notification only the first.
        boolean notificationsFlag = sharedPreferences.getBoolean(getString(R.string.pref_key_notifications_enable), true);
        boolean pushFlag = sharedPreferences.getBoolean(getString(R.string.pref_key_notifications_enable_push), true);

        if (notificationsFlag && pushFlag && remoteMessage.getFrom() != null && remoteMessage.getFrom().contains("/topics/message_")) {
            Notification notification = NotificationUtils.getMessageNotificationBuilder(getApplicationContext(), remoteMessage).build();
            // Tagged, so a message never takes the place of the synchronization notification (id 1).
            notificationManager.notify("message", id, notification);
        }

        // Only the "menuTypes" data entry triggers work, and since map keys are unique the block
        // below runs at most once per message.
        if (remoteMessage.getFrom() != null && remoteMessage.getFrom().contains("/topics/synchronization_") && dataMap != null) {
            Intent intent;
            for (Map.Entry<String, String> data : dataMap.entrySet()) {
                if ("menuTypes".equals(data.getKey())) {
                    // The raw value is wrapped into a JSON object, so an array value like [a, b]
                    // becomes { "menuTypes": [a, b] } for Gson to map onto the descriptor.
                    SynchronizationDescriptor desc = new Gson().fromJson("{ \"menuTypes\": " + data.getValue() + " }", SynchronizationDescriptor.class);
                    // A whole-structure flag, or a null or empty list, leads to a full sync; only
                    // a non-empty list without that flag asks for just those menu types.
                    if (desc.isAllStructure()) {
                        intent = new Intent(CongresshomeApplication.getInstance(), SynchronizationService.class);
                        intent.setAction(SynchronizationService.ACTION_SYNC_ALL);
                    } else if (desc.getMenuTypes() != null && !desc.getMenuTypes().isEmpty()) {
                        intent = new Intent(CongresshomeApplication.getInstance(), SynchronizationService.class);
                        intent.setAction(SynchronizationService.ACTION_SYNC_MENU_TYPES);

                        Bundle extras = new Bundle();
                        extras.putSerializable(SynchronizationService.EXTRA_LIST, (Serializable) desc.getMenuTypes());
                        intent.putExtras(extras);
                    } else {
                        intent = new Intent(CongresshomeApplication.getInstance(), SynchronizationService.class);
                        intent.setAction(SynchronizationService.ACTION_SYNC_ALL);
                    }
                    CongresshomeApplication.getInstance().startService(intent);

                    if (notificationsFlag) {
                        Notification notification = getSynchronizationNotificationBuilder(getApplicationContext(), remoteMessage, "synchronization").build();
                        // Posted without a tag under id 1, the same id SynchronizationService uses
                        // for its foreground notification, and cancelled by
                        // onSyncMenuTypesFinished.
                        notificationManager.notify(1, notification);
                    }
                }
            }
        }
    }

    /**
     * The id argument becomes the notification channel id; auto-cancel removes the notification
     * when it is tapped.
     */
    private NotificationCompat.Builder getSynchronizationNotificationBuilder(Context context, RemoteMessage remoteMessage, String id) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, id);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(getString(R.string.text_sync_notification_text)));
        builder.setSmallIcon(R.drawable.ic_sync_black_24dp);
        builder.setContentTitle(getString(R.string.text_sync_notification_title));
        builder.setContentText(getString(R.string.text_sync_notification_text));
        builder.setColor(bgColor);
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
        builder.setAutoCancel(true);
        return builder;
    }

    @Subscribe
    public void onSyncMenuTypesFinished(SyncMenuTypesFinished evt) {
        // Removes only the untagged id-1 sync notification; tagged message notifications with id 1
        // stay.
        notificationManager.cancel(1);
    }

}
