/*
 * Fills the injectable fields of a BookingDetailsController from ten providers. Three base-class
 * fields (lifecycle tasks, localisation service, context) are set through
 * BaseController_MembersInjector, and seven screen fields are assigned directly by the static
 * inject methods below. The constructor and create only store providers. Nothing is resolved until
 * injectMembers runs, and then each provider's get is called exactly once per injection, in a
 * fixed order.
 */
package com.nordanex.thor.screens.booking.details;

import android.content.Context;

import com.nordanex.thor.base.BaseController_MembersInjector;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; the component supplies the providers, and the booking
 * provider is the one backed by the instance bound in the component builder.
 */
public final class BookingDetailsController_MembersInjector implements MembersInjector<BookingDetailsController> {
  private final Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider;

  private final Provider<LocalisationService> localisationServiceProvider;

  private final Provider<Context> contextProvider;

  /**
   * Unqualified RecyclerDataSource, so in this screen's module it resolves to providePoiDataSource
   * rather than the one named "LocationImagesDataSource".
   */
  private final Provider<RecyclerDataSource> poisDataSourceProvider;

  private final Provider<Booking> bookingProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<BookingDetailsPresenter> presenterProvider;

  private final Provider<DuskyPrivateRepository> privateRepositoryProvider;

  private final Provider<ConnectorToImageMapper> connectorToImageMapperProvider;

  private final Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider;

  /**
   * Only stores the providers; calling no get here keeps construction free of side effects and
   * lets dependencies be created lazily at injection time.
   */
  public BookingDetailsController_MembersInjector(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BookingDetailsPresenter> presenterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    this.screenLifecycleTasksProvider = screenLifecycleTasksProvider;
    this.localisationServiceProvider = localisationServiceProvider;
    this.contextProvider = contextProvider;
    this.poisDataSourceProvider = poisDataSourceProvider;
    this.bookingProvider = bookingProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.privateRepositoryProvider = privateRepositoryProvider;
    this.connectorToImageMapperProvider = connectorToImageMapperProvider;
    this.bottomSheetManagerProvider = bottomSheetManagerProvider;
  }

  /**
   * Static entry point used instead of the constructor; it behaves identically and likewise
   * resolves nothing.
   */
  public static MembersInjector<BookingDetailsController> create(
      Provider<Set<ScreenLifecycleTask>> screenLifecycleTasksProvider,
      Provider<LocalisationService> localisationServiceProvider,
      Provider<Context> contextProvider,
      Provider<RecyclerDataSource> poisDataSourceProvider,
      Provider<Booking> bookingProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<BookingDetailsPresenter> presenterProvider,
      Provider<DuskyPrivateRepository> privateRepositoryProvider,
      Provider<ConnectorToImageMapper> connectorToImageMapperProvider,
      Provider<LocationDetailsBottomUiManager> bottomSheetManagerProvider) {
    return new BookingDetailsController_MembersInjector(
        screenLifecycleTasksProvider,
        localisationServiceProvider,
        contextProvider,
        poisDataSourceProvider,
        bookingProvider,
        screenNavigatorProvider,
        presenterProvider,
        privateRepositoryProvider,
        connectorToImageMapperProvider,
        bottomSheetManagerProvider);
  }

  /**
   * Base-class fields are injected first, then the screen's own fields. Each get may create or
   * look up an instance, so the order of these calls is the order in which dependencies are
   * obtained.
   */
  @Override
  public void injectMembers(BookingDetailsController instance) {
    BaseController_MembersInjector.injectScreenLifecycleTasks(instance, screenLifecycleTasksProvider.get());
    BaseController_MembersInjector.injectLocalisationService(instance, localisationServiceProvider.get());
    BaseController_MembersInjector.injectContext(instance, contextProvider.get());
    injectPoisDataSource(instance, poisDataSourceProvider.get());
    injectBooking(instance, bookingProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPrivateRepository(instance, privateRepositoryProvider.get());
    injectConnectorToImageMapper(instance, connectorToImageMapperProvider.get());
    injectBottomSheetManager(instance, bottomSheetManagerProvider.get());
  }

  /**
   * Each static injector writes straight to a non-private controller field, so renaming or making
   * that field private breaks this class. A caller holding a ready value can use it without a
   * provider.
   */
  public static void injectPoisDataSource(BookingDetailsController instance,
      RecyclerDataSource poisDataSource) {
    instance.poisDataSource = poisDataSource;
  }

  public static void injectBooking(BookingDetailsController instance, Booking booking) {
    instance.booking = booking;
  }

  public static void injectScreenNavigator(BookingDetailsController instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectPresenter(BookingDetailsController instance,
      BookingDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPrivateRepository(BookingDetailsController instance,
      DuskyPrivateRepository privateRepository) {
    instance.privateRepository = privateRepository;
  }

  public static void injectConnectorToImageMapper(BookingDetailsController instance,
      ConnectorToImageMapper connectorToImageMapper) {
    instance.connectorToImageMapper = connectorToImageMapper;
  }

  public static void injectBottomSheetManager(BookingDetailsController instance,
      LocationDetailsBottomUiManager bottomSheetManager) {
    instance.bottomSheetManager = bottomSheetManager;
  }
}
