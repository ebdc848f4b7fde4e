/*
 * Fills the synchronizer field of an existing SynchronizationService: injectMembers asks the
 * provider for an ISynchronizer on every call and hands it to the static injectSynchronizer, which
 * the factory also calls directly.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.service;

import cz.dalrodor.congresshome.mobile.app.edtna2018.synchronization.ISynchronizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SynchronizationService_MembersInjector implements MembersInjector<SynchronizationService> {
  private final Provider<ISynchronizer> synchronizerProvider;

  public SynchronizationService_MembersInjector(Provider<ISynchronizer> synchronizerProvider) {
    this.synchronizerProvider = synchronizerProvider;
  }

  public static MembersInjector<SynchronizationService> create(Provider<ISynchronizer> synchronizerProvider) {
    return new SynchronizationService_MembersInjector(synchronizerProvider);
  }

  @Override
  public void injectMembers(SynchronizationService instance) {
    injectSynchronizer(instance, synchronizerProvider.get());
  }

  public static void injectSynchronizer(SynchronizationService instance,
      ISynchronizer synchronizer) {
    // Direct field write, possible only because the field is package-visible and this class shares
    // its package.
    instance.synchronizer = synchronizer;
  }
}
