package com.nordanex.thor.base;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.di.ActivityInjector_Factory;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.screens.charging.start.StartChargingBottomSheetUiManager;
import com.nordanex.thor.screens.charging.start.StartChargingBottomSheetUiManager_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.start.StartChargingController;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel_Factory;
import com.nordanex.thor.screens.contact.ContactComponent;
import com.nordanex.thor.screens.contact.ContactController;
import com.nordanex.thor.screens.contact.ContactController_MembersInjector;
import com.nordanex.thor.screens.contact.ContactPresenter;
import com.nordanex.thor.screens.contact.ContactViewModel;
import com.nordanex.thor.screens.contact.ContactViewModel_Factory;
import com.nordanex.thor.screens.payment.SimpleCreditCardRenderer_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.topup.ButtonListItemRenderer_Factory;
import com.nordanex.thor.screens.session.list.ListTextSeparatorRenderer_Factory;
import com.nordanex.thor.screens.session.list.PastSessionRenderer_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsComponent;
import com.nordanex.thor.screens.session.list.PastSessionsController;
import com.nordanex.thor.screens.session.list.PastSessionsController_MembersInjector;
import com.nordanex.thor.screens.session.list.PastSessionsDataSourceFactory;
import com.nordanex.thor.screens.session.list.PastSessionsDataSourceFactory_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsPresenter;
import com.nordanex.thor.screens.session.list.PastSessionsPresenter_Factory;
import com.nordanex.thor.screens.session.list.PastSessionsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.session.list.PastSessionsScreenModule_ProvideTicketRepoFactory;
import com.nordanex.thor.screens.session.list.PastSessionsViewModel;
import com.nordanex.thor.screens.session.list.PastSessionsViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.Bepaid_Factory;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.payment.EService_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;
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
import java.util.Set;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;

  private Provider<Moshi> provideMoshiProvider;

  private Provider<AppDatabase> provideDatabaseProvider;

  private Provider<DataSourceCompatibleRepository> dataSourceCompatibleRepositoryProvider;

  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

  private Provider<PaymentPreferences> providePaymentPrefsProvider;

  private Provider<PriceFormatter> providePriceFormatterProvider;

  private Provider<UnitFormatter> provideUnitFormatterProvider;

  private ActivityInjector_Factory activityInjectorProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<Settings> settingsProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<HttpResultParser> httpResultParserProvider;

  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    private Provider<ActivityViewModel> activityViewModelProvider;

    private final class PastSessionsComponentImpl implements PastSessionsComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CrudRepository<RecyclerItem>> provideTicketRepoProvider;

      private Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider;

      private Provider<PastSessionsViewModel> pastSessionsViewModelProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<PastSessionsPresenter> pastSessionsPresenterProvider;

      private PastSessionRenderer_Factory pastSessionRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      /**
       * All providers are wired once in initialize; objects are built only when a provider's get()
       * is first called.
       */
      private PastSessionsComponentImpl(PastSessionsComponentBuilder pastSessionsComponentBuilder) {
        initialize(pastSessionsComponentBuilder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PastSessionsComponentBuilder pastSessionsComponentBuilder) {
        // Unscoped: each get() on a renderer factory like this creates a new renderer.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // DoubleCheck makes each provider below return a single instance for the lifetime of this
        // component, so one screen shares one disposable manager.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Ticket storage is scoped to this screen; a new past sessions component starts with a new
        // repository.
        this.provideTicketRepoProvider = DoubleCheck.provider(PastSessionsScreenModule_ProvideTicketRepoFactory.create(DaggerApplicationComponent.this.dataSourceCompatibleRepositoryProvider));
        this.pastSessionsDataSourceFactoryProvider = DoubleCheck.provider(PastSessionsDataSourceFactory_Factory.create(provideDisposableManagerProvider, provideTicketRepoProvider));
        // One view model per component, shared by the presenter and the controller through this
        // provider.
        this.pastSessionsViewModelProvider = DoubleCheck.provider(PastSessionsViewModel_Factory.create());
        // The presenter needs the data source, which in turn needs the presenter through the renderers,
        // so a delegate stands in until the real data source is built.
        this.provideDataSourceProvider = new DelegateFactory<>();
        // This presenter receives the unfinished data source delegate. It may hold the provider
        // but must not call get() on it while this method is still running.
        this.pastSessionsPresenterProvider = DoubleCheck.provider(PastSessionsPresenter_Factory.create(DaggerApplicationComponent.this.settingsProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideDisposableManagerProvider, pastSessionsDataSourceFactoryProvider, pastSessionsViewModelProvider, provideDataSourceProvider, DaggerApplicationComponent.this.provideDatabaseProvider, provideTicketRepoProvider));
        // Renderers take the presenter through its provider, which is why the data source, the
        // renderers and the presenter can form a loop without an infinite construction chain.
        this.pastSessionRendererProvider = PastSessionRenderer_Factory.create(pastSessionsPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideUnitFormatterProvider);
        // The map keys are the render keys that list items use to pick a renderer. A key missing
        // here leaves items of that kind without a renderer, and two puts with the same key fail
        // when the map is built. The 4 is the expected entry count.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("PastSession", (Provider) pastSessionRendererProvider).put("ListTextSeparator", (Provider) ListTextSeparatorRenderer_Factory.create()).build();
        // The delegate is cast back before the field is overwritten, because the presenter already
        // holds this same delegate object and only it can be pointed at the real provider.
        DelegateFactory provideDataSourceDelegate = (DelegateFactory) this.provideDataSourceProvider;
        this.provideDataSourceProvider = DoubleCheck.provider(PastSessionsScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // From here on, a get() on the delegate forwards to the scoped data source, so the
        // presenter and the controller see one instance. Calling get() on the delegate before this
        // line throws an IllegalStateException, so nothing may request the data source during the
        // steps above.
        provideDataSourceDelegate.setDelegatedProvider(this.provideDataSourceProvider);
      }

      @Override
      public void inject(PastSessionsController controller) {
        injectPastSessionsController(controller);
      }

      private PastSessionsController injectPastSessionsController(PastSessionsController instance) {
        // This screen registers no lifecycle tasks, so an empty set is injected.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The context comes straight from the application module on each injection rather than
        // through a cached provider.
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        // The cast is needed because the navigator provider is typed to the concrete navigator
        // class.
        PastSessionsController_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        // Uses the scoped provider assigned at the end of initialize, not the delegate, so this
        // must run after construction finishes.
        PastSessionsController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        PastSessionsController_MembersInjector.injectViewModel(instance, pastSessionsViewModelProvider.get());
        PastSessionsController_MembersInjector.injectPresenter(instance, pastSessionsPresenterProvider.get());
        return instance;
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }

    private final class PastSessionsComponentBuilder extends PastSessionsComponent.Builder {
      private PastSessionsController seedInstance;

      @Override
      public PastSessionsComponent build() {
        // build() refuses to run until a controller has been seeded; calling seedInstance with
        // null fails earlier through checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(PastSessionsController.class.getCanonicalName() + " must be set");
        }
        return new PastSessionsComponentImpl(this);
      }

      @Override
      public void seedInstance(PastSessionsController controller) {
        // Null is rejected here, so a later build() cannot silently proceed without a controller.
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class ContactComponentImpl implements ContactComponent {
      private Provider<ContactViewModel> contactViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ContactComponentImpl(ContactComponentBuilder contactComponentBuilder) {
        initialize(contactComponentBuilder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ContactComponentBuilder contactComponentBuilder) {
        // Scoped per contact component, so the controller and its presenter share one view model.
        this.contactViewModelProvider = DoubleCheck.provider(ContactViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ContactController controller) {
        injectContactController(controller);
      }

      private ContactController injectContactController(ContactController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        ContactController_MembersInjector.injectViewModel(instance, contactViewModelProvider.get());
        // A new presenter is created on each call, but it reuses the scoped view model and
        // disposable manager.
        ContactController_MembersInjector.injectPresenter(instance, getContactPresenter());
        ContactController_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }

      private ContactPresenter getContactPresenter() {
        // The instance data repository comes from the application component and outlives this
        // screen.
        return new ContactPresenter(contactViewModelProvider.get(), (ScreenNavigator) MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get(), DaggerApplicationComponent.this.instanceDataRepositoryProvider.get(), provideDisposableManagerProvider.get());
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }

    private final class ContactComponentBuilder extends ContactComponent.Builder {
      private ContactController seedInstance;

      @Override
      public ContactComponent build() {
        // Same rule as the past sessions builder: a controller must be seeded before build().
        if (seedInstance == null) {
          throw new IllegalStateException(ContactController.class.getCanonicalName() + " must be set");
        }
        return new ContactComponentImpl(this);
      }

      @Override
      public void seedInstance(ContactController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class StartChargingComponentImpl implements StartChargingComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<StartChargingViewModel> startChargingViewModelProvider;

      private Provider<StartChargingPresenter> startChargingPresenterProvider;

      private Provider<StartChargingBottomSheetUiManager> startChargingBottomSheetUiManagerProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private Provider<Bepaid> bepaidProvider;

      private Provider<EService> eServiceProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<StartChargingDataObj> bindDataObjProvider;

      private SimpleCreditCardRenderer_Factory simpleCreditCardRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private StartChargingDataObj bindDataObj;

      private StartChargingComponentImpl(StartChargingComponentBuilder startChargingComponentBuilder) {
        initialize(startChargingComponentBuilder);
      }

      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        // The bottom sheet manager is the only lifecycle task for this screen; it is a singleton
        // set of the scoped instance.
        return Collections.<ScreenLifecycleTask>singleton(startChargingBottomSheetUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final StartChargingComponentBuilder startChargingComponentBuilder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.startChargingViewModelProvider = DoubleCheck.provider(StartChargingViewModel_Factory.create());
        // The seeded charging data is wrapped as a fixed provider. InstanceFactory rejects null
        // here, so the builder must have been given this object before build().
        this.bindDataObjProvider = InstanceFactory.create(startChargingComponentBuilder.bindDataObj);
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The cards manager needs the data source before its renderers exist, so a delegate stands in for it.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.provideCardsItemsRepositoryProvider = DoubleCheck.provider(PaymentCardsModule_ProvideCardsItemsRepositoryFactory.create(DaggerApplicationComponent.this.paymentRepositoryProvider));
        // The cards manager receives the data source delegate before the real data source exists,
        // so it must not read from it while being constructed.
        this.paymentCardsManagerProvider = DoubleCheck.provider(PaymentCardsManager_Factory.create(provideDisposableManagerProvider, provideDataSourceProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideCardsItemsRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider));
        this.bepaidProvider = DoubleCheck.provider(Bepaid_Factory.create(DaggerApplicationComponent.this.paymentRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.provideApplicationContextProvider, DaggerApplicationComponent.this.providePaymentPrefsProvider, DaggerApplicationComponent.this.provideMoshiProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideBaseUrlProvider));
        this.eServiceProvider = DoubleCheck.provider(EService_Factory.create(DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.activityInjectorProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.provideApplicationContextProvider));
        // The presenter shares the scoped disposable manager with the cards manager and the
        // payment helpers, so disposing the screen stops all of them together.
        this.startChargingPresenterProvider = DoubleCheck.provider(StartChargingPresenter_Factory.create(startChargingViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider, bindDataObjProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.userRepositoryProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.settingsProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.httpResultParserProvider, paymentCardsManagerProvider, bepaidProvider, eServiceProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, provideCardsItemsRepositoryProvider));
        this.simpleCreditCardRendererProvider = SimpleCreditCardRenderer_Factory.create(startChargingPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The raw cast lets the renderer factory take the presenter provider under the element
        // type it declares.
        this.buttonListItemRendererProvider = ButtonListItemRenderer_Factory.create((Provider) startChargingPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Keys here must match the render keys of the payment card list items. "PaymentCard" and
        // "AddPaymentCardListItemRenderKey" come only from this screen; the other two are shared
        // with the past sessions screen.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("PaymentCard", (Provider) simpleCreditCardRendererProvider).put("AddPaymentCardListItemRenderKey", (Provider) buttonListItemRendererProvider).build();
        // Same pattern as the delegate step above: the cards manager captured the delegate, and
        // this keeps a handle on it before the field is replaced by the real provider.
        DelegateFactory provideDataSourceDelegate = (DelegateFactory) this.provideDataSourceProvider;
        this.provideDataSourceProvider = DoubleCheck.provider(PaymentCardsModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // After this, the cards manager, the bottom sheet manager and any later caller share the
        // one scoped data source. Requesting it earlier fails, so the renderers it depends on must
        // all be created above this line.
        provideDataSourceDelegate.setDelegatedProvider(this.provideDataSourceProvider);
        // Built only after the delegate is resolved and handed the real scoped provider. Both
        // paths yield the same instance because the delegate forwards to it.
        this.startChargingBottomSheetUiManagerProvider = DoubleCheck.provider(StartChargingBottomSheetUiManager_Factory.create(provideDataSourceProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, startChargingPresenterProvider, startChargingViewModelProvider));
        // Keeps the seeded object as a plain field as well as through the instance provider set up
        // earlier.
        this.bindDataObj = startChargingComponentBuilder.bindDataObj;
      }

      @Override
      public void inject(StartChargingController controller) {
        injectStartChargingController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }
    }
  }
}
