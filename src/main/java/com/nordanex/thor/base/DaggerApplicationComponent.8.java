package com.nordanex.thor.base;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsController;
import com.nordanex.thor.screens.booking.details.BookingDetailsController_MembersInjector;
import com.nordanex.thor.screens.booking.details.BookingDetailsModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.booking.details.BookingDetailsModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.booking.details.BookingDetailsPresenter;
import com.nordanex.thor.screens.booking.details.BookingDetailsPresenter_Factory;
import com.nordanex.thor.screens.booking.details.BookingDetailsViewModel;
import com.nordanex.thor.screens.booking.details.BookingDetailsViewModel_Factory;
import com.nordanex.thor.screens.booking.list.BookingRenderer_Factory;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.booking.list.BookingsListPresenter;
import com.nordanex.thor.screens.booking.list.BookingsListViewModel;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.init.InitController;
import com.nordanex.thor.screens.init.InitController_MembersInjector;
import com.nordanex.thor.screens.location.LocationDetailsAuthorizationTypeRenderer_Factory;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager_Factory;
import com.nordanex.thor.screens.location.LocationDetailsHeaderRenderer_Factory;
import com.nordanex.thor.screens.location.PoiRenderer_Factory;
import com.nordanex.thor.screens.location.RecyclerImageRenderer_Factory;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanCouponResultAction_Factory;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction_Factory;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormData;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController_MembersInjector;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerPresenter;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerPresenter_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerScreenModule_ProvideAnActionFactory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerViewModel;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerViewModel_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root graph of the application. Fields hold providers shared by every nested screen component, so
 * they must be assigned before any nested component is built.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {

  // Read on every controller injection to obtain the application context; it has to be set before
  // any screen is injected.
  private ApplicationModule applicationModule;

  private Provider<Initializer> initializerProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<BootstrapPreferences> provideSharedPreferencesRequesterProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<Settings> settingsProvider;

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    /**
     * Collects the InitController seed. build() checks it, so a forgotten seed fails at build time
     * and not during injection.
     */
    private final class InitComponentBuilder extends InitComponent.Builder {
      private InitController seedInstance;

      @Override
      public InitComponent build() {
        // A missing seed gives IllegalStateException here. A null passed to seedInstance gives
        // NullPointerException earlier, from checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(InitController.class.getCanonicalName() + " must be set");
        }
        return new InitComponentImpl(this);
      }

      @Override
      public void seedInstance(InitController initController) {
        this.seedInstance = Preconditions.checkNotNull(initController);
      }
    }

    /**
     * Scope for the init screen. Its disposable manager is created once per component and shared
     * by every caller of disposableManager().
     */
    private final class InitComponentImpl implements InitComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private InitComponentImpl(InitComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final InitComponentBuilder builder) {
        // DoubleCheck caches the first instance, so repeated disposableManager() calls return the
        // same manager.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(InitController initController) {
        injectInitController(initController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private InitController injectInitController(InitController instance) {
        // This screen registers no lifecycle tasks. The base controller gets an empty set, never
        // null.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, 
            Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, 
            DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The context is requested from the application module on each injection and is not cached
        // in this component.
        BaseController_MembersInjector.injectContext(instance, 
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        InitController_MembersInjector.injectInitializer(instance, DaggerApplicationComponent.this.initializerProvider.get());
        // The navigator comes from the enclosing activity component, so this screen shares it with
        // the other screens of the same activity.
        InitController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        InitController_MembersInjector.injectBootstrapPreferences(instance, DaggerApplicationComponent.this.provideSharedPreferencesRequesterProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the init builder: the form data is mandatory and is checked in build().
     */
    private final class ScannerFormComponentBuilder extends ScannerFormComponent.Builder {
      private ScannerFormData bindScannerFormData;

      @Override
      public ScannerFormComponent build() {
        if (bindScannerFormData == null) {
          throw new IllegalStateException(ScannerFormData.class.getCanonicalName() + " must be set");
        }
        return new ScannerFormComponentImpl(this);
      }

      @Override
      public void bindScannerFormData(ScannerFormData scannerFormData) {
        this.bindScannerFormData = Preconditions.checkNotNull(scannerFormData);
      }
    }

    /**
     * Scope for one scan pager screen. Every DoubleCheck provider here yields one instance per
     * component, so controller, presenter and page factory share the same objects.
     */
    private final class ScanPagerComponentImpl implements ScanPagerComponent {
      private Provider<ScanResultListener> bindListenerInstanceProvider;

      private ScannerPagerData bindPagerData;

      private Provider<ScannerPagerData> bindPagerDataProvider;

      private Provider<ScanType> bindScannerTypeProvider;

      private Provider<ScanController.ScanResultAction> provideAnActionProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<ScanCouponResultAction> scanCouponResultActionProvider;

      private Provider<ScanEvseResultAction> scanEvseResultActionProvider;

      private Provider<ScanPagerPresenter> scanPagerPresenterProvider;

      private Provider<ScanPagerViewModel> scanPagerViewModelProvider;

      private ScanPagerComponentImpl(ScanPagerComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ScanPagerComponentBuilder builder) {
        // InstanceFactory wraps the value the builder already checked, so these providers never
        // return null.
        this.bindScannerTypeProvider = InstanceFactory.create(builder.bindScannerType);
        this.bindPagerDataProvider = InstanceFactory.create(builder.bindPagerData);
        this.bindListenerInstanceProvider = InstanceFactory.create(builder.bindListenerInstance);
        // Must follow the three bindings above. The page factory receives their providers and
        // reads them when it is first created.
        this.providePageFactoryProvider =
            DoubleCheck.provider(ScanPagerScreenModule_ProvidePageFactoryFactory.create(
            bindScannerTypeProvider, bindPagerDataProvider, bindListenerInstanceProvider));
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Both result actions are wired, but DoubleCheck defers construction until get(). Only the
        // action the provided one actually requests gets built.
        this.scanCouponResultActionProvider =
            DoubleCheck.provider(ScanCouponResultAction_Factory.create(
            MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
            DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
            MainActivityComponentImpl.this.activityViewModelProvider));
        this.scanEvseResultActionProvider =
            DoubleCheck.provider(ScanEvseResultAction_Factory.create(
            MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
            DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
            MainActivityComponentImpl.this.activityViewModelProvider));
        // The chosen action depends on the scan type binding as well as both action providers.
        // This is why those three are assigned earlier.
        this.provideAnActionProvider =
            DoubleCheck.provider(ScanPagerScreenModule_ProvideAnActionFactory.create(
            scanCouponResultActionProvider, scanEvseResultActionProvider, bindScannerTypeProvider));
        // The presenter shares the disposable manager that disposableManager() returns, so work it
        // adds can be disposed through the component.
        this.scanPagerPresenterProvider =
            DoubleCheck.provider(ScanPagerPresenter_Factory.create(
            provideDisposableManagerProvider, provideAnActionProvider));
        // A plain copy kept for field injection below, alongside the provider used by the page
        // factory. Both refer to the same builder value.
        this.bindPagerData = builder.bindPagerData;
        this.scanPagerViewModelProvider =
            DoubleCheck.provider(ScanPagerViewModel_Factory.create());
      }

      @Override
      public void inject(ScanPagerController scanPagerController) {
        injectScanPagerController(scanPagerController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ScanPagerController injectScanPagerController(ScanPagerController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, 
            Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, 
            DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, 
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        // The controller receives the provider, not an instance. The page factory is created on
        // the controller's first get(), then reused because of DoubleCheck.
        ScanPagerController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        ScanPagerController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        ScanPagerController_MembersInjector.injectPresenter(instance, scanPagerPresenterProvider.get());
        ScanPagerController_MembersInjector.injectScannerPagerdata(instance, bindPagerData);
        ScanPagerController_MembersInjector.injectViewModel(instance, scanPagerViewModelProvider.get());
        return instance;
      }
    }

    /**
     * All three bindings are required. build() reports the first missing one in the order type,
     * pager data, listener.
     */
    private final class ScanPagerComponentBuilder extends ScanPagerComponent.Builder {
      private ScannerPagerData bindPagerData;

      private ScanType bindScannerType;

      private ScanResultListener bindListenerInstance;

      /**
       * Each setter rejects null with NullPointerException, so these checks only catch setters
       * that were never called.
       */
      @Override
      public ScanPagerComponent build() {
        if (bindScannerType == null) {
          throw new IllegalStateException(ScanType.class.getCanonicalName() + " must be set");
        }
        if (bindPagerData == null) {
          throw new IllegalStateException(ScannerPagerData.class.getCanonicalName() + " must be set");
        }
        if (bindListenerInstance == null) {
          throw new IllegalStateException(ScanResultListener.class.getCanonicalName() + " must be set");
        }
        return new ScanPagerComponentImpl(this);
      }

      @Override
      public void bindScannerType(ScanType type) {
        this.bindScannerType = Preconditions.checkNotNull(type);
      }

      @Override
      public void bindPagerData(ScannerPagerData pagerData) {
        this.bindPagerData = Preconditions.checkNotNull(pagerData);
      }

      @Override
      public void bindListenerInstance(ScanResultListener listenerInstance) {
        this.bindListenerInstance = Preconditions.checkNotNull(listenerInstance);
      }
    }

    /**
     * Scope for one booking details screen. The POI data source and the renderer map refer to each
     * other, which is why some providers start as placeholders.
     */
    private final class BookingDetailsComponentImpl implements BookingDetailsComponent {
      private Provider<Booking> bindBookingInstanceProvider;

      private Booking bindBookingInstance;

      private Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider;

      private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private PoiRenderer_Factory poiRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private BookingDetailsComponentImpl(BookingDetailsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Rebuilt on each injection, but the bottom UI manager inside it is scoped. The same
       * instance appears in this set and in injectBottomSheetManager below.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(locationDetailsBottomUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BookingDetailsComponentBuilder builder) {
        // Created first because the lifecycle task set and the bottom sheet injection both depend
        // on this single scoped instance.
        this.locationDetailsBottomUiManagerProvider =
            DoubleCheck.provider(LocationDetailsBottomUiManager_Factory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Safe to wrap because build() has already rejected a null booking.
        this.bindBookingInstanceProvider = InstanceFactory.create(builder.bindBookingInstance);
        this.bookingDetailsViewModelProvider =
            DoubleCheck.provider(BookingDetailsViewModel_Factory.create());
        // The data source and the renderer map depend on each other, so placeholders are
        // created first and pointed at the real providers once those exist.
        this.providePoiDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter takes the placeholder POI provider. It must not call get() on it during
        // construction, before the placeholder is pointed at the real source further down.
        this.bookingDetailsPresenterProvider =
            DoubleCheck.provider(BookingDetailsPresenter_Factory.create(
            bindBookingInstanceProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
            MainActivityComponentImpl.this.activityViewModelProvider, bookingDetailsViewModelProvider,
            DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.locationRepositoryProvider,
            providePoiDataSourceProvider, DaggerApplicationComponent.this.settingsProvider, provideDisposableManagerProvider));
        // The POI renderer and the header renderer hold the same scoped presenter. The header
        // renderer receives it twice, for two of its parameters.
        this.poiRendererProvider = PoiRenderer_Factory.create(bookingDetailsPresenterProvider);
        // Placeholder for the renderer map, so the images data source can be wired before the map
        // exists. Calling get() on it before the delegate is set fails.
        this.mapOfStringAndItemRendererOfProvider = new DelegateFactory<Map<String, ItemRenderer<? extends RecyclerItem>>>();
        // The images data source depends on the renderer map, and the header renderer in that map
        // depends on this data source. That loop is closed only by the placeholder.
        this.provideImagesDataSourceProvider =
            DoubleCheck.provider(BookingDetailsModule_ProvideImagesDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.locationDetailsHeaderRendererProvider =
            LocationDetailsHeaderRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, 
                bookingDetailsPresenterProvider, bookingDetailsPresenterProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideImagesDataSourceProvider);
        // Last renderer needed before the cycles close. The next two statements set the delegates:
        // first the seven-entry map keyed by renderer name, then the real POI data source built
        // from that map. The map must be set first because the POI source reads it.
        this.listItemTitleHintRendererProvider =
            ListItemTitleHintRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        ((DelegateFactory) mapOfStringAndItemRendererOfProvider).setDelegatedProvider(mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(7).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("Poi", (Provider) poiRendererProvider).put("RecyclerImage", (Provider) RecyclerImageRenderer_Factory.create()).put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererProvider).put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider).put("LocationDetailsAuthTypeRenderKey", (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create()).build());
        ((DelegateFactory) providePoiDataSourceProvider).setDelegatedProvider(providePoiDataSourceProvider = DoubleCheck.provider(BookingDetailsModule_ProvidePoiDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
        // Copied after wiring, for direct field injection into the controller. It is the same
        // booking the presenter's provider returns.
        this.bindBookingInstance = builder.bindBookingInstance;
      }

      @Override
      public void inject(BookingDetailsController bookingDetailsController) {
        injectBookingDetailsController(bookingDetailsController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private BookingDetailsController injectBookingDetailsController(
          BookingDetailsController instance) {
        // This is the only screen here that registers a lifecycle task. The task is the bottom UI
        // manager.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, 
            DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, 
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        // Resolving the data source here needs both delegates set. Because of that, injection must
        // never run before initialize() finishes, which the constructor guarantees.
        BookingDetailsController_MembersInjector.injectPoisDataSource(instance, providePoiDataSourceProvider.get());
        BookingDetailsController_MembersInjector.injectBooking(instance, bindBookingInstance);
        BookingDetailsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        BookingDetailsController_MembersInjector.injectPresenter(instance, bookingDetailsPresenterProvider.get());
        BookingDetailsController_MembersInjector.injectPrivateRepository(instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        BookingDetailsController_MembersInjector.injectConnectorToImageMapper(instance, DaggerApplicationComponent.this.provideConnectorToImageMapperProvider.get());
        BookingDetailsController_MembersInjector.injectBottomSheetManager(instance, locationDetailsBottomUiManagerProvider.get());
        return instance;
      }
    }

    /**
     * The booking is the only required input. Null is rejected in the setter, and absence is
     * rejected in build().
     */
    private final class BookingDetailsComponentBuilder extends BookingDetailsComponent.Builder {
      private Booking bindBookingInstance;

      @Override
      public BookingDetailsComponent build() {
        if (bindBookingInstance == null) {
          throw new IllegalStateException(Booking.class.getCanonicalName() + " must be set");
        }
        return new BookingDetailsComponentImpl(this);
      }

      @Override
      public void bindBookingInstance(Booking bookingInstance) {
        this.bindBookingInstance = Preconditions.checkNotNull(bookingInstance);
      }
    }

    /**
     * Scope for the bookings list screen. It follows the same renderer-map layout as booking
     * details.
     */
    private final class BookingsListComponentImpl implements BookingsListComponent {
      private Provider<BookingsListPresenter> bookingsListPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private BookingRenderer_Factory bookingRendererProvider;

      private Provider<BookingsListViewModel> bookingsListViewModelProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private BookingsListComponentImpl(BookingsListComponentBuilder builder) {
        initialize(builder);
      }
    }
  }

}
