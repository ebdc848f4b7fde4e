/*
 * Supplies the application-wide Android objects: the Application given at construction serves as
 * the Context, and the default preferences and the Room database file are built from it.
 */
package cz.dalrodor.congresshome.mobile.app.edtna2018.injection.module;

import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import cz.dalrodor.congresshome.mobile.app.edtna2018.persistence.AppDatabase;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the application context, its default preferences and the database file.
 */
@Module
public class CongresshomeApplicationModule {

    private final Application application;

    /**
     * Dagger cannot create this module itself, so whoever builds the component must pass an
     * instance.
     */
    public CongresshomeApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    AppDatabase provideDatabase(Context context) {
        // No migration and no main-thread option are set, so Room rejects queries made on the main
        // thread.
        return Room.databaseBuilder(context, AppDatabase.class, AppDatabase.NAME).build();
    }
}
