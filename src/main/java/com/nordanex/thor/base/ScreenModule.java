/*
 * Gives each screen component its own DisposableManager. The method builds a new one per call, and
 * @ScreenScope makes the component keep that instance for as long as the component lives.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.di.ForScreen;
import com.nordanex.thor.di.ScreenScope;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings every screen subcomponent shares: one DisposableManager per screen.
 */
@Module
public abstract class ScreenModule {

    @Provides
    @ScreenScope
    @ForScreen
    static DisposableManager provideDisposableManager() {
        return new DisposableManager();
    }
}
