/*
 * Fills an ActivityContentProgrammeLecture's injected fields from four Dagger providers that are
 * stored at construction. injectMembers first sets the two BasicActivityWithMenu fields through
 * that class's injector, then apiCommunicator and networkMonitor, calling get() once on each
 * provider per call. The static inject methods assign the fields directly, so those fields must
 * stay visible within this package.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.monitor.NetworkMonitor;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityContentProgrammeLecture_MembersInjector implements MembersInjector<ActivityContentProgrammeLecture> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainMenuAdapter> mainMenuAdapterProvider;

  private final Provider<APICommunicator> apiCommunicatorProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * The providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public ActivityContentProgrammeLecture_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainMenuAdapterProvider = mainMenuAdapterProvider;
    this.apiCommunicatorProvider = apiCommunicatorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  /**
   * Factory form of the constructor, with the same argument order.
   */
  public static MembersInjector<ActivityContentProgrammeLecture> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new ActivityContentProgrammeLecture_MembersInjector(sharedPreferencesProvider, mainMenuAdapterProvider, apiCommunicatorProvider, networkMonitorProvider);
  }

  @Override
  public void injectMembers(ActivityContentProgrammeLecture instance) {
    // Base class fields are set before this class's own two fields.
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(instance, mainMenuAdapterProvider.get());
    injectApiCommunicator(instance, apiCommunicatorProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  /**
   * Writes the field with no null check, so whatever the provider returned is stored as is.
   */
  public static void injectApiCommunicator(ActivityContentProgrammeLecture instance,
      APICommunicator apiCommunicator) {
    instance.apiCommunicator = apiCommunicator;
  }

  public static void injectNetworkMonitor(ActivityContentProgrammeLecture instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
