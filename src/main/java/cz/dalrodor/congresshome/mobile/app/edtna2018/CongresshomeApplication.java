/*
 * Sets up, once per process in onCreate, the shared object graph, its sync subcomponent and a
 * private event bus. The static getters hand these out, but they only read fields that onCreate
 * assigns, so none of them may be used before it has run. The application registers itself on that
 * bus and sets or clears a running-synchronization flag as sync start, finish and failure events
 * arrive. It stores the colour carried by each live event in the default shared preferences, where
 * getEventColor reads it back. On Android O and later it also creates the two notification
 * channels.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;

import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.LiveEvent;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFailed;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncStarted;
import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.component.CongresshomeApplicationComponent;
import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.component.DaggerCongresshomeApplicationComponent;
import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.component.SyncComponent;
import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.module.CongresshomeApplicationModule;
import cz.dalrodor.congresshome.mobile.app.edtna2018.utils.NotificationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Builds the object graph and the event bus when the process starts and hands them out to every
 * screen and service; creates the notification channels that the push messages post to.
 */
public class CongresshomeApplication extends Application {

    /**
     * Assigned in onCreate; getSharedPreferences and getEventColor use it as their Context.
     */
    private static CongresshomeApplication instance;

    private static CongresshomeApplicationComponent componentCongresshomeApplication;

    /**
     * Taken from the application component, so it can only be filled after that component is
     * built.
     */
    private static SyncComponent componentSync;

    private static EventBus eventBus;

    // True until the home screen has shown itself once in this process.
    private boolean firstStart = true;

    private volatile boolean synchronizationInProgress;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A bus of its own rather than EventBus.getDefault(), so every sender and receiver has to
        // obtain it through getEventBus.
        eventBus = EventBus.builder().build();
        componentCongresshomeApplication = DaggerCongresshomeApplicationComponent.builder()
                .congresshomeApplicationModule(new CongresshomeApplicationModule(this))
                .build();
        // Must come after the build above, because the subcomponent is created from the
        // application component.
        componentSync = componentCongresshomeApplication.syncComponent();
        // Without this registration none of the @Subscribe methods below run, and the flag and the
        // stored colour never change.
        eventBus.register(this);
        // Channels only exist from Android O on; on earlier versions notifications are posted
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(NotificationUtils.CHANNEL_MESSAGE,
                    getString(R.string.notification_channel_message), NotificationManager.IMPORTANCE_DEFAULT));
            // This channel id is a literal here; code that posts to it has to use the same string.
            manager.createNotificationChannel(new NotificationChannel("synchronization",
                    getString(R.string.notification_channel_synchronization), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public static CongresshomeApplication getInstance() {
        return instance;
    }

    public static CongresshomeApplicationComponent getComponentCongresshomeApplication() {
        return componentCongresshomeApplication;
    }

    public static SyncComponent getComponentSync() {
        return componentSync;
    }

    public static EventBus getEventBus() {
        return eventBus;
    }

    public static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }

    /**
     * The event's colour as the live event last stored it, else the app's primary colour.
     */
    public static int getEventColor() {
        // Falls back to the primary colour until the first live event with a colour has been
        // stored.
        return getSharedPreferences().getInt("event_color", ContextCompat.getColor(instance, R.color.colorPrimary));
    }

    public boolean isFirstStart() {
        return firstStart;
    }

    public void setFirstStart(boolean firstStart) {
        this.firstStart = firstStart;
    }

    public boolean isSynchronizationInProgress() {
        return synchronizationInProgress;
    }

    @Subscribe
    public void onSyncStarted(SyncStarted syncStarted) {
        synchronizationInProgress = true;
    }

    @Subscribe
    public void onSyncFinished(SyncFinished syncFinished) {
        // Only the finish of a full sync, with neither a domain nor a menu type, clears the flag.
        // A finish for a single domain leaves it set.
        if (syncFinished.getDomain() == null && syncFinished.getMenuType() == null) {
            synchronizationInProgress = false;
        }
    }

    @Subscribe
    public void onSyncFailed(SyncFailed syncFailed) {
        // Any failure clears the flag, whatever part of the sync it concerns.
        synchronizationInProgress = false;
    }

    /**
     * Stores the colour of the fresh event, so that every screen, open or opened later, takes it.
     */
    @Subscribe
    public void onLiveEvent(LiveEvent liveEvent) {
        // An event without a colour keeps the colour stored before; apply writes it to disk in the
        // background.
        if (liveEvent.getEvent() != null && liveEvent.getEvent().getColor() != null) {
            getSharedPreferences().edit().putInt("event_color", Color.parseColor(liveEvent.getEvent().getColor())).apply();
        }
    }
}
