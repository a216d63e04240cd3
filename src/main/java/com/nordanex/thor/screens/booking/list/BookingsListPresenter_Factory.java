/*
 * Creates BookingsListPresenter instances. All five dependencies are held as providers and
 * resolved only when get is called, each time in constructor order, so every get returns a new
 * presenter built from whatever the providers return at that moment.
 */
package com.nordanex.thor.screens.booking.list;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingsListPresenter_Factory implements Factory<BookingsListPresenter> {
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<BookingsListViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<DuskyPrivateRepository> privateRepoProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public BookingsListPresenter_Factory(Provider<RecyclerDataSource> dataSourceProvider,
      Provider<BookingsListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewModelProvider = viewModelProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.privateRepoProvider = privateRepoProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public BookingsListPresenter get() {
    // Argument order must match the presenter constructor; since the five types are distinct, a
    // swapped pair fails to compile rather than silently mixing values.
    return new BookingsListPresenter(dataSourceProvider.get(), viewModelProvider.get(), screenNavigatorProvider.get(), privateRepoProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor; it adds no caching or scoping of its own.
   */
  public static BookingsListPresenter_Factory create(
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<BookingsListViewModel> viewModelProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<DuskyPrivateRepository> privateRepoProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new BookingsListPresenter_Factory(dataSourceProvider, viewModelProvider, screenNavigatorProvider, privateRepoProvider, disposableManagerProvider);
  }
}
