package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.Poi;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.favourite.FavouriteController;
import com.nordanex.thor.screens.home.favourite.FavouriteController_MembersInjector;
import com.nordanex.thor.screens.home.favourite.FavouritePresenter;
import com.nordanex.thor.screens.home.favourite.FavouritePresenter_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.home.favourite.FavouriteViewModel;
import com.nordanex.thor.screens.home.favourite.FavouriteViewModel_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer_Factory;
import com.nordanex.thor.screens.location.ConnectorRenderer_Factory;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.location.LocationDetailsHeaderRenderer_Factory;
import com.nordanex.thor.screens.location.LocationPresenter;
import com.nordanex.thor.screens.location.LocationUiManager;
import com.nordanex.thor.screens.location.PoiRenderer_Factory;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsController;
import com.nordanex.thor.screens.poi_details.PoiDetailsController_MembersInjector;
import com.nordanex.thor.screens.poi_details.PoiDetailsPresenter;
import com.nordanex.thor.screens.poi_details.PoiDetailsPresenter_Factory;
import com.nordanex.thor.screens.support.tickets.TicketsComponent;
import com.nordanex.thor.screens.support.tickets.TicketsController;
import com.nordanex.thor.screens.support.tickets.TicketsController_MembersInjector;
import com.nordanex.thor.screens.support.tickets.TicketsPresenter;
import com.nordanex.thor.screens.support.tickets.TicketsViewModel;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandRenderer_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController_MembersInjector;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsPresenter;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsPresenter_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsViewModel;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer_Factory;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * This is the application-wide graph. Providers held here are shared by every
 * MainActivityComponentImpl and by every screen component built inside one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<LocationConnectorStatusMapper> provideConnectorStatusMapperProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * The activity-level graph holds the navigator and the GPS provider that the screen components
   * below reach through MainActivityComponentImpl.this.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class FavouriteComponentBuilder extends FavouriteComponent.Builder {
      private FavouriteController seedInstance;

      @Override
      public FavouriteComponent build() {
        // build() refuses to run until seedInstance() has been called. The controller is required
        // even though initialize() never reads it.
        if (seedInstance == null) {
          throw new IllegalStateException(FavouriteController.class.getCanonicalName()
              + " must be set");
        }
        return new FavouriteComponentImpl(this);
      }

      @Override
      public void seedInstance(FavouriteController instance) {
        // A null controller is rejected here, at the call, and not deferred to build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * There is one instance of this per favourites controller. Its scoped providers live as long
     * as the component itself.
     */
    private final class FavouriteComponentImpl implements FavouriteComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<FavouriteViewModel> favouriteViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<FavouritePresenter> favouritePresenterProvider;

      private LocationRecyclerItemRenderer_Factory locationRecyclerItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private FavouriteComponentImpl(FavouriteComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final FavouriteComponentBuilder builder) {
        // This factory is unscoped. Each get() through the renderer map creates a new renderer,
        // and only the localisation service behind it is shared.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // DoubleCheck makes this one DisposableManager per FavouriteComponent instance. The
        // presenter, the renderers and disposableManager() all get the same object, so it lives
        // only as long as this screen's component.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The view model is scoped to this component. Controller and presenter share it only
        // because both read it through this one DoubleCheck.
        this.favouriteViewModelProvider = DoubleCheck.provider(FavouriteViewModel_Factory.create());
        // The data source depends on the presenter through its renderers, so it starts as a delegate
        this.provideDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        // The presenter is built against the delegate, not the final data source, so it must only
        // call get() on the data source after initialize() has finished. Calling it during its own
        // construction would hit a delegate with no provider set yet and fail.
        this.favouritePresenterProvider =
            DoubleCheck.provider(FavouritePresenter_Factory.create(favouriteViewModelProvider, provideDataSourceProvider, this.provideDisposableManagerProvider, DaggerApplicationComponent.this.authRepositoryProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider, MainActivityComponentImpl.this.provideGpsProvider, DaggerApplicationComponent.this.locationRepositoryProvider));
        // The presenter is passed as a raw Provider so it fits the parameter type the renderer
        // factory expects. Every location row renderer ends up sharing the single scoped presenter
        // of this component.
        this.locationRecyclerItemRendererProvider =
            LocationRecyclerItemRenderer_Factory.create(DaggerApplicationComponent.this.provideConnectorStatusMapperProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, this.provideDisposableManagerProvider, (Provider) favouritePresenterProvider, DaggerApplicationComponent.this.provideUnitFormatterProvider);
        // The string keys are what the data source uses to pick a renderer for a list item.
        // Renaming a key here without renaming the matching item type leaves those items with no
        // renderer. The builder is sized for exactly these three entries.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
        .put("LocationRecyclerItem", (Provider) locationRecyclerItemRendererProvider)
        .build();
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider)
            .setDelegatedProvider(provideDataSourceProvider = DoubleCheck.provider(FavouriteScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(FavouriteController controller) {
        injectFavouriteController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private FavouriteController injectFavouriteController(FavouriteController instance) {
        // No lifecycle tasks are bound for this screen, so the controller receives an empty,
        // unmodifiable set.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The context comes straight from the application module on each injection, with no
        // provider caching.
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // This resolves the delegate chain for the first time after initialize(). The data source
        // and the presenter it depends on come into existence here, if nothing asked for them
        // earlier.
        FavouriteController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        FavouriteController_MembersInjector.injectViewModel(instance, favouriteViewModelProvider.get());
        // The same presenter instance is already held by the location row renderers through their
        // provider.
        FavouriteController_MembersInjector.injectPresenter(instance, favouritePresenterProvider.get());
        return instance;
      }
    }

    private final class PoiDetailsComponentBuilder extends PoiDetailsComponent.Builder {
      private Poi bindPoi;

      @Override
      public PoiDetailsComponent build() {
        // A component without a Poi would inject null into the controller, so build() fails first
        // with the type name in the message.
        if (bindPoi == null) {
          throw new IllegalStateException(Poi.class.getCanonicalName() + " must be set");
        }
        return new PoiDetailsComponentImpl(this);
      }

      @Override
      public void bindPoi(Poi poi) {
        // Null is rejected immediately. After a successful call, build() can only fail if
        // bindPoi() was never called.
        this.bindPoi = Preconditions.checkNotNull(poi);
      }
    }

    private final class PoiDetailsComponentImpl implements PoiDetailsComponent {
      private Poi bindPoi;

      private Provider<PoiDetailsPresenter> poiDetailsPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private PoiDetailsComponentImpl(PoiDetailsComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final PoiDetailsComponentBuilder builder) {
        // The presenter gets the application context provider and the activity-level navigator. A
        // new PoiDetailsComponent therefore shares the navigator with other screens of the same
        // MainActivityComponent, but gets its own presenter.
        this.poiDetailsPresenterProvider =
            DoubleCheck.provider(PoiDetailsPresenter_Factory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider));
        // The Poi is copied from the builder as the object it received. It is not wrapped in a
        // provider, so every injection from this component receives that same reference.
        this.bindPoi = builder.bindPoi;
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(PoiDetailsController controller) {
        injectPoiDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PoiDetailsController injectPoiDetailsController(PoiDetailsController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        PoiDetailsController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        PoiDetailsController_MembersInjector.injectPresenter(instance, poiDetailsPresenterProvider.get());
        // The Poi is injected last. It is the bound instance from the builder, so it is identical
        // for every controller injected by this component.
        PoiDetailsController_MembersInjector.injectPoi(instance, bindPoi);
        return instance;
      }
    }

    private final class TicketsComponentBuilder extends TicketsComponent.Builder {
      private TicketsController seedInstance;

      @Override
      public TicketsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TicketsController.class.getCanonicalName()
              + " must be set");
        }
        return new TicketsComponentImpl(this);
      }

      @Override
      public void seedInstance(TicketsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TicketsComponentImpl implements TicketsComponent {
      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<TicketsPresenter> ticketsPresenterProvider;

      private Provider<TicketsViewModel> ticketsViewModelProvider;

      private TicketsController injectTicketsController(TicketsController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The navigator is scoped to MainActivityComponentImpl, so this screen shares it with the
        // other screens of the activity.
        TicketsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        TicketsController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        TicketsController_MembersInjector.injectViewModel(instance, ticketsViewModelProvider.get());
        TicketsController_MembersInjector.injectPresenter(instance, ticketsPresenterProvider.get());
        return instance;
      }
    }

    private final class VehicleBrandsComponentBuilder extends VehicleBrandsComponent.Builder {
      private VehicleBrandsController seedInstance;

      @Override
      public VehicleBrandsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VehicleBrandsController.class.getCanonicalName()
              + " must be set");
        }
        return new VehicleBrandsComponentImpl(this);
      }

      @Override
      public void seedInstance(VehicleBrandsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * There is one instance per vehicle brands controller. The presenter and the data source form
     * a cycle through the brand renderer.
     */
    private final class VehicleBrandsComponentImpl implements VehicleBrandsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private VehicleBrandRenderer_Factory vehicleBrandRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<VehicleBrandsViewModel> vehicleBrandsViewModelProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private Provider<VehicleBrandsPresenter> vehicleBrandsPresenterProvider;

      private VehicleBrandsComponentImpl(VehicleBrandsComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final VehicleBrandsComponentBuilder builder) {
        // The view model and the disposable manager are scoped per VehicleBrandsComponent. A new
        // component, built for a new controller, starts with fresh instances.
        this.vehicleBrandsViewModelProvider = DoubleCheck.provider(VehicleBrandsViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The brand renderer needs the presenter before it exists, so it gets a delegate first
        this.vehicleBrandsPresenterProvider = new DelegateFactory<VehicleBrandsPresenter>();
        // The renderer keeps a provider, not a presenter. Each renderer it builds resolves the
        // presenter lazily on get(), which is why the cycle through the data source can be built
        // at all.
        this.vehicleBrandRendererProvider =
            VehicleBrandRenderer_Factory.create(vehicleBrandsPresenterProvider);
        // The keys "ListItemTitle" and "EmptyListItemRenderer" match the favourites map, so those
        // item types render the same way on both screens. Only the third entry differs.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
        .put("VehicleBrand", (Provider) vehicleBrandRendererProvider)
        .build();
        // The data source is scoped, so the controller and the presenter receive the same
        // RecyclerDataSource and its renderer map.
        this.provideRecyclerDataSourceProvider =
            DoubleCheck.provider(VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory<VehicleBrandsPresenter>) vehicleBrandsPresenterProvider)
            .setDelegatedProvider(vehicleBrandsPresenterProvider = DoubleCheck.provider(VehicleBrandsPresenter_Factory.create(vehicleBrandsViewModelProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, this.provideDisposableManagerProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideRecyclerDataSourceProvider, DaggerApplicationComponent.this.userRepositoryProvider)));
      }

      @Override
      public void inject(VehicleBrandsController controller) {
        injectVehicleBrandsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private VehicleBrandsController injectVehicleBrandsController(
          VehicleBrandsController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        VehicleBrandsController_MembersInjector.injectNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        // The presenter is injected before the data source. Both come from scoped providers, so
        // the order does not change which instances are used.
        VehicleBrandsController_MembersInjector.injectPresenter(instance, vehicleBrandsPresenterProvider.get());
        VehicleBrandsController_MembersInjector.injectVehicleBrandsDataSource(instance, provideRecyclerDataSourceProvider.get());
        return instance;
      }
    }

    private final class LocationComponentImpl implements LocationComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private PoiRenderer_Factory poiRendererProvider;

      private ConnectorRenderer_Factory connectorRendererProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideConnectorsDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private Provider<LocationPresenter> locationPresenterProvider;

      private Provider<LocationUiManager> locationUiManagerProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private Provider<LocationChargerProperties> bindLocationChargingPropsProvider;

      private LocationComponentImpl(LocationComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * This collects the screen lifecycle tasks contributed by the location screen's UI managers.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        // Each call builds a new two-element set, asking both UI manager providers in turn. The
        // set holds only what those providers return, so repeated calls give equal contents only
        // if the managers are scoped.
        return SetBuilder.<ScreenLifecycleTask>newSetBuilder(2).add(locationDetailsBottomUiManagerProvider.get()).add(locationUiManagerProvider.get()).build();
      }
    }
  }
}
