/*
 * Dagger factory for the screen's DisposableManager. It holds no state, so one shared instance
 * serves every component.
 */
package com.nordanex.thor.base;

import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScreenModule_ProvideDisposableManagerFactory implements Factory<DisposableManager> {
  private static final ScreenModule_ProvideDisposableManagerFactory INSTANCE = new ScreenModule_ProvideDisposableManagerFactory();

  @Override
  public DisposableManager get() {
    // Builds a new manager on every call, so any reuse has to come from the component's scoping.
    return Preconditions.checkNotNull(ScreenModule.provideDisposableManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ScreenModule_ProvideDisposableManagerFactory create() {
    return INSTANCE;
  }

  /**
   * Does the same as get, without going through the factory instance.
   */
  public static DisposableManager proxyProvideDisposableManager() {
    return Preconditions.checkNotNull(ScreenModule.provideDisposableManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
