/*
 * Builds SynchronizationService instances for Dagger: get() calls the no-argument constructor and
 * then assigns the synchronizer through SynchronizationService_MembersInjector, asking the
 * provider anew on each call.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.service;

import cz.dalrodor.congresshome.mobile.app.edtna2018.synchronization.ISynchronizer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizationService_Factory implements Factory<SynchronizationService> {
  private final Provider<ISynchronizer> synchronizerProvider;

  public SynchronizationService_Factory(Provider<ISynchronizer> synchronizerProvider) {
    this.synchronizerProvider = synchronizerProvider;
  }

  @Override
  public SynchronizationService get() {
    SynchronizationService instance = new SynchronizationService();
    SynchronizationService_MembersInjector.injectSynchronizer(instance, synchronizerProvider.get());
    return instance;
  }

  /**
   * Wraps the provider; each later get() yields a new service.
   */
  public static Factory<SynchronizationService> create(Provider<ISynchronizer> synchronizerProvider) {
    return new SynchronizationService_Factory(synchronizerProvider);
  }

  /**
   * Returns a service with no synchronizer assigned, which must be injected before any intent is
   * handled.
   */
  public static SynchronizationService newSynchronizationService() {
    return new SynchronizationService();
  }
}
