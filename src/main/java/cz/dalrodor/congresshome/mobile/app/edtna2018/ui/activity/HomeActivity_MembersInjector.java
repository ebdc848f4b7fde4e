/*
 * Dagger members injector for HomeActivity: holds one Provider per injected field and, in
 * injectMembers, takes a value from each and assigns it. Shared preferences and the main menu
 * adapter go through BasicActivityWithMenu_MembersInjector's static setters because those fields
 * belong to the parent; apiCommunicator goes through injectApiCommunicator. Whether get() returns
 * a new or a shared instance depends on the providers' bindings.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.remote.APICommunicator;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainMenuAdapter> mainMenuAdapterProvider;

  private final Provider<APICommunicator> apiCommunicatorProvider;

  public HomeActivity_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainMenuAdapterProvider = mainMenuAdapterProvider;
    this.apiCommunicatorProvider = apiCommunicatorProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider,
      Provider<APICommunicator> apiCommunicatorProvider) {
    return new HomeActivity_MembersInjector(
        sharedPreferencesProvider, mainMenuAdapterProvider, apiCommunicatorProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(
        instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(
        instance, mainMenuAdapterProvider.get());
    // Each call takes a fresh get() from the provider.
    injectApiCommunicator(instance, apiCommunicatorProvider.get());
  }

  public static void injectApiCommunicator(
      HomeActivity instance, APICommunicator apiCommunicator) {
    // A direct field write, so apiCommunicator must stay visible within the package; making it
    // private would break this line.
    instance.apiCommunicator = apiCommunicator;
  }
}
