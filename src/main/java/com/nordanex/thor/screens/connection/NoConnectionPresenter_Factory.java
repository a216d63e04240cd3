/*
 * Builds a NoConnectionPresenter from three providers: a DisposableManager, a ReactiveNetwork
 * Observable of Connectivity changes and the screen's view model. get() resolves all three and
 * returns a new presenter each time. newNoConnectionPresenter does the same from values that are
 * already resolved.
 */
package com.nordanex.thor.screens.connection;

import com.nordanex.thor.lifecycle.DisposableManager;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NoConnectionPresenter_Factory implements Factory<NoConnectionPresenter> {
  private final Provider<DisposableManager> disposableManagerProvider;

  /**
   * The Observable itself goes to the presenter. Nothing subscribes to it here.
   */
  private final Provider<Observable<Connectivity>> connectivityObservableProvider;

  private final Provider<NoConnectionViewModel> viewModelProvider;

  public NoConnectionPresenter_Factory(Provider<DisposableManager> disposableManagerProvider,
      Provider<Observable<Connectivity>> connectivityObservableProvider,
      Provider<NoConnectionViewModel> viewModelProvider) {
    this.disposableManagerProvider = disposableManagerProvider;
    this.connectivityObservableProvider = connectivityObservableProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public NoConnectionPresenter get() {
    return new NoConnectionPresenter(disposableManagerProvider.get(), connectivityObservableProvider.get(), viewModelProvider.get());
  }

  /**
   * Only stores the providers. None of them is resolved until get().
   */
  public static NoConnectionPresenter_Factory create(
      Provider<DisposableManager> disposableManagerProvider,
      Provider<Observable<Connectivity>> connectivityObservableProvider,
      Provider<NoConnectionViewModel> viewModelProvider) {
    return new NoConnectionPresenter_Factory(disposableManagerProvider, connectivityObservableProvider, viewModelProvider);
  }

  public static NoConnectionPresenter newNoConnectionPresenter(DisposableManager disposableManager,
      Observable<Connectivity> connectivityObservable, NoConnectionViewModel viewModel) {
    return new NoConnectionPresenter(disposableManager, connectivityObservable, viewModel);
  }
}
