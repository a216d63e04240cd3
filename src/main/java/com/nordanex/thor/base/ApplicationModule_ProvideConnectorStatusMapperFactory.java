package com.nordanex.thor.base;

import android.content.Context;

import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the connector status mapper. The Context comes from the provider at each
 * get(), not at construction.
 */
public final class ApplicationModule_ProvideConnectorStatusMapperFactory implements Factory<LocationConnectorStatusMapper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideConnectorStatusMapperFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationConnectorStatusMapper get() {
    // Asks the provider for the Context only at this point, then rejects a null mapper with the
    // message below.
    return Preconditions.checkNotNull(module.provideConnectorStatusMapper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideConnectorStatusMapperFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideConnectorStatusMapperFactory(module, contextProvider);
  }

  /**
   * Runs the same module call with a Context the caller already has; a null result still throws.
   */
  public static LocationConnectorStatusMapper proxyProvideConnectorStatusMapper(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideConnectorStatusMapper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
