package com.nordanex.thor.base;
import com.nordanex.thor.base.drawer.DrawerPresenter;
import com.nordanex.thor.base.drawer.DrawerViewModel;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.support.RecaptchaHelper_Factory;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.enums.BannerType;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.HomeController;
import com.nordanex.thor.screens.home.HomePresenter;
import com.nordanex.thor.screens.home.HomeUiManager;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.SwitchUserRenderer_Factory;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.home.map.MapController;
import com.nordanex.thor.screens.home.map.MapController_MembersInjector;
import com.nordanex.thor.screens.home.map.MapLocationSelectItemRenderer;
import com.nordanex.thor.screens.home.map.MapLocationSelectItemRenderer_Factory;
import com.nordanex.thor.screens.home.map.MapPresenter;
import com.nordanex.thor.screens.home.map.MapPresenter_Factory;
import com.nordanex.thor.screens.home.map.MapScreenModule_ProvideMapLocationDataSourceFactory;
import com.nordanex.thor.screens.home.map.MapScreenModule_ProvideMapTypeDataSourceFactory;
import com.nordanex.thor.screens.home.map.MapTypeRenderer;
import com.nordanex.thor.screens.home.map.MapTypeRenderer_Factory;
import com.nordanex.thor.screens.home.map.MapUiManager;
import com.nordanex.thor.screens.home.map.MapUiManager_Factory;
import com.nordanex.thor.screens.home.map.MapViewModel;
import com.nordanex.thor.screens.home.map.MapViewModel_Factory;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.profile.ProfileController;
import com.nordanex.thor.screens.profile.ProfileController_MembersInjector;
import com.nordanex.thor.screens.profile.ProfilePresenter;
import com.nordanex.thor.screens.profile.ProfilePresenter_Factory;
import com.nordanex.thor.screens.profile.ProfileUiManager;
import com.nordanex.thor.screens.profile.ProfileUiManager_Factory;
import com.nordanex.thor.screens.profile.ProfileViewModel;
import com.nordanex.thor.screens.profile.ProfileViewModel_Factory;
import com.nordanex.thor.screens.search.PlaceSearchController;
import com.nordanex.thor.screens.search.PlaceSearchController_MembersInjector;
import com.nordanex.thor.screens.search.PlaceSearchPresenter;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.search.SearchViewModel;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.banners.BannerPresenter;
import com.nordanex.thor.ui.banners.BannerUiManager;
import com.nordanex.thor.ui.banners.BannerViewModel;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FieldMapper_Factory;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.nordanex.thor.util.custom_form.FormProcessor_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;
import com.squareup.moshi.Moshi;
import com.tbruyelle.rxpermissions2.RxPermissions;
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
 * Holds application-wide providers that every activity and screen component below reads directly
 * instead of receiving them as parameters.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private ApplicationModule applicationModule;

  private Provider<HttpResultParser> httpResultParserProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<Settings> settingsProvider;

  /**
   * Inner screen components read this component's fields directly. The activity-level view models,
   * navigator, GPS provider and RxPermissions are therefore shared by all screens of one activity.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;
    private Provider<LocationsViewModel> locationsViewModelProvider;
    private RxPermissions bindRxPermissions;
    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;
    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private final class HomeComponentImpl implements HomeComponent {
      private Provider<HomeController> seedInstanceProvider;
      private Provider<DisposableManager> provideDisposableManagerProvider;
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;
      private SwitchUserRenderer_Factory switchUserRendererProvider;
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;
      private Provider<RecyclerDataSource> provideMultiUsersDataSourceProvider;
      private Provider<BannerType> provideRFIDProvider;
      private Provider<BannerType> provideVehicleProvider;
      private Provider<Set<BannerType>> setOfBannerTypeProvider;
      private Provider<DrawerPresenter> drawerPresenterProvider;
      private Provider<DrawerViewModel> drawerViewModelProvider;
      private Provider<HomePresenter> homePresenterProvider;
      private Provider<HomeViewModel> homeViewModelProvider;
      private Provider<PageFactory> providePageFactoryProvider;
      private Provider<BannerPresenter> bannerPresenterProvider;
      private Provider<BannerViewModel> bannerViewModelProvider;
      private Provider<HomeUiManager> homeUiManagerProvider;
      private Provider<BannerUiManager> bannerUiManagerProvider;
      private HomeComponentImpl(HomeComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The size hint 2 equals the number of adds. The UI manager and the banner UI manager are
       * both registered, each resolved once per component through its provider.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return SetBuilder.<ScreenLifecycleTask>newSetBuilder(2).add(homeUiManagerProvider.get()).add(bannerUiManagerProvider.get()).build();
      }
    }

    private final class SearchComponentBuilder extends SearchComponent.Builder {
      private PlaceSearchController seedInstance;

      @Override
      public SearchComponent build() {
        // build() refuses to run without a controller. seedInstance has already rejected null with
        // checkNotNull, so the only way to reach this throw is never calling seedInstance.
        if (seedInstance == null) {
          throw new IllegalStateException(PlaceSearchController.class.getCanonicalName() + " must be set");
        }
        return new SearchComponentImpl(this);
      }
      @Override
      public void seedInstance(PlaceSearchController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SearchComponentImpl implements SearchComponent {
      private Provider<SearchViewModel> searchViewModelProvider;

      private Provider<PlaceSearchPresenter> placeSearchPresenterProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private PlaceSearchController injectPlaceSearchController(PlaceSearchController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // The context is taken straight from applicationModule on each injection rather than
        // through a cached provider. It yields whatever the module returns at that moment.
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        PlaceSearchController_MembersInjector.injectPresenter(instance, placeSearchPresenterProvider.get());
        PlaceSearchController_MembersInjector.injectViewModel(instance, searchViewModelProvider.get());
        PlaceSearchController_MembersInjector.injectDataSource(instance, provideRecyclerDataSourceProvider.get());
        PlaceSearchController_MembersInjector.injectNavigator(instance, defaultScreenNavigatorProvider.get());
        return instance;
    }
  }
    private final class MapComponentBuilder extends MapComponent.Builder {
      private MapController seedInstance;

      @Override
      public MapComponent build() {
        // Same rule as the other builders: a MapController must be supplied through seedInstance
        // before build(), otherwise an IllegalStateException naming the class is thrown.
        if (seedInstance == null) {
          throw new IllegalStateException(MapController.class.getCanonicalName() + " must be set");
        }
        return new MapComponentImpl(this);
      }

      @Override
      public void seedInstance(MapController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
    private final class MapComponentImpl implements MapComponent {
      private Provider<MapPresenter> mapPresenterProvider;
      private Provider<MapViewModel> mapViewModelProvider;
      private Provider<DisposableManager> provideDisposableManagerProvider;
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;
      private Provider<MapTypeRenderer> mapTypeRendererProvider;
      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;
      private Provider<RecyclerDataSource> provideMapTypeDataSourceProvider;

      private Provider<RecyclerDataSource> provideMapLocationDataSourceProvider;

      private Provider<MapLocationSelectItemRenderer> mapLocationSelectItemRendererProvider;
      private Provider<MapUiManager> mapUiManagerProvider;
      private MapComponentImpl(MapComponentBuilder builder) {
        initialize(builder);
      }
      @SuppressWarnings("unchecked")
      private void initialize(final MapComponentBuilder builder) {
        // Each DoubleCheck gives exactly one instance per MapComponentImpl, so every map screen
        // component gets its own UI manager, view model and disposable manager. Nothing here is
        // reused across separate MapController injections that build separate components.
        this.mapUiManagerProvider = DoubleCheck.provider(MapUiManager_Factory.create());
        this.mapViewModelProvider = DoubleCheck.provider(MapViewModel_Factory.create());
        // The presenter, the controller (via disposableManager()) and the data sources all see
        // this same DisposableManager. Disposing it ends the work of every object on this screen
        // together.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider =
                ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
                EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The presenter and the map type renderer depend on each other, so the presenter starts as a delegate
        this.mapPresenterProvider = new DelegateFactory<>();
        // The renderer holds the delegate, not the real presenter. It resolves the presenter only
        // on its first get(), which happens after initialize has wired the delegate. DoubleCheck
        // makes one renderer per map screen component.
        this.mapTypeRendererProvider =
                DoubleCheck.provider(
                        MapTypeRenderer_Factory.create(
                                mapPresenterProvider,
                                provideLocalisationServiceProvider));
        // The size hint of 3 matches the three puts; adding a renderer means raising it. The
        // string keys are how the data source picks a renderer per item type, so renaming a key
        // breaks lookup for that item type. The title and empty renderers are plain factories and
        // give a new instance on each get(), while the map type renderer is shared.
        this.mapOfStringAndItemRendererOfProvider =
                MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                        .put("ListItemTitle", listItemTitleRendererProvider)
                        .put("EmptyListItemRenderer", emptyListItemRendererProvider)
                        .put("MapType", mapTypeRendererProvider)
                        .build();
        // The assignment inside setDelegatedProvider also overwrites the mapPresenterProvider
        // field. Everything built after that step gets the DoubleCheck provider directly, and
        // everything built before it keeps the delegate. Both paths lead to the same single
        // presenter instance.
        this.provideMapTypeDataSourceProvider =
            DoubleCheck.provider(
                MapScreenModule_ProvideMapTypeDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory<MapPresenter>) this.mapPresenterProvider).setDelegatedProvider(
            this.mapPresenterProvider = DoubleCheck.provider(
                MapPresenter_Factory.create(
                    mapViewModelProvider,
                    defaultScreenNavigatorProvider,
                    provideDisposableManagerProvider,
                    locationsViewModelProvider,
                    provideGpsProvider,
                    provideSettingsPreferencesProvider,
                    provideMapTypeDataSourceProvider)));
        // This renderer is created after the field was reassigned, so it receives the direct
        // presenter provider rather than the delegate. Moving this block above the presenter
        // wiring would make it capture the delegate instead. That still works, but only as long as
        // no get() happens during initialize.
        this.mapLocationSelectItemRendererProvider =
            DoubleCheck.provider(
                MapLocationSelectItemRenderer_Factory.create(
                    mapPresenterProvider));
        this.provideMapLocationDataSourceProvider = DoubleCheck.provider(
            MapScreenModule_ProvideMapLocationDataSourceFactory.create(
                mapLocationSelectItemRendererProvider));
      }
      @Override
      public void inject(MapController controller) {
        injectMapController(controller);
      }

      /**
       * This returns the same instance the presenter and UI manager were built with. Callers can
       * dispose screen work without reaching into those objects.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base controller members go in first, then the map specific ones. Each get() here returns
       * the per-component instance, so repeated injection into the same component reuses the same
       * objects.
       */
      private MapController injectMapController(MapController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // This get() triggers the delegate chain above. By now initialize has finished, so the
        // presenter and the map type renderer resolve to each other's single instance.
        MapController_MembersInjector.injectPresenter(instance, mapPresenterProvider.get());
        MapController_MembersInjector.injectMapViewModel(instance, mapViewModelProvider.get());
        MapController_MembersInjector.injectLocationsViewModel(instance, locationsViewModelProvider.get());
        // RxPermissions is a plain field of the activity component, not a provider. Every map
        // screen under one activity receives the identical object.
        MapController_MembersInjector.injectRxPermissions(instance, bindRxPermissions);
        MapController_MembersInjector.injectUnitFormatter(instance, provideUnitFormatterProvider.get());
        MapController_MembersInjector.injectSettings(instance, settingsProvider.get());
        MapController_MembersInjector.injectInstanceDataRepo(instance, instanceDataRepositoryProvider.get());
        MapController_MembersInjector.injectSettingsPreferences(instance, provideSettingsPreferencesProvider.get());
        MapController_MembersInjector.injectDataSourceMapType(instance, provideMapTypeDataSourceProvider.get());
        MapController_MembersInjector.injectDataSourceMapLocation(instance, provideMapLocationDataSourceProvider.get());
        return instance;
      }

      /**
       * The map screen registers exactly one lifecycle task. Adding another requires a real set
       * with a matching size, as HomeComponentImpl does.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return
          Collections.<ScreenLifecycleTask>singleton(mapUiManagerProvider.get());
      }
    }
    private final class ProfileComponentBuilder extends ProfileComponent.Builder {
      private ProfileController seedInstance;

      @Override
      public ProfileComponent build() {
        // The profile builder enforces the same rule for ProfileController.
        if (seedInstance == null) {
          throw new IllegalStateException(ProfileController.class.getCanonicalName() + " must be set");
        }
        return new ProfileComponentImpl(this);
      }

      @Override
      public void seedInstance(ProfileController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
    private final class ProfileComponentImpl implements ProfileComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;
      private Provider<ProfileViewModel> profileViewModelProvider;
      private Provider<RecaptchaHelper> recaptchaHelperProvider;
      private Provider<ProfilePresenter> profilePresenterProvider;
      private Provider<FieldMapper> fieldMapperProvider;
      private Provider<FormProcessor> formProcessorProvider;
      private Provider<ProfileUiManager> profileUiManagerProvider;
      private ProfileComponentImpl(ProfileComponentBuilder builder) {
        initialize(builder);
      }
      @SuppressWarnings("unchecked")
      private void initialize(final ProfileComponentBuilder builder) {
        // Created first because the UI manager, the recaptcha helper, the presenter and the form
        // processor all take it, and each must receive this provider.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.profileUiManagerProvider =
            DoubleCheck.provider(
                ProfileUiManager_Factory.create(
                    provideLocalisationServiceProvider,
                    provideDisposableManagerProvider,
                    defaultScreenNavigatorProvider));
        this.profileViewModelProvider = DoubleCheck.provider(ProfileViewModel_Factory.create());
        // One RecaptchaHelper per profile component. The presenter gets this exact instance
        // through recaptchaHelperProvider, so its work is disposed with the screen.
        this.recaptchaHelperProvider = DoubleCheck.provider(
                RecaptchaHelper_Factory.create(
                    provideApplicationContextProvider,
                    externalAPIsRepositoryProvider,
                    provideDisposableManagerProvider));
        this.profilePresenterProvider =
            DoubleCheck.provider(
                ProfilePresenter_Factory.create(
                    profileViewModelProvider,
                    provideDisposableManagerProvider,
                    duskyPublicRepositoryProvider,
                    userRepositoryProvider,
                    authRepositoryProvider,
                    defaultScreenNavigatorProvider,
                    activityViewModelProvider,
                    httpResultParserProvider,
                    externalAPIsRepositoryProvider,
                    recaptchaHelperProvider,
                    provideApplicationContextProvider));
        // The form processor below is built from this provider, and the controller is injected
        // from it too. Both therefore use one FieldMapper instance.
        this.fieldMapperProvider =
            DoubleCheck.provider(
                FieldMapper_Factory.create(
                    provideLocalisationServiceProvider,
                    duskyPublicRepositoryProvider,
                    defaultScreenNavigatorProvider,
                    aPIPlaceholderReplacerProvider,
                    provideMoshiProvider));
        this.formProcessorProvider =
            DoubleCheck.provider(
                FormProcessor_Factory.create(
                    fieldMapperProvider,
                    authRepositoryProvider,
                    provideLocalisationServiceProvider,
                    provideDisposableManagerProvider));
      }
      @Override
      public void inject(ProfileController controller) {
        injectProfileController(controller);
      }

      /**
       * Returns the profile screen's single DisposableManager, shared with the UI manager, the
       * recaptcha helper, the presenter and the form processor.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base members first, then profile members. The presenter, view model, field mapper and form
       * processor are the same instances the component wired together in initialize.
       */
      private ProfileController injectProfileController(ProfileController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        ProfileController_MembersInjector.injectPresenter(instance, profilePresenterProvider.get());
        ProfileController_MembersInjector.injectViewModel(instance, profileViewModelProvider.get());
        ProfileController_MembersInjector.injectFieldMapper(instance, fieldMapperProvider.get());
        ProfileController_MembersInjector.injectFormProcessor(instance, formProcessorProvider.get());
        // Repositories come from application-level providers, so they may be shared beyond this
        // screen, unlike the DoubleCheck objects of this component.
        ProfileController_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
        ProfileController_MembersInjector.injectExternalAPIsRepository(instance, externalAPIsRepositoryProvider.get());
        return instance;
      }

      /**
       * Only the profile UI manager is registered as a lifecycle task for this screen.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask(){
        return Collections.<ScreenLifecycleTask>singleton(profileUiManagerProvider.get());
      }
    }
  }
}
