package cz.dalrodor.congresshome.mobile.app.edtna2018.ui;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cz.dalrodor.congresshome.mobile.app.edtna2018.CongresshomeApplication;
import cz.dalrodor.congresshome.mobile.app.edtna2018.bus.event.SyncFinished;
import cz.dalrodor.congresshome.mobile.app.edtna2018.service.SynchronizationService;

import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests share: the sample congress synchronized into the database, the main
 * thread settled, a pull to refresh and the synchronization it starts, and the texts a view shows.
 */
public final class SampleCongress {

    /**
     * One SyncFinished is enough; each synchronize call uses a new waiter and latch.
     */
    private final CountDownLatch synced = new CountDownLatch(1);

    private SampleCongress() {
    }

    @Subscribe
    public void onSyncFinished(SyncFinished event) {
        synced.countDown();
    }

    /** Runs a full synchronization through the service, as the app's first start does. */
    public static void synchronize() throws Exception {
        synchronize(new Intent().setAction(SynchronizationService.ACTION_SYNC_ALL));
    }

    /** Runs the synchronization the intent asks for through the service until it finishes. */
    public static void synchronize(Intent intent) throws Exception {
        // The waiter is registered before the service starts, so a SyncFinished posted early is
        // not missed.
        SampleCongress waiter = new SampleCongress();
        CongresshomeApplication.getEventBus().register(waiter);
        Robolectric.buildService(SynchronizationService.class, intent).create().startCommand(0, 1);
        // Fails the test when no SyncFinished arrives within 30 seconds.
        assertTrue(waiter.synced.await(30, TimeUnit.SECONDS));
        CongresshomeApplication.getEventBus().unregister(waiter);
    }

    /** Lets the database reads and writes and the image loads of a screen arrive on the main thread. */
    public static void settle() throws InterruptedException {
        // 20 rounds of 50 ms, about one second: work finishing on other threads gets posted to the
        // main looper during the sleeps and runs on the next idle.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** A downward drag over the view, as a finger pulls a list to refresh it. */
    public static void pull(View view) {
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // 200 dp in pixels, e.g. 300 px at density 1.5.
        float distance = 200 * view.getResources().getDisplayMetrics().density;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 10 ms apart, each a tenth further down, from y 10 to y 10 + distance.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10 * i, MotionEvent.ACTION_MOVE, x, 10 + distance * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 120, MotionEvent.ACTION_UP, x, 10 + distance, 0));
    }

    /** The next start of the synchronization service. */
    public static Intent nextSync() {
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (started != null && !SynchronizationService.class.getName().equals(started.getComponent().getClassName()));
        assertTrue(started != null);
        return started;
    }

    /** The texts of the text views under the view, one a line. */
    public static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        // Hidden views are included; the text of a view comes before those of its children, in
        // tree order.
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
