/*
 * Hosts the app's screens and sets up process-wide services when created: a global RxJava error
 * handler, the initializer run on the io scheduler, a notification channel on API 26 and above, a
 * Firebase instance ID request, and dispatch of a push message type found in the launch intent.
 * initialScreen picks the first controller, which is the init flow on first run and otherwise the
 * home screen. Before the home screen it pushes a rooted-device warning into the view model and
 * packs the launch extras plus any deep link URI into the arguments. While the activity is resumed
 * it syncs translations and polls online data, and polling stops again in onPause.
 */
package com.nordanex.thor.main;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.R;
import com.nordanex.thor.base.BaseActivity;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.screens.home.HomeController;
import com.nordanex.thor.screens.init.InitController;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.android.material.snackbar.Snackbar;
import com.scottyab.rootbeer.RootBeer;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class MainActivity extends BaseActivity {

    /**
     * Bundle key under which initialScreen stores the launch intent's data URI as a string, or
     * null when there is none, for HomeController to read.
     */
    public static final String DEEP_LINK_URI_KEY = "DeepLinkUri";

    @Inject
    TranslationsSyncService translationsSyncService;
    @Inject
    OnlineDataService onlineDataService;
    @Inject
    ActivityViewModel viewModel;
    @Inject
    Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // RxJava errors that reach the global handler, such as ones with no subscriber left to
        // receive them, are logged through Timber.
        RxJavaPlugins.setErrorHandler(Timber::e);

        // The initializer's work is subscribed on the io scheduler, so it runs off the main
        // thread, and the subscription is added to the inherited disposables.
        disposables.add(initializer.initialize()
                .subscribeOn(Schedulers.io())
                .subscribe(success -> {
                }, error -> {
                }));

        // Make a channel if necessary
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, only on API 26+
            CharSequence name = getString(R.string.charging_channel);
            String channelId = "testId";
            // IMPORTANCE_HIGH lets notifications posted to this channel make a sound and appear as
            // heads-up notifications.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            // Register the channel with the system
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // getSystemService may return null, so the channel is registered only when the service
            // is available.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }


        // A failure only logs the exception. A success logs that a token arrived but does not log
        // the token itself.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Timber.e("Failed to get instance ID", task.getException());
                        return;
                    }

                    Timber.i("Instance ID token received");
                });

        // Only the "ChargingSessionVehicleIsFull" message type is dispatched; a missing extras
        // bundle, a missing type or any other type is ignored.
        if (getIntent().getExtras() != null) {
            final String type = getIntent().getExtras().getString("MessageType");
            if (type != null) {
                switch (type) {
                    case "ChargingSessionVehicleIsFull":
                        handleVehicleFull(getIntent().getExtras());
                        break;
                }
            }
        }
    }

    private void handleVehicleFull(Bundle extras) {
        final String chargingSessionId = extras.getString("ChargingSessionId");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume triggers a translation sync and starts polling, and onPause stops the
        // polling, so it runs only while the activity is in the foreground.
        translationsSyncService.syncWithServer();

        onlineDataService.startPolling();
    }

    @Override
    protected void onPause() {
        super.onPause();

        onlineDataService.stopPolling();
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    Intent data) {
        // The Conductor router gets the result so that a controller that launched an activity
        // receives its result, and the base implementation still runs afterwards.
        getRouter().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Controller initialScreen() {
        // On first run the root check and deep link handling are skipped entirely.
        if (initializer.isFirstRun()) {
            return InitController.Companion.newInstance();
        } else {
            // When RootBeer's checks report a rooted device, an INFO snackbar with LENGTH_LONG is
            // emitted through the view model. accept can throw a checked exception, so any failure
            // is only logged.
            RootBeer rootBeer = new RootBeer(context);
            if (rootBeer.isRooted()) {

                final SnackbarPropsStringRes res = new SnackbarPropsStringRes(R.string.warning_possibly_rooted, SnackbarType.INFO, Snackbar.LENGTH_LONG);

                try {
                    viewModel.onSnackbarRes().accept(res);
                } catch (Exception e) {
                    Timber.e("Error settings Snackbar res");
                }
            } else {
                Timber.e("ROOT - NO");
            }
            // The intent's own extras are reused so that push fields pass through to
            // HomeController. The deep link key is always set, to null when the intent carries no
            // data URI.
            final Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            Uri uri = getIntent().getData();
            args.putString(DEEP_LINK_URI_KEY, uri != null ? uri.toString() : null);

            return new HomeController(args);
        }
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_main;
    }
}
