package com.nordanex.thor.base;

import android.app.Activity;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.data.places.PlacesService_Factory;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.di.ScreenInjector_Factory;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.gps.GpsModule_ProvidePlacesRequesterFactory;
import com.nordanex.thor.gps.GpsModule_ProvideReactiveLocationFactory;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.ActivityViewModel_Factory;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.networking.NetworkModule_ProvideNetworkSchedulerFactory;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.about.AboutController;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingController;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsController;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.booking.list.BookingsListController;
import com.nordanex.thor.screens.charging.current.CurrentChargingComponent;
import com.nordanex.thor.screens.charging.current.CurrentChargingController;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.start.StartChargingController;
import com.nordanex.thor.screens.charging.stop.StopChargingComponent;
import com.nordanex.thor.screens.charging.stop.StopChargingController;
import com.nordanex.thor.screens.connection.NoConnectionComponent;
import com.nordanex.thor.screens.connection.NoConnectionController;
import com.nordanex.thor.screens.contact.ContactComponent;
import com.nordanex.thor.screens.contact.ContactController;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.filters.FiltersController;
import com.nordanex.thor.screens.home.HomeComponent;
import com.nordanex.thor.screens.home.HomeController;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.LocationsViewModel_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.favourite.FavouriteController;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;
import com.nordanex.thor.screens.home.map.MapComponent;
import com.nordanex.thor.screens.home.map.MapController;
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.image.ImageViewerController;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.init.InitController;
import com.nordanex.thor.screens.language.LanguageComponent;
import com.nordanex.thor.screens.language.LanguageController;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationController;
import com.nordanex.thor.screens.location.LocationViewModel;
import com.nordanex.thor.screens.location.LocationViewModel_Factory;
import com.nordanex.thor.screens.login.LoginComponent;
import com.nordanex.thor.screens.login.LoginController;
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.onboarding.OnboardingController;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetController;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.add_card.AddCardController;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.nordanex.thor.screens.payment.dashboard.DashboardComponent;
import com.nordanex.thor.screens.payment.dashboard.DashboardController;
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent;
import com.nordanex.thor.screens.payment.invoices.InvoicesController;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController;
import com.nordanex.thor.screens.payment.topup.TopupComponent;
import com.nordanex.thor.screens.payment.topup.TopupController;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsController;
import com.nordanex.thor.screens.pricing.PricingComponent;
import com.nordanex.thor.screens.pricing.PricingController;
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.profile.ProfileController;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.RegistrationController;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.RFIDController;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController;
import com.nordanex.thor.screens.scan.ScanComponent;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController;
import com.nordanex.thor.screens.search.PlaceSearchController;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.session.details.PastSessionDetailsComponent;
import com.nordanex.thor.screens.session.details.PastSessionDetailsController;
import com.nordanex.thor.screens.session.list.PastSessionsComponent;
import com.nordanex.thor.screens.session.list.PastSessionsController;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsComponent;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController;
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController;
import com.nordanex.thor.screens.support.tickets.TicketsComponent;
import com.nordanex.thor.screens.support.tickets.TicketsController;
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController;
import com.nordanex.thor.screens.web.WebViewComponent;
import com.nordanex.thor.screens.web.WebViewController;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.DefaultScreenNavigator_Factory;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level graph. Its providers are shared by every MainActivityComponentImpl built from
 * it, so they must be set before any inner component runs initialize, which captures the field
 * values, not the fields.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;

    private Provider<AuthRepository> authRepositoryProvider;

    private Provider<InstanceDataRepository> instanceDataRepositoryProvider;

    /**
     * Maps each Activity class to a provider of its injector factory. One entry per class; a
     * lookup for a class with no entry finds nothing to inject with.
     */
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
            mapOfClassOfAndProviderOfFactoryOfProvider;

    private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;

    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<LocalisationService> provideLocalisationServiceProvider;

    private Provider<SettingsPreferences> provideSettingsPreferencesProvider;

    /**
     * Graph for one activity. Every provider wrapped in DoubleCheck here holds one instance per
     * instance of this class, so a new activity component gets fresh view models and a fresh
     * navigator.
     */
    private final class MainActivityComponentImpl implements MainActivityComponent {
        /**
         * Filled once in initialize and handed to ScreenInjector. Keys are Controller classes,
         * values supply the injector factory for that screen.
         */
        private Provider<Map<Class<? extends Controller>, Provider<AndroidInjector.Factory<? extends Controller>>>>
                mapOfClassOfAndProviderOfFactoryOfProvider;

        private Provider<HomeComponent.Builder> homeComponentBuilderProvider;

        private Provider<ProfileComponent.Builder> profileComponentBuilderProvider;

        private Provider<LoginComponent.Builder> loginComponentBuilderProvider;

        private Provider<MapComponent.Builder> mapComponentBuilderProvider;

        private Provider<FiltersComponent.Builder> filtersComponentBuilderProvider;

        private Provider<OnboardingComponent.Builder> onboardingComponentBuilderProvider;

        private Provider<LocationsListComponent.Builder> locationsListComponentBuilderProvider;

        private Provider<LocationComponent.Builder> locationComponentBuilderProvider;

        private Provider<PoiDetailsComponent.Builder> poiDetailsComponentBuilderProvider;

        private Provider<FavouriteComponent.Builder> favouriteComponentBuilderProvider;

        private Provider<AddTicketComponent.Builder> addTicketComponentBuilderProvider;

        private Provider<AddCardComponent.Builder> addCardComponentBuilderProvider;

        private Provider<CurrentChargingComponent.Builder> currentChargingComponentBuilderProvider;

        private Provider<LanguageComponent.Builder> languageComponentBuilderProvider;

        private Provider<ContactComponent.Builder> contactComponentBuilderProvider;

        private Provider<PastSessionsComponent.Builder> pastSessionsComponentBuilderProvider;

        private Provider<PastSessionDetailsComponent.Builder> pastSessionDetailsComponentBuilderProvider;

        private Provider<CouponListComponent.Builder> couponListComponentBuilderProvider;

        private Provider<CouponDetailsComponent.Builder> couponDetailsComponentBuilderProvider;

        private Provider<NoConnectionComponent.Builder> noConnectionComponentBuilderProvider;

        private Provider<ImageViewerComponent.Builder> imageViewerComponentBuilderProvider;

        private Provider<AboutComponent.Builder> aboutComponentBuilderProvider;

        private Provider<DashboardComponent.Builder> dashboardComponentBuilderProvider;

        private Provider<InvoicesComponent.Builder> invoicesComponentBuilderProvider;

        private Provider<RegistrationComponent.Builder> registrationComponentBuilderProvider;

        private Provider<PasswordResetComponent.Builder> passwordResetComponentBuilderProvider;

        private Provider<PricingComponent.Builder> pricingComponentBuilderProvider;

        private Provider<CreateBookingComponent.Builder> createBookingComponentBuilderProvider;

        private Provider<BookingsListComponent.Builder> bookingsListComponentBuilderProvider;

        private Provider<BookingDetailsComponent.Builder> bookingDetailsComponentBuilderProvider;

        private Provider<InitComponent.Builder> initComponentBuilderProvider;

        private Provider<PayuRussiaComponent.Builder> payuRussiaComponentBuilderProvider;

        private Provider<RFIDComponent.Builder> rFIDComponentBuilderProvider;

        private Provider<RFIDActivateComponent.Builder> rFIDActivateComponentBuilderProvider;

        private Provider<RFIDEditComponent.Builder> rFIDEditComponentBuilderProvider;

        private Provider<ChargingLimitsComponent.Builder> chargingLimitsComponentBuilderProvider;

        private Provider<CardsListComponent.Builder> cardsListComponentBuilderProvider;

        private Provider<PaymentCardDetailsComponent.Builder> paymentCardDetailsComponentBuilderProvider;

        private Provider<DefaultScreenNavigator> defaultScreenNavigatorProvider;

        private Provider<ActivityViewModel> activityViewModelProvider;

        private Provider<RxPermissions> bindRxPermissionsProvider;

        /**
         * Holds the same RxPermissions object that bindRxPermissionsProvider wraps, for callers
         * that take the instance directly rather than through a Provider.
         */
        private RxPermissions bindRxPermissions;

        /**
         * Unscoped factories: each get() builds a new object, unlike the DoubleCheck-wrapped
         * fields.
         */
        private GpsModule_ProvideReactiveLocationFactory provideReactiveLocationProvider;

        private GpsModule_ProvideGpsProviderFactory provideGpsProvider;

        private Provider<LocationsViewModel> locationsViewModelProvider;

        private Provider<PlacesService> placesServiceProvider;

        private GpsModule_ProvidePlacesRequesterFactory providePlacesRequesterProvider;

        private Provider<LocationViewModel> locationViewModelProvider;

        /**
         * Assignment order matters throughout this method. Each factory below copies the provider
         * references it is given at the moment of the call. A provider still null at that point
         * stays null inside the factory and fails only on first get(). The screen builder
         * providers must therefore all be set before the map is built. bindRxPermissionsProvider
         * and provideReactiveLocationProvider must be set before the GPS and places factories that
         * take them.
         */
        private void initialize(final MainActivityComponentBuilder builder) {
            // Each screen provider returns a new builder on every get(), with no caching. Every
            // screen injection starts a fresh subcomponent, and nothing is shared between two
            // screens of the same type.
            this.loginComponentBuilderProvider =
                    new Provider<LoginComponent.Builder>() {
                        @Override
                        public LoginComponent.Builder get() {
                            return new LoginComponentBuilder();
                        }
                    };

            this.homeComponentBuilderProvider =
                    new Provider<HomeComponent.Builder>() {
                        @Override
                        public HomeComponent.Builder get() {
                            return new HomeComponentBuilder();
                        }
                    };

            this.profileComponentBuilderProvider =
                    new Provider<ProfileComponent.Builder>() {
                        @Override
                        public ProfileComponent.Builder get() {
                            return new ProfileComponentBuilder();
                        }
                    };

            this.mapComponentBuilderProvider =
                    new Provider<MapComponent.Builder>() {
                        @Override
                        public MapComponent.Builder get() {
                            return new MapComponentBuilder();
                        }
                    };

            this.searchComponentBuilderProvider =
                    new Provider<SearchComponent.Builder>() {
                        @Override
                        public SearchComponent.Builder get() {
                            return new SearchComponentBuilder();
                        }
                    };

            this.filtersComponentBuilderProvider =
                    new Provider<FiltersComponent.Builder>() {
                        @Override
                        public FiltersComponent.Builder get() {
                            return new FiltersComponentBuilder();
                        }
                    };

            this.onboardingComponentBuilderProvider =
                    new Provider<OnboardingComponent.Builder>() {
                        @Override
                        public OnboardingComponent.Builder get() {
                            return new OnboardingComponentBuilder();
                        }
                    };

            this.scanComponentBuilderProvider =
                    new Provider<ScanComponent.Builder>() {
                        @Override
                        public ScanComponent.Builder get() {
                            return new ScanComponentBuilder();
                        }
                    };

            this.locationsListComponentBuilderProvider =
                    new Provider<LocationsListComponent.Builder>() {
                        @Override
                        public LocationsListComponent.Builder get() {
                            return new LocationsListComponentBuilder();
                        }
                    };

            this.locationComponentBuilderProvider =
                    new Provider<LocationComponent.Builder>() {
                        @Override
                        public LocationComponent.Builder get() {
                            return new LocationComponentBuilder();
                        }
                    };

            this.poiDetailsComponentBuilderProvider =
                    new Provider<PoiDetailsComponent.Builder>() {
                        @Override
                        public PoiDetailsComponent.Builder get() {
                            return new PoiDetailsComponentBuilder();
                        }
                    };

            this.favouriteComponentBuilderProvider =
                    new Provider<FavouriteComponent.Builder>() {
                        @Override
                        public FavouriteComponent.Builder get() {
                            return new FavouriteComponentBuilder();
                        }
                    };

            this.vehicleBrandsComponentBuilderProvider =
                    new Provider<VehicleBrandsComponent.Builder>() {
                        @Override
                        public VehicleBrandsComponent.Builder get() {
                            return new VehicleBrandsComponentBuilder();
                        }
                    };

            this.ticketsComponentBuilderProvider =
                    new Provider<TicketsComponent.Builder>() {
                        @Override
                        public TicketsComponent.Builder get() {
                            return new TicketsComponentBuilder();
                        }
                    };

            this.addTicketComponentBuilderProvider =
                    new Provider<AddTicketComponent.Builder>() {
                        @Override
                        public AddTicketComponent.Builder get() {
                            return new AddTicketComponentBuilder();
                        }
                    };

            this.ticketDetailsComponentBuilderProvider =
                    new Provider<TicketDetailsComponent.Builder>() {
                        @Override
                        public TicketDetailsComponent.Builder get() {
                            return new TicketDetailsComponentBuilder();
                        }
                    };

            this.vehicleEditComponentBuilderProvider =
                    new Provider<VehicleEditComponent.Builder>() {
                        @Override
                        public VehicleEditComponent.Builder get() {
                            return new VehicleEditComponentBuilder();
                        }
                    };

            this.addCardComponentBuilderProvider =
                    new Provider<AddCardComponent.Builder>() {
                        @Override
                        public AddCardComponent.Builder get() {
                            return new AddCardComponentBuilder();
                        }
                    };

            this.currentChargingComponentBuilderProvider =
                    new Provider<CurrentChargingComponent.Builder>() {
                        @Override
                        public CurrentChargingComponent.Builder get() {
                            return new CurrentChargingComponentBuilder();
                        }
                    };

            this.languageComponentBuilderProvider =
                    new Provider<LanguageComponent.Builder>() {
                        @Override
                        public LanguageComponent.Builder get() {
                            return new LanguageComponentBuilder();
                        }
                    };

            this.startChargingComponentBuilderProvider =
                    new Provider<StartChargingComponent.Builder>() {
                        @Override
                        public StartChargingComponent.Builder get() {
                            return new StartChargingComponentBuilder();
                        }
                    };

            this.contactComponentBuilderProvider =
                    new Provider<ContactComponent.Builder>() {
                        @Override
                        public ContactComponent.Builder get() {
                            return new ContactComponentBuilder();
                        }
                    };

            this.pastSessionsComponentBuilderProvider =
                    new Provider<PastSessionsComponent.Builder>() {
                        @Override
                        public PastSessionsComponent.Builder get() {
                            return new PastSessionsComponentBuilder();
                        }
                    };

            this.pastSessionDetailsComponentBuilderProvider =
                    new Provider<PastSessionDetailsComponent.Builder>() {
                        @Override
                        public PastSessionDetailsComponent.Builder get() {
                            return new PastSessionDetailsComponentBuilder();
                        }
                    };

            this.couponListComponentBuilderProvider =
                    new Provider<CouponListComponent.Builder>() {
                        @Override
                        public CouponListComponent.Builder get() {
                            return new CouponListComponentBuilder();
                        }
                    };

            this.couponDetailsComponentBuilderProvider =
                    new Provider<CouponDetailsComponent.Builder>() {
                        @Override
                        public CouponDetailsComponent.Builder get() {
                            return new CouponDetailsComponentBuilder();
                        }
                    };

            this.webViewComponentBuilderProvider =
                    new Provider<WebViewComponent.Builder>() {
                        @Override
                        public WebViewComponent.Builder get() {
                            return new WebViewComponentBuilder();
                        }
                    };

            this.noConnectionComponentBuilderProvider =
                    new Provider<NoConnectionComponent.Builder>() {
                        @Override
                        public NoConnectionComponent.Builder get() {
                            return new NoConnectionComponentBuilder();
                        }
                    };

            this.imageViewerComponentBuilderProvider =
                    new Provider<ImageViewerComponent.Builder>() {
                        @Override
                        public ImageViewerComponent.Builder get() {
                            return new ImageViewerComponentBuilder();
                        }
                    };

            this.aboutComponentBuilderProvider =
                    new Provider<AboutComponent.Builder>() {
                        @Override
                        public AboutComponent.Builder get() {
                            return new AboutComponentBuilder();
                        }
                    };

            this.dashboardComponentBuilderProvider =
                    new Provider<DashboardComponent.Builder>() {
                        @Override
                        public DashboardComponent.Builder get() {
                            return new DashboardComponentBuilder();
                        }
                    };

            this.invoicesComponentBuilderProvider =
                    new Provider<InvoicesComponent.Builder>() {
                        @Override
                        public InvoicesComponent.Builder get() {
                            return new InvoicesComponentBuilder();
                        }
                    };

            this.stopChargingComponentBuilderProvider =
                    new Provider<StopChargingComponent.Builder>() {
                        @Override
                        public StopChargingComponent.Builder get() {
                            return new StopChargingComponentBuilder();
                        }
                    };

            this.topupComponentBuilderProvider =
                    new Provider<TopupComponent.Builder>() {
                        @Override
                        public TopupComponent.Builder get() {
                            return new TopupComponentBuilder();
                        }
                    };

            this.registrationComponentBuilderProvider =
                    new Provider<RegistrationComponent.Builder>() {
                        @Override
                        public RegistrationComponent.Builder get() {
                            return new RegistrationComponentBuilder();
                        }
                    };

            this.registrationSelectionComponentBuilderProvider =
                    new Provider<RegistrationSelectionComponent.Builder>() {
                        @Override
                        public RegistrationSelectionComponent.Builder get() {
                            return new RegistrationSelectionComponentBuilder();
                        }
                    };

            this.passwordResetComponentBuilderProvider =
                    new Provider<PasswordResetComponent.Builder>() {
                        @Override
                        public PasswordResetComponent.Builder get() {
                            return new PasswordResetComponentBuilder();
                        }
                    };

            this.pricingComponentBuilderProvider =
                    new Provider<PricingComponent.Builder>() {
                        @Override
                        public PricingComponent.Builder get() {
                            return new PricingComponentBuilder();
                        }
                    };

            this.createBookingComponentBuilderProvider =
                    new Provider<CreateBookingComponent.Builder>() {
                        @Override
                        public CreateBookingComponent.Builder get() {
                            return new CreateBookingComponentBuilder();
                        }
                    };

            this.bookingsListComponentBuilderProvider =
                    new Provider<BookingsListComponent.Builder>() {
                        @Override
                        public BookingsListComponent.Builder get() {
                            return new BookingsListComponentBuilder();
                        }
                    };

            this.bookingDetailsComponentBuilderProvider =
                    new Provider<BookingDetailsComponent.Builder>() {
                        @Override
                        public BookingDetailsComponent.Builder get() {
                            return new BookingDetailsComponentBuilder();
                        }
                    };

            this.initComponentBuilderProvider =
                    new Provider<InitComponent.Builder>() {
                        @Override
                        public InitComponent.Builder get() {
                            return new InitComponentBuilder();
                        }
                    };

            this.scanPagerComponentBuilderProvider =
                    new Provider<ScanPagerComponent.Builder>() {
                        @Override
                        public ScanPagerComponent.Builder get() {
                            return new ScanPagerComponentBuilder();
                        }
                    };

            this.scannerFormComponentBuilderProvider =
                    new Provider<ScannerFormComponent.Builder>() {
                        @Override
                        public ScannerFormComponent.Builder get() {
                            return new ScannerFormComponentBuilder();
                        }
                    };

            this.payuRussiaComponentBuilderProvider =
                    new Provider<PayuRussiaComponent.Builder>() {
                        @Override
                        public PayuRussiaComponent.Builder get() {
                            return new PayuRussiaComponentBuilder();
                        }
                    };

            this.settingsSelectionComponentBuilderProvider =
                    new Provider<SettingsSelectionComponent.Builder>() {
                        @Override
                        public SettingsSelectionComponent.Builder get() {
                            return new SettingsSelectionComponentBuilder();
                        }
                    };

            this.settingsNotificationsComponentBuilderProvider =
                    new Provider<SettingsNotificationsComponent.Builder>() {
                        @Override
                        public SettingsNotificationsComponent.Builder get() {
                            return new SettingsNotificationsComponentBuilder();
                        }
                    };

            this.settingsPrivacyPolicyComponentBuilderProvider =
                    new Provider<SettingsPrivacyPolicyComponent.Builder>() {
                        @Override
                        public SettingsPrivacyPolicyComponent.Builder get() {
                            return new SettingsPrivacyPolicyComponentBuilder();
                        }
                    };

            this.termsAndConditionsComponentBuilderProvider =
                    new Provider<TermsAndConditionsComponent.Builder>() {
                        @Override
                        public TermsAndConditionsComponent.Builder get() {
                            return new TermsAndConditionsComponentBuilder();
                        }
                    };

            this.rFIDComponentBuilderProvider =
                    new Provider<RFIDComponent.Builder>() {
                        @Override
                        public RFIDComponent.Builder get() {
                            return new RFIDComponentBuilder();
                        }
                    };

            this.rFIDActivateComponentBuilderProvider =
                    new Provider<RFIDActivateComponent.Builder>() {
                        @Override
                        public RFIDActivateComponent.Builder get() {
                            return new RFIDActivateComponentBuilder();
                        }
                    };

            this.rFIDEditComponentBuilderProvider =
                    new Provider<RFIDEditComponent.Builder>() {
                        @Override
                        public RFIDEditComponent.Builder get() {
                            return new RFIDEditComponentBuilder();
                        }
                    };

            this.chargingLimitsComponentBuilderProvider =
                    new Provider<ChargingLimitsComponent.Builder>() {
                        @Override
                        public ChargingLimitsComponent.Builder get() {
                            return new ChargingLimitsComponentBuilder();
                        }
                    };

            this.cardsListComponentBuilderProvider =
                    new Provider<CardsListComponent.Builder>() {
                        @Override
                        public CardsListComponent.Builder get() {
                            return new CardsListComponentBuilder();
                        }
                    };

            this.paymentCardDetailsComponentBuilderProvider =
                    new Provider<PaymentCardDetailsComponent.Builder>() {
                        @Override
                        public PaymentCardDetailsComponent.Builder get() {
                            return new PaymentCardDetailsComponentBuilder();
                        }
                    };

            // DoubleCheck makes the injector lazy and single per activity component. It is created
            // on first get(), and concurrent first calls still yield one instance.
            this.screenInjectorProvider =
                    DoubleCheck.provider(
                            ScreenInjector_Factory.create(
                                    this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory
                                            .<Class<? extends Controller>,
                                                    AndroidInjector.Factory<? extends Controller>>
                                                            builder(55)
                                            .put(LoginController.class, (Provider) loginComponentBuilderProvider)
                                            .put(HomeController.class, (Provider) homeComponentBuilderProvider)
                                            .put(ProfileController.class, (Provider) profileComponentBuilderProvider)
                                            .put(MapController.class, (Provider) mapComponentBuilderProvider)
                                            .put(PlaceSearchController.class, (Provider) searchComponentBuilderProvider)
                                            .put(FiltersController.class, (Provider) filtersComponentBuilderProvider)
                                            .put(OnboardingController.class, (Provider) onboardingComponentBuilderProvider)
                                            .put(ScanController.class, (Provider) scanComponentBuilderProvider)
                                            .put(LocationsListController.class, (Provider) locationsListComponentBuilderProvider)
                                            .put(LocationController.class, (Provider) locationComponentBuilderProvider)
                                            .put(PoiDetailsController.class, (Provider) poiDetailsComponentBuilderProvider)
                                            .put(FavouriteController.class, (Provider) favouriteComponentBuilderProvider)
                                            .put(VehicleBrandsController.class, (Provider) vehicleBrandsComponentBuilderProvider)
                                            .put(TicketsController.class, (Provider) ticketsComponentBuilderProvider)
                                            .put(AddTicketController.class, (Provider) addTicketComponentBuilderProvider)
                                            .put(TicketDetailsController.class, (Provider) ticketDetailsComponentBuilderProvider)
                                            .put(VehicleEditController.class, (Provider) vehicleEditComponentBuilderProvider)
                                            .put(AddCardController.class, (Provider) addCardComponentBuilderProvider)
                                            .put(CurrentChargingController.class, (Provider) currentChargingComponentBuilderProvider)
                                            .put(LanguageController.class, (Provider) languageComponentBuilderProvider)
                                            .put(StartChargingController.class, (Provider) startChargingComponentBuilderProvider)
                                            .put(ContactController.class, (Provider) contactComponentBuilderProvider)
                                            .put(PastSessionsController.class, (Provider) pastSessionsComponentBuilderProvider)
                                            .put(
                                                    PastSessionDetailsController.class,
                                                    (Provider) pastSessionDetailsComponentBuilderProvider)
                                            .put(CouponListController.class, (Provider) couponListComponentBuilderProvider)
                                            .put(CouponDetailsController.class, (Provider) couponDetailsComponentBuilderProvider)
                                            .put(WebViewController.class, (Provider) webViewComponentBuilderProvider)
                                            .put(NoConnectionController.class, (Provider) noConnectionComponentBuilderProvider)
                                            .put(ImageViewerController.class, (Provider) imageViewerComponentBuilderProvider)
                                            .put(AboutController.class, (Provider) aboutComponentBuilderProvider)
                                            .put(DashboardController.class, (Provider) dashboardComponentBuilderProvider)
                                            .put(InvoicesController.class, (Provider) invoicesComponentBuilderProvider)
                                            .put(StopChargingController.class, (Provider) stopChargingComponentBuilderProvider)
                                            .put(TopupController.class, (Provider) topupComponentBuilderProvider)
                                            .put(RegistrationController.class, (Provider) registrationComponentBuilderProvider)
                                            .put(
                                                    RegistrationSelectionController.class,
                                                    (Provider) registrationSelectionComponentBuilderProvider)
                                            .put(PasswordResetController.class, (Provider) passwordResetComponentBuilderProvider)
                                            .put(PricingController.class, (Provider) pricingComponentBuilderProvider)
                                            .put(CreateBookingController.class, (Provider) createBookingComponentBuilderProvider)
                                            .put(BookingsListController.class, (Provider) bookingsListComponentBuilderProvider)
                                            .put(BookingDetailsController.class, (Provider) bookingDetailsComponentBuilderProvider)
                                            .put(InitController.class, (Provider) initComponentBuilderProvider)
                                            .put(ScanPagerController.class, (Provider) scanPagerComponentBuilderProvider)
                                            .put(ScannerFormController.class, (Provider) scannerFormComponentBuilderProvider)
                                            .put(PayuRussiaController.class, (Provider) payuRussiaComponentBuilderProvider)
                                            .put(SettingsSelectionController.class, (Provider) settingsSelectionComponentBuilderProvider)
                                            .put(SettingsNotificationsController.class, (Provider) settingsNotificationsComponentBuilderProvider)
                                            .put(SettingsPrivacyPolicyController.class, (Provider) settingsPrivacyPolicyComponentBuilderProvider)
                                            .put(TermsAndConditionsController.class, (Provider) termsAndConditionsComponentBuilderProvider)
                                            .put(RFIDController.class, (Provider) rFIDComponentBuilderProvider)
                                            .put(RFIDActivateController.class, (Provider) rFIDActivateComponentBuilderProvider)
                                            .put(RFIDEditController.class, (Provider) rFIDEditComponentBuilderProvider)
                                            .put(ChargingLimitsController.class, (Provider) chargingLimitsComponentBuilderProvider)
                                            .put(CardsListController.class, (Provider) cardsListComponentBuilderProvider)
                                            .put(
                                                    PaymentCardDetailsController.class,
                                                    (Provider) paymentCardDetailsComponentBuilderProvider)
                                            .build()));

            // One navigator per activity component, built lazily from the three application-level
            // repositories and the placeholder replacer. Those outer providers must already be
            // initialized.
            this.defaultScreenNavigatorProvider =
                    DoubleCheck.provider(
                            DefaultScreenNavigator_Factory.create(
                                    DaggerApplicationComponent.this.authRepositoryProvider,
                                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                                    DaggerApplicationComponent.this.aPIPlaceholderReplacerProvider));

            // Single ActivityViewModel per activity component, depending only on the localisation
            // service.
            this.activityViewModelProvider =
                    DoubleCheck.provider(
                            ActivityViewModel_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider));

            // Wraps the instance the builder was given, so every get() returns that same object.
            // InstanceFactory rejects null, so the builder must have received an RxPermissions
            // before this runs.
            this.bindRxPermissionsProvider =
                    InstanceFactory.create(builder.bindRxPermissions);

            // Unscoped. Every dependent get() receives a new reactive-location object built from
            // the application context.
            this.provideReactiveLocationProvider =
                    GpsModule_ProvideReactiveLocationFactory.create(
                            DaggerApplicationComponent.this.provideApplicationContextProvider);

            // Depends on bindRxPermissionsProvider and provideReactiveLocationProvider, both
            // assigned just above. Moving this statement earlier would capture nulls. Unscoped, so
            // each get() builds a new GPS provider.
            this.provideGpsProvider =
                    GpsModule_ProvideGpsProviderFactory.create(
                            bindRxPermissionsProvider,
                            provideReactiveLocationProvider,
                            DaggerApplicationComponent.this.instanceDataRepositoryProvider);

            // Single LocationsViewModel per activity component. Screens that share this component
            // see the same instance.
            this.locationsViewModelProvider =
                    DoubleCheck.provider(
                            LocationsViewModel_Factory.create(
                                    DaggerApplicationComponent.this.provideSettingsPreferencesProvider));

            // Same object as held by bindRxPermissionsProvider; both read
            // builder.bindRxPermissions.
            this.bindRxPermissions =
                    builder.bindRxPermissions;

            // placesServiceProvider is assigned inside the argument list so the field and the
            // requester share one scoped PlacesService. It is built lazily once per activity
            // component from the network scheduler, the reactive location factory and the
            // application context. The requester itself is unscoped and is rebuilt on each get(),
            // but always over that same service.
            this.providePlacesRequesterProvider =
                    GpsModule_ProvidePlacesRequesterFactory.create(
                            this.placesServiceProvider = DoubleCheck.provider(
                                    PlacesService_Factory.create(
                                            NetworkModule_ProvideNetworkSchedulerFactory.create(),
                                            provideReactiveLocationProvider,
                                            DaggerApplicationComponent.this.provideApplicationContextProvider)),
                            DaggerApplicationComponent.this.provideDatabaseProvider);

            // Single LocationViewModel per activity component. It has no dependencies, so its
            // position in this method does not matter.
            this.locationViewModelProvider =
                    DoubleCheck.provider(
                            LocationViewModel_Factory.create());
        }
    }
}
