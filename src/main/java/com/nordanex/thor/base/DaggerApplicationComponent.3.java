package com.nordanex.thor.base;

import android.app.Activity;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.gps.GpsModule_ProvidePlacesRequesterFactory;
import com.nordanex.thor.gps.GpsModule_ProvideReactiveLocationFactory;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.notifications.MyFirebaseMessagingService;
import com.nordanex.thor.notifications.MyFirebaseMessagingService_MembersInjector;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.charging.current.CurrentChargingComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.stop.StopChargingComponent;
import com.nordanex.thor.screens.connection.NoConnectionComponent;
import com.nordanex.thor.screens.contact.ContactComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.language.LanguageComponent;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationViewModel;
import com.nordanex.thor.screens.login.LoginComponent;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.dashboard.DashboardComponent;
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.payment.topup.TopupComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.pricing.PricingComponent;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.scan.ScanComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.session.details.PastSessionDetailsComponent;
import com.nordanex.thor.screens.session.list.PastSessionsComponent;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsComponent;
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent;
import com.nordanex.thor.screens.support.tickets.TicketsComponent;
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.web.WebViewComponent;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Application-wide component. It holds the providers shared by every activity, screen and service.
 * Per-activity and per-service graphs are built as inner classes so they can read these providers
 * directly.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {


  /**
   * Entry point for the application object. It must run before anything reads the injected fields,
   * because the activity and service injectors are only assigned here.
   */
  @Override
  public void inject(MyApplication myApplication) {
    // Returns the same instance, so the result of the helper can be ignored here.
    injectMyApplication(myApplication);
  }


  /**
   * Graph scoped to one main activity. It owns the builders for every screen component, so each
   * screen's subgraph can reach activity-level objects such as the navigator and the permissions
   * helper.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private Provider<AboutComponent.Builder> aboutComponentBuilderProvider;
    private Provider<ActivityViewModel> activityViewModelProvider;
    private Provider<AddCardComponent.Builder> addCardComponentBuilderProvider;
    private Provider<AddTicketComponent.Builder> addTicketComponentBuilderProvider;
    /**
     * Holds a direct instance alongside the provider below. The activity-bound value is kept once
     * per activity graph instead of being looked up on every request.
     */
    private RxPermissions bindRxPermissions;
    private Provider<RxPermissions> bindRxPermissionsProvider;
    private Provider<BookingDetailsComponent.Builder> bookingDetailsComponentBuilderProvider;
    private Provider<BookingsListComponent.Builder> bookingsListComponentBuilderProvider;
    private Provider<CardsListComponent.Builder> cardsListComponentBuilderProvider;
    private Provider<ChargingLimitsComponent.Builder> chargingLimitsComponentBuilderProvider;
    private Provider<ContactComponent.Builder> contactComponentBuilderProvider;
    private Provider<CouponDetailsComponent.Builder> couponDetailsComponentBuilderProvider;
    private Provider<CouponListComponent.Builder> couponListComponentBuilderProvider;
    private Provider<CreateBookingComponent.Builder> createBookingComponentBuilderProvider;
    private Provider<CurrentChargingComponent.Builder> currentChargingComponentBuilderProvider;
    private Provider<DashboardComponent.Builder> dashboardComponentBuilderProvider;
    private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;
    private Provider<FavouriteComponent.Builder> favouriteComponentBuilderProvider;
    private Provider<FiltersComponent.Builder> filtersComponentBuilderProvider;
    private Provider<HomeComponent.Builder> homeComponentBuilderProvider;
    private Provider<ImageViewerComponent.Builder> imageViewerComponentBuilderProvider;
    private Provider<InitComponent.Builder> initComponentBuilderProvider;
    private Provider<InvoicesComponent.Builder> invoicesComponentBuilderProvider;
    private Provider<LanguageComponent.Builder> languageComponentBuilderProvider;
    private Provider<LocationComponent.Builder> locationComponentBuilderProvider;
    private Provider<LocationViewModel> locationViewModelProvider;
    private Provider<LocationsListComponent.Builder> locationsListComponentBuilderProvider;
    private Provider<LocationsViewModel> locationsViewModelProvider;
    private Provider<LoginComponent.Builder> loginComponentBuilderProvider;
    private Provider<MapComponent.Builder> mapComponentBuilderProvider;
    /**
     * Maps each controller class to a provider of its injector factory. A factory is only created
     * when a controller of that class is injected. A controller class missing from the map cannot
     * be injected through this graph.
     */
    private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>> mapOfClassOfAndProviderOfFactoryOfProvider;
    private Provider<NoConnectionComponent.Builder> noConnectionComponentBuilderProvider;
    private Provider<OnboardingComponent.Builder> onboardingComponentBuilderProvider;
    private Provider<PasswordResetComponent.Builder> passwordResetComponentBuilderProvider;
    private Provider<PastSessionDetailsComponent.Builder> pastSessionDetailsComponentBuilderProvider;
    private Provider<PastSessionsComponent.Builder> pastSessionsComponentBuilderProvider;
    private Provider<PaymentCardDetailsComponent.Builder> paymentCardDetailsComponentBuilderProvider;
    private Provider<PayuRussiaComponent.Builder> payuRussiaComponentBuilderProvider;
    private Provider<PlacesService> placesServiceProvider;
    private Provider<PoiDetailsComponent.Builder> poiDetailsComponentBuilderProvider;
    private Provider<PricingComponent.Builder> pricingComponentBuilderProvider;
    private Provider<ProfileComponent.Builder> profileComponentBuilderProvider;
    /**
     * These three fields are typed as the concrete factory classes rather than as Provider. Each
     * get() on them produces a value from the module method, with no caching added here.
     */
    private GpsModule_ProvideGpsProviderFactory provideGpsProvider;
    private GpsModule_ProvidePlacesRequesterFactory providePlacesRequesterProvider;
    private GpsModule_ProvideReactiveLocationFactory provideReactiveLocationProvider;
    private Provider<RFIDActivateComponent.Builder> rFIDActivateComponentBuilderProvider;
    private Provider<RFIDComponent.Builder> rFIDComponentBuilderProvider;
    private Provider<RFIDEditComponent.Builder> rFIDEditComponentBuilderProvider;
    private Provider<RegistrationComponent.Builder> registrationComponentBuilderProvider;
    private Provider<RegistrationSelectionComponent.Builder> registrationSelectionComponentBuilderProvider;
    private Provider<ScanComponent.Builder> scanComponentBuilderProvider;
    private Provider<ScanPagerComponent.Builder> scanPagerComponentBuilderProvider;
    private Provider<ScannerFormComponent.Builder> scannerFormComponentBuilderProvider;
    private Provider<ScreenInjector> screenInjectorProvider;
    private Provider<SearchComponent.Builder> searchComponentBuilderProvider;
    private Provider<SettingsNotificationsComponent.Builder> settingsNotificationsComponentBuilderProvider;
    private Provider<SettingsPrivacyPolicyComponent.Builder> settingsPrivacyPolicyComponentBuilderProvider;
    private Provider<SettingsSelectionComponent.Builder> settingsSelectionComponentBuilderProvider;
    private Provider<StartChargingComponent.Builder> startChargingComponentBuilderProvider;
    private Provider<StopChargingComponent.Builder> stopChargingComponentBuilderProvider;
    private Provider<TermsAndConditionsComponent.Builder> termsAndConditionsComponentBuilderProvider;
    private Provider<TicketDetailsComponent.Builder> ticketDetailsComponentBuilderProvider;
    private Provider<TicketsComponent.Builder> ticketsComponentBuilderProvider;
    private Provider<TopupComponent.Builder> topupComponentBuilderProvider;
    private Provider<VehicleBrandsComponent.Builder> vehicleBrandsComponentBuilderProvider;
    private Provider<VehicleEditComponent.Builder> vehicleEditComponentBuilderProvider;
    private Provider<WebViewComponent.Builder> webViewComponentBuilderProvider;


    /**
     * All provider fields are null until initialize runs. Nothing may use them before the
     * constructor returns.
     */
    private MainActivityComponentImpl(MainActivityComponentBuilder mainActivityComponentBuilder) {

      initialize(mainActivityComponentBuilder);
    }


    /**
     * Always a one-element immutable set holding the navigator. Adding or removing from it throws,
     * so any further lifecycle task has to be added where the set is built. Calling get() here
     * means the navigator's provider decides whether the same instance is shared.
     */
    private Set<ActivityLifecycleTask> getSetOfActivityLifecycleTask() {
      return Collections.singleton(defaultScreenNavigatorProvider.get());
    }
  }

  /**
   * Activity counterpart of the controller map. The activity injector handed to the application
   * resolves activity classes through it.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;


  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;

  private Provider<Initializer> initializerProvider;


  private Provider<AuthPreferences> provideAuthPreferencesProvider;

  private Provider<LocalisationService> provideLocalisationServiceProvider;


  /**
   * Sets the three members in a fixed order: activity injector, then service injector, then
   * initializer. The initializer is fetched from its provider on every call. Injecting twice may
   * yield a different instance unless that provider caches.
   */
  private MyApplication injectMyApplication(MyApplication instance) {
    MyApplication_MembersInjector.injectActivityInjector(instance, getActivityInjector());
    MyApplication_MembersInjector.injectDispatchingServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    MyApplication_MembersInjector.injectInitializer(instance, initializerProvider.get());
    return instance;
  }


  /**
   * Per-service graph for the messaging service. It keeps no state of its own and pulls every
   * dependency from the application providers.
   */
  private final class MyFirebaseMessagingServiceSubcomponentImpl implements ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent {
    /**
     * The builder is accepted only to enforce that a service instance was seeded. Its value is not
     * stored.
     */
    private MyFirebaseMessagingServiceSubcomponentImpl(MyFirebaseMessagingServiceSubcomponentBuilder myFirebaseMessagingServiceSubcomponentBuilder) {
    }


    @Override
    public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService(myFirebaseMessagingService);
    }

    /**
     * Each call fetches fresh values from the four providers. Whether the service shares an
     * instance with other consumers depends entirely on how those providers are scoped.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService(MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectAuthRepository(instance, authRepositoryProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectAuthPreferences(instance, provideAuthPreferencesProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectDuskyPrivateRepository(instance, duskyPrivateRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder that requires the service instance before a subgraph can be built.
   */
  private final class MyFirebaseMessagingServiceSubcomponentBuilder extends ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder {


    /**
     * Rejects null at once through a NullPointerException from checkNotNull. This keeps an unset
     * instance from surfacing later as a missing dependency.
     */
    @Override
    public void seedInstance(MyFirebaseMessagingService instance) {
      Preconditions.checkNotNull(instance);

      // A later call overwrites the earlier instance. Only the last one seeded counts.
      seedInstance = instance;
    }

    private MyFirebaseMessagingService seedInstance;

    @Override
    public ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent build() {
      // Guards against build() without seedInstance(). The message names the service class so the
      // failing binding is identifiable.
      if (seedInstance == null) {
        throw new IllegalStateException(MyFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      // Every call returns a new subgraph. The builder may be built again with the same seeded
      // instance.
      return new MyFirebaseMessagingServiceSubcomponentImpl(this);
    }
  }
}
