/*
 * Builds a RecaptchaHelper from an Android Context, the external APIs repository and a
 * DisposableManager, each pulled from its provider at get() time. The factory holds nothing but
 * the three providers, so it keeps no state between calls and each call produces a new helper.
 */
package com.nordanex.thor.data.support;

import android.content.Context;

import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecaptchaHelper_Factory implements Factory<RecaptchaHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  /**
   * The helper receives whatever DisposableManager instance this provider returns, resolved once
   * per get() call.
   */
  private final Provider<DisposableManager> disposableManagerProvider;

  public RecaptchaHelper_Factory(Provider<Context> contextProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.contextProvider = contextProvider;
    this.externalAPIsRepositoryProvider = externalAPIsRepositoryProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public RecaptchaHelper get() {
    // Resolution order is context, external APIs repository, then disposable manager, matching the
    // RecaptchaHelper constructor's parameters.
    return new RecaptchaHelper(contextProvider.get(), externalAPIsRepositoryProvider.get(), disposableManagerProvider.get());
  }

  public static RecaptchaHelper_Factory create(Provider<Context> contextProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new RecaptchaHelper_Factory(contextProvider, externalAPIsRepositoryProvider, disposableManagerProvider);
  }
}
