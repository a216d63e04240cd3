/*
 * Sets up app-wide services when the process starts and builds the Dagger component that injects
 * the application's own fields. onCreate runs Firebase and ThreeTen setup, builds and injects the
 * component, plants a Timber tree that sends log entries to Crashlytics, and sets up Places with a
 * key read from resources. The injected injectors are then handed out through getActivityInjector
 * and serviceInjector.
 */
package com.nordanex.thor.base;

import android.app.Application;
import android.app.Service;
import android.util.Log;

import com.nordanex.thor.R;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.di.ActivityInjector;
import com.google.android.libraries.places.api.Places;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.jakewharton.threetenabp.AndroidThreeTen;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Instance of this class exists as long as the app is running.
 */
public class MyApplication extends Application implements HasServiceInjector {

    @Inject ActivityInjector activityInjector;
    @Inject DispatchingAndroidInjector<Service> dispatchingServiceInjector;
    @Inject Initializer initializer;

    protected ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();

        // Firebase has to be set up before the tree planted below calls
        // FirebaseCrashlytics.getInstance.
        FirebaseApp.initializeApp(this);

        AndroidThreeTen.init(this);

        component = initComponent();
        // Until this call the three @Inject fields are null.
        component.inject(this);

        // Initialize logging
        Timber.plant(new CrashReportingTree());

        Places.initialize(this, getString(R.string.google_api_key_maps));
    }

    /**
     * Subclasses can override this to build another component, which must still be an
     * ApplicationComponent because onCreate calls inject(this) on the result.
     */
    protected ApplicationComponent initComponent() {
        // whoever extends MyApplication, must use extra modules in inherited components
        return DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public ActivityInjector getActivityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingServiceInjector;
    }

    private class CrashReportingTree extends Timber.Tree {

        private static final String CRASHLYTICS_KEY_PRIORITY = "priority";
        private static final String CRASHLYTICS_KEY_TAG = "tag";
        private static final String CRASHLYTICS_KEY_MESSAGE = "message";

        @Override
        protected void log(int priority, String tag, String message, Throwable throwable) {
            // Verbose and debug entries are dropped; info and higher levels are sent.
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return;
            }

            // A bare message is wrapped in an Exception so it is still recorded. For example,
            // Timber.w("x") is reported as Exception("x") with the priority key set to 5, the
            // value of Log.WARN.
            if (throwable == null) {
                throwable = new Exception(message);
            }

            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
            // The priority, tag and message are attached as keys, and the throwable is recorded
            // with its stack trace.
            instance.setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority);
            instance.setCustomKey(CRASHLYTICS_KEY_TAG, tag);
            instance.setCustomKey(CRASHLYTICS_KEY_MESSAGE, message);
            if (throwable.getMessage() != null) {
                instance.log(throwable.getMessage());
            }
            instance.recordException(throwable);
        }
    }
}
