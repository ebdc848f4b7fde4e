package cz.dalrodor.congresshome.mobile.app.edtna2018.injection.component;

import cz.dalrodor.congresshome.mobile.app.edtna2018.injection.module.SyncModule;
import cz.dalrodor.congresshome.mobile.app.edtna2018.service.SynchronizationService;

import dagger.Subcomponent;

/**
 * The synchronization's part of the object graph; it shares the application's database and
 * repositories.
 */
@Subcomponent(modules = SyncModule.class)
public interface SyncComponent {

    /**
     * Dagger injects by the declared type, so a subclass of SynchronizationService would need its
     * own method.
     */
    void inject(SynchronizationService synchronizationService);
}
