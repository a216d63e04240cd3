/*
 * Dagger factory that builds a DefaultScreenNavigator from three providers: the auth repository,
 * the instance data repository and the API placeholder replacer. The providers are only stored at
 * construction and are read when get() runs, so dependency lookup is deferred until a navigator is
 * requested.
 */
package com.nordanex.thor.ui;

import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.util.APIPlaceholderReplacer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultScreenNavigator_Factory implements Factory<DefaultScreenNavigator> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private final Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider;

  public DefaultScreenNavigator_Factory(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.instanceDataRepositoryProvider = instanceDataRepositoryProvider;
    this.apiPlaceholderReplacerProvider = apiPlaceholderReplacerProvider;
  }

  @Override
  public DefaultScreenNavigator get() {
    // Each call constructs a new navigator, and the argument order mirrors the constructor's
    // parameter order.
    return new DefaultScreenNavigator(
        authRepositoryProvider.get(),
        instanceDataRepositoryProvider.get(),
        apiPlaceholderReplacerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it returns a fresh factory on each call rather than a
   * shared one.
   */
  public static DefaultScreenNavigator_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepositoryProvider,
      Provider<APIPlaceholderReplacer> apiPlaceholderReplacerProvider) {
    return new DefaultScreenNavigator_Factory(
        authRepositoryProvider, instanceDataRepositoryProvider, apiPlaceholderReplacerProvider);
  }
}
