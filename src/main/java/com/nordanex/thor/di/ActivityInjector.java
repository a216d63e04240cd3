/*
 * Callers pass an activity to inject(), which looks up the activity's runtime class in the factory
 * map Dagger supplies. On first use it builds an injector from the matching factory and caches it
 * by instance. Later calls for the same instance reuse that injector, so injecting twice does not
 * create a second component. The map holds both the activity and its injector until clear() is
 * called for that instance.
 */
package com.nordanex.thor.di;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.android.AndroidInjector;

/**
 * Injects activities from the activity injector map. One component is kept per activity instance
 * until clear() is called for it, so the activity-scoped objects live as long as the activity.
 */
public class ActivityInjector {

    private final Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectors;
    private final Map<Activity, AndroidInjector<Activity>> cache = new HashMap<>();

    @Inject
    public ActivityInjector(Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectors) {
        this.activityInjectors = activityInjectors;
    }

    @SuppressWarnings("unchecked")
    public void inject(Activity activity) {
        AndroidInjector<Activity> injector = cache.get(activity);
        if (injector == null) {
            Provider<AndroidInjector.Factory<? extends Activity>> factoryProvider = activityInjectors.get(activity.getClass());
            if (factoryProvider == null) {
                // Only the exact runtime class is matched, so a subclass of a bound activity has
                // no entry and fails here.
                throw new IllegalArgumentException("No activity injector bound for " + activity.getClass().getName());
            }
            injector = ((AndroidInjector.Factory<Activity>) factoryProvider.get()).create(activity);
            cache.put(activity, injector);
        }
        injector.inject(activity);
    }

    public void clear(Activity activity) {
        cache.remove(activity);
    }
}
