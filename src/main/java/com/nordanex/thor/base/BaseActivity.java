/*
 * Runs the shared start-up and tear-down of screen-hosting activities in a fixed order: inject,
 * set the content view, attach the router, start the lifecycle tasks, then subscribe to snackbar
 * requests and connectivity. Subclasses supply only the layout and the first screen. All
 * subscriptions go into one CompositeDisposable, which onDestroy clears after the tasks have been
 * told to stop.
 */
package com.nordanex.thor.base;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.google.android.material.snackbar.Snackbar;
import com.nordanex.thor.R;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.ui.ActivityViewInterceptor;
import com.nordanex.thor.ui.RouterProvider;
import com.nordanex.thor.ui.ScreenNavigator;

import java.util.Set;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

/**
 * Host of the Conductor screens: injects itself through the application's ActivityInjector, puts
 * its layout up and attaches the Router to the layout's screen container. The root screen is set
 * by the ScreenNavigator, an ActivityLifecycleTask, from initialScreen().
 */
public abstract class BaseActivity extends AppCompatActivity implements RouterProvider {

    /**
     * Filled by the inject call at the top of onCreate, and null before it.
     */
    @Inject
    ScreenInjector screenInjector;
    @Inject
    ScreenNavigator screenNavigator;
    @Inject
    ActivityViewInterceptor activityViewInterceptor;
    @Inject
    Set<ActivityLifecycleTask> activityLifecycleTasks;
    @Inject
    ActivityViewModel viewModel;
    @Inject
    protected Initializer initializer;
    @Inject
    Observable<Connectivity> connectivityObservable;

    /**
     * Subclasses may add their own subscriptions here, and all of them are disposed together in
     * onDestroy.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null until onCreate attaches it, so getRouter returns null before then.
     */
    private Router router;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate, so restored fragments and screens find their graph.
        ((MyApplication) getApplication()).getActivityInjector().inject(this);
        super.onCreate(savedInstanceState);
        activityViewInterceptor.setContentView(this, layoutRes());

        // findViewById returns null when the layout set just above has no screen_container view.
        ViewGroup screenContainer = findViewById(R.id.screen_container);
        if (screenContainer == null) {
            throw new NullPointerException("Activity must have a view with id: screen_container");
        }
        // Passing savedInstanceState lets the router restore its back stack after the activity is
        // recreated.
        router = Conductor.attachRouter(this, screenContainer, savedInstanceState);

        // The tasks start only after the router exists, since they can reach it through getRouter.
        for (ActivityLifecycleTask task : activityLifecycleTasks) {
            task.onCreate(this);
        }

        // Each snackbar is shown on the main thread over the screen container. An error is logged
        // with Timber and ends this subscription, so no later snackbar requests are shown.
        disposables.add(viewModel.snackbar()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(props -> Snackbar.make(screenContainer, props.getMessage(), props.getLength()).show(),
                        Timber::e));

        // Losing the network opens the no-connection screen; that screen closes itself when the
        // network is back.
        disposables.add(connectivityObservable
                .map(connectivity -> connectivity.available())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(available -> {
                    // distinctUntilChanged passes only changes, and the first value always passes.
                    // Availability true, false, false, true therefore calls goToNoConnection once,
                    // and a first value of false opens that screen at start.
                    if (!available) {
                        screenNavigator.goToNoConnection();
                    }
                }, Timber::e));
    }

    @Override
    public void onBackPressed() {
        // pop both navigates and reports whether it did. A false result falls through to the
        // system back handling, which by default finishes the activity.
        if (!screenNavigator.pop()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The lifecycle tasks are stopped first. The subscriptions are then disposed so that no
        // callback reaches destroyed views, and the application's activity injector is told to
        // clear this activity last.
        super.onDestroy();
        for (ActivityLifecycleTask task : activityLifecycleTasks) {
            task.onDestroy(this);
        }
        disposables.clear();
        activityViewInterceptor.clear();
        ((MyApplication) getApplication()).getActivityInjector().clear(this);
    }

    @Override
    public Router getRouter() {
        return router;
    }

    public ScreenInjector getScreenInjector() {
        return screenInjector;
    }

    /**
     * Redeclared as abstract, so every concrete activity must name its first screen.
     */
    @Override
    public abstract Controller initialScreen();

    /**
     * Must contain a view with id screen_container, or onCreate throws.
     */
    @LayoutRes
    protected abstract int layoutRes();
}
