/*
 * Binds the ISynchronizer interface to the Synchronizer class, so the synchronization service
 * depends only on the interface.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.injection.module;

import cz.dalrodor.congresshome.mobile.app.edtna2018.synchronization.ISynchronizer;
import cz.dalrodor.congresshome.mobile.app.edtna2018.synchronization.Synchronizer;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the synchronizer that the synchronization service runs.
 */
@Module
public class SyncModule {

    /**
     * Unscoped: this binding adds no caching of its own.
     */
    @Provides
    ISynchronizer provideSynchronizer(Synchronizer synchronizer) {
        return synchronizer;
    }
}
