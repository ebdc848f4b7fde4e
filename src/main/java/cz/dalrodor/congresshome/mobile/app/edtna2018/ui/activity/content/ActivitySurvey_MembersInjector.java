/*
 * Fills the three @Inject fields of ActivitySurvey from Dagger providers. injectMembers asks each
 * provider for a value on every call and assigns it straight to the field, which works because
 * this class shares the activity's package. Each static inject method sets a single field and can
 * also be used on its own.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.monitor.NetworkMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySurvey_MembersInjector implements MembersInjector<ActivitySurvey> {
  /**
   * Providers are kept rather than instances, so each injectMembers call gets whatever the
   * provider returns at that moment, shared or new depending on its binding.
   */
  private final Provider<APICommunicator> apiCommunicatorProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ActivitySurvey_MembersInjector(
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.apiCommunicatorProvider = apiCommunicatorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ActivitySurvey> create(
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ActivitySurvey_MembersInjector(
        apiCommunicatorProvider, networkMonitorProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ActivitySurvey instance) {
    // Fields are set in declaration order; an exception from a provider leaves the fields after it
    // unset.
    injectApiCommunicator(instance, apiCommunicatorProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectApiCommunicator(
      ActivitySurvey instance, APICommunicator apiCommunicator) {
    instance.apiCommunicator = apiCommunicator;
  }

  public static void injectNetworkMonitor(
      ActivitySurvey instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectSharedPreferences(
      ActivitySurvey instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
