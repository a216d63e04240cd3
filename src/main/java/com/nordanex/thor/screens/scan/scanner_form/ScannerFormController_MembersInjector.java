/*
 * Fills a ScannerFormController's fields from six providers. injectMembers first sets the three
 * base-controller fields (lifecycle tasks, localisation service and context) through
 * BaseController_MembersInjector. It then sets this screen's form data, presenter and view model
 * through the static setters below. Each provider is asked exactly once per injectMembers call.
 * The setters are public and static, so any one field can also be set on its own without building
 * an injector.
 */
package com.nordanex.thor.screens.scan.scanner_form;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class ScannerFormController_MembersInjector implements MembersInjector<ScannerFormController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ScannerFormData> formDataProvider;

  private final Provider<ScannerFormPresenter> presenterProvider;

  private final Provider<ScannerFormViewModel> viewModelProvider;

  public ScannerFormController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ScannerFormData> formDataProvider,
      Provider<ScannerFormPresenter> presenterProvider,
      Provider<ScannerFormViewModel> viewModelProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.formDataProvider = formDataProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this class.
   */
  public static MembersInjector<ScannerFormController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider, Provider<Context> contextProvider,
      Provider<ScannerFormData> formDataProvider,
      Provider<ScannerFormPresenter> presenterProvider,
      Provider<ScannerFormViewModel> viewModelProvider) {
    return new ScannerFormController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, formDataProvider, presenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(ScannerFormController instance) {
    // The base-class fields are set through the base injector's static setters rather than
    // duplicated here. They are set before the fields specific to this screen.
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    // These writes are plain assignments with no null check, so a null coming from a provider is
    // stored unchanged.
    injectFormData(instance, formDataProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes straight to the controller's field. Because of that, ScannerFormController must declare
   * formData, presenter and viewModel with at least package visibility.
   */
  public static void injectFormData(ScannerFormController instance, ScannerFormData formData) {
    instance.formData = formData;
  }

  public static void injectPresenter(ScannerFormController instance,
      ScannerFormPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModel(ScannerFormController instance,
      ScannerFormViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
