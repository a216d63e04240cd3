/*
 * Declares the app's navigation contract, with one method per destination screen and arguments
 * carrying whatever that screen needs in order to open. Callers depend only on this interface, not
 * on a concrete navigator. Every method except pop and popToRoot returns void, so several
 * destinations take listener or callback objects as the only channel back to the caller.
 */
package com.nordanex.thor.ui;

import com.nordanex.thor.model.Poi;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;
import com.nordanex.thor.model.rfid.RFID;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.screens.booking.create.CreateBookingController;
import com.nordanex.thor.screens.booking.create.CreateBookingData;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.login.NavigationResolver;
import com.nordanex.thor.screens.payment.dashboard.DashboardStatus;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaResultListener;
import com.nordanex.thor.screens.payment.topup.TopupController;
import com.nordanex.thor.screens.pricing.TariffBreakdownRequirements;
import com.nordanex.thor.screens.scan.ScanCallback;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.screens.web.WebViewInitObject;

public interface ScreenNavigator {
    void goToLogin(NavigationResolver navigationResolver);
    void goToAbout();
    void goToHelp(boolean isFromLogin);
    void goToTermsAndConditions();
    void goToPrivacyPolicy();
    void goToPaymentDashboard();
    void goToPaymentCards();
    void goToAddCreditCard();
    void goToPaymentCardDetails(PaymentCard paymentCard);
    /**
     * Takes the top-up amount as a String rather than a number, and the payment outcome is
     * delivered through the PayuRussiaResultListener, not a return value.
     */
    void goToPayuRussia(PaymentPrerequisites params, PayuRussiaResultListener listener, String topupAmount);
    /**
     * The TopupListener is the caller's only way to hear back from the top-up screen, since the
     * method returns nothing.
     */
    void goToTopup(DashboardStatus dashboardStatus, TopupController.TopupListener topupListener);
    void goToSettings();
    void goToPasswordReset();
    void goToSupport();
    void goToContact();
    void goToCurrentCharging();
    void goToStartCharging(StartChargingDataObj startChargingData);
    void goToStopCharging(long transactionId);
    void goToLocation(LocationChargerProperties chargingLocation);
    void goToPoiDetails(Poi poi);
    void goToProfile();
    void goToPastSessions();
    void goToPastSessionDetails(long sessionId);
    void goToInvoices();
    void goToRegistration(int registrationType, String registrationId);
    void goToVehicles();
    void goToEditVehicle(long vehicleId, long userId);
    void goToRfid();
    void goToRfidEdit(RFID editingRfid);
    void goToRfidActivate();
    void goToTariffsBreakdown(TariffBreakdownRequirements requirements);

    /**
     * Unlike most destinations, this takes three inputs: a ScanType, the pager setup data and a
     * ScanCallback, all supplied by the caller.
     */
    void goToScanPager(ScanType scanType, ScannerPagerData pagerData, ScanCallback callback);

    void goToNoConnection();

    void goToWebView(WebViewInitObject paymentUrl);

    void goToLanguages();

    void goToConsentsAndNotificationsSettings();

    void goToAddSupportTicket(NavigateToAddTicketBody addTicketBody);

    void goToSupportTicketDetails(long supportTicketId);

    void goToBookings();

    void goToBookingDetails(Booking testBooking);

    /**
     * Requires both the booking data and a BookingChangedListener, so callers opening this screen
     * must supply a listener even if they ignore changes.
     */
    void goToCreateBooking(CreateBookingData bookingMetaData, CreateBookingController.BookingChangedListener bookingChangedListener);

    void goToImageViewer(String imageUrl);

    void goToPlacesSearch();

    void goToRegistrationSelect(String registrationId);

    void goHome();

    void goToFilters();

    /**
     * Takes raw latitude and longitude doubles rather than a Poi or location object.
     */
    void goToGoogleNavigation(double latitude, double longitude);

    /**
     * couponId is a boxed Long, so callers may pass null, unlike the primitive long ids taken by
     * goToStopCharging and goToPastSessionDetails.
     */
    void goToCouponsList(CouponListController.Mode mode, Long couponId, CouponListController.CouponSelectionListener couponSelectionListener);

    void goToCouponDetails(Coupon coupon);

    void goToLimits(ChargingLimitsPresenter.LimitsInitObject limitsInitObject);

    /**
     * pop and popToRoot are the only members that return a value, so callers can branch on the
     * boolean outcome of going back, whereas every goTo method gives no result.
     */
    boolean pop();

    boolean popToRoot();
}
