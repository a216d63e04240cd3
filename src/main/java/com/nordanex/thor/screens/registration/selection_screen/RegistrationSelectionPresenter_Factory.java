/*
 * Builds a RegistrationSelectionPresenter on each get() call, taking one value from each of five
 * providers and passing them in the constructor's order. RegistrationSelectionComponent's builder
 * binds the keycloak string per screen. It substitutes an empty string when the controller's
 * arguments lack KEYCLOAK_KEY, so this binding never supplies null.
 */
package com.nordanex.thor.screens.registration.selection_screen;

import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationSelectionPresenter_Factory implements Factory<RegistrationSelectionPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<RegistrationSelectionViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Holds the KEYCLOAK_KEY argument, or "" when the argument is absent.
   */
  private final Provider<String> keycloakProvider;

  public RegistrationSelectionPresenter_Factory(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<RegistrationSelectionViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<String> keycloakProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.keycloakProvider = keycloakProvider;
  }

  @Override
  public RegistrationSelectionPresenter get() {
    // A new presenter is built per call; whether its dependencies are shared with the controller
    // depends on each binding's scope.
    return new RegistrationSelectionPresenter(disposableManagerProvider.get(), instanceDataRepoProvider.get(), viewModelProvider.get(), navigatorProvider.get(), keycloakProvider.get());
  }

  /**
   * Does the same as calling the constructor with the same five providers in the same order.
   */
  public static RegistrationSelectionPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<RegistrationSelectionViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<String> keycloakProvider) {
    return new RegistrationSelectionPresenter_Factory(disposableManagerProvider, instanceDataRepoProvider, viewModelProvider, navigatorProvider, keycloakProvider);
  }
}
