/*
 * Runs synchronization requests as an Android IntentService. Each Intent is handled on the
 * service's worker thread; its action picks one ISynchronizer call, and its extras supply an item
 * id, a menu type list or a check flag. The service subscribes to the stream each call returns,
 * and for every emitted result it logs and posts a SyncFinished event on the application event
 * bus, tagged with the entity class or menu type. A full sync also posts SyncStarted first.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.R;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncStarted;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.enums.MenuType;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.Event;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ExhibitorItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.InfoItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.ListItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.MessageItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.PartnerItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.entity.impl.SurveyItem;
import cz.dalrodor.congresshome.mobile.app.edtna2018.synchronization.ISynchronizer;

import io.reactivex.functions.Consumer;

import java.util.List;

import javax.inject.Inject;

public class SynchronizationService extends IntentService {

    private static final String TAG = SynchronizationService.class.getSimpleName();

    /**
     * Action names dispatched by onHandleIntent; AppFirebaseMessagingService sends SYNC_ALL and
     * SYNC_MENU_TYPES.
     */
    public static final String ACTION_SYNC_ALL = "SYNC_ALL";
    public static final String ACTION_SYNC_MESSAGE_ITEMS = "SYNC_MESSAGE_ITEMS";
    public static final String ACTION_SYNC_INFORMATION_ITEMS = "SYNC_INFORMATION_ITEMS";
    public static final String ACTION_SYNC_LIST_ITEMS = "SYNC_LIST_ITEMS";
    public static final String ACTION_SYNC_PARTNER_ITEMS = "SYNC_PARTNER_ITEMS";
    public static final String ACTION_SYNC_EXHIBITOR_ITEMS = "SYNC_EXHIBITOR_ITEMS";
    public static final String ACTION_SYNC_SURVEY_ITEMS = "SYNC_SURVEY_ITEMS";
    public static final String ACTION_SYNC_MENU_TYPES = "SYNC_MENU_TYPES";

    /**
     * EXTRA_ID carries a long item id for the per-entity actions; EXTRA_LIST carries a
     * serializable List of MenuType for SYNC_MENU_TYPES.
     */
    public static final String EXTRA_ID = "cz.dalrodor.congresshome.mobile.app.edtna2018.service.extra.ID";
    public static final String EXTRA_LIST = "cz.dalrodor.congresshome.mobile.app.edtna2018.service.extra.LIST";

    /**
     * Left package-visible because SynchronizationService_MembersInjector assigns it directly; it
     * stays null until the inject call in onCreate.
     */
    @Inject
    ISynchronizer synchronizer;

    /**
     * The constructor takes no arguments, so Dagger's factory can build the service, while the
     * instance Android creates gets its field through onCreate instead.
     */
    @Inject
    public SynchronizationService() {
        // The name is used for the IntentService worker thread.
        super("SynchronizationService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Foreground start lets the service run when launched from the background; the notification
        // posts to the synchronization channel, which Android 8.1 and later require, and keeps id 1,
        // the same id used for the sync notification.
        startForeground(1, new NotificationCompat.Builder(this, "synchronization")
                .setSmallIcon(R.drawable.ic_sync_black_24dp).build());
        // Injection must finish before any intent is handled, since every action calls the
        // synchronizer.
        CongresshomeApplication.getComponentSync().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent, or an action not listed here, is ignored without any work.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_SYNC_ALL.equals(action)) {
                // The "check_existed" flag defaults to true when absent, as it does for the
                // SYNC_ALL intents built by AppFirebaseMessagingService.
                boolean checkExisted = intent.getBooleanExtra("check_existed", true);
                synchronizeAll(checkExisted);
            } else if (ACTION_SYNC_MESSAGE_ITEMS.equals(action)) {
                // A missing id yields 0, boxed into a Long before it reaches the synchronizer.
                final Long id = intent.getLongExtra(EXTRA_ID, 0);
                synchronizeMessageItems(id);
            } else if (ACTION_SYNC_INFORMATION_ITEMS.equals(action)) {
                final Long id = intent.getLongExtra(EXTRA_ID, 0);
                synchronizeInfoItems(id);
            } else if (ACTION_SYNC_LIST_ITEMS.equals(action)) {
                final Long id = intent.getLongExtra(EXTRA_ID, 0);
                synchronizeListItems(id);
            } else if (ACTION_SYNC_PARTNER_ITEMS.equals(action)) {
                final Long id = intent.getLongExtra(EXTRA_ID, 0);
                synchronizePartnerItems(id);
            } else if (ACTION_SYNC_EXHIBITOR_ITEMS.equals(action)) {
                final Long id = intent.getLongExtra(EXTRA_ID, 0);
                synchronizeExhibitorItems(id);
            } else if (ACTION_SYNC_SURVEY_ITEMS.equals(action)) {
                final Long id = intent.getLongExtra(EXTRA_ID, 0);
                synchronizeSurveyItems(id);
            } else if (ACTION_SYNC_MENU_TYPES.equals(action)) {
                // Unchecked cast of the Serializable extra; a missing extra gives null, which is
                // passed on unchanged.
                List<MenuType> menuTypes = (List<MenuType>) intent.getSerializableExtra(EXTRA_LIST);
                synchronizeMenuTypes(menuTypes);
            }
        }
    }

    private void synchronizeMessageItems(Long id) {
        // Only a success consumer is supplied, so SyncFinished is posted once for each emitted
        // list and nothing is posted when no list is emitted.
        synchronizer.synchronizeMessageItems(id).subscribe(new Consumer<List<MessageItem>>() {
            @Override
            public void accept(List<MessageItem> messageItems) throws Exception {
                Log.d(TAG, "SYNC MESSAGE ITEMS finished");
                CongresshomeApplication.getEventBus().post(new SyncFinished(MessageItem.class));
            }
        });

    }

    private void synchronizeInfoItems(Long id) {
        synchronizer.synchronizeInfoItems(id).subscribe(new Consumer<List<InfoItem>>() {
            @Override
            public void accept(List<InfoItem> infoItems) throws Exception {
                Log.d(TAG, "SYNC INFO ITEMS finished");
                CongresshomeApplication.getEventBus().post(new SyncFinished(InfoItem.class));
            }
        });
    }

    private void synchronizeListItems(Long id) {
        synchronizer.synchronizeListItems(id).subscribe(new Consumer<List<ListItem>>() {
            @Override
            public void accept(List<ListItem> listItems) throws Exception {
                Log.d(TAG, "SYNC LIST ITEMS finished");
                CongresshomeApplication.getEventBus().post(new SyncFinished(ListItem.class));
            }
        });
    }

    private void synchronizePartnerItems(Long id) {
        synchronizer.synchronizePartnerItems(id).subscribe(new Consumer<List<PartnerItem>>() {
            @Override
            public void accept(List<PartnerItem> partnerItems) throws Exception {
                Log.d(TAG, "SYNC PARTNER ITEMS finished");
                CongresshomeApplication.getEventBus().post(new SyncFinished(PartnerItem.class));
            }
        });
    }

    private void synchronizeExhibitorItems(Long id) {
        synchronizer.synchronizeExhibitorItems(id).subscribe(new Consumer<List<ExhibitorItem>>() {
            @Override
            public void accept(List<ExhibitorItem> exhibitorItems) throws Exception {
                Log.d(TAG, "SYNC EXHIBITOR ITEMS finished");
                CongresshomeApplication.getEventBus().post(new SyncFinished(ExhibitorItem.class));
            }
        });
    }

    private void synchronizeSurveyItems(Long id) {
        synchronizer.synchronizeSurveyItems(id).subscribe(new Consumer<List<SurveyItem>>() {
            @Override
            public void accept(List<SurveyItem> surveyItems) throws Exception {
                Log.d(TAG, "SYNC SURVEY ITEMS finished");
                CongresshomeApplication.getEventBus().post(new SyncFinished(SurveyItem.class));
            }
        });
    }

    private void synchronizeMenuTypes(List<MenuType> menuTypes) {
        // The second argument is always true here; the consumer receives the list of menu types
        // the stream emits.
        synchronizer.synchronizeByMenuTypes(menuTypes, true).subscribe(new Consumer<List<MenuType>>() {
            @Override
            public void accept(List<MenuType> types) throws Exception {
                Log.d(TAG, "SYNC MENU TYPES finished");
                // One SyncFinished for each menu type in the emitted list: an emission with two
                // types posts two events, and an empty list posts none.
                for (MenuType type : types) {
                    CongresshomeApplication.getEventBus().post(new SyncFinished(type));
                }
            }
        });
    }

    private void synchronizeAll(boolean checkExisted) {
        // SyncStarted is posted before subscribing, and only for a full sync; the matching
        // SyncFinished carries no class or menu type.
        CongresshomeApplication.getEventBus().post(new SyncStarted());
        synchronizer.synchronizeAll(checkExisted).subscribe(new Consumer<Event>() {
            @Override
            public void accept(Event event) throws Exception {
                Log.d(TAG, "SYNC ALL finished");
                CongresshomeApplication.getEventBus().post(new SyncFinished());
            }
        });
    }

}
