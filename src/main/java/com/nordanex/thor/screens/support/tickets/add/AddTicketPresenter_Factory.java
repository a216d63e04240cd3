/*
 * Builds AddTicketPresenter instances from six providers: view model, screen navigator, the
 * private and public Dusky repositories, the add-ticket navigation body and a disposable manager.
 * The providers are stored at construction and resolved only in get(). There each provider is
 * asked once, and the results go to the presenter constructor in that order. Every get() call
 * yields a new presenter, so any reuse of one presenter has to come from outside this class.
 */
package com.nordanex.thor.screens.support.tickets.add;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.ui.ScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTicketPresenter_Factory implements Factory<AddTicketPresenter> {
  private final Provider<AddTicketViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private final Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  /**
   * Same NavigateToAddTicketBody type that AddTicketComponent's builder binds from the controller
   * arguments.
   */
  private final Provider<NavigateToAddTicketBody> navigateToTicketBodyProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public AddTicketPresenter_Factory(Provider<AddTicketViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<NavigateToAddTicketBody> navigateToTicketBodyProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.duskyPrivateRepositoryProvider = duskyPrivateRepositoryProvider;
    this.duskyPublicRepositoryProvider = duskyPublicRepositoryProvider;
    this.navigateToTicketBodyProvider = navigateToTicketBodyProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public AddTicketPresenter get() {
    // Arguments follow AddTicketPresenter's constructor parameter order, so a change to that
    // constructor needs the same change here.
    return new AddTicketPresenter(viewModelProvider.get(), screenNavigatorProvider.get(), duskyPrivateRepositoryProvider.get(), duskyPublicRepositoryProvider.get(), navigateToTicketBodyProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static AddTicketPresenter_Factory create(
      Provider<AddTicketViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider,
      Provider<DuskyPublicRepository> duskyPublicRepositoryProvider,
      Provider<NavigateToAddTicketBody> navigateToTicketBodyProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new AddTicketPresenter_Factory(viewModelProvider, screenNavigatorProvider, duskyPrivateRepositoryProvider, duskyPublicRepositoryProvider, navigateToTicketBodyProvider, disposableManagerProvider);
  }
}
