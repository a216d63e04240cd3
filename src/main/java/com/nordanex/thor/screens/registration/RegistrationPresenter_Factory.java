/*
 * Builds a RegistrationPresenter from ten providers. Each get() takes a fresh value from every
 * provider and constructs a new presenter. The form type id and keycloak string reach it through
 * Integer and String providers, which RegistrationComponent's builder binds per screen from the
 * controller's FORM_ID_KEY and KEYCLOAK_KEY arguments. One ActivityViewModel provider supplies two
 * constructor parameters.
 */
package com.nordanex.thor.screens.registration;

import android.content.Context;

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationPresenter_Factory implements Factory<RegistrationPresenter> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RegistrationViewModel> viewModelProvider;

  /**
   * Feeds two presenter constructor arguments, the third and the fifth. get() is called on it
   * twice per presenter, so both arguments are the same object only if that binding is scoped.
   */
  private final Provider<ActivityViewModel> activityViewModelAndRootViewModelProvider;

  private final Provider<DuskyPublicRepository> publicRepositoryProvider;

  private final Provider<InstanceDataRepository> instanceDataRepoProvider;

  private final Provider<RecaptchaHelper> recaptchaHelperProvider;

  /**
   * Carries the int read from the controller's FORM_ID_KEY argument by RegistrationComponent's
   * builder.
   */
  private final Provider<Integer> formTypeIdProvider;

  private final Provider<Context> contextProvider;

  /**
   * Carries the string read from the controller's KEYCLOAK_KEY argument. Unlike the selection
   * screen's builder, RegistrationComponent passes that value through without an empty-string
   * fallback.
   */
  private final Provider<String> keycloakProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public RegistrationPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelAndRootViewModelProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<RecaptchaHelper> recaptchaHelperProvider, Provider<Integer> formTypeIdProvider,
      Provider<Context> contextProvider, Provider<String> keycloakProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.activityViewModelAndRootViewModelProvider = activityViewModelAndRootViewModelProvider;
    this.publicRepositoryProvider = publicRepositoryProvider;
    this.instanceDataRepoProvider = instanceDataRepoProvider;
    this.recaptchaHelperProvider = recaptchaHelperProvider;
    this.formTypeIdProvider = formTypeIdProvider;
    this.contextProvider = contextProvider;
    this.keycloakProvider = keycloakProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public RegistrationPresenter get() {
    // Arguments follow the presenter constructor's parameter order. The activity view model
    // provider appears in the third and fifth positions, with the public repository between them.
    return new RegistrationPresenter(userRepositoryProvider.get(), viewModelProvider.get(), activityViewModelAndRootViewModelProvider.get(), publicRepositoryProvider.get(), activityViewModelAndRootViewModelProvider.get(), instanceDataRepoProvider.get(), recaptchaHelperProvider.get(), formTypeIdProvider.get(), contextProvider.get(), keycloakProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Does the same as calling the constructor with the same ten providers in the same order.
   */
  public static RegistrationPresenter_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<RegistrationViewModel> viewModelProvider,
      Provider<ActivityViewModel> activityViewModelAndRootViewModelProvider,
      Provider<DuskyPublicRepository> publicRepositoryProvider,
      Provider<InstanceDataRepository> instanceDataRepoProvider,
      Provider<RecaptchaHelper> recaptchaHelperProvider, Provider<Integer> formTypeIdProvider,
      Provider<Context> contextProvider, Provider<String> keycloakProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new RegistrationPresenter_Factory(userRepositoryProvider, viewModelProvider, activityViewModelAndRootViewModelProvider, publicRepositoryProvider, instanceDataRepoProvider, recaptchaHelperProvider, formTypeIdProvider, contextProvider, keycloakProvider, disposableManagerProvider);
  }
}
