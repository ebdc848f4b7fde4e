/* Stand-in for ArchTaskExecutor of android.arch.core:runtime (not served): runs disk work on a small
 * background pool and tells the main thread by its Looper. */
package android.arch.core.executor;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ArchTaskExecutor {

    private static final ArchTaskExecutor INSTANCE = new ArchTaskExecutor();

    private final ExecutorService diskIO = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "arch_disk_io");
        thread.setDaemon(true);
        return thread;
    });

    public static ArchTaskExecutor getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the library class, this stub has no methods for posting to the main thread.
     */
    public void executeOnDiskIO(Runnable runnable) {
        diskIO.execute(runnable);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
