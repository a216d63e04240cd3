/*
 * Creates SettingsPrivacyPolicyPresenter instances from a disposable manager, a view model and a
 * repository, each taken from its provider when get() runs.
 */
package com.nordanex.thor.screens.settings.privacypolicy;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPrivacyPolicyPresenter_Factory implements Factory<SettingsPrivacyPolicyPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<SettingsPrivacyPolicyViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  /**
   * Stores the providers without calling them.
   */
  public SettingsPrivacyPolicyPresenter_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<SettingsPrivacyPolicyViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.viewModelProvider = viewModelProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
  }

  /**
   * Each call builds a new presenter and calls each of the three providers once. The values are
   * passed in constructor order: disposable manager, view model, repository.
   */
  @Override
  public SettingsPrivacyPolicyPresenter get() {
    return new SettingsPrivacyPolicyPresenter(disposableManagerProvider.get(), viewModelProvider.get(), privateRepositoryProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor and get().
   */
  public static SettingsPrivacyPolicyPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<SettingsPrivacyPolicyViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider) {
    return new SettingsPrivacyPolicyPresenter_Factory(disposableManagerProvider, viewModelProvider, privateRepositoryProvider);
  }
}
