/*
 * Dagger module that binds the localisation services, the name, unit, date-time and price
 * formatters, and the language asset folder name. Every binding is a @Singleton, so each is
 * created once per component. LocalisationService starts from the culture saved in settings, or
 * from the device locale when none is saved. PriceFormatter depends on that LocalisationService.
 */
package com.nordanex.thor.localisation;

import android.content.Context;

import com.nordanex.thor.data.formatters.DefaultNameFormatter;
import com.nordanex.thor.data.formatters.MetricUnitFormatter;
import com.nordanex.thor.data.formatters.NameFormatter;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.SettingsPreferences;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Provider;
import javax.inject.Singleton;

@dagger.Module
public abstract class LocalisationModule {

    @Provides @Singleton static LocaleService
    provideLocaleService(Context context) {
        return new LocaleService(context);
    }

    @Provides @Singleton static LocalisationService
    provideLocalisationService(LocaleService localeService,
                               AppDatabase appDatabase,
                               Context context,
                               SettingsPreferences settingsPreferences,
                               TranslationsSyncService translationsSyncService) {

        // A saved culture wins. Only a null value falls through to the device locale; an empty
        // string is kept as it is.
        String cultureToStart = settingsPreferences.getCulture();

        if (cultureToStart == null) {
            cultureToStart = localeService.getDeviceLocale();
        }

        // Copy into a separate local variable before passing it to the constructor.
        String finalCultureToStart = cultureToStart;
        // "en-US" is always passed as the fixed third argument, next to the starting culture.
        return new LocalisationService(context, finalCultureToStart, "en-US", settingsPreferences, appDatabase, translationsSyncService);
    }

    @Provides @Singleton static NameFormatter provideNameFormatter() {
        return new DefaultNameFormatter();
    }

    @Provides @Singleton static UnitFormatter provideUnitFormatter() {
        return new MetricUnitFormatter();
    }

    @Provides @Singleton static SimpleDateTimeFormatter provideDateTimeFormatter() {
        return new SimpleDateTimeFormatter();
    }

    /**
     * The repository reaches PriceFormatter as a Provider, not a resolved instance, so the
     * formatter decides when to obtain it.
     */
    @Provides @Singleton static PriceFormatter providePriceFormatter(Provider<InstanceDataRepository> instanceDataRepositoryProvider, LocalisationService localisationService) {
        return new PriceFormatter(instanceDataRepositoryProvider, localisationService);
    }


    @Provides @Named("languageAssetFolder") @Singleton static String provideLanguageAssetFolderName() {
        return "languages";
    }
}
