/*
 * Dagger factory for BookingDetailsPresenter. It stores nine providers and, on each get, resolves
 * every one of them and passes the results positionally to the presenter constructor. Neither the
 * constructor nor create calls any provider, so dependencies are obtained only when a presenter is
 * requested.
 */
package com.nordanex.thor.screens.booking.details;

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.settings.Settings;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get builds a new presenter; this class does no caching of its own.
 */
public final class BookingDetailsPresenter_Factory implements Factory<BookingDetailsPresenter> {
  /**
   * Provides the Booking bound by the component builder from the controller arguments.
   */
  private final Provider<Booking> bookingProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ActivityViewModel> rootViewModelProvider;

  private final Provider<BookingDetailsViewModel> viewModelProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Plain RecyclerDataSource type, so it matches the unqualified POI source; within one component
   * that scoped binding gives the presenter and the controller the same instance.
   */
  private final Provider<RecyclerDataSource> dataSourceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<DisposableManager> disposableManagerProvider;

  public BookingDetailsPresenter_Factory(
      Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<BookingDetailsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<Settings> settingsProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    this.bookingProvider = bookingProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.rootViewModelProvider = rootViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.disposableManagerProvider = disposableManagerProvider;
  }

  @Override
  public BookingDetailsPresenter get() {
    // Arguments follow the constructor's parameter order. Every parameter has a distinct type, so
    // a reordering here would fail to compile rather than swap values silently.
    return new BookingDetailsPresenter(bookingProvider.get(), screenNavigatorProvider.get(), rootViewModelProvider.get(), viewModelProvider.get(), privateRepositoryProvider.get(), locationRepositoryProvider.get(), dataSourceProvider.get(), settingsProvider.get(), disposableManagerProvider.get());
  }

  /**
   * Same wiring as the constructor, kept as a static factory method; it only captures the
   * providers.
   */
  public static BookingDetailsPresenter_Factory create(
      Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ActivityViewModel> rootViewModelProvider,
      Provider<BookingDetailsViewModel> viewModelProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<RecyclerDataSource> dataSourceProvider,
      Provider<Settings> settingsProvider,
      Provider<DisposableManager> disposableManagerProvider) {
    return new BookingDetailsPresenter_Factory(bookingProvider, screenNavigatorProvider, rootViewModelProvider, viewModelProvider, privateRepositoryProvider, locationRepositoryProvider, dataSourceProvider, settingsProvider, disposableManagerProvider);
  }
}
