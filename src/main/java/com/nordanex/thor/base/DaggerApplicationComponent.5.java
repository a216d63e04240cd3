package com.nordanex.thor.base;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.main.MainActivity_MembersInjector;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController_MembersInjector;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter_Factory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel_Factory;
import com.nordanex.thor.screens.payment.SimpleCreditCardRenderer_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager_Factory;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.nordanex.thor.screens.payment.cards_list.CardsListController_MembersInjector;
import com.nordanex.thor.screens.payment.cards_list.CardsListPresenter;
import com.nordanex.thor.screens.payment.cards_list.CardsListPresenter_Factory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper_Factory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController_MembersInjector;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsPresenter;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsPresenter_Factory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsViewModel;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsViewModel_Factory;
import com.nordanex.thor.screens.payment.topup.ButtonListItemRenderer_Factory;
import com.nordanex.thor.ui.ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.Bepaid_Factory;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;
import com.squareup.moshi.Moshi;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<Initializer> initializerProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;

  private Provider<TranslationsSyncService> translationsSyncServiceProvider;

  private Provider<Moshi> provideMoshiProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<PaymentPreferences> providePaymentPrefsProvider;

  private Provider<PriceFormatter> providePriceFormatterProvider;

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ScreenInjector> screenInjectorProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The order of the setters follows the field injection order: base class members first, then
     * MainActivity's own members. activityViewModelProvider is injected twice, into the base field
     * and into MainActivity's field. If that provider is unscoped, the two fields can hold
     * different instances.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectScreenInjector(instance, screenInjectorProvider.get());
      BaseActivity_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
      // The interceptor is provided directly, not through a cached provider, so every injection
      // gets a freshly provided value.
      BaseActivity_MembersInjector.injectActivityViewInterceptor(instance,
          ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory.proxyProvideActivityViewInterceptor());
      BaseActivity_MembersInjector.injectActivityLifecycleTasks(instance, getSetOfActivityLifecycleTask());
      BaseActivity_MembersInjector.injectViewModel(instance, activityViewModelProvider.get());
      BaseActivity_MembersInjector.injectInitializer(instance, initializerProvider.get());
      BaseActivity_MembersInjector.injectConnectivityObservable(instance, getObservableOfConnectivity());
      MainActivity_MembersInjector.injectTranslationsSyncService(instance, translationsSyncServiceProvider.get());
      MainActivity_MembersInjector.injectOnlineDataService(instance, onlineDataServiceProvider.get());
      MainActivity_MembersInjector.injectViewModel(instance, activityViewModelProvider.get());
      // The context is taken straight from applicationModule on each injection, not from a cached
      // provider.
      MainActivity_MembersInjector.injectContext(instance,
          ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
      return instance;
    }

    private final class CardsListComponentImpl implements CardsListComponent {
      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

      private Provider<CardsListPresenter> cardsListPresenterProvider;

      private SimpleCreditCardRenderer_Factory simpleCreditCardRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CardsListViewModel> cardsListViewModelProvider;

      private Provider<Bepaid> bepaidProvider;

      private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;

      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      /**
       * Each instance is a subcomponent for one cards-list screen. It reads providers from both
       * the enclosing activity component and the application component.
       */
      private CardsListComponentImpl(CardsListComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final CardsListComponentBuilder builder) {
        // The title and empty-list renderers are unscoped factories, so each get() builds a new
        // renderer. Only the items repository and providers wrapped in DoubleCheck are single per
        // component.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // Each screen component creates its own scoped DisposableManager. Disposables of one
        // screen are therefore not shared with another, and disposableManager() returns this same
        // instance.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The data source depends on renderers that depend back on it; the delegate is filled in at the end.
        this.provideDataSourceProvider = new DelegateFactory<>();
        // The items repository depends only on paymentRepositoryProvider, so it can be created
        // before the data source cycle is closed.
        this.provideCardsItemsRepositoryProvider = DoubleCheck.provider(CardsListScreenModule_ProvideCardsItemsRepositoryFactory.create(paymentRepositoryProvider));
        // The cards manager takes the data source delegate before it is filled in. That is fine as
        // long as nothing calls get() during initialize. The activity view model comes from the
        // enclosing activity component, so it is shared with the other screens of that activity.
        this.paymentCardsManagerProvider = DoubleCheck.provider(PaymentCardsManager_Factory.create(provideDisposableManagerProvider,
        provideDataSourceProvider,
        paymentRepositoryProvider,
        duskyPrivateRepositoryProvider,
        provideCardsItemsRepositoryProvider,
        MainActivityComponentImpl.this.activityViewModelProvider));
        this.cardsListViewModelProvider = DoubleCheck.provider(CardsListViewModel_Factory.create());
        this.paymentHelperViewModelProvider = DoubleCheck.provider(PaymentHelperViewModel_Factory.create());
        // Bepaid is scoped to this screen component, so each cards-list screen gets its own
        // instance. The base URL, context, prefs, Moshi and price formatter it uses are
        // application-level providers shared by all screens.
        this.bepaidProvider = DoubleCheck.provider(Bepaid_Factory.create(paymentRepositoryProvider,
        MainActivityComponentImpl.this.activityViewModelProvider,
            provideDisposableManagerProvider,
            provideApplicationContextProvider,
            providePaymentPrefsProvider,
            provideMoshiProvider,
            providePriceFormatterProvider,
            provideBaseUrlProvider));
        // PaymentProviderHelper must be created after paymentCardsManagerProvider and
        // bepaidProvider. Passing a field before it is assigned would hand the factory a null
        // provider.
        this.paymentProviderHelperProvider = DoubleCheck.provider(PaymentProviderHelper_Factory.create(provideDisposableManagerProvider,
          paymentHelperViewModelProvider,
          paymentRepositoryProvider,
          paymentCardsManagerProvider,
          MainActivityComponentImpl.this.activityViewModelProvider,
          bepaidProvider));

        // The presenter takes the data source while it is still the delegate. This works because
        // DoubleCheck defers get() until first use, which is after initialize has finished.
        this.cardsListPresenterProvider = DoubleCheck.provider(CardsListPresenter_Factory.create(MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
        duskyPrivateRepositoryProvider,
        paymentRepositoryProvider,
        MainActivityComponentImpl.this.activityViewModelProvider,
        provideDisposableManagerProvider,
        provideDataSourceProvider,
        paymentCardsManagerProvider,
        cardsListViewModelProvider,
        paymentHelperViewModelProvider,
        paymentProviderHelperProvider));

        // The card renderer needs the presenter, so it is created only after
        // cardsListPresenterProvider is assigned. A null provider here would stay null inside the
        // factory.
        this.simpleCreditCardRendererProvider = SimpleCreditCardRenderer_Factory.create(cardsListPresenterProvider,
    provideLocalisationServiceProvider);

        // The raw Provider cast lets the presenter provider satisfy a parameter typed for a
        // different listener type. The presenter therefore has to fit whatever the renderer
        // expects, since the compiler no longer checks it.
        this.buttonListItemRendererProvider = ButtonListItemRenderer_Factory.create((Provider) cardsListPresenterProvider, provideLocalisationServiceProvider);

        // Keys are the renderer ids that items in the data source are looked up by. Each id maps
        // to at most one renderer, so a second put with the same key would clash. The map is built
        // with 4 slots, one for each of the four renderers below.
        this.mapOfStringAndItemRendererOfProvider = MapFactory
            .<String, com.alvonex.poweradapter.item.ItemRenderer<? extends com.alvonex.poweradapter.item.RecyclerItem>>builder(4)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("PaymentCard", (Provider) simpleCreditCardRendererProvider)
            .put("AddPaymentCardListItemRenderKey", (Provider) buttonListItemRendererProvider)
            .build();

        ((DelegateFactory) provideDataSourceProvider).setDelegatedProvider(
            provideDataSourceProvider = DoubleCheck.provider(CardsListScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(CardsListController controller) {
        injectCardsListController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CardsListController injectCardsListController(CardsListController instance) {
        // No screen lifecycle tasks are bound for this screen, so an empty set is injected.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // Both the controller and the presenter receive the same scoped data source instance,
        // because DoubleCheck caches the first get().
        CardsListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        CardsListController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        CardsListController_MembersInjector.injectPresenter(instance, cardsListPresenterProvider.get());
        CardsListController_MembersInjector.injectViewModel(instance, cardsListViewModelProvider.get());
        return instance;
      }
    }

    /**
     * The controller must be seeded before build(). If it is not, build() throws
     * IllegalStateException naming the controller class. Passing null to seedInstance fails right
     * away in checkNotNull.
     */
    private final class CardsListComponentBuilder extends CardsListComponent.Builder {
      private CardsListController seedInstance;

      @Override
      public CardsListComponent build() {
        // The seeded controller is only checked here and is never read by CardsListComponentImpl.
        if (seedInstance == null) {
          throw new IllegalStateException(CardsListController.class.getCanonicalName() + " must be set");
        }
        return new CardsListComponentImpl(this);
      }

      @Override
      public void seedInstance(CardsListController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * This builder has no setter for bindLimitsInitObject. Unless the field is assigned elsewhere,
     * build() always throws.
     */
    private final class ChargingLimitsComponentBuilder extends ChargingLimitsComponent.Builder {
      private ChargingLimitsPresenter.LimitsInitObject bindLimitsInitObject;

      @Override
      public ChargingLimitsComponent build() {
        if (bindLimitsInitObject == null) {
          throw new IllegalStateException(ChargingLimitsPresenter.LimitsInitObject.class.getCanonicalName() + " must be set");
        }
        return new ChargingLimitsComponentImpl(this);
      }
    }

    private final class ChargingLimitsComponentImpl implements ChargingLimitsComponent {
      private Provider<ChargingLimitsViewModel> chargingLimitsViewModelProvider;

      private Provider<ChargingLimitsPresenter.LimitsInitObject> bindLimitsInitObjectProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ChargingLimitsPresenter> chargingLimitsPresenterProvider;

      private ChargingLimitsComponentImpl(ChargingLimitsComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final ChargingLimitsComponentBuilder builder) {
        this.chargingLimitsViewModelProvider = DoubleCheck.provider(ChargingLimitsViewModel_Factory.create());
        // InstanceFactory hands out the exact bound object on every get(). The presenter therefore
        // sees the init object given to the builder.
        this.bindLimitsInitObjectProvider = InstanceFactory.create(builder.bindLimitsInitObject);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter is scoped, so the controller and any later get() share one presenter for
        // the lifetime of this component.
        this.chargingLimitsPresenterProvider = DoubleCheck.provider(ChargingLimitsPresenter_Factory.create(chargingLimitsViewModelProvider,
            bindLimitsInitObjectProvider,
            MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
            instanceDataRepositoryProvider,
            duskyPrivateRepositoryProvider,
            provideDisposableManagerProvider));
      }

      @Override
      public void inject(ChargingLimitsController controller) {
        injectChargingLimitsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ChargingLimitsController injectChargingLimitsController(ChargingLimitsController instance) {
        // Like the other screens, no screen lifecycle tasks are bound here.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        ChargingLimitsController_MembersInjector.injectFormatter(instance, provideUnitFormatterProvider.get());
        ChargingLimitsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        ChargingLimitsController_MembersInjector.injectPresenter(instance, chargingLimitsPresenterProvider.get());
        ChargingLimitsController_MembersInjector.injectViewModel(instance, chargingLimitsViewModelProvider.get());
        ChargingLimitsController_MembersInjector.injectSimpleDateFormatter(instance, provideDateTimeFormatterProvider.get());
        return instance;
      }
    }

    private final class PaymentCardDetailsComponentBuilder extends PaymentCardDetailsComponent.Builder {
      private PaymentCard bindPaymentCard;

      @Override
      public PaymentCardDetailsComponent build() {
        // A card must be bound before build(). Passing null to bindPaymentCard fails in
        // checkNotNull, and a missing card fails here with IllegalStateException.
        if (bindPaymentCard == null) {
          throw new IllegalStateException(PaymentCard.class.getCanonicalName() + " must be set");
        }
        return new PaymentCardDetailsComponentImpl(this);
      }

      @Override
      public void bindPaymentCard(PaymentCard card) {
        this.bindPaymentCard = Preconditions.checkNotNull(card);
      }
    }

    private final class PaymentCardDetailsComponentImpl implements PaymentCardDetailsComponent {
      private Provider<PaymentCardDetailsViewModel> paymentCardDetailsViewModelProvider;

      private Provider<PaymentCard> bindPaymentCardProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PaymentCardDetailsPresenter> paymentCardDetailsPresenterProvider;

      private PaymentCardDetailsComponentImpl(PaymentCardDetailsComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final PaymentCardDetailsComponentBuilder builder) {
        this.paymentCardDetailsViewModelProvider = DoubleCheck.provider(PaymentCardDetailsViewModel_Factory.create());
        // The bound card is passed unchanged to the presenter. Each details screen component holds
        // exactly one card.
        this.bindPaymentCardProvider = InstanceFactory.create(builder.bindPaymentCard);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter shares the scoped view model with the controller, and the activity view
        // model with the rest of the activity.
        this.paymentCardDetailsPresenterProvider = DoubleCheck.provider(PaymentCardDetailsPresenter_Factory.create(paymentCardDetailsViewModelProvider,
            bindPaymentCardProvider,
            provideDisposableManagerProvider,
            MainActivityComponentImpl.this.activityViewModelProvider,
            paymentRepositoryProvider));
      }

      @Override
      public void inject(PaymentCardDetailsController controller) {
        injectPaymentCardDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PaymentCardDetailsController injectPaymentCardDetailsController(PaymentCardDetailsController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        PaymentCardDetailsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        // The presenter is injected before the view model, but both come from scoped providers, so
        // the order does not change which instances are used.
        PaymentCardDetailsController_MembersInjector.injectPresenter(instance, paymentCardDetailsPresenterProvider.get());
        PaymentCardDetailsController_MembersInjector.injectViewModel(instance, paymentCardDetailsViewModelProvider.get());
        return instance;
      }
    }
  }
}
