package com.nordanex.thor.base;

import android.app.Activity;
import com.nordanex.thor.base.drawer.DrawerBaseController_MembersInjector;
import com.nordanex.thor.base.drawer.DrawerPresenter;
import com.nordanex.thor.base.drawer.DrawerPresenter_Factory;
import com.nordanex.thor.base.drawer.DrawerViewModel;
import com.nordanex.thor.base.drawer.DrawerViewModel_Factory;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentModule;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.enums.BannerType;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.HomeController;
import com.nordanex.thor.screens.home.HomeController_MembersInjector;
import com.nordanex.thor.screens.home.HomePresenter;
import com.nordanex.thor.screens.home.HomePresenter_Factory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvideMultiUsersDataSourceFactory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvideRFIDFactory;
import com.nordanex.thor.screens.home.HomeScreenModule_ProvideVehicleFactory;
import com.nordanex.thor.screens.home.HomeUiManager;
import com.nordanex.thor.screens.home.HomeUiManager_Factory;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.SwitchUserRenderer_Factory;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel_Factory;
import com.nordanex.thor.screens.login.LoginComponent;
import com.nordanex.thor.screens.login.LoginController;
import com.nordanex.thor.screens.login.LoginController_MembersInjector;
import com.nordanex.thor.screens.login.LoginPresenter;
import com.nordanex.thor.screens.login.LoginPresenter_Factory;
import com.nordanex.thor.screens.login.LoginUiManager;
import com.nordanex.thor.screens.login.LoginUiManager_Factory;
import com.nordanex.thor.screens.login.LoginViewModel;
import com.nordanex.thor.screens.login.LoginViewModel_Factory;
import com.nordanex.thor.screens.login.NavigationResolver;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.banners.BannerPresenter;
import com.nordanex.thor.ui.banners.BannerPresenter_Factory;
import com.nordanex.thor.ui.banners.BannerUiManager;
import com.nordanex.thor.ui.banners.BannerUiManager_Factory;
import com.nordanex.thor.ui.banners.BannerViewModel;
import com.nordanex.thor.ui.banners.BannerViewModel_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;
import com.squareup.moshi.Moshi;
import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root holder of application-wide providers. Screen and activity components are inner classes that
 * read these fields, so they share the same application-level instances.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AuthStoreRepository> authStoreRepositoryProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<FiltersService> filtersServiceProvider;

  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

  private Provider<Settings> settingsProvider;

  private Provider<BannerPreferences> provideBannerPreferencesProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<LocationsUserInputBus> locationsUserInputBusProvider;

  /**
   * Kept so code can call the module directly for the application context, alongside the provider
   * field below.
   */
  private ApplicationModule applicationModule;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  /**
   * Holds per-activity bindings. Both the activity and the permissions object are required, and
   * build fails fast if either was not set.
   */
  private final class MainActivityComponentBuilder extends MainActivityComponent.Builder {
    private Activity bindActivity;

    private RxPermissions bindRxPermissions;

    /**
     * Checks run in field order, so with both missing, the activity error is reported.
     */
    @Override
    public MainActivityComponent build() {
      if (bindActivity == null) {
        throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
      }
      if (bindRxPermissions == null) {
        throw new IllegalStateException(RxPermissions.class.getCanonicalName() + " must be set");
      }
      return new MainActivityComponentImpl(this);
    }

    @Override
    public void bindActivity(Activity activity) {
      // A null argument is rejected here rather than at build time.
      this.bindActivity = Preconditions.checkNotNull(activity);
    }

    @Override
    public void bindRxPermissions(RxPermissions rxPermissions) {
      this.bindRxPermissions = Preconditions.checkNotNull(rxPermissions);
    }
  }

  /**
   * Inner class of the application component, so it reads application-scoped providers directly.
   * Its own fields add the activity-scoped navigator, activity view model, locations view model
   * and GPS provider used by the screens.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<LocationsViewModel> locationsViewModelProvider;

    /**
     * Only one binding is required. Calling build without bindResolver throws
     * IllegalStateException.
     */
    private final class LoginComponentBuilder extends LoginComponent.Builder {
      private NavigationResolver bindResolver;

      @Override
      public LoginComponent build() {
        if (bindResolver == null) {
          throw new IllegalStateException(NavigationResolver.class.getCanonicalName() + " must be set");
        }
        return new LoginComponentImpl(this);
      }

      @Override
      public void bindResolver(NavigationResolver resolver) {
        this.bindResolver = Preconditions.checkNotNull(resolver);
      }
    }

    private final class LoginComponentImpl implements LoginComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<NavigationResolver> bindResolverProvider;

      private Provider<LoginUiManager> loginUiManagerProvider;

      private Provider<LoginViewModel> loginViewModelProvider;

      private Provider<LoginPresenter> loginPresenterProvider;

      private LoginComponentImpl(LoginComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The login screen has exactly one lifecycle task: the scoped UI manager. Calling this
       * forces that manager to be created.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(loginUiManagerProvider.get());
      }

      /**
       * The UI manager and view model come before the presenter, which takes the view model
       * provider. The resolver is wrapped as a constant provider so the presenter can take it
       * lazily like its other inputs.
       */
      private void initialize(final LoginComponentBuilder builder) {
        this.loginUiManagerProvider =
            DoubleCheck.provider(
                LoginUiManager_Factory.create(defaultScreenNavigatorProvider, provideLocalisationServiceProvider));
        this.loginViewModelProvider =
            DoubleCheck.provider(LoginViewModel_Factory.create(settingsProvider));
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The builder has already rejected a null resolver, so this provider never returns null.
        this.bindResolverProvider = InstanceFactory.create(builder.bindResolver);
        this.loginPresenterProvider =
            DoubleCheck.provider(
                LoginPresenter_Factory.create(
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    loginViewModelProvider,
                    activityViewModelProvider,
                    defaultScreenNavigatorProvider,
                    authRepositoryProvider,
                    duskyPublicRepositoryProvider,
                    instanceDataRepositoryProvider,
                    provideMoshiProvider,
                    provideDisposableManagerProvider,
                    bindResolverProvider));
      }

      @Override
      public void inject(LoginController loginController) {
        injectLoginController(loginController);
      }

      /**
       * Returns this screen's scoped manager. The first call creates it if the presenter has not
       * already done so.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Supertype members are injected before LoginController's own, so base lifecycle tasks are
       * present before the view model and presenter are set.
       */
      private LoginController injectLoginController(LoginController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        LoginController_MembersInjector.injectViewModel(instance, loginViewModelProvider.get());
        LoginController_MembersInjector.injectPresenter(instance, loginPresenterProvider.get());
        return instance;
      }
    }

    /**
     * The home controller is passed in as the seed so its own instance can be provided to the page
     * factory.
     */
    private final class HomeComponentBuilder extends HomeComponent.Builder {
      private HomeController seedInstance;

      @Override
      public HomeComponent build() {
        // Rejects a build with no seeded controller. seedInstance itself rejects null, so this
        // only fires when seedInstance was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(HomeController.class.getCanonicalName() + " must be set");
        }
        return new HomeComponentImpl(this);
      }

      @Override
      public void seedInstance(HomeController homeController) {
        this.seedInstance = Preconditions.checkNotNull(homeController);
      }
    }

    private final class HomeComponentImpl implements HomeComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<DrawerViewModel> drawerViewModelProvider;

      private Provider<DrawerPresenter> drawerPresenterProvider;

      private Provider<HomePresenter> homePresenterProvider;

      private Provider<HomeViewModel> homeViewModelProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<HomeController> seedInstanceProvider;

      private Provider<HomeUiManager> homeUiManagerProvider;

      private Provider<BannerViewModel> bannerViewModelProvider;

      private Provider<BannerType> provideRFIDProvider;

      private Provider<BannerType> provideVehicleProvider;

      private Provider<Set<BannerType>> setOfBannerTypeProvider;

      private Provider<BannerPresenter> bannerPresenterProvider;

      private Provider<BannerUiManager> bannerUiManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private SwitchUserRenderer_Factory switchUserRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideMultiUsersDataSourceProvider;

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final HomeComponentBuilder builder) {
        // Every DoubleCheck provider in this component yields one instance per HomeComponentImpl.
        // A new home component gets fresh presenters and view models, while application-level
        // providers stay shared.
        this.homeUiManagerProvider =
            DoubleCheck.provider(
                HomeUiManager_Factory.create(provideLocalisationServiceProvider, authRepositoryProvider));
        this.bannerViewModelProvider =
            DoubleCheck.provider(BannerViewModel_Factory.create());
        // Each screen component wraps its own disposable manager. The login and home screens
        // therefore never share one, and disposableManager() returns the same object the
        // presenters received.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.provideRFIDProvider =
            DoubleCheck.provider(HomeScreenModule_ProvideRFIDFactory.create());
        this.provideVehicleProvider =
            DoubleCheck.provider(HomeScreenModule_ProvideVehicleFactory.create());
        // The set has two individual providers and no collection providers (2, 0). Both entries
        // are scoped, so every set built holds the same two BannerType instances. If the two
        // values are equal, the set collapses them to one.
        this.setOfBannerTypeProvider =
            SetFactory.<BannerType>builder(2, 0)
                .addProvider(provideRFIDProvider)
                .addProvider(provideVehicleProvider)
                .build();
        // Banner pieces are built before the drawer and home pieces because the UI manager below
        // needs the banner presenter. Apart from the delegate cycle, the order only has to place
        // each provider after those it takes.
        this.bannerPresenterProvider =
            DoubleCheck.provider(
                BannerPresenter_Factory.create(
                    provideBannerPreferencesProvider,
                    userRepositoryProvider,
                    duskyPrivateRepositoryProvider,
                    settingsProvider,
                    bannerViewModelProvider,
                    defaultScreenNavigatorProvider,
                    provideApplicationContextProvider,
                    provideDisposableManagerProvider,
                    setOfBannerTypeProvider));
        this.bannerUiManagerProvider =
            DoubleCheck.provider(
                BannerUiManager_Factory.create(
                    bannerViewModelProvider,
                    provideLocalisationServiceProvider,
                    provideBannerPreferencesProvider,
                    bannerPresenterProvider));
        this.drawerViewModelProvider =
            DoubleCheck.provider(DrawerViewModel_Factory.create());
        this.homeViewModelProvider =
            DoubleCheck.provider(HomeViewModel_Factory.create());
        // These renderer factories are unscoped, so each lookup in the map creates a new renderer.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The switch-user renderer needs the presenter before it exists, so a delegate stands in for it
        DelegateFactory<HomePresenter> homePresenterDelegate = new DelegateFactory<>();
        // The field holds the delegate only until the real presenter provider is assigned below.
        // The renderer factory on the next line captures this delegate, not the later value.
        this.homePresenterProvider = homePresenterDelegate;
        // The renderer receives a provider, not a presenter, so building the renderer map does not
        // need a presenter yet.
        this.switchUserRendererProvider = SwitchUserRenderer_Factory.create(homePresenterProvider);
        // The keys are the lookup strings the data source uses to choose a renderer. Renaming a
        // key here breaks the match with items tagged by the old string. The capacity of 3 matches
        // the three entries.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("SWITCH_USER_RENDER_KEY", (Provider) switchUserRendererProvider)
                .build();
        // The data source depends on the renderer map, and through the switch-user renderer on the
        // presenter delegate. This is why it can be built before the presenter it ends up feeding.
        this.provideMultiUsersDataSourceProvider =
            DoubleCheck.provider(
                HomeScreenModule_ProvideMultiUsersDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // This replaces the field that briefly held the delegate. Only the switch-user renderer
        // factory keeps the delegate; everything created after this line receives the scoped
        // provider directly.
        this.homePresenterProvider =
            DoubleCheck.provider(
                HomePresenter_Factory.create(
                    provideGpsProvider,
                    defaultScreenNavigatorProvider,
                    provideDisposableManagerProvider,
                    locationRepositoryProvider,
                    locationsViewModelProvider,
                    homeViewModelProvider,
                    settingsProvider,
                    provideSettingsPreferencesProvider,
                    filtersServiceProvider,
                    duskyPrivateRepositoryProvider,
                    duskyPublicRepositoryProvider,
                    activityViewModelProvider,
                    userRepositoryProvider,
                    instanceDataRepositoryProvider,
                    authRepositoryProvider,
                    authStoreRepositoryProvider,
                    provideApplicationContextProvider,
                    onlineDataServiceProvider,
                    locationsUserInputBusProvider,
                    provideMultiUsersDataSourceProvider));
        // Closes the cycle: from here on, any get on the delegate forwards to the scoped
        // presenter. The delegate must be set exactly once, and before anything calls get, or the
        // switch-user renderer cannot build.
        homePresenterDelegate.setDelegatedProvider(homePresenterProvider);
        // The drawer presenter takes the home presenter provider as a raw Provider, so it shares
        // the same scoped home presenter instance as the controller.
        this.drawerPresenterProvider =
            DoubleCheck.provider(
                DrawerPresenter_Factory.create(
                    provideApplicationContextProvider,
                    drawerViewModelProvider,
                    provideDisposableManagerProvider,
                    userRepositoryProvider,
                    defaultScreenNavigatorProvider,
                    authRepositoryProvider,
                    onlineDataServiceProvider,
                    instanceDataRepositoryProvider,
                    (Provider) homePresenterProvider));
        // Wraps the controller given to the builder so the page factory can receive it like any
        // other dependency. It always returns that same instance.
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.providePageFactoryProvider =
            DoubleCheck.provider(
                HomeScreenModule_ProvidePageFactoryFactory.create(seedInstanceProvider));
      }

      @Override
      public void inject(HomeController homeController) {
        injectHomeController(homeController);
      }

      /**
       * Same scoped instance that the home, banner and drawer presenters received.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base-class fields are injected first, then drawer fields, then home fields. Each get here
       * returns the component-scoped instance, so the controller and the drawer presenter see the
       * same home presenter.
       */
      private HomeController injectHomeController(HomeController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // The context comes straight from the application module instance rather than through the
        // stored provider. Either path yields the module's application context.
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        DrawerBaseController_MembersInjector.injectViewModel(instance, drawerViewModelProvider.get());
        DrawerBaseController_MembersInjector.injectDrawerPresenter(instance, drawerPresenterProvider.get());
        HomeController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider.get());
        HomeController_MembersInjector.injectHomePresenter(instance, homePresenterProvider.get());
        HomeController_MembersInjector.injectSettings(instance, settingsProvider.get());
        HomeController_MembersInjector.injectLocationsViewModel(instance, locationsViewModelProvider.get());
        HomeController_MembersInjector.injectHomeViewModel(instance, homeViewModelProvider.get());
        HomeController_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
        HomeController_MembersInjector.injectSwitchUserDataSource(instance, provideMultiUsersDataSourceProvider.get());
        return instance;
      }
    }
  }

  /**
   * Only applicationModule is required. The other module setters accept an instance but discard
   * it.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Fails with IllegalStateException when applicationModule was never supplied. No default
     * module is created.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder duskyPublicServiceModule(DuskyPublicServiceModule duskyPublicServiceModule) {
      // The null check still runs, so passing null throws even though the value is ignored.
      Preconditions.checkNotNull(duskyPublicServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder duskyPrivateServiceModule(DuskyPrivateServiceModule duskyPrivateServiceModule) {
      Preconditions.checkNotNull(duskyPrivateServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder externalAPIsServiceModule(ExternalAPIsServiceModule externalAPIsServiceModule) {
      Preconditions.checkNotNull(externalAPIsServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder instanceDataServiceModule(InstanceDataServiceModule instanceDataServiceModule) {
      Preconditions.checkNotNull(instanceDataServiceModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This
     *     method is a no-op.
     */
    @Deprecated
    public Builder paymentModule(PaymentModule paymentModule) {
      Preconditions.checkNotNull(paymentModule);
      return this;
    }
  }
}
