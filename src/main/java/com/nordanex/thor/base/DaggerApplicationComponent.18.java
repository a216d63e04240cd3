package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.places.PlacesRepository_Factory;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.gps.GpsModule_ProvidePlacesRequesterFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.networking.NetworkModule_ProvideNetworkSchedulerFactory;
import com.nordanex.thor.screens.filters.ConnectorTypeRenderer_Factory;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.filters.FiltersController;
import com.nordanex.thor.screens.filters.FiltersController_MembersInjector;
import com.nordanex.thor.screens.filters.FiltersPresenter;
import com.nordanex.thor.screens.filters.FiltersPresenter_Factory;
import com.nordanex.thor.screens.filters.FiltersScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.filters.FiltersUiManager;
import com.nordanex.thor.screens.filters.FiltersUiManager_Factory;
import com.nordanex.thor.screens.filters.FiltersViewModel;
import com.nordanex.thor.screens.filters.FiltersViewModel_Factory;
import com.nordanex.thor.screens.filters.VehicleCompatibleConnectorsSwitchRenderer_Factory;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.onboarding.OnboardingController;
import com.nordanex.thor.screens.onboarding.OnboardingController_MembersInjector;
import com.nordanex.thor.screens.onboarding.OnboardingPresenter;
import com.nordanex.thor.screens.onboarding.OnboardingPresenter_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.onboarding.OnboardingTipRenderer_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingUiManager;
import com.nordanex.thor.screens.onboarding.OnboardingUiManager_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingViewModel;
import com.nordanex.thor.screens.onboarding.OnboardingViewModel_Factory;
import com.nordanex.thor.screens.search.PlaceRenderer_Factory;
import com.nordanex.thor.screens.search.PlaceSearchController;
import com.nordanex.thor.screens.search.PlaceSearchPresenter;
import com.nordanex.thor.screens.search.PlaceSearchPresenter_Factory;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.search.SearchScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.search.SearchUiManager;
import com.nordanex.thor.screens.search.SearchUiManager_Factory;
import com.nordanex.thor.screens.search.SearchViewModel;
import com.nordanex.thor.screens.search.SearchViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.util.list.ListItemCutoffMessageRenderer_Factory;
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

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider;

  private ApplicationModule applicationModule;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<FiltersService> filtersServiceProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<PoiTypeMapper> providePoiTypeMapperProvider;

  private Provider<BootstrapPreferences> provideSharedPreferencesRequesterProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private GpsModule_ProvidePlacesRequesterFactory providePlacesRequesterProvider;

    /**
     * The builder requires a controller before build(); a null controller is rejected in
     * seedInstance, and a missing one makes build() throw IllegalStateException.
     */
    private final class FiltersComponentBuilder extends FiltersComponent.Builder {
      private FiltersController seedInstance;

      @Override
      public FiltersComponent build() {
        // Fails early so a component is never created without its seed controller.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FiltersController.class.getCanonicalName() + " must be set");
        }
        return new FiltersComponentImpl(this);
      }

      @Override
      public void seedInstance(FiltersController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class FiltersComponentImpl implements FiltersComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<FiltersUiManager> filtersUiManagerProvider;

      private Provider<FiltersViewModel> filtersViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ConnectorTypeRenderer_Factory connectorTypeRendererProvider;

      private Provider<FiltersPresenter> filtersPresenterProvider;

      private VehicleCompatibleConnectorsSwitchRenderer_Factory
          vehicleCompatibleConnectorsSwitchRendererProvider;

      private ListItemCutoffMessageRenderer_Factory listItemCutoffMessageRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private FiltersComponentImpl(FiltersComponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(FiltersController controller) {
        injectFiltersController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The set is rebuilt on every call, but it always holds the same memoized UI manager, so
       * calling this more than once yields equal contents.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(filtersUiManagerProvider.get());
      }

      /**
       * Order matters: every provider passed to a factory must already be assigned, or the factory
       * receives null. The placeholder must exist before the renderers that take it and before the
       * map is built.
       */
      private void initialize(final FiltersComponentBuilder builder) {
        this.filtersUiManagerProvider =
            DoubleCheck.provider(
                FiltersUiManager_Factory.create(
                    MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.filtersViewModelProvider =
            DoubleCheck.provider(FiltersViewModel_Factory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.connectorTypeRendererProvider =
            ConnectorTypeRenderer_Factory.create(
                DaggerApplicationComponent.this.filtersServiceProvider,
                DaggerApplicationComponent.this.provideConnectorToImageMapperProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Placeholder that breaks the presenter <-> renderer dependency cycle
        this.filtersPresenterProvider = new DelegateFactory<FiltersPresenter>();
        // This renderer receives the presenter placeholder, not a presenter, so it can be built
        // before the presenter exists. The presenter itself depends on the data source, which
        // depends on this renderer, which closes the cycle.
        this.vehicleCompatibleConnectorsSwitchRendererProvider =
            VehicleCompatibleConnectorsSwitchRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                (Provider) filtersPresenterProvider,
                DaggerApplicationComponent.this.filtersServiceProvider);
        this.listItemCutoffMessageRendererProvider =
            ListItemCutoffMessageRenderer_Factory.create((Provider) filtersPresenterProvider);
        // The string keys must match the keys the data source uses to choose a renderer for each
        // item; an item whose key is missing from this map has no renderer. The builder size, 5
        // here, equals the number of put calls.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(5)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("ConnectorTypeRecyclerItem", (Provider) connectorTypeRendererProvider)
                .put("VehicleCompatibleConnectorsSwitch", (Provider) vehicleCompatibleConnectorsSwitchRendererProvider)
                .put("ListItemCutoffMessage", (Provider) listItemCutoffMessageRendererProvider)
                .build();
        // DoubleCheck makes the data source a single instance per component, so the controller and
        // the presenter share the same data source instead of each getting its own.
        this.provideDataSourceProvider =
            DoubleCheck.provider(
                FiltersScreenModule_ProvideDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        // Each screen component has its own disposable manager; DoubleCheck keeps it a single
        // instance, so the presenter and disposableManager() return the same object.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        ((DelegateFactory<FiltersPresenter>) filtersPresenterProvider).setDelegatedProvider(
            filtersPresenterProvider = DoubleCheck.<FiltersPresenter>provider(
                FiltersPresenter_Factory.create(
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    filtersViewModelProvider,
                    provideDataSourceProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    DaggerApplicationComponent.this.duskyPublicRepositoryProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    DaggerApplicationComponent.this.filtersServiceProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    DaggerApplicationComponent.this.connectorCompatibilityMapperProvider)));
      }

      /**
       * Base controller fields are injected first, then the screen-specific ones. The presenter,
       * data source and view model come from memoized providers, so they are the same instances
       * the presenter was built with.
       */
      private FiltersController injectFiltersController(FiltersController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The context is taken straight from the module on each injection, not through the stored
        // provider.
        BaseController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        FiltersController_MembersInjector.injectPresenter(instance, filtersPresenterProvider.get());
        FiltersController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        FiltersController_MembersInjector.injectUnitFormatter(
            instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        FiltersController_MembersInjector.injectFiltersService(
            instance, DaggerApplicationComponent.this.filtersServiceProvider.get());
        FiltersController_MembersInjector.injectPoiMapper(
            instance, DaggerApplicationComponent.this.providePoiTypeMapperProvider.get());
        FiltersController_MembersInjector.injectViewModel(
            instance, filtersViewModelProvider.get());
        FiltersController_MembersInjector.injectInstanceDataRepository(
            instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * A null flag is rejected when it is bound, and build() throws IllegalStateException if the
     * flag was never bound. Boolean, not boolean, lets null mean "not set".
     */
    private final class OnboardingComponentBuilder extends OnboardingComponent.Builder {
      private Boolean bindOnboardingType;

      @Override
      public OnboardingComponent build() {
        if (bindOnboardingType == null) {
          throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
        }
        return new OnboardingComponentImpl(this);
      }

      @Override
      public void bindOnboardingType(Boolean onboardingType) {
        this.bindOnboardingType = Preconditions.checkNotNull(onboardingType);
      }
    }

    private final class OnboardingComponentImpl implements OnboardingComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<OnboardingUiManager> onboardingUiManagerProvider;

      private Boolean bindOnboardingType;

      private Provider<OnboardingViewModel> onboardingViewModelProvider;

      private Provider<Boolean> bindOnboardingTypeProvider;

      private Provider<OnboardingPresenter> onboardingPresenterProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private OnboardingTipRenderer_Factory onboardingTipRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private OnboardingComponentImpl(OnboardingComponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(OnboardingController controller) {
        injectOnboardingController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(onboardingUiManagerProvider.get());
      }

      /**
       * The flag is copied from the builder so the controller can be given the raw value, and it
       * is also wrapped in a provider for the presenter.
       */
      private void initialize(final OnboardingComponentBuilder builder) {
        this.bindOnboardingType = builder.bindOnboardingType;
        this.onboardingUiManagerProvider =
            DoubleCheck.provider(
                OnboardingUiManager_Factory.create(
                    MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Placeholder that breaks the presenter <-> renderer dependency cycle
        this.onboardingPresenterProvider = new DelegateFactory<OnboardingPresenter>();
        this.onboardingTipRendererProvider =
            OnboardingTipRenderer_Factory.create(onboardingPresenterProvider);
        // The key count given to the builder, 3, must equal the number of put calls. Keys must
        // match the item keys the data source looks up.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("OnboardingTip", (Provider) onboardingTipRendererProvider)
                .build();
        this.provideRecyclerDataSourceProvider =
            DoubleCheck.provider(
                OnboardingScreenModule_ProvideRecyclerDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        this.onboardingViewModelProvider =
            DoubleCheck.provider(OnboardingViewModel_Factory.create());
        // InstanceFactory always returns the same bound flag, so the presenter and the controller
        // see one value for the component's whole lifetime.
        this.bindOnboardingTypeProvider =
            InstanceFactory.create(builder.bindOnboardingType);
        ((DelegateFactory<OnboardingPresenter>) onboardingPresenterProvider).setDelegatedProvider(
            onboardingPresenterProvider = DoubleCheck.<OnboardingPresenter>provider(
                OnboardingPresenter_Factory.create(
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.duskyPublicRepositoryProvider,
                    provideRecyclerDataSourceProvider,
                    onboardingViewModelProvider,
                    MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    bindOnboardingTypeProvider,
                    DaggerApplicationComponent.this.provideSharedPreferencesRequesterProvider)));
      }

      /**
       * The value injected as isShownAsOnboarding is the flag bound on the builder.
       */
      private OnboardingController injectOnboardingController(OnboardingController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        OnboardingController_MembersInjector.injectPresenter(
            instance, onboardingPresenterProvider.get());
        OnboardingController_MembersInjector.injectViewModel(
            instance, onboardingViewModelProvider.get());
        OnboardingController_MembersInjector.injectDataSource(
            instance, provideRecyclerDataSourceProvider.get());
        OnboardingController_MembersInjector.injectIsShownAsOnboarding(
            instance, bindOnboardingType);
        return instance;
      }
    }

    /**
     * Same pattern as the other screens: a placeholder presenter breaks the cycle between the
     * presenter, the data source and the place renderer.
     */
    private final class SearchComponentImpl implements SearchComponent {
      private Provider<SearchUiManager> searchUiManagerProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private PlacesRepository_Factory placesRepositoryProvider;

      private Provider<PlaceSearchPresenter> placeSearchPresenterProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private PlaceRenderer_Factory placeRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private SearchComponentImpl(SearchComponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(PlaceSearchController controller) {
        injectPlaceSearchController(controller);
      }

      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(searchUiManagerProvider.get());
      }

      private void initialize(final SearchComponentBuilder builder) {
        this.searchUiManagerProvider =
            DoubleCheck.provider(
                SearchUiManager_Factory.create(
                    MainActivityComponentImpl.this.defaultScreenNavigatorProvider));
        this.searchViewModelProvider =
            DoubleCheck.provider(SearchViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The repository factory is not memoized, so each get() yields a new repository. The
        // presenter is memoized, though, so it holds one repository.
        this.placesRepositoryProvider =
            PlacesRepository_Factory.create(
                MainActivityComponentImpl.this.providePlacesRequesterProvider,
                DaggerApplicationComponent.this.provideDatabaseProvider,
                NetworkModule_ProvideNetworkSchedulerFactory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Placeholder that breaks the presenter <-> renderer dependency cycle
        this.placeSearchPresenterProvider = new DelegateFactory<PlaceSearchPresenter>();
        // The place renderer takes the placeholder because the real presenter is created only
        // after the data source.
        this.placeRendererProvider =
            PlaceRenderer_Factory.create(placeSearchPresenterProvider);
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Place", (Provider) placeRendererProvider)
                .build();
        this.provideRecyclerDataSourceProvider =
            DoubleCheck.provider(
                SearchScreenModule_ProvideRecyclerDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory<PlaceSearchPresenter>) placeSearchPresenterProvider).setDelegatedProvider(
            placeSearchPresenterProvider = DoubleCheck.<PlaceSearchPresenter>provider(
                PlaceSearchPresenter_Factory.create(
                    searchViewModelProvider,
                    MainActivityComponentImpl.this.locationsViewModelProvider,
                    MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    provideDisposableManagerProvider,
                    placesRepositoryProvider,
                    provideRecyclerDataSourceProvider,
                    MainActivityComponentImpl.this.provideGpsProvider)));
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }
  }
}
