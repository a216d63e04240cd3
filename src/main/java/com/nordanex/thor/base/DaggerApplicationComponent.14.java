package com.nordanex.thor.base;

import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.screens.charging.current.CurrentChargingComponent;
import com.nordanex.thor.screens.charging.current.CurrentChargingController;
import com.nordanex.thor.screens.charging.current.CurrentChargingController_MembersInjector;
import com.nordanex.thor.screens.charging.current.CurrentChargingPresenter;
import com.nordanex.thor.screens.charging.current.CurrentChargingPresenter_Factory;
import com.nordanex.thor.screens.charging.current.CurrentChargingScreenModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.charging.current.CurrentChargingScreenModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.charging.current.CurrentChargingViewModel;
import com.nordanex.thor.screens.charging.current.CurrentChargingViewModel_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.start.StartChargingController;
import com.nordanex.thor.screens.charging.start.StartChargingController_MembersInjector;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel;
import com.nordanex.thor.screens.language.LanguageComponent;
import com.nordanex.thor.screens.language.LanguageController;
import com.nordanex.thor.screens.language.LanguageController_MembersInjector;
import com.nordanex.thor.screens.language.LanguagePresenter;
import com.nordanex.thor.screens.language.LanguagePresenter_Factory;
import com.nordanex.thor.screens.language.LanguageRenderer;
import com.nordanex.thor.screens.language.LanguageRenderer_Factory;
import com.nordanex.thor.screens.language.LanguageScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.language.LanguageViewModel;
import com.nordanex.thor.screens.language.LanguageViewModel_Factory;
import com.nordanex.thor.screens.location.LocationDetailsAuthorizationTypeRenderer_Factory;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager_Factory;
import com.nordanex.thor.screens.location.LocationDetailsHeaderRenderer_Factory;
import com.nordanex.thor.screens.location.PoiRenderer_Factory;
import com.nordanex.thor.screens.location.RecyclerImageRenderer_Factory;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.add_card.AddCardController;
import com.nordanex.thor.screens.payment.add_card.AddCardController_MembersInjector;
import com.nordanex.thor.screens.payment.add_card.AddCardPresenter;
import com.nordanex.thor.screens.payment.add_card.AddCardPresenter_Factory;
import com.nordanex.thor.screens.payment.add_card.AddCardViewModel;
import com.nordanex.thor.screens.payment.add_card.AddCardViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * This is the root dependency graph. The providers held here are shared by every activity and
 * screen subcomponent nested inside it.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<BraintreeHandler> braintreeHandlerProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<HttpResultParser> httpResultParserProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<Settings> settingsProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * This is a subcomponent tied to the main activity. The activity view model and the navigator
   * are shared by every screen component nested inside it, while the application-wide providers
   * come from the enclosing component.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private final class StartChargingComponentImpl implements StartChargingComponent {
      private Provider<StartChargingPresenter> startChargingPresenterProvider;

      private Provider<StartChargingViewModel> startChargingViewModelProvider;

      private StartChargingComponentImpl(StartChargingComponentBuilder builder) {

      }

      private StartChargingDataObj bindDataObj;

      @Override
      public void inject(StartChargingController controller) {
        injectStartChargingController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // No provider is cached here, so every call to this method returns a newly created
        // manager.
        return ScreenModule_ProvideDisposableManagerFactory.proxyProvideDisposableManager();
      }

      private StartChargingController injectStartChargingController(
          StartChargingController instance) {
        // Base controller members are injected first, then the screen-specific ones. Every value
        // comes from a provider or binding that is already fully set up.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        StartChargingController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        StartChargingController_MembersInjector.injectViewModel(instance, startChargingViewModelProvider.get());
        StartChargingController_MembersInjector.injectPresenter(instance, startChargingPresenterProvider.get());
        // The data object is the value bound through the builder, and build() refuses to run
        // without it, so it is never null here.
        StartChargingController_MembersInjector.injectDataObj(instance, bindDataObj);
        StartChargingController_MembersInjector.injectBraintreeHandler(instance, braintreeHandlerProvider.get());
        return instance;
      }
    }

    private final class StartChargingComponentBuilder extends StartChargingComponent.Builder {
      private StartChargingDataObj bindDataObj;

      @Override
      public StartChargingComponent build() {
        // A missing data object causes build() to fail with IllegalStateException, rather than
        // letting a screen come up without its input.
        if (bindDataObj == null) {
          throw new IllegalStateException(StartChargingDataObj.class.getCanonicalName() + " must be set");
        }
        return new StartChargingComponentImpl(this);
      }

      @Override
      public void bindDataObj(StartChargingDataObj obj) {
        // A null argument throws at once, so the only way the field is still null in build() is
        // that this method was never called.
        this.bindDataObj = Preconditions.checkNotNull(obj);
      }
    }

    private final class LanguageComponentImpl implements LanguageComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<LanguageViewModel> languageViewModelProvider;

      private Provider<LanguagePresenter> languagePresenterProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<LanguageRenderer> languageRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private LanguageComponentImpl(LanguageComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final LanguageComponentBuilder builder) {
        // Each screen component builds its own scoped disposable manager, so screens never share
        // one.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The renderer and the presenter depend on each other, so the presenter starts as a delegate
        this.languagePresenterProvider = new DelegateFactory<LanguagePresenter>();
        this.languageRendererProvider = DoubleCheck.provider(LanguageRenderer_Factory.create(languagePresenterProvider));
        // The capacity of 3 matches the three entries below. The string keys are the lookup names
        // the data source uses to pick a renderer, so renaming one without changing the item type
        // that carries it leaves those items with no renderer.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("UiCulture", (Provider) languageRendererProvider)
            .build();

        // Scoped, so the controller and the presenter both receive the same data source instance
        // for this screen.
        this.provideDataSourceProvider = DoubleCheck.provider(LanguageScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // This view model is scoped, so the presenter and the controller both receive the same
        // instance.
        this.languageViewModelProvider = DoubleCheck.provider(LanguageViewModel_Factory.create());
        ((DelegateFactory<LanguagePresenter>) languagePresenterProvider).setDelegatedProvider(
            this.languagePresenterProvider = DoubleCheck.provider(LanguagePresenter_Factory.create(provideDisposableManagerProvider, duskyPublicRepositoryProvider, authRepositoryProvider, userRepositoryProvider, provideLocalisationServiceProvider, provideDataSourceProvider, defaultScreenNavigatorProvider, instanceDataRepositoryProvider, languageViewModelProvider, httpResultParserProvider)));
      }

      @Override
      public void inject(LanguageController controller) {
        injectLanguageController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // Scoped, so this returns the same manager that the presenter was given, and disposing it
        // reaches the presenter's subscriptions.
        return provideDisposableManagerProvider.get();
      }

      private LanguageController injectLanguageController(LanguageController instance) {
        // This screen registers no lifecycle tasks; it receives an empty set, never null.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The presenter is scoped, so it is the same instance the language renderer reaches
        // through the delegate.
        LanguageController_MembersInjector.injectPresenter(instance, languagePresenterProvider.get());
        LanguageController_MembersInjector.injectViewModel(instance, languageViewModelProvider.get());
        LanguageController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        LanguageController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class LanguageComponentBuilder extends LanguageComponent.Builder {
      private LanguageController seedInstance;

      @Override
      public LanguageComponent build() {
        // build() refuses to run until a controller has been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(LanguageController.class.getCanonicalName() + " must be set");
        }
        return new LanguageComponentImpl(this);
      }

      @Override
      public void seedInstance(LanguageController seedInstance) {
        // A null controller is rejected right here, not later in build().
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class AddCardComponentImpl implements AddCardComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<AddCardViewModel> addCardViewModelProvider;

      private Provider<AddCardPresenter> addCardPresenterProvider;

      private AddCardComponentImpl(AddCardComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddCardComponentBuilder builder) {
        // The view model and the disposable manager are created before the presenter because the
        // presenter's factory takes both of them.
        this.addCardViewModelProvider = DoubleCheck.provider(AddCardViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The user repository is application-wide, while the view model and the manager passed
        // alongside it belong to this screen only.
        this.addCardPresenterProvider = DoubleCheck.provider(AddCardPresenter_Factory.create(provideDisposableManagerProvider, DaggerApplicationComponent.this.userRepositoryProvider, addCardViewModelProvider));
      }

      @Override
      public void inject(AddCardController controller) {
        injectAddCardController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // Returns the same scoped manager that the presenter received.
        return provideDisposableManagerProvider.get();
      }

      private AddCardController injectAddCardController(AddCardController instance) {
        // This screen registers no lifecycle tasks; it receives an empty set, never null.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        AddCardController_MembersInjector.injectViewModel(instance, addCardViewModelProvider.get());
        AddCardController_MembersInjector.injectPresenter(instance, addCardPresenterProvider.get());
        AddCardController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class AddCardComponentBuilder extends AddCardComponent.Builder {
      private AddCardController seedInstance;

    }

    private final class CurrentChargingComponentBuilder extends CurrentChargingComponent.Builder {
      private CurrentChargingController seedInstance;

      @Override
      public CurrentChargingComponent build() {
        // build() refuses to run until a controller has been seeded.
        if (seedInstance == null) {
          throw new IllegalStateException(CurrentChargingController.class.getCanonicalName() + " must be set");
        }
        return new CurrentChargingComponentImpl(this);
      }

      @Override
      public void seedInstance(CurrentChargingController seedInstance) {
        // A null controller is rejected right here, not later in build().
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class CurrentChargingComponentImpl implements CurrentChargingComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private PoiRenderer_Factory poiRendererProvider;

      private Provider<CurrentChargingPresenter> currentChargingPresenterProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private Provider<CurrentChargingViewModel> currentChargingViewModelProvider;

      private CurrentChargingComponentImpl(CurrentChargingComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The bottom UI manager is scoped, so the lifecycle task in this set is the same object
       * later injected as the bottom sheet manager.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(locationDetailsBottomUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CurrentChargingComponentBuilder builder) {
        // Scoped so that the lifecycle set and the bottom sheet injection receive one manager
        // rather than two.
        this.locationDetailsBottomUiManagerProvider = DoubleCheck.provider(LocationDetailsBottomUiManager_Factory.create());
        // These renderer factories are not scoped, so a new renderer is created for each get().
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The presenter and the renderer map are part of dependency cycles, so both start as delegates
        this.currentChargingPresenterProvider = new DelegateFactory<CurrentChargingPresenter>();
        this.poiRendererProvider = PoiRenderer_Factory.create(currentChargingPresenterProvider);
        // The images data source needs the renderer map, while the header renderer inside that map
        // needs the images data source. The map therefore also begins as a delegate that is filled
        // once every renderer factory exists.
        this.mapOfStringAndItemRendererOfProvider = new DelegateFactory<Map<String, ItemRenderer<? extends RecyclerItem>>>();
        this.provideImagesDataSourceProvider = DoubleCheck.provider(CurrentChargingScreenModule_ProvideImagesDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // The same presenter provider fills two separate constructor parameters, so both receive
        // one shared presenter instance.
        this.locationDetailsHeaderRendererProvider = LocationDetailsHeaderRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, currentChargingPresenterProvider, currentChargingPresenterProvider, defaultScreenNavigatorProvider, provideImagesDataSourceProvider);
        this.listItemTitleHintRendererProvider = ListItemTitleHintRenderer_Factory.create(provideLocalisationServiceProvider);
        ((DelegateFactory<Map<String, ItemRenderer<? extends RecyclerItem>>>) mapOfStringAndItemRendererOfProvider).setDelegatedProvider(
            this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(7)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Poi", (Provider) poiRendererProvider)
                .put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererProvider)
                .put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider)
                .put("LocationDetailsAuthTypeRenderKey", (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create())
                .put("RecyclerImage", (Provider) RecyclerImageRenderer_Factory.create())
                .build());

        this.providePoiDataSourceProvider = DoubleCheck.provider(CurrentChargingScreenModule_ProvidePoiDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // Scoped, so the presenter and the controller share one view model.
        this.currentChargingViewModelProvider = DoubleCheck.provider(CurrentChargingViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        ((DelegateFactory<CurrentChargingPresenter>) currentChargingPresenterProvider).setDelegatedProvider(
            this.currentChargingPresenterProvider = DoubleCheck.provider(CurrentChargingPresenter_Factory.create(settingsProvider, defaultScreenNavigatorProvider, providePoiDataSourceProvider, currentChargingViewModelProvider, activityViewModelProvider, locationRepositoryProvider, duskyPrivateRepositoryProvider, onlineDataServiceProvider, provideDisposableManagerProvider)));
      }

      @Override
      public void inject(CurrentChargingController controller) {
        injectCurrentChargingController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // Returns the same scoped manager that the presenter received.
        return provideDisposableManagerProvider.get();
      }

      private CurrentChargingController injectCurrentChargingController(
          CurrentChargingController instance) {
        // Base members come before the screen-specific ones; the presenter and the data sources
        // are all resolved here against the graph that initialize finished building.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        CurrentChargingController_MembersInjector.injectSettings(instance, settingsProvider.get());
        CurrentChargingController_MembersInjector.injectFormatter(instance, provideUnitFormatterProvider.get());
        CurrentChargingController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        CurrentChargingController_MembersInjector.injectPresenter(instance, currentChargingPresenterProvider.get());
        CurrentChargingController_MembersInjector.injectViewModel(instance, currentChargingViewModelProvider.get());
        CurrentChargingController_MembersInjector.injectDataSource(instance, providePoiDataSourceProvider.get());
        CurrentChargingController_MembersInjector.injectDateTimeFormatter(instance, provideDateTimeFormatterProvider.get());
        CurrentChargingController_MembersInjector.injectBottomSheetManager(instance, locationDetailsBottomUiManagerProvider.get());
        return instance;
      }
    }
  }

}
