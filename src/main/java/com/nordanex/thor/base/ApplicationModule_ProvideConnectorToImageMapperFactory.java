package com.nordanex.thor.base;

import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the image mapper, which needs no dependencies. Every get() builds a new
 * mapper unless the component caches it.
 */
public final class ApplicationModule_ProvideConnectorToImageMapperFactory implements Factory<ConnectorToImageMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideConnectorToImageMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ConnectorToImageMapper get() {
    // A null result throws here instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideConnectorToImageMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideConnectorToImageMapperFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideConnectorToImageMapperFactory(module);
  }

  /**
   * Static path that takes the module directly; it applies the same null check.
   */
  public static ConnectorToImageMapper proxyProvideConnectorToImageMapper(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.provideConnectorToImageMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
