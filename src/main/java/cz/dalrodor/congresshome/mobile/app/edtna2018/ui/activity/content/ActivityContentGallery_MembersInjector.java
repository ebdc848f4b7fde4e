/*
 * Supplies the two dependencies the gallery screen inherits from BasicActivityWithMenu,
 * SharedPreferences and MainMenuAdapter, through Dagger's MembersInjector contract.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityContentGallery_MembersInjector implements MembersInjector<ActivityContentGallery> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainMenuAdapter> mainMenuAdapterProvider;

  public ActivityContentGallery_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainMenuAdapterProvider = mainMenuAdapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the same two providers.
   */
  public static MembersInjector<ActivityContentGallery> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider) {
    return new ActivityContentGallery_MembersInjector(
        sharedPreferencesProvider, mainMenuAdapterProvider);
  }

  /**
   * Each call asks both providers for a value, so an unscoped binding yields a fresh instance per
   * injection. Both values go to the base class's static setters; no field declared on the gallery
   * class itself is injected here.
   */
  @Override
  public void injectMembers(ActivityContentGallery instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(
        instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(
        instance, mainMenuAdapterProvider.get());
  }
}
