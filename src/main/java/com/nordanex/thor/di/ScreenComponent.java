/*
 * Per-screen injector that also exposes the screen's own DisposableManager, which
 * ScreenInjector.clear() disposes when it drops the component.
 */
package com.nordanex.thor.di;

import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.android.AndroidInjector;

/**
 * Subcomponent of one screen: injects the screen and hands out the screen's DisposableManager, so
 * ScreenInjector can release the screen's work when the screen is cleared.
 */
public interface ScreenComponent<T> extends AndroidInjector<T> {

    @ForScreen
    DisposableManager disposableManager();
}
