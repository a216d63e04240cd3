/*
 * Builds AddCardPresenter instances for Dagger from three providers: disposable manager, user
 * repository and view model. Each get() call resolves all three and constructs a new presenter.
 * The factory keeps no instance between calls.
 */
package com.nordanex.thor.screens.payment.add_card;

import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCardPresenter_Factory implements Factory<AddCardPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AddCardViewModel> viewModelProvider;

  public AddCardPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddCardViewModel> viewModelProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public AddCardPresenter get() {
    // The argument order follows the presenter's constructor. The three types differ, so a
    // reordering fails to compile.
    return new AddCardPresenter(disposableManagerProvider.get(), userRepositoryProvider.get(), viewModelProvider.get());
  }

  /**
   * Same as calling the constructor, with the providers in the same order.
   */
  public static AddCardPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AddCardViewModel> viewModelProvider) {
    return new AddCardPresenter_Factory(disposableManagerProvider, userRepositoryProvider, viewModelProvider);
  }
}
