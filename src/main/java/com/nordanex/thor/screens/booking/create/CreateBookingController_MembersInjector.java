/*
 * Fills a CreateBookingController's seven dependency fields in two stages. The three fields
 * inherited from its base controller type are set through that base type's static inject methods.
 * Then the view model, presenter, navigator and booking data are set by this class's own static
 * setters. The providers are kept from construction and resolved only inside injectMembers, one
 * get() call per field, in declaration order. In the booking subcomponent, the CreateBookingData
 * binding comes from the controller's own arguments.
 */
package com.nordanex.thor.screens.booking.create;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

public final class CreateBookingController_MembersInjector implements MembersInjector<CreateBookingController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * The view model and presenter providers are resolved independently, and the presenter factory
   * also takes a view model, so whether controller and presenter share one view model depends on
   * how that binding is scoped.
   */
  private final Provider<CreateBookingViewModel> viewModelProvider;

  private final Provider<CreateBookingPresenter> presenterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<CreateBookingData> dataProvider;

  public CreateBookingController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<CreateBookingViewModel> viewModelProvider,
      Provider<CreateBookingPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CreateBookingData> dataProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
    this.presenterProvider = presenterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<CreateBookingController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider, Provider<CreateBookingViewModel> viewModelProvider,
      Provider<CreateBookingPresenter> presenterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<CreateBookingData> dataProvider) {
    return new CreateBookingController_MembersInjector(screenLifecycleTasksProvider, localisationServiceProvider, contextProvider, viewModelProvider, presenterProvider, screenNavigatorProvider, dataProvider);
  }

  /**
   * Base fields are assigned before the screen-specific ones; if a provider throws, the fields
   * after it stay unset.
   */
  @Override
  public void injectMembers(CreateBookingController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectData(instance, dataProvider.get());
  }

  public static void injectViewModel(CreateBookingController instance,
      CreateBookingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectPresenter(CreateBookingController instance,
      CreateBookingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectScreenNavigator(CreateBookingController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Like the other setters, writes the field directly with no null check, so the field must not be
   * private.
   */
  public static void injectData(CreateBookingController instance, CreateBookingData data) {
    instance.data = data;
  }
}
