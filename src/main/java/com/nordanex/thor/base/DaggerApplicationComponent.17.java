package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;
import com.nordanex.thor.screens.home.locations_list.LocationsListController_MembersInjector;
import com.nordanex.thor.screens.home.locations_list.LocationsListPresenter;
import com.nordanex.thor.screens.home.locations_list.LocationsListPresenter_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationsScreenListModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.location.ConnectorRenderer_Factory;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationController;
import com.nordanex.thor.screens.location.LocationController_MembersInjector;
import com.nordanex.thor.screens.location.LocationDetailsAuthorizationTypeRenderer_Factory;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager_Factory;
import com.nordanex.thor.screens.location.LocationDetailsHeaderRenderer_Factory;
import com.nordanex.thor.screens.location.LocationPresenter;
import com.nordanex.thor.screens.location.LocationPresenter_Factory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvideConnectorsDataSourceFactory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.location.LocationUiManager;
import com.nordanex.thor.screens.location.LocationUiManager_Factory;
import com.nordanex.thor.screens.location.LocationViewModel;
import com.nordanex.thor.screens.location.PoiRenderer_Factory;
import com.nordanex.thor.screens.location.RecyclerImageRenderer_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.onboarding.OnboardingPresenter;
import com.nordanex.thor.screens.onboarding.OnboardingTipRenderer_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingUiManager;
import com.nordanex.thor.screens.onboarding.OnboardingViewModel;
import com.nordanex.thor.screens.scan.ScanComponent;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanController_MembersInjector;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.ScanViewModel;
import com.nordanex.thor.screens.scan.ScanViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.util.list.ListItemCutoffCardMessageRenderer_Factory;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the providers for the whole application graph. The screen components below are inner
 * classes, so they read these fields directly instead of getting them passed in.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<PriceFormatter> providePriceFormatterProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<Settings> settingsProvider;

  private Provider<LocationConnectorStatusMapper> provideConnectorStatusMapperProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  /**
   * Activity-level scope. The navigator, GPS provider and view models held here are shared by
   * every screen component created from this activity component.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private RxPermissions bindRxPermissions;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private final class LocationsListComponentBuilder extends LocationsListComponent.Builder {
      private LocationsListController seedInstance;

      /**
       * The controller is required. A null argument fails immediately, so an incomplete component
       * is never built.
       */
      @Override
      public void seedInstance(LocationsListController locationsListController) {
        this.seedInstance = Preconditions.checkNotNull(locationsListController);
      }

      @Override
      public LocationsListComponent build() {
        // Guards against calling build() without ever calling seedInstance(). It fails fast here,
        // not later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(LocationsListController.class.getCanonicalName() + " must be set");
        }
        return new LocationsListComponentImpl(this);
      }
    }

    private final class ScanComponentBuilder extends ScanComponent.Builder {
      private ScanType bindScanType;

      /**
       * Like the controller seed, the scan type is mandatory, and null is rejected when it is set.
       */
      @Override
      public void bindScanType(ScanType scanType) {
        this.bindScanType = Preconditions.checkNotNull(scanType);
      }

      @Override
      public ScanComponent build() {
        if (bindScanType == null) {
          throw new IllegalStateException(ScanType.class.getCanonicalName() + " must be set");
        }
        return new ScanComponentImpl(this);
      }
    }

    private final class LocationComponentBuilder extends LocationComponent.Builder {
      private LocationChargerProperties bindLocationChargingProps;

      /**
       * The charger properties are mandatory, and null is rejected when they are set.
       */
      @Override
      public void bindLocationChargingProps(LocationChargerProperties locationChargerProperties) {
        this.bindLocationChargingProps = Preconditions.checkNotNull(locationChargerProperties);
      }

      @Override
      public LocationComponent build() {
        if (bindLocationChargingProps == null) {
          throw new IllegalStateException(LocationChargerProperties.class.getCanonicalName() + " must be set");
        }
        return new LocationComponentImpl(this);
      }
    }

    private final class LocationsListComponentImpl implements LocationsListComponent {
      private LocationsListComponentImpl(LocationsListComponentBuilder builder) {
        initialize(builder);
      }

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<LocationsListPresenter> locationsListPresenterProvider;

      private LocationRecyclerItemRenderer_Factory locationRecyclerItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      /**
       * The order of these steps matters. The presenter needs the data source, the data source
       * needs the renderer map, and the location item renderer needs the presenter. The data
       * source therefore starts as an empty DelegateFactory placeholder and is filled in last.
       */
      private void initialize(final LocationsListComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // DoubleCheck memoizes the instance, so each list screen component owns exactly one
        // DisposableManager. That is the same one returned by disposableManager().
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // This is a placeholder that lets the presenter factory hold a reference before the real
        // provider exists. Calling get() on it before setDelegatedProvider runs throws.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        this.locationsListPresenterProvider = DoubleCheck.provider(LocationsListPresenter_Factory.create(MainActivityComponentImpl.this.locationsViewModelProvider, provideDataSourceProvider, provideDisposableManagerProvider, MainActivityComponentImpl.this.provideGpsProvider, settingsProvider, provideLocalisationServiceProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider, locationsUserInputBusProvider));
        this.locationRecyclerItemRendererProvider = LocationRecyclerItemRenderer_Factory.create(provideConnectorStatusMapperProvider, provideLocalisationServiceProvider, provideDisposableManagerProvider, (Provider) locationsListPresenterProvider, provideUnitFormatterProvider);
        // The string keys must match the keys the data source uses to look up renderers, or items
        // of that type have no renderer. The capacity of 4 equals the number of entries.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("LocationRecyclerItem", (Provider) locationRecyclerItemRendererProvider).put("ListItemCutoffCardMessage", (Provider) ListItemCutoffCardMessageRenderer_Factory.create()).build();
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider).setDelegatedProvider(provideDataSourceProvider = DoubleCheck.<RecyclerDataSource>provider(LocationsScreenListModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(LocationsListController controller) {
        injectLocationsListController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationsListController injectLocationsListController(LocationsListController instance) {
        // This screen registers no lifecycle tasks, so an empty set is injected instead of null.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // Because the data source and the presenter are both memoized in this component, the
        // controller and the presenter share the same data source instance.
        LocationsListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        LocationsListController_MembersInjector.injectViewModel(instance, MainActivityComponentImpl.this.locationsViewModelProvider.get());
        LocationsListController_MembersInjector.injectPresenter(instance, locationsListPresenterProvider.get());
        return instance;
      }
    }

    private final class ScanComponentImpl implements ScanComponent {
      private Provider<ScanViewModel> scanViewModelProvider;

      private ScanType bindScanType;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ScanComponentImpl(ScanComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The scan type is copied from the builder once, so later changes to the builder do not
       * affect this component.
       */
      private void initialize(final ScanComponentBuilder builder) {
        this.scanViewModelProvider = DoubleCheck.provider(ScanViewModel_Factory.create());
        this.bindScanType = builder.bindScanType;
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ScanController controller) {
        injectScanController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ScanController injectScanController(ScanController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The RxPermissions instance comes from the activity component, so every scan screen in
        // the activity shares it.
        ScanController_MembersInjector.injectRxPermission(instance, MainActivityComponentImpl.this.bindRxPermissions);
        ScanController_MembersInjector.injectViewModel(instance, scanViewModelProvider.get());
        ScanController_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        ScanController_MembersInjector.injectScanType(instance, bindScanType);
        return instance;
      }
    }

    private final class LocationComponentImpl implements LocationComponent {
      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<LocationPresenter> locationPresenterProvider;

      private ConnectorRenderer_Factory connectorRendererProvider;

      private PoiRenderer_Factory poiRendererProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private Provider<RecyclerDataSource> provideConnectorsDataSourceProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<LocationUiManager> locationUiManagerProvider;

      private Provider<LocationChargerProperties> bindLocationChargingPropsProvider;

      private LocationComponentImpl(LocationComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * This component contains two cycles. First, the presenter is needed by the connector, POI
       * and header renderers, while it also depends on the data sources built from those
       * renderers. Second, the renderer map is needed by the images data source, which the header
       * renderer inside that same map depends on. Both the presenter and the map start as
       * DelegateFactory placeholders and are resolved further down, in this order.
       */
      private void initialize(final LocationComponentBuilder builder) {
        this.locationDetailsBottomUiManagerProvider = DoubleCheck.provider(LocationDetailsBottomUiManager_Factory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.locationPresenterProvider = new DelegateFactory<LocationPresenter>();
        // At this point the presenter provider is still the unset placeholder. The renderer
        // factories only store it, so nothing may call get() before the presenter delegate is set
        // below.
        this.connectorRendererProvider = ConnectorRenderer_Factory.create(provideUnitFormatterProvider, provideLocalisationServiceProvider, locationPresenterProvider, provideConnectorStatusMapperProvider, providePriceFormatterProvider, provideConnectorToImageMapperProvider, authRepositoryProvider, onlineDataServiceProvider, instanceDataRepositoryProvider);
        this.poiRendererProvider = PoiRenderer_Factory.create((Provider) locationPresenterProvider);
        // The renderer map placeholder is created inline, because the images data source must
        // exist before the header renderer that goes into the map.
        this.provideImagesDataSourceProvider = DoubleCheck.provider(LocationScreenModule_ProvideImagesDataSourceFactory.create(mapOfStringAndItemRendererOfProvider = new DelegateFactory<Map<String, ItemRenderer<? extends RecyclerItem>>>()));
        // The presenter is passed twice because two separate constructor parameters of the header
        // renderer are satisfied by the same scoped presenter.
        this.locationDetailsHeaderRendererProvider = LocationDetailsHeaderRenderer_Factory.create((Provider) provideLocalisationServiceProvider, (Provider) locationPresenterProvider, (Provider) locationPresenterProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideImagesDataSourceProvider);
        this.listItemTitleHintRendererProvider = ListItemTitleHintRenderer_Factory.create(provideLocalisationServiceProvider);
        ((DelegateFactory<Map<String, ItemRenderer<? extends RecyclerItem>>>) mapOfStringAndItemRendererOfProvider).setDelegatedProvider((Provider) (mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(8).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("ConnectorRecyclerItem", (Provider) connectorRendererProvider).put("Poi", (Provider) poiRendererProvider).put("RecyclerImage", (Provider) RecyclerImageRenderer_Factory.create()).put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererProvider).put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider).put("LocationDetailsAuthTypeRenderKey", (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create()).build()));
        // This reads the field after the reassignment above, so these data sources are bound to
        // the real map and not to the placeholder.
        this.provideConnectorsDataSourceProvider = DoubleCheck.provider(LocationScreenModule_ProvideConnectorsDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.providePoiDataSourceProvider = DoubleCheck.provider(LocationScreenModule_ProvidePoiDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Wraps the builder's value, so every get() returns that same object.
        this.bindLocationChargingPropsProvider = InstanceFactory.create(builder.bindLocationChargingProps);
        ((DelegateFactory<LocationPresenter>) locationPresenterProvider).setDelegatedProvider(locationPresenterProvider = DoubleCheck.<LocationPresenter>provider(LocationPresenter_Factory.create(provideConnectorsDataSourceProvider, providePoiDataSourceProvider, provideDisposableManagerProvider, bindLocationChargingPropsProvider, locationRepositoryProvider, MainActivityComponentImpl.this.locationViewModelProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider, settingsProvider)));
        // Built after the presenter is resolved, so it receives the memoized presenter provider
        // directly.
        this.locationUiManagerProvider = DoubleCheck.provider(LocationUiManager_Factory.create(MainActivityComponentImpl.this.defaultScreenNavigatorProvider, locationPresenterProvider, bindLocationChargingPropsProvider));
      }

      @Override
      public void inject(LocationController controller) {
        injectLocationController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationController injectLocationController(LocationController instance) {
        // Unlike the list and scan screens, this screen receives a non-empty lifecycle task set.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        LocationController_MembersInjector.injectConnectorsDataSource(instance, provideConnectorsDataSourceProvider.get());
        LocationController_MembersInjector.injectPoisDataSource(instance, providePoiDataSourceProvider.get());
        LocationController_MembersInjector.injectPresenter(instance, locationPresenterProvider.get());
        LocationController_MembersInjector.injectViewModel(instance, MainActivityComponentImpl.this.locationViewModelProvider.get());
        LocationController_MembersInjector.injectSettings(instance, settingsProvider.get());
        // The bottom sheet manager is memoized per component, so one location screen always uses a
        // single instance.
        LocationController_MembersInjector.injectBottomSheetManager(instance, locationDetailsBottomUiManagerProvider.get());
        return instance;
      }
    }

    private final class OnboardingComponentImpl implements OnboardingComponent {
      private Provider<OnboardingViewModel> onboardingViewModelProvider;

      private Provider<OnboardingPresenter> onboardingPresenterProvider;

      private Provider<Boolean> bindOnboardingTypeProvider;

      private Boolean bindOnboardingType;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private OnboardingTipRenderer_Factory onboardingTipRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private Provider<OnboardingUiManager> onboardingUiManagerProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private OnboardingComponentImpl(OnboardingComponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
