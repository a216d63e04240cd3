/*
 * Builds and reuses an injector for each dialog fragment object. inject() first checks the cache;
 * on a miss it finds the factory bound to the fragment's exact class, creates an injector, stores
 * it and then injects. clear() drops the stored injector.
 */
package com.nordanex.thor.di;

import androidx.fragment.app.DialogFragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.android.AndroidInjector;

/**
 * Injects dialog fragments from the dialog injector map. One component is kept per fragment
 * instance until clear() is called for it.
 */
public class DialogFragmentInjector {

    private final Map<Class<? extends DialogFragment>, Provider<AndroidInjector.Factory<? extends DialogFragment>>> fragmentInjectors;
    /**
     * Keyed by the fragment object itself, so a second inject() of the same object reuses its
     * injector until clear() removes it.
     */
    private final Map<DialogFragment, AndroidInjector<DialogFragment>> cache = new HashMap<>();

    @Inject
    public DialogFragmentInjector(Map<Class<? extends DialogFragment>, Provider<AndroidInjector.Factory<? extends DialogFragment>>> fragmentInjectors) {
        this.fragmentInjectors = fragmentInjectors;
    }

    @SuppressWarnings("unchecked")
    public void inject(DialogFragment fragment) {
        AndroidInjector<DialogFragment> injector = cache.get(fragment);
        if (injector == null) {
            // The lookup uses the exact runtime class, so a subclass of a bound class gets no
            // factory and throws below.
            Provider<AndroidInjector.Factory<? extends DialogFragment>> factoryProvider = fragmentInjectors.get(fragment.getClass());
            if (factoryProvider == null) {
                throw new IllegalArgumentException("No dialog injector bound for " + fragment.getClass().getName());
            }
            injector = ((AndroidInjector.Factory<DialogFragment>) factoryProvider.get()).create(fragment);
            cache.put(fragment, injector);
        }
        injector.inject(fragment);
    }

    public void clear(DialogFragment fragment) {
        cache.remove(fragment);
    }
}
