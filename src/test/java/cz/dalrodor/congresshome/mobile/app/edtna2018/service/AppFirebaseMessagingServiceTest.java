/*
 * Robolectric tests of the push messaging service. Each push is delivered as an intent whose
 * extras mimic a Firebase message, and the test waits until the service stops itself. Message
 * pushes should post a notification on the message channel unless a notification preference is
 * off. Synchronization pushes should start the synchronization service and show a synchronization
 * notification, which the menu-type test expects to disappear once the bus reports the sync
 * finished. That test also needs the stub server on port 18080 serving the data folder.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncMenuTypesFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.MenuType;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import server.CongressServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppFirebaseMessagingServiceTest {

    /**
     * Counted down when the event bus delivers SyncMenuTypesFinished to this test.
     */
    private final CountDownLatch menuTypesSynced = new CountDownLatch(1);

    @Subscribe
    public void onSyncMenuTypesFinished(SyncMenuTypesFinished event) {
        menuTypesSynced.countDown();
    }

    @Test
    public void messagePushPostsItsNotification() throws Exception {
        push(message());

        // Expects exactly one notification, carrying the push's title and body.
        assertEquals(1, notifications().size());
        Notification notification = notifications().getAllNotifications().get(0);
        assertEquals("Welcome", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("The congress opens at nine.",
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Android from SDK 26 shows a notification only on a channel the app has.
        assertChannel(notification, R.string.notification_channel_message);
    }

    @Test
    public void eitherNotificationPreferenceOffPostsNone() throws Exception {
        // Each round clears all preferences and turns off just one of the two switches, showing
        // that each blocks posting on its own. commit writes the change before the push.
        for (int key : new int[] {R.string.pref_key_notifications_enable, R.string.pref_key_notifications_enable_push}) {
            CongresshomeApplication.getSharedPreferences().edit().clear()
                    .putBoolean(context().getString(key), false).commit();

            push(message());

            assertEquals(0, notifications().size());
        }
    }

    @Test
    public void numericIdInTheDataIsTheNotificationsId() throws Exception {
        Bundle message = message();
        // The surrounding spaces show that the id is read trimmed. The notification is then found
        // under tag "message" and id 42.
        message.putString("id", " 42 ");

        push(message);

        assertNotNull(notifications().getNotification("message", 42));
        assertEquals(1, notifications().size());
    }

    @Test
    public void menuTypesPushStartsTheirSyncAndItsEndCancelsTheSyncNotification() throws Exception {
        CongressServer server = new CongressServer(18080, Paths.get("stubs/server/data")).start();
        try {
            // The first message of a service gets id 1, the synchronization notification's id.
            push(message());
            // The menu types arrive as a JSON array of names, which the service passes on as a
            // list in the same order.
            ServiceController<AppFirebaseMessagingService> service = push(synchronization("[\"information\", \"surveys\"]"));
            // Registered after the service, so the bus tells the service first.
            CongresshomeApplication.getEventBus().register(this);

            Intent sync = nextSynchronization();
            assertEquals(SynchronizationService.ACTION_SYNC_MENU_TYPES, sync.getAction());
            assertEquals(Arrays.asList(MenuType.information, MenuType.surveys),
                    sync.getSerializableExtra(SynchronizationService.EXTRA_LIST));
            // Looked up by id 1 without a tag. This keeps it apart from the message notification,
            // which has tag "message" and the same id.
            Notification shown = notifications().getNotification(1);
            assertEquals(context().getString(R.string.text_sync_notification_title),
                    shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertChannel(shown, R.string.notification_channel_synchronization);

            // Runs the synchronization against the stub server; up to 30 seconds are allowed for
            // the finished event.
            Robolectric.buildService(SynchronizationService.class, sync).create().startCommand(0, 1);
            assertTrue(menuTypesSynced.await(30, TimeUnit.SECONDS));
            // The synchronization notification is gone, while the tagged message notification with
            // the same id stays.
            assertNull(notifications().getNotification(1));
            assertNotNull(notifications().getNotification("message", 1));
            service.destroy();
        } finally {
            server.stop();
        }
    }

    @Test
    public void emptyListOrAllStructureStartsSyncAll() throws Exception {
        // Builds a JSON array naming every menu type in declaration order, such as ["x", "y"].
        StringBuilder all = new StringBuilder();
        for (MenuType type : MenuType.values()) {
            all.append(all.length() == 0 ? "[" : ", ").append('"').append(type).append('"');
        }
        // Both an empty list and the full list should lead to a sync-all start and the
        // synchronization notification with id 1.
        for (String menuTypes : new String[] {"[]", all + "]"}) {
            push(synchronization(menuTypes));

            assertEquals(SynchronizationService.ACTION_SYNC_ALL, nextSynchronization().getAction());
            assertNotNull(notifications().getNotification(1));
        }
    }

    private static Bundle message() {
        Bundle message = new Bundle();
        // The two helpers differ in their topic, which is how the service tells a message from a
        // synchronization. The gcm.notification keys become the message's notification payload.
        message.putString("from", "/topics/message_edtna2018");
        message.putString("gcm.notification.title", "Welcome");
        message.putString("gcm.notification.body", "The congress opens at nine.");
        return message;
    }

    private static Bundle synchronization(String menuTypes) {
        Bundle message = new Bundle();
        message.putString("from", "/topics/synchronization_edtna2018");
        message.putString("menuTypes", menuTypes);
        return message;
    }

    /** Delivers the push to the service as Firebase does and waits until it has handled it. */
    private static ServiceController<AppFirebaseMessagingService> push(Bundle message) throws InterruptedException {
        // Starts the service with the push as intent extras, using flags 0 and start id 1.
        ServiceController<AppFirebaseMessagingService> service = Robolectric.buildService(
                AppFirebaseMessagingService.class, new Intent().putExtras(message)).create().startCommand(0, 1);
        // Polls every 50 ms for up to 200 rounds, about 10 seconds, then fails if the service has
        // not stopped itself.
        for (int i = 0; i < 200 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        return service;
    }

    private static Intent nextSynchronization() {
        // Skips services of other classes started earlier until it reaches the synchronization
        // service.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!SynchronizationService.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        return started;
    }

    /** The notification's channel exists, named as the strings say. */
    private static void assertChannel(Notification notification, int name) {
        // Looks up the channel by the notification's channel id, so a missing channel fails here.
        // The channel's name must match the string resource.
        NotificationChannel channel = ((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(notification.getChannelId());
        assertEquals(context().getString(name), channel.getName().toString());
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The Robolectric shadow records posted and cancelled notifications for the assertions.
     */
    private static org.robolectric.shadows.ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
