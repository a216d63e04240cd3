/*
 * Registers one injector factory per screen controller in a Dagger multibound map, so that each
 * controller class can be matched to the builder of its own subcomponent. The module annotation
 * attaches 55 subcomponents to whichever component installs this module, and that is what makes
 * their Builder types available as parameters here. Each abstract method uses @Binds with @IntoMap
 * to add one map entry. The key is the controller class named in @ControllerKey, and the value is
 * that subcomponent's builder, upcast to AndroidInjector.Factory<? extends Controller>. Dagger
 * builds the whole map at compile time, so the order of the methods carries no meaning.
 */
package com.nordanex.thor.main;

import com.bluelinelabs.conductor.Controller;
import com.nordanex.thor.di.ControllerKey;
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
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.search.PlaceSearchController;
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

import dagger.Binds;
import dagger.Module;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LoginComponent.class,
        HomeComponent.class,
        ProfileComponent.class,
        MapComponent.class,
        SearchComponent.class,
        FiltersComponent.class,
        OnboardingComponent.class,
        ScanComponent.class,
        LocationsListComponent.class,
        LocationComponent.class,
        PoiDetailsComponent.class,
        FavouriteComponent.class,
        VehicleBrandsComponent.class,
        TicketsComponent.class,
        AddTicketComponent.class,
        TicketDetailsComponent.class,
        VehicleEditComponent.class,
        AddCardComponent.class,
        LanguageComponent.class,
        CurrentChargingComponent.class,
        StartChargingComponent.class,
        ContactComponent.class,
        PastSessionsComponent.class,
        PastSessionDetailsComponent.class,
        CouponListComponent.class,
        CouponDetailsComponent.class,
        WebViewComponent.class,
        NoConnectionComponent.class,
        ImageViewerComponent.class,
        AboutComponent.class,
        DashboardComponent.class,
        InvoicesComponent.class,
        StopChargingComponent.class,
        TopupComponent.class,
        RegistrationComponent.class,
        PasswordResetComponent.class,
        PricingComponent.class,
        CreateBookingComponent.class,
        BookingsListComponent.class,
        BookingDetailsComponent.class,
        InitComponent.class,
        RegistrationSelectionComponent.class,
        ScanPagerComponent.class,
        ScannerFormComponent.class,
        PayuRussiaComponent.class,
        SettingsSelectionComponent.class,
        SettingsNotificationsComponent.class,
        SettingsPrivacyPolicyComponent.class,
        TermsAndConditionsComponent.class,
        RFIDActivateComponent.class,
        RFIDComponent.class,
        RFIDEditComponent.class,
        ChargingLimitsComponent.class,
        CardsListComponent.class,
        PaymentCardDetailsComponent.class
})
public abstract class MainScreenBindingModule {

    // Dagger never calls this abstract method and ignores its name. The binding comes only from
    // the return type, @IntoMap and the LoginController key, so renaming the method changes
    // nothing at runtime.
    @Binds
    @IntoMap
    @ControllerKey(LoginController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLoginController(LoginComponent.Builder builder);

    // HomeComponent.Builder must be assignable to AndroidInjector.Factory<? extends Controller>,
    // or @Binds rejects this method at compile time.
    @Binds
    @IntoMap
    @ControllerKey(HomeController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindHomeController(HomeComponent.Builder builder);

    // A second method keyed with ProfileController would be a duplicate map key. Dagger reports
    // that as a compile error instead of letting one entry overwrite the other.
    @Binds
    @IntoMap
    @ControllerKey(ProfileController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindProfileController(ProfileComponent.Builder builder);

    // A lookup with MapController.class returns MapComponent's builder. Building the subcomponent
    // and injecting the controller are left to whatever reads the map.
    @Binds
    @IntoMap
    @ControllerKey(MapController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindMapController(MapComponent.Builder builder);

    // The key is PlaceSearchController, but the builder comes from SearchComponent. Lookups go by
    // the key class, so a caller must use PlaceSearchController.class to reach this factory.
    @Binds
    @IntoMap
    @ControllerKey(PlaceSearchController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPlaceSearchController(SearchComponent.Builder builder);

    // @Binds only aliases the existing builder binding, so the map value is that same binding,
    // with no wrapper or extra provider method.
    @Binds
    @IntoMap
    @ControllerKey(FiltersController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindFiltersController(FiltersComponent.Builder builder);

    // If OnboardingComponent were dropped from the subcomponents list while this method stayed,
    // its Builder would have no binding unless one came from elsewhere, and the graph would fail
    // to compile.
    @Binds
    @IntoMap
    @ControllerKey(OnboardingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindOnboardingController(OnboardingComponent.Builder builder);

    // ScanController is a separate key from ScanPagerController and ScannerFormController further
    // down. Each of the three gets its own subcomponent builder.
    @Binds
    @IntoMap
    @ControllerKey(ScanController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindScanController(ScanComponent.Builder builder);

    // Map entries are independent of each other, so moving this method elsewhere in the class
    // leaves the LocationsListController entry unchanged.
    @Binds
    @IntoMap
    @ControllerKey(LocationsListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLocationsListController(LocationsListComponent.Builder builder);

    // LocationController and LocationsListController above are distinct key classes, so each
    // resolves to its own builder.
    @Binds
    @IntoMap
    @ControllerKey(LocationController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLocationController(LocationComponent.Builder builder);

    // Because the value type is a wildcard, builders for different controller types can share one
    // map.
    @Binds
    @IntoMap
    @ControllerKey(PoiDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPoiDetailsController(PoiDetailsComponent.Builder builder);

    // The method name says Favourites while the key is FavouriteController. Only the key decides
    // the map entry.
    @Binds
    @IntoMap
    @ControllerKey(FavouriteController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindFavouritesController(FavouriteComponent.Builder builder);

    // VehicleBrandsController pairs with VehicleBrandsComponent. VehicleEditController below is a
    // separate entry with a separate component.
    @Binds
    @IntoMap
    @ControllerKey(VehicleBrandsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindVehicleBrandsController(VehicleBrandsComponent.Builder builder);

    // TicketsController, AddTicketController and TicketDetailsController each get their own entry.
    // The three subcomponents are distinct, and each has its own builder.
    @Binds
    @IntoMap
    @ControllerKey(TicketsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindTicketsController(TicketsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(AddTicketController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindAddTicketController(AddTicketComponent.Builder builder);

    // @Binds needs exactly one parameter whose type is assignable to the return type. Here that is
    // TicketDetailsComponent.Builder.
    @Binds
    @IntoMap
    @ControllerKey(TicketDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindTicketDetailsController(TicketDetailsComponent.Builder builder);

    // Only the signature matters. The VehicleEditController entry exists because the method is
    // declared, not because anything invokes it.
    @Binds
    @IntoMap
    @ControllerKey(VehicleEditController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindVehicleEditController(VehicleEditComponent.Builder builder);

    // AddCardController is keyed separately from CardsListController and
    // PaymentCardDetailsController near the end of the class.
    @Binds
    @IntoMap
    @ControllerKey(AddCardController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindAddCardController(AddCardComponent.Builder builder);

    // This binding adds no scope of its own. Any scoping of LanguageComponent comes from the
    // component itself.
    @Binds
    @IntoMap
    @ControllerKey(LanguageController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindLanguageController(LanguageComponent.Builder builder);

    // Dagger does not read the name bincCurrentChargingController. The entry is keyed by
    // CurrentChargingController alone.
    @Binds
    @IntoMap
    @ControllerKey(CurrentChargingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bincCurrentChargingController(CurrentChargingComponent.Builder builder);

    // StartChargingController, StopChargingController and CurrentChargingController have three
    // separate keys, so the three resolve to different builders.
    @Binds
    @IntoMap
    @ControllerKey(StartChargingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindStartChargingController(StartChargingComponent.Builder builder);

    // The map value is a builder, not a built component. A ContactComponent is created only when
    // something uses this factory.
    @Binds
    @IntoMap
    @ControllerKey(ContactController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindContactController(ContactComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(PastSessionsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPastSessionsController(PastSessionsComponent.Builder builder);

    // Nothing in these types ties a key to its builder, because the value type is a wildcard.
    // Swapping the builders between PastSessionsController and PastSessionDetailsController would
    // still compile, but each screen would then be paired with the other's component.
    @Binds
    @IntoMap
    @ControllerKey(PastSessionDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPastSessionDetailsController(PastSessionDetailsComponent.Builder builder);

    // CouponListController and CouponDetailsController below are different keys, so both entries
    // coexist in the map.
    @Binds
    @IntoMap
    @ControllerKey(CouponListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCouponListController(CouponListComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(CouponDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCouponDetailsController(CouponDetailsComponent.Builder builder);

    // Adding or removing a method like this one changes only its own map entry, never another.
    @Binds
    @IntoMap
    @ControllerKey(WebViewController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindWebViewController(WebViewComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(NoConnectionController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindNoConnectionController(NoConnectionComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(ImageViewerController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindImageViewerController(ImageViewerComponent.Builder builder);

    // If this method were missing, nothing would fail at compile time. The only effect would be
    // that a lookup with AboutController.class finds no factory.
    @Binds
    @IntoMap
    @ControllerKey(AboutController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindAboutController(AboutComponent.Builder builder);

    // DashboardController, InvoicesController and TopupController come from the same package
    // group, but each is a separate key with its own component.
    @Binds
    @IntoMap
    @ControllerKey(DashboardController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindDashboardController(DashboardComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(InvoicesController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindInvoicesController(InvoicesComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(StopChargingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindStopChargingController(StopChargingComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(TopupController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindTopupController(TopupComponent.Builder builder);

    // RegistrationController and RegistrationSelectionController further down are two keys with
    // two builders. The selection screen does not reuse this one.
    @Binds
    @IntoMap
    @ControllerKey(RegistrationController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRegistrationController(RegistrationComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(PasswordResetController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPasswordResetController(PasswordResetComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(PricingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPricingController(PricingComponent.Builder builder);

    // CreateBookingController, BookingsListController and BookingDetailsController are bound one
    // after another, each to its own component builder.
    @Binds
    @IntoMap
    @ControllerKey(CreateBookingController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCreateBookingController(CreateBookingComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(BookingsListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindBookingsListController(BookingsListComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(BookingDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindBookingDetailsController(BookingDetailsComponent.Builder builder);

    // InitController is declared late in the class, but that has no effect on when its entry is
    // available, because the whole map is generated together.
    @Binds
    @IntoMap
    @ControllerKey(InitController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindInitController(InitComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(RegistrationSelectionController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRegistrationSelectionController(RegistrationSelectionComponent.Builder builder);

    // ScanPagerController is a different key from ScanController earlier, with its own builder.
    @Binds
    @IntoMap
    @ControllerKey(ScanPagerController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindScanPagerController(ScanPagerComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(ScannerFormController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindScannerFormController(ScannerFormComponent.Builder builder);

    // Like every other entry, the PayuRussiaController entry is resolved only by its class
    // literal.
    @Binds
    @IntoMap
    @ControllerKey(PayuRussiaController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindPayuRussiaController(PayuRussiaComponent.Builder builder);

    // SettingsSelectionController and the three settings controllers after it are each keyed by
    // their own class.
    @Binds
    @IntoMap
    @ControllerKey(SettingsSelectionController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsSelectionController(SettingsSelectionComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(SettingsNotificationsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsNotificationsController(SettingsNotificationsComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(SettingsPrivacyPolicyController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindSettingsPrivacyPolicyController(SettingsPrivacyPolicyComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(TermsAndConditionsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindTermsAndConditionsController(TermsAndConditionsComponent.Builder builder);

    // RFIDActivateController, RFIDController and RFIDEditController take three keys. The edit
    // method's name uses Rfid casing, which Dagger ignores.
    @Binds
    @IntoMap
    @ControllerKey(RFIDActivateController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRFIDActivateController(RFIDActivateComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(RFIDController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRFIDController(RFIDComponent.Builder builder);

    @Binds
    @IntoMap
    @ControllerKey(RFIDEditController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindRfidEditController(RFIDEditComponent.Builder builder);

    // ChargingLimitsController maps to ChargingLimitsComponent.Builder, independent of the other
    // charging entries.
    @Binds
    @IntoMap
    @ControllerKey(ChargingLimitsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindChargingLimitsController(ChargingLimitsComponent.Builder builder);

    // CardsListController maps to CardsListComponent.Builder. It is separate from the card-details
    // entry below.
    @Binds
    @IntoMap
    @ControllerKey(CardsListController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindCardsListController(CardsListComponent.Builder builder);

    // This is the last of the 55 entries. The extra s in bindsPaymentCardDetailsController does
    // not matter, and the method still produces the PaymentCardDetailsController entry.
    @Binds
    @IntoMap
    @ControllerKey(PaymentCardDetailsController.class)
    abstract AndroidInjector.Factory<? extends Controller> bindsPaymentCardDetailsController(PaymentCardDetailsComponent.Builder builder);
}
