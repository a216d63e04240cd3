/*
 * Fills a ProfileController's dependency fields from nine providers. The constructor and create
 * only store the providers. Each injectMembers call asks every provider for one value and passes
 * it to a setter. The first three values go to BaseController_MembersInjector's static methods,
 * and the other six go to this class's static inject methods, which assign the controller's fields
 * directly. Those static setters can also be called alone to set one field without any provider.
 */
package com.nordanex.thor.screens.profile;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FormProcessor;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileController_MembersInjector implements MembersInjector<ProfileController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<ProfileViewModel> viewModelProvider;

  private final Provider<FieldMapper> fieldMapperProvider;

  private final Provider<FormProcessor> formProcessorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  // Only stores the providers; none is called until injectMembers runs, so the dependencies are
  // produced when a controller is injected, not when this injector is built.
  public ProfileController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ProfilePresenter> presenterProvider, Provider<ProfileViewModel> viewModelProvider,
      Provider<FieldMapper> fieldMapperProvider, Provider<FormProcessor> formProcessorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
    this.fieldMapperProvider = fieldMapperProvider;
    this.formProcessorProvider = formProcessorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.externalAPIsRepositoryProvider = externalAPIsRepositoryProvider;
  }

  // Same as the constructor, but typed as the MembersInjector interface so callers rely only on
  // injectMembers.
  public static MembersInjector<ProfileController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ProfilePresenter> presenterProvider, Provider<ProfileViewModel> viewModelProvider,
      Provider<FieldMapper> fieldMapperProvider, Provider<FormProcessor> formProcessorProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider) {
    return new ProfileController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, presenterProvider, viewModelProvider, fieldMapperProvider, formProcessorProvider, authRepositoryProvider, externalAPIsRepositoryProvider);
  }

  // Runs base-class members first, then the six profile ones, asking each provider exactly once
  // per call; injecting two controllers therefore calls every provider twice, and whether they
  // share objects depends on what each provider returns.
  @Override
  public void injectMembers(ProfileController instance) {
    // These three fields are set through BaseController_MembersInjector's static setters, so this
    // class needs no access to the base-class fields itself.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // The setters below assign whatever the provider returned, with no null check, so a provider
    // returning null leaves that field null.
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFieldMapper(instance, fieldMapperProvider.get());
    injectFormProcessor(instance, formProcessorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectExternalAPIsRepository(instance, externalAPIsRepositoryProvider.get());
  }

  // Writes the field directly, so ProfileController must keep presenter, and the five fields set
  // below, visible to this package rather than private.
  public static void injectPresenter(ProfileController instance, ProfilePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ProfileController instance, ProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFieldMapper(ProfileController instance, FieldMapper fieldMapper) {
    instance.fieldMapper = fieldMapper;
  }

  public static void injectFormProcessor(ProfileController instance, FormProcessor formProcessor) {
    instance.formProcessor = formProcessor;
  }

  public static void injectAuthRepository(ProfileController instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectExternalAPIsRepository(ProfileController instance,
      ExternalAPIsRepository externalAPIsRepository) {
    instance.externalAPIsRepository = externalAPIsRepository;
  }
}
