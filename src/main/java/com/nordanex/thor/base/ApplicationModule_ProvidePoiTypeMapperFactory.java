package com.nordanex.thor.base;

import com.nordanex.thor.ui.mappers.PoiTypeMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the POI type mapper, which needs no dependencies; each get() calls the module
 * again.
 */
public final class ApplicationModule_ProvidePoiTypeMapperFactory implements Factory<PoiTypeMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePoiTypeMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PoiTypeMapper get() {
    // A null mapper throws with the message below.
    return Preconditions.checkNotNull(module.providePoiTypeMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvidePoiTypeMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePoiTypeMapperFactory(module);
  }

  /**
   * Static path taking the module instance; it keeps the same null check.
   */
  public static PoiTypeMapper proxyProvidePoiTypeMapper(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providePoiTypeMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
