/*
 * Runs the app's start-up steps and publishes whether they all succeeded. The constructor records
 * the build's version code and the code stored as initialized. initialize compares the two to
 * choose which steps to run, then chains the steps one after another on the io scheduler. It
 * pushes the combined result into a relay that initializationObservable exposes, and stores the
 * current code only on success. The relay replays its last value, so callers can subscribe before
 * or after initialize finishes.
 */
package com.nordanex.thor.base.initializer;

import com.nordanex.thor.BuildConfig;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class Initializer {

    /**
     * Holds no value until the first initialize completes, then the latest outcome; a true value
     * makes later initialize calls return at once.
     */
    private BehaviorRelay<Boolean> initializationRelay = BehaviorRelay.create();
    private BootstrapPreferences bootstrapPreferences;
    private LocalisationFromAssetsLoader localisationFromAssetsLoader;
    private LocalisationService localisationService;
    private FiltersService filtersService;
    private AuthRepository authRepository;
    private TranslationsSyncService translationsSyncService;

    private int currentVersion;
    private int previousVersion;

    @Inject
    public Initializer(BootstrapPreferences bootstrapPreferences, LocalisationFromAssetsLoader localisationFromAssetsLoader, LocalisationService localisationService,
                       AuthRepository authRepository, FiltersService filtersService, TranslationsSyncService translationsSyncService) {
        this.bootstrapPreferences = bootstrapPreferences;
        this.localisationFromAssetsLoader = localisationFromAssetsLoader;
        this.localisationService = localisationService;
        this.filtersService = filtersService;
        this.authRepository = authRepository;
        this.translationsSyncService = translationsSyncService;

        currentVersion = getCurrentVersionFromManifest();
        // Read once here, so it keeps this value even after initialize stores a newer code.
        previousVersion = bootstrapPreferences.getInitializedVersionCode();
    }

    public Observable<Boolean> initializationObservable() {
        return initializationRelay;
    }

    private boolean wasUpdated() {
        // Also true on a first run, since -1 differs from any real build code, so translations are
        // loaded into the db on a fresh install too.
        return previousVersion != currentVersion;
    }

    public boolean isFirstRun() {
        return previousVersion == -1;
    }

    /**
     * Restores the login, loads translations into the db after a version change,
     * initialises translations and resets filters on the first run.
     * <p>
     * Emits true only if every step succeeded; in that case the current version is stored as initialized.
     */
    public Single<Boolean> initialize() {
        // Only a previous true result returns early; after a false result the whole sequence runs
        // again, and since no code was stored the same steps are chosen.
        if (initializationRelay.hasValue() && initializationRelay.getValue()) {
            Timber.e("Tried to call init on initialized application!");
            return Single.just(true);
        }

        Single<Boolean> restoringAuthInfo = restoreLogin();
        Single<Boolean> translationsInitIntoDb = Single.just(true);
        Single<Boolean> translationInit = localisationService.initTranslations();

        Single<Boolean> filtersInit = Single.just(true);

        if (isFirstRun()) {
            filtersInit = filtersService.reset();
        }

        // If the db load fails, only its own slot becomes false and the later steps still run. An
        // error from any other step ends the chain and is turned into false below.
        if (wasUpdated()) {
            translationsInitIntoDb =
                    initTranslationsInDb().doOnError(Timber::e).onErrorResumeNext(Single.just(false));
        }

        // concat subscribes to each step only after the previous one succeeds, in this order. For
        // results true, false, true, true the list contains false, so the outcome is false.
        return Single.concat(restoringAuthInfo,
                translationsInitIntoDb,
                translationInit, filtersInit).
                collect((Callable<ArrayList<Boolean>>) ArrayList::new, ArrayList::add).
                map((list) -> !list.contains(false)).
                doOnError(throwable -> Timber.e(throwable)).
                onErrorReturnItem(false).
                doOnSuccess((result) -> {
                    // Runs after onErrorReturnItem, so relay observers receive false on failure
                    // too.
                    initializationRelay.accept(result);
                    if (result) {
                        bootstrapPreferences.updateInitializedVersionCode(currentVersion);
                    }
                }).
                subscribeOn(Schedulers.io());

    }

    private Single<Boolean> restoreLogin() {
        // Any restored auth value counts as success; an error from the restore fails the whole
        // initialize.
        return authRepository.restoreAuthFromPreferences().map(auth -> true);
    }

    private Single<Boolean> initTranslationsInDb() {
        return localisationFromAssetsLoader.loadLanguagesFromAssetFilesIntoDb().subscribeOn(Schedulers.io());
    }

    // The version code that the build gives, which the manifest declares too
    private int getCurrentVersionFromManifest() {
        return BuildConfig.VERSION_CODE;
    }
}
