package com.nordanex.thor.base;

import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingController;
import com.nordanex.thor.screens.booking.create.CreateBookingController_MembersInjector;
import com.nordanex.thor.screens.booking.create.CreateBookingData;
import com.nordanex.thor.screens.booking.create.CreateBookingPresenter;
import com.nordanex.thor.screens.booking.create.CreateBookingPresenter_Factory;
import com.nordanex.thor.screens.booking.create.CreateBookingViewModel;
import com.nordanex.thor.screens.booking.create.CreateBookingViewModel_Factory;
import com.nordanex.thor.screens.booking.list.BookingRenderer_Factory;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.booking.list.BookingsListController;
import com.nordanex.thor.screens.booking.list.BookingsListController_MembersInjector;
import com.nordanex.thor.screens.booking.list.BookingsListPresenter;
import com.nordanex.thor.screens.booking.list.BookingsListPresenter_Factory;
import com.nordanex.thor.screens.booking.list.BookingsListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.booking.list.BookingsListViewModel;
import com.nordanex.thor.screens.booking.list.BookingsListViewModel_Factory;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetController;
import com.nordanex.thor.screens.password_reset.PasswordResetController_MembersInjector;
import com.nordanex.thor.screens.password_reset.PasswordResetPresenter;
import com.nordanex.thor.screens.password_reset.PasswordResetPresenter_Factory;
import com.nordanex.thor.screens.password_reset.PasswordResetViewModel;
import com.nordanex.thor.screens.password_reset.PasswordResetViewModel_Factory;
import com.nordanex.thor.screens.pricing.ConnectorTariffRenderer_Factory;
import com.nordanex.thor.screens.pricing.PricingComponent;
import com.nordanex.thor.screens.pricing.PricingController;
import com.nordanex.thor.screens.pricing.PricingController_MembersInjector;
import com.nordanex.thor.screens.pricing.PricingPresenter;
import com.nordanex.thor.screens.pricing.PricingPresenter_Factory;
import com.nordanex.thor.screens.pricing.PricingScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.pricing.PricingViewModel;
import com.nordanex.thor.screens.pricing.PricingViewModel_Factory;
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionPresenter;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionPresenter_Factory;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionViewModel;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionViewModel_Factory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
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

import javax.inject.Provider;

/**
 * Application-wide object graph. Providers held here are shared by every activity and screen
 * component nested inside, which reads them directly as outer-class fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private ApplicationModule applicationModule;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<PaymentRepository> paymentRepositoryProvider;

  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

  private Provider<LocationRepository> locationRepositoryProvider;

  private Provider<PriceFormatter> providePriceFormatterProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;

  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;

  /**
   * Activity-level scope. Screens built inside it share its activity view model and screen
   * navigator, while their own presenters and view models live only as long as each screen
   * component.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<ActivityViewModel> activityViewModelProvider;

    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

    /**
     * Screen graph for registration selection. The presenter, view model and disposable manager
     * are cached for the life of this component.
     */
    private final class RegistrationSelectionComponentImpl implements RegistrationSelectionComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RegistrationSelectionViewModel> registrationSelectionViewModelProvider;

      private Provider<String> bindKeycloakProvider;

      private Provider<RegistrationSelectionPresenter> registrationSelectionPresenterProvider;

      private RegistrationSelectionComponentImpl(RegistrationSelectionComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RegistrationSelectionComponentBuilder builder) {
        // Each screen component makes its own cached disposable manager, so disposables of one
        // screen are not tied to another screen's lifecycle.
        this.provideDisposableManagerProvider = DoubleCheck.provider((Provider) ScreenModule_ProvideDisposableManagerFactory.create());
        this.registrationSelectionViewModelProvider = DoubleCheck.provider((Provider) RegistrationSelectionViewModel_Factory.create());
        // The bound string comes from the builder; InstanceFactory.create rejects null, so the
        // builder must have set it.
        this.bindKeycloakProvider = InstanceFactory.create(builder.bindKeycloak);
        // The presenter is cached per component; recreating the component gives a fresh presenter,
        // view model and disposable manager.
        this.registrationSelectionPresenterProvider = DoubleCheck.provider((Provider) RegistrationSelectionPresenter_Factory.create(provideDisposableManagerProvider, instanceDataRepositoryProvider, registrationSelectionViewModelProvider, defaultScreenNavigatorProvider, bindKeycloakProvider));
      }

      @Override
      public void inject(RegistrationSelectionController controller) {
        injectRegistrationSelectionController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // Returns the same cached instance the presenter got, so disposing through the component
        // also covers the presenter's subscriptions.
        return provideDisposableManagerProvider.get();
      }
    }

    /**
     * Screen graph for password reset, reusing the activity view model and the public repository
     * from outer scopes.
     */
    private final class PasswordResetComponentImpl implements PasswordResetComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PasswordResetViewModel> passwordResetViewModelProvider;

      private Provider<PasswordResetPresenter> passwordResetPresenterProvider;

      private PasswordResetComponentImpl(PasswordResetComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PasswordResetComponentBuilder builder) {
        // View model and disposable manager must be assigned before the presenter factory is
        // created, since the factory captures these provider fields by value.
        this.passwordResetViewModelProvider = DoubleCheck.provider((Provider) PasswordResetViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider((Provider) ScreenModule_ProvideDisposableManagerFactory.create());
        // activityViewModelProvider and defaultScreenNavigatorProvider belong to the enclosing
        // activity component, so all screens of one activity share them.
        this.passwordResetPresenterProvider = DoubleCheck.provider((Provider) PasswordResetPresenter_Factory.create(activityViewModelProvider, defaultScreenNavigatorProvider, passwordResetViewModelProvider, duskyPublicRepositoryProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(PasswordResetController controller) {
        injectPasswordResetController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PasswordResetController injectPasswordResetController(
          PasswordResetController instance) {
        // No lifecycle tasks are bound for screens, so every controller gets an empty set.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // The application context comes straight from the module on every injection; it is not
        // cached here.
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        PasswordResetController_MembersInjector.injectPresenter(instance, passwordResetPresenterProvider.get());
        PasswordResetController_MembersInjector.injectViewModel(instance, passwordResetViewModelProvider.get());
        PasswordResetController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class PasswordResetComponentBuilder extends PasswordResetComponent.Builder {
      private PasswordResetController seedInstance;

      @Override
      public PasswordResetComponent build() {
        // Only the presence of the controller is checked; it is not otherwise passed to the
        // component.
        if (seedInstance == null) {
          throw new IllegalStateException(PasswordResetController.class.getCanonicalName() + " must be set");
        }
        return new PasswordResetComponentImpl(this);
      }

      @Override
      public void seedInstance(PasswordResetController passwordResetController) {
        // A null controller fails here, before build(), rather than as a missing-value error
        // later.
        this.seedInstance = Preconditions.checkNotNull(passwordResetController);
      }
    }

    /**
     * Screen graph for pricing. The renderer map and the data source built from it are created per
     * component.
     */
    private final class PricingComponentImpl implements PricingComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ConnectorTariffRenderer_Factory connectorTariffRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<TariffBreakdownRequirements> bindConnectorIdProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PricingViewModel> pricingViewModelProvider;

      private Provider<PricingPresenter> pricingPresenterProvider;

      private PricingComponentImpl(PricingComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PricingComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.connectorTariffRendererProvider = ConnectorTariffRenderer_Factory.create(provideLocalisationServiceProvider, providePriceFormatterProvider);
        // The keys are the lookup names the data source uses to pick a renderer per item; each
        // value is a factory, so a new renderer is made per map lookup rather than shared. Keep
        // the size hint equal to the number of entries.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", listItemTitleRendererProvider).put("EmptyListItemRenderer", emptyListItemRendererProvider).put("ConnectorTariffRenderer", connectorTariffRendererProvider).build();
        // Cached per component, so the controller and any other user of this pricing screen share
        // one data source and one renderer map.
        this.provideDataSourceProvider = DoubleCheck.provider((Provider) PricingScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // InstanceFactory only wraps the value; build() has already rejected a null, so this
        // provider never returns null.
        this.bindConnectorIdProvider = InstanceFactory.create(builder.bindConnectorId);
        this.pricingViewModelProvider = DoubleCheck.provider((Provider) PricingViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider((Provider) ScreenModule_ProvideDisposableManagerFactory.create());
        // Every dependency here is either cached per component or per application, so the
        // presenter and controller see the same view model and disposable manager.
        this.pricingPresenterProvider = DoubleCheck.provider((Provider) PricingPresenter_Factory.create(locationRepositoryProvider, provideDataSourceProvider, bindConnectorIdProvider, pricingViewModelProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(PricingController controller) {
        injectPricingController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PricingController injectPricingController(PricingController instance) {
        // Base controller members are injected first, then the screen's own members, matching the
        // member injectors of each class.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // Same cached data source instance the presenter holds.
        PricingController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        PricingController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        PricingController_MembersInjector.injectPresenter(instance, pricingPresenterProvider.get());
        PricingController_MembersInjector.injectViewModel(instance, pricingViewModelProvider.get());
        return instance;
      }
    }

    private final class PricingComponentBuilder extends PricingComponent.Builder {
      private TariffBreakdownRequirements bindConnectorId;

      @Override
      public PricingComponent build() {
        // The component cannot be built without the tariff requirements, because the presenter
        // depends on them.
        if (bindConnectorId == null) {
          throw new IllegalStateException(TariffBreakdownRequirements.class.getCanonicalName() + " must be set");
        }
        return new PricingComponentImpl(this);
      }

      @Override
      public void bindConnectorId(TariffBreakdownRequirements tariffBreakdownRequirements) {
        // Rejects null immediately, so build() can only fail if this was never called.
        this.bindConnectorId = Preconditions.checkNotNull(tariffBreakdownRequirements);
      }
    }

    /**
     * Screen graph for creating a booking; it needs the bound booking data for both presenter and
     * controller.
     */
    private final class CreateBookingComponentImpl implements CreateBookingComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CreateBookingViewModel> createBookingViewModelProvider;

      private Provider<CreateBookingData> bindEvseProvider;

      private Provider<CreateBookingPresenter> createBookingPresenterProvider;

      private CreateBookingData bindEvse;

      private CreateBookingComponentImpl(CreateBookingComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CreateBookingComponentBuilder builder) {
        this.createBookingViewModelProvider = DoubleCheck.provider((Provider) CreateBookingViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider((Provider) ScreenModule_ProvideDisposableManagerFactory.create());
        // The bound value is passed to the presenter through a provider and also kept as a plain
        // field for member injection below; both refer to the same object.
        this.bindEvseProvider = InstanceFactory.create(builder.bindEvse);
        this.createBookingPresenterProvider = DoubleCheck.provider((Provider) CreateBookingPresenter_Factory.create(provideDisposableManagerProvider, activityViewModelProvider, defaultScreenNavigatorProvider, createBookingViewModelProvider, duskyPrivateRepositoryProvider, instanceDataRepositoryProvider, paymentRepositoryProvider, userRepositoryProvider, bindEvseProvider));
        this.bindEvse = builder.bindEvse;
      }

      @Override
      public void inject(CreateBookingController controller) {
        injectCreateBookingController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CreateBookingController injectCreateBookingController(CreateBookingController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        CreateBookingController_MembersInjector.injectViewModel(instance, createBookingViewModelProvider.get());
        CreateBookingController_MembersInjector.injectPresenter(instance, createBookingPresenterProvider.get());
        CreateBookingController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        // Uses the stored field rather than bindEvseProvider; either gives the same object, since
        // InstanceFactory wraps that value.
        CreateBookingController_MembersInjector.injectData(instance, bindEvse);
        return instance;
      }
    }

    private final class CreateBookingComponentBuilder extends CreateBookingComponent.Builder {
      private CreateBookingData bindEvse;

      @Override
      public CreateBookingComponent build() {
        // Both the presenter and the controller need this data, so building without it is refused.
        if (bindEvse == null) {
          throw new IllegalStateException(CreateBookingData.class.getCanonicalName() + " must be set");
        }
        return new CreateBookingComponentImpl(this);
      }

      @Override
      public void bindEvse(CreateBookingData createBookingData) {
        this.bindEvse = Preconditions.checkNotNull(createBookingData);
      }
    }

    /**
     * Screen graph for the booking list. It contains a cycle between presenter, booking renderer
     * and data source, broken with a delegate provider.
     */
    private final class BookingsListComponentImpl implements BookingsListComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<BookingsListPresenter> bookingsListPresenterProvider;

      private BookingRenderer_Factory bookingRendererProvider;

      private Provider<BookingsListViewModel> bookingsListViewModelProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private BookingsListComponentImpl(BookingsListComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BookingsListComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The presenter needs the data source, whose renderers need the presenter, so the data source starts as a delegate.
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.bookingsListViewModelProvider = DoubleCheck.provider((Provider) BookingsListViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider((Provider) ScreenModule_ProvideDisposableManagerFactory.create());
        // Receives the delegate, not the real data source; the presenter sees the same cached data
        // source once the delegate is wired at the end of initialize.
        this.bookingsListPresenterProvider = DoubleCheck.provider((Provider) BookingsListPresenter_Factory.create(provideDataSourceProvider, bookingsListViewModelProvider, defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, provideDisposableManagerProvider));
        // The booking renderer receives the presenter provider, which itself holds the data-source
        // delegate; nothing is resolved here, so the cycle stays safe only while no get() runs
        // before the delegate is set below.
        this.bookingRendererProvider = BookingRenderer_Factory.create(bookingsListPresenterProvider, provideLocalisationServiceProvider, provideConnectorToImageMapperProvider);
        // Keys must match what the renderers report as their item type, or that row has no
        // renderer. This map shares "ListItemTitle" and "EmptyListItemRenderer" with the pricing
        // screen but adds "Booking" instead of "ConnectorTariffRenderer". The size hint of 3 must
        // follow the number of put calls.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", listItemTitleRendererProvider).put("EmptyListItemRenderer", emptyListItemRendererProvider).put("Booking", bookingRendererProvider).build();
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider).setDelegatedProvider(provideDataSourceProvider = DoubleCheck.provider((Provider) BookingsListScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(BookingsListController controller) {
        injectBookingsListController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private BookingsListController injectBookingsListController(BookingsListController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // By now the delegate points at the cached data source, so the controller and the
        // presenter share one instance per component.
        BookingsListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        BookingsListController_MembersInjector.injectViewModel(instance, bookingsListViewModelProvider.get());
        BookingsListController_MembersInjector.injectPresenter(instance, bookingsListPresenterProvider.get());
        BookingsListController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    /**
     * Requires the controller to be supplied before build(), though the component itself does not
     * read it.
     */
    private final class BookingsListComponentBuilder extends BookingsListComponent.Builder {
      private BookingsListController seedInstance;

      @Override
      public BookingsListComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(BookingsListController.class.getCanonicalName() + " must be set");
        }
        return new BookingsListComponentImpl(this);
      }

      @Override
      public void seedInstance(BookingsListController bookingListController) {
        this.seedInstance = Preconditions.checkNotNull(bookingListController);
      }
    }
  }
}
