/*
 * Injects the information screen's inherited dependencies, SharedPreferences and MainMenuAdapter,
 * following Dagger's MembersInjector contract.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.content;

import android.content.SharedPreferences;

import cz.dalrodor.congresshome.mobile.app.edtna2018.adapter.MainMenuAdapter;
import cz.dalrodor.congresshome.mobile.app.edtna2018.ui.activity.ancestor.BasicActivityWithMenu_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityContentInfo_MembersInjector implements MembersInjector<ActivityContentInfo> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainMenuAdapter> mainMenuAdapterProvider;

  public ActivityContentInfo_MembersInjector(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainMenuAdapterProvider = mainMenuAdapterProvider;
  }

  /**
   * Static factory that simply wraps the constructor with the same two providers.
   */
  public static MembersInjector<ActivityContentInfo> create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainMenuAdapter> mainMenuAdapterProvider) {
    return new ActivityContentInfo_MembersInjector(
        sharedPreferencesProvider, mainMenuAdapterProvider);
  }

  /**
   * Both providers are queried on each call, so unscoped bindings give new instances every
   * injection. The values are set through BasicActivityWithMenu's static injectors; the
   * information class declares no injected fields of its own.
   */
  @Override
  public void injectMembers(ActivityContentInfo instance) {
    BasicActivityWithMenu_MembersInjector.injectSharedPreferences(
        instance, sharedPreferencesProvider.get());
    BasicActivityWithMenu_MembersInjector.injectMainMenuAdapter(
        instance, mainMenuAdapterProvider.get());
  }
}
