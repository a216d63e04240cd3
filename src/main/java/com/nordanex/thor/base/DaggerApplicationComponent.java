package com.nordanex.thor.base;

import android.app.Activity;
import android.app.Service;
import com.nordanex.thor.base.drawer.DrawerBaseController_MembersInjector;
import com.nordanex.thor.base.drawer.DrawerPresenter;
import com.nordanex.thor.base.drawer.DrawerPresenter_Factory;
import com.nordanex.thor.base.drawer.DrawerViewModel;
import com.nordanex.thor.base.drawer.DrawerViewModel_Factory;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.base.initializer.Initializer_Factory;
import com.nordanex.thor.base.pager.PageFactory;
import com.nordanex.thor.base.renderers.EmptyListItemRenderer_Factory;
import com.nordanex.thor.base.renderers.ListItemSettingsGroupRenderer_Factory;
import com.nordanex.thor.base.renderers.ListNavigationRenderer_Factory;
import com.nordanex.thor.base.renderers.ListSectionRenderer_Factory;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth.AuthRepository_Factory;
import com.nordanex.thor.data.auth.AuthRequester_Factory;
import com.nordanex.thor.data.auth.AuthService;
import com.nordanex.thor.data.auth.AuthServiceModule_ProvideAuthPreferencesFactory;
import com.nordanex.thor.data.auth.AuthServiceModule_ProvideLocationServiceFactory;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.auth_store.AuthStoreRepository_Factory;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule;
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicService;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsRequester_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsService;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataRequester_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataService;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule_ProvideInstanceDataServiceFactory;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.location.LocationRepository_Factory;
import com.nordanex.thor.data.location.LocationRequester_Factory;
import com.nordanex.thor.data.location.LocationService;
import com.nordanex.thor.data.location.LocationServiceModule_ProvideLocationServiceFactory;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.online_data.OnlineDataService_Factory;
import com.nordanex.thor.data.payment.PaymentModule;
import com.nordanex.thor.data.payment.PaymentModule_ProvideDuskyPaymentServiceFactory;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.payment.PaymentRepository_Factory;
import com.nordanex.thor.data.payment.PaymentRequester_Factory;
import com.nordanex.thor.data.payment.PaymentService;
import com.nordanex.thor.data.places.PlacesRepository_Factory;
import com.nordanex.thor.data.places.PlacesService;
import com.nordanex.thor.data.places.PlacesService_Factory;
import com.nordanex.thor.data.support.RecaptchaHelper;
import com.nordanex.thor.data.support.RecaptchaHelper_Factory;
import com.nordanex.thor.data.support.TicketDataSourceFactory;
import com.nordanex.thor.data.support.TicketDataSourceFactory_Factory;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.user.UserRepository_Factory;
import com.nordanex.thor.data.user.UserRequester_Factory;
import com.nordanex.thor.data.user.UserService;
import com.nordanex.thor.data.user.UserServiceModule_ProvideUserServiceFactory;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.DatabaseModule_ProvideCachingPreferencesFactory;
import com.nordanex.thor.database.DatabaseModule_ProvideDatabaseFactory;
import com.nordanex.thor.database.DatabaseModule_ProvideSharedPreferencesRequesterFactory;
import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.filters.FiltersService_Factory;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.di.ActivityInjector;
import com.nordanex.thor.di.ActivityInjector_Factory;
import com.nordanex.thor.di.ScreenInjector;
import com.nordanex.thor.di.ScreenInjector_Factory;
import com.nordanex.thor.gps.GpsModule_ProvideGpsProviderFactory;
import com.nordanex.thor.gps.GpsModule_ProvidePlacesRequesterFactory;
import com.nordanex.thor.gps.GpsModule_ProvideReactiveLocationFactory;
import com.nordanex.thor.lifecycle.ActivityLifecycleTask;
import com.nordanex.thor.lifecycle.DisposableManager;
import com.nordanex.thor.lifecycle.ScreenLifecycleTask;
import com.nordanex.thor.localisation.LocaleService;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader_Factory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideDateTimeFormatterFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLanguageAssetFolderNameFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLocaleServiceFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLocalisationServiceFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvidePriceFormatterFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideUnitFormatterFactory;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.localisation.TranslationsSyncService_Factory;
import com.nordanex.thor.main.ActivityViewModel;
import com.nordanex.thor.main.ActivityViewModel_Factory;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.main.MainActivity_MembersInjector;
import com.nordanex.thor.model.Poi;
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody;
import com.nordanex.thor.model.booking.Booking;
import com.nordanex.thor.model.charging.StartChargingDataObj;
import com.nordanex.thor.model.coupons.Coupon;
import com.nordanex.thor.model.enums.BannerType;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper_Factory;
import com.nordanex.thor.model.payment.Invoice;
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard;
import com.nordanex.thor.model.rfid.RFID;
import com.nordanex.thor.model.vehicles.LocationChargerProperties;
import com.nordanex.thor.networking.AuthInterceptor_Factory;
import com.nordanex.thor.networking.HttpResultParser_Factory;
import com.nordanex.thor.networking.NetworkModule_ProvideNetworkSchedulerFactory;
import com.nordanex.thor.networking.NetworkModule_ProvideOkHttpFactory;
import com.nordanex.thor.networking.NordanexDebugHeaderInterceptor_Factory;
import com.nordanex.thor.networking.NordanexErrorMessageInterceptor_Factory;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.networking.ServiceModule_ProvideMoshiFactory;
import com.nordanex.thor.networking.ServiceModule_ProvideRetrofitFactory;
import com.nordanex.thor.notifications.MyFirebaseMessagingService;
import com.nordanex.thor.notifications.MyFirebaseMessagingService_MembersInjector;
import com.nordanex.thor.payment.PaymentProviderSelector;
import com.nordanex.thor.payment.PaymentProviderSelector_Factory;
import com.nordanex.thor.screens.about.AboutComponent;
import com.nordanex.thor.screens.about.AboutController;
import com.nordanex.thor.screens.about.AboutController_MembersInjector;
import com.nordanex.thor.screens.booking.create.CreateBookingComponent;
import com.nordanex.thor.screens.booking.create.CreateBookingController;
import com.nordanex.thor.screens.booking.create.CreateBookingController_MembersInjector;
import com.nordanex.thor.screens.booking.create.CreateBookingData;
import com.nordanex.thor.screens.booking.create.CreateBookingPresenter;
import com.nordanex.thor.screens.booking.create.CreateBookingPresenter_Factory;
import com.nordanex.thor.screens.booking.create.CreateBookingViewModel;
import com.nordanex.thor.screens.booking.create.CreateBookingViewModel_Factory;
import com.nordanex.thor.screens.booking.details.BookingDetailsComponent;
import com.nordanex.thor.screens.booking.details.BookingDetailsController;
import com.nordanex.thor.screens.booking.details.BookingDetailsController_MembersInjector;
import com.nordanex.thor.screens.booking.details.BookingDetailsModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.booking.details.BookingDetailsModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.booking.details.BookingDetailsPresenter;
import com.nordanex.thor.screens.booking.details.BookingDetailsPresenter_Factory;
import com.nordanex.thor.screens.booking.details.BookingDetailsViewModel;
import com.nordanex.thor.screens.booking.details.BookingDetailsViewModel_Factory;
import com.nordanex.thor.screens.booking.list.BookingRenderer_Factory;
import com.nordanex.thor.screens.booking.list.BookingsListComponent;
import com.nordanex.thor.screens.booking.list.BookingsListController;
import com.nordanex.thor.screens.booking.list.BookingsListController_MembersInjector;
import com.nordanex.thor.screens.booking.list.BookingsListPresenter;
import com.nordanex.thor.screens.booking.list.BookingsListPresenter_Factory;
import com.nordanex.thor.screens.booking.list.BookingsListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.booking.list.BookingsListViewModel;
import com.nordanex.thor.screens.booking.list.BookingsListViewModel_Factory;
import com.nordanex.thor.screens.charging.current.CurrentChargingComponent;
import com.nordanex.thor.screens.charging.current.CurrentChargingController;
import com.nordanex.thor.screens.charging.current.CurrentChargingController_MembersInjector;
import com.nordanex.thor.screens.charging.current.CurrentChargingPresenter;
import com.nordanex.thor.screens.charging.current.CurrentChargingPresenter_Factory;
import com.nordanex.thor.screens.charging.current.CurrentChargingScreenModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.charging.current.CurrentChargingScreenModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.charging.current.CurrentChargingViewModel;
import com.nordanex.thor.screens.charging.current.CurrentChargingViewModel_Factory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsComponent;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController_MembersInjector;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter_Factory;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel;
import com.nordanex.thor.screens.charging.limits.ChargingLimitsViewModel_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingBottomSheetUiManager;
import com.nordanex.thor.screens.charging.start.StartChargingBottomSheetUiManager_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingComponent;
import com.nordanex.thor.screens.charging.start.StartChargingController;
import com.nordanex.thor.screens.charging.start.StartChargingController_MembersInjector;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter;
import com.nordanex.thor.screens.charging.start.StartChargingPresenter_Factory;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel;
import com.nordanex.thor.screens.charging.start.StartChargingViewModel_Factory;
import com.nordanex.thor.screens.charging.stop.StopChargingComponent;
import com.nordanex.thor.screens.charging.stop.StopChargingController;
import com.nordanex.thor.screens.charging.stop.StopChargingController_MembersInjector;
import com.nordanex.thor.screens.charging.stop.StopChargingPresenter;
import com.nordanex.thor.screens.charging.stop.StopChargingPresenter_Factory;
import com.nordanex.thor.screens.charging.stop.StopChargingViewModel;
import com.nordanex.thor.screens.charging.stop.StopChargingViewModel_Factory;
import com.nordanex.thor.screens.connection.NoConnectionComponent;
import com.nordanex.thor.screens.connection.NoConnectionController;
import com.nordanex.thor.screens.connection.NoConnectionController_MembersInjector;
import com.nordanex.thor.screens.connection.NoConnectionPresenter;
import com.nordanex.thor.screens.connection.NoConnectionPresenter_Factory;
import com.nordanex.thor.screens.connection.NoConnectionViewModel;
import com.nordanex.thor.screens.connection.NoConnectionViewModel_Factory;
import com.nordanex.thor.screens.contact.ContactComponent;
import com.nordanex.thor.screens.contact.ContactController;
import com.nordanex.thor.screens.contact.ContactController_MembersInjector;
import com.nordanex.thor.screens.contact.ContactPresenter;
import com.nordanex.thor.screens.contact.ContactViewModel;
import com.nordanex.thor.screens.contact.ContactViewModel_Factory;
import com.nordanex.thor.screens.coupon.details.CouponDetailsComponent;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController;
import com.nordanex.thor.screens.coupon.details.CouponDetailsController_MembersInjector;
import com.nordanex.thor.screens.coupon.details.CouponDetailsPresenter;
import com.nordanex.thor.screens.coupon.details.CouponDetailsPresenter_Factory;
import com.nordanex.thor.screens.coupon.details.CouponDetailsViewModel;
import com.nordanex.thor.screens.coupon.details.CouponDetailsViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListComponent;
import com.nordanex.thor.screens.coupon.list.CouponListController;
import com.nordanex.thor.screens.coupon.list.CouponListController_MembersInjector;
import com.nordanex.thor.screens.coupon.list.CouponListInitObject;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter;
import com.nordanex.thor.screens.coupon.list.CouponListPresenter_Factory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideCouponRepoFactory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.coupon.list.CouponListScreenModule_ProvideScannerPagerDataFactory;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel;
import com.nordanex.thor.screens.coupon.list.CouponListViewModel_Factory;
import com.nordanex.thor.screens.coupon.list.CouponRenderer_Factory;
import com.nordanex.thor.screens.coupon.list.CouponsDataSourceFactory;
import com.nordanex.thor.screens.coupon.list.CouponsDataSourceFactory_Factory;
import com.nordanex.thor.screens.filters.ConnectorTypeRenderer_Factory;
import com.nordanex.thor.screens.filters.FiltersComponent;
import com.nordanex.thor.screens.filters.FiltersController;
import com.nordanex.thor.screens.filters.FiltersController_MembersInjector;
import com.nordanex.thor.screens.filters.FiltersPresenter;
import com.nordanex.thor.screens.filters.FiltersPresenter_Factory;
import com.nordanex.thor.screens.filters.FiltersScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.filters.FiltersUiManager;
import com.nordanex.thor.screens.filters.FiltersUiManager_Factory;
import com.nordanex.thor.screens.filters.FiltersViewModel;
import com.nordanex.thor.screens.filters.FiltersViewModel_Factory;
import com.nordanex.thor.screens.filters.VehicleCompatibleConnectorsSwitchRenderer_Factory;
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
import com.nordanex.thor.screens.home.LocationsUserInputBus_Factory;
import com.nordanex.thor.screens.home.LocationsViewModel;
import com.nordanex.thor.screens.home.LocationsViewModel_Factory;
import com.nordanex.thor.screens.home.SwitchUserRenderer_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteComponent;
import com.nordanex.thor.screens.home.favourite.FavouriteController;
import com.nordanex.thor.screens.home.favourite.FavouriteController_MembersInjector;
import com.nordanex.thor.screens.home.favourite.FavouritePresenter;
import com.nordanex.thor.screens.home.favourite.FavouritePresenter_Factory;
import com.nordanex.thor.screens.home.favourite.FavouriteScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.home.favourite.FavouriteViewModel;
import com.nordanex.thor.screens.home.favourite.FavouriteViewModel_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationsListComponent;
import com.nordanex.thor.screens.home.locations_list.LocationsListController;
import com.nordanex.thor.screens.home.locations_list.LocationsListController_MembersInjector;
import com.nordanex.thor.screens.home.locations_list.LocationsListPresenter;
import com.nordanex.thor.screens.home.locations_list.LocationsListPresenter_Factory;
import com.nordanex.thor.screens.home.locations_list.LocationsScreenListModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.home.map.HomeViewModel;
import com.nordanex.thor.screens.home.map.HomeViewModel_Factory;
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
import com.nordanex.thor.screens.image.ImageViewerComponent;
import com.nordanex.thor.screens.image.ImageViewerController;
import com.nordanex.thor.screens.init.InitComponent;
import com.nordanex.thor.screens.init.InitController;
import com.nordanex.thor.screens.init.InitController_MembersInjector;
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
import com.nordanex.thor.screens.location.ConnectorRenderer_Factory;
import com.nordanex.thor.screens.location.LocationComponent;
import com.nordanex.thor.screens.location.LocationController;
import com.nordanex.thor.screens.location.LocationController_MembersInjector;
import com.nordanex.thor.screens.location.LocationDetailsAuthorizationTypeRenderer_Factory;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager;
import com.nordanex.thor.screens.location.LocationDetailsBottomUiManager_Factory;
import com.nordanex.thor.screens.location.LocationDetailsHeaderRenderer_Factory;
import com.nordanex.thor.screens.location.LocationPresenter;
import com.nordanex.thor.screens.location.LocationPresenter_Factory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvideConnectorsDataSourceFactory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvideImagesDataSourceFactory;
import com.nordanex.thor.screens.location.LocationScreenModule_ProvidePoiDataSourceFactory;
import com.nordanex.thor.screens.location.LocationUiManager;
import com.nordanex.thor.screens.location.LocationUiManager_Factory;
import com.nordanex.thor.screens.location.LocationViewModel;
import com.nordanex.thor.screens.location.LocationViewModel_Factory;
import com.nordanex.thor.screens.location.PoiRenderer_Factory;
import com.nordanex.thor.screens.location.RecyclerImageRenderer_Factory;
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
import com.nordanex.thor.screens.onboarding.OnboardingComponent;
import com.nordanex.thor.screens.onboarding.OnboardingController;
import com.nordanex.thor.screens.onboarding.OnboardingController_MembersInjector;
import com.nordanex.thor.screens.onboarding.OnboardingPresenter;
import com.nordanex.thor.screens.onboarding.OnboardingPresenter_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.onboarding.OnboardingTipRenderer_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingUiManager;
import com.nordanex.thor.screens.onboarding.OnboardingUiManager_Factory;
import com.nordanex.thor.screens.onboarding.OnboardingViewModel;
import com.nordanex.thor.screens.onboarding.OnboardingViewModel_Factory;
import com.nordanex.thor.screens.password_reset.PasswordResetComponent;
import com.nordanex.thor.screens.password_reset.PasswordResetController;
import com.nordanex.thor.screens.password_reset.PasswordResetController_MembersInjector;
import com.nordanex.thor.screens.password_reset.PasswordResetPresenter;
import com.nordanex.thor.screens.password_reset.PasswordResetPresenter_Factory;
import com.nordanex.thor.screens.password_reset.PasswordResetViewModel;
import com.nordanex.thor.screens.password_reset.PasswordResetViewModel_Factory;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.BraintreeHandler_Factory;
import com.nordanex.thor.screens.payment.SimpleCreditCardRenderer_Factory;
import com.nordanex.thor.screens.payment.add_card.AddCardComponent;
import com.nordanex.thor.screens.payment.add_card.AddCardController;
import com.nordanex.thor.screens.payment.add_card.AddCardController_MembersInjector;
import com.nordanex.thor.screens.payment.add_card.AddCardPresenter;
import com.nordanex.thor.screens.payment.add_card.AddCardPresenter_Factory;
import com.nordanex.thor.screens.payment.add_card.AddCardViewModel;
import com.nordanex.thor.screens.payment.add_card.AddCardViewModel_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsListRecyclerItemsRepository;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager;
import com.nordanex.thor.screens.payment.cards.PaymentCardsManager_Factory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards.PaymentCardsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListComponent;
import com.nordanex.thor.screens.payment.cards_list.CardsListController;
import com.nordanex.thor.screens.payment.cards_list.CardsListController_MembersInjector;
import com.nordanex.thor.screens.payment.cards_list.CardsListPresenter;
import com.nordanex.thor.screens.payment.cards_list.CardsListPresenter_Factory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideCardsItemsRepositoryFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel;
import com.nordanex.thor.screens.payment.cards_list.CardsListViewModel_Factory;
import com.nordanex.thor.screens.payment.dashboard.DashboardComponent;
import com.nordanex.thor.screens.payment.dashboard.DashboardController;
import com.nordanex.thor.screens.payment.dashboard.DashboardController_MembersInjector;
import com.nordanex.thor.screens.payment.dashboard.DashboardPresenter;
import com.nordanex.thor.screens.payment.dashboard.DashboardPresenter_Factory;
import com.nordanex.thor.screens.payment.dashboard.DashboardStatus;
import com.nordanex.thor.screens.payment.dashboard.DashboardViewModel;
import com.nordanex.thor.screens.payment.dashboard.DashboardViewModel_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel;
import com.nordanex.thor.screens.payment.helpers.PaymentHelperViewModel_Factory;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper;
import com.nordanex.thor.screens.payment.helpers.PaymentProviderHelper_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoiceDataSourceFactory;
import com.nordanex.thor.screens.payment.invoices.InvoiceDataSourceFactory_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoiceRenderer_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoicesComponent;
import com.nordanex.thor.screens.payment.invoices.InvoicesController;
import com.nordanex.thor.screens.payment.invoices.InvoicesController_MembersInjector;
import com.nordanex.thor.screens.payment.invoices.InvoicesPresenter;
import com.nordanex.thor.screens.payment.invoices.InvoicesPresenter_Factory;
import com.nordanex.thor.screens.payment.invoices.InvoicesScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.payment.invoices.InvoicesScreenModule_ProvideInvoicesRepoFactory;
import com.nordanex.thor.screens.payment.invoices.InvoicesViewModel;
import com.nordanex.thor.screens.payment.invoices.InvoicesViewModel_Factory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsComponent;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController_MembersInjector;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsPresenter;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsPresenter_Factory;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsViewModel;
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsViewModel_Factory;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaComponent;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaController_MembersInjector;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaDataObject;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaPresenter;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaPresenter_Factory;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaViewModel;
import com.nordanex.thor.screens.payment.payurussia.PayuRussiaViewModel_Factory;
import com.nordanex.thor.screens.payment.topup.ButtonListItemRenderer_Factory;
import com.nordanex.thor.screens.payment.topup.TopupBottomSheetUiManager;
import com.nordanex.thor.screens.payment.topup.TopupBottomSheetUiManager_Factory;
import com.nordanex.thor.screens.payment.topup.TopupComponent;
import com.nordanex.thor.screens.payment.topup.TopupController;
import com.nordanex.thor.screens.payment.topup.TopupController_MembersInjector;
import com.nordanex.thor.screens.payment.topup.TopupPresenter;
import com.nordanex.thor.screens.payment.topup.TopupPresenter_Factory;
import com.nordanex.thor.screens.payment.topup.TopupViewModel;
import com.nordanex.thor.screens.payment.topup.TopupViewModel_Factory;
import com.nordanex.thor.screens.poi_details.PoiDetailsComponent;
import com.nordanex.thor.screens.poi_details.PoiDetailsController;
import com.nordanex.thor.screens.poi_details.PoiDetailsController_MembersInjector;
import com.nordanex.thor.screens.poi_details.PoiDetailsPresenter;
import com.nordanex.thor.screens.poi_details.PoiDetailsPresenter_Factory;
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
import com.nordanex.thor.screens.profile.ProfileComponent;
import com.nordanex.thor.screens.profile.ProfileController;
import com.nordanex.thor.screens.profile.ProfileController_MembersInjector;
import com.nordanex.thor.screens.profile.ProfilePresenter;
import com.nordanex.thor.screens.profile.ProfilePresenter_Factory;
import com.nordanex.thor.screens.profile.ProfileUiManager;
import com.nordanex.thor.screens.profile.ProfileUiManager_Factory;
import com.nordanex.thor.screens.profile.ProfileViewModel;
import com.nordanex.thor.screens.profile.ProfileViewModel_Factory;
import com.nordanex.thor.screens.registration.RegistrationComponent;
import com.nordanex.thor.screens.registration.RegistrationController;
import com.nordanex.thor.screens.registration.RegistrationController_MembersInjector;
import com.nordanex.thor.screens.registration.RegistrationPresenter;
import com.nordanex.thor.screens.registration.RegistrationPresenter_Factory;
import com.nordanex.thor.screens.registration.RegistrationViewModel;
import com.nordanex.thor.screens.registration.RegistrationViewModel_Factory;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionComponent;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionController_MembersInjector;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionPresenter;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionPresenter_Factory;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionViewModel;
import com.nordanex.thor.screens.registration.selection_screen.RegistrationSelectionViewModel_Factory;
import com.nordanex.thor.screens.rfid.RFIDComponent;
import com.nordanex.thor.screens.rfid.RFIDController;
import com.nordanex.thor.screens.rfid.RFIDController_MembersInjector;
import com.nordanex.thor.screens.rfid.RFIDPresenter;
import com.nordanex.thor.screens.rfid.RFIDPresenter_Factory;
import com.nordanex.thor.screens.rfid.RFIDRenderer_Factory;
import com.nordanex.thor.screens.rfid.RFIDScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.rfid.RFIDUiManager;
import com.nordanex.thor.screens.rfid.RFIDUiManager_Factory;
import com.nordanex.thor.screens.rfid.RFIDViewModel;
import com.nordanex.thor.screens.rfid.RFIDViewModel_Factory;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateComponent;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateController_MembersInjector;
import com.nordanex.thor.screens.rfid.activate.RFIDActivatePresenter;
import com.nordanex.thor.screens.rfid.activate.RFIDActivatePresenter_Factory;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel;
import com.nordanex.thor.screens.rfid.activate.RFIDActivateViewModel_Factory;
import com.nordanex.thor.screens.rfid.edit.RFIDEditComponent;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController;
import com.nordanex.thor.screens.rfid.edit.RFIDEditController_MembersInjector;
import com.nordanex.thor.screens.rfid.edit.RFIDEditPresenter;
import com.nordanex.thor.screens.rfid.edit.RFIDEditPresenter_Factory;
import com.nordanex.thor.screens.rfid.edit.RFIDEditViewModel;
import com.nordanex.thor.screens.rfid.edit.RFIDEditViewModel_Factory;
import com.nordanex.thor.screens.scan.ScanComponent;
import com.nordanex.thor.screens.scan.ScanController;
import com.nordanex.thor.screens.scan.ScanController_MembersInjector;
import com.nordanex.thor.screens.scan.ScanCouponResultAction;
import com.nordanex.thor.screens.scan.ScanCouponResultAction_Factory;
import com.nordanex.thor.screens.scan.ScanEvseResultAction;
import com.nordanex.thor.screens.scan.ScanEvseResultAction_Factory;
import com.nordanex.thor.screens.scan.ScanType;
import com.nordanex.thor.screens.scan.ScanViewModel;
import com.nordanex.thor.screens.scan.ScanViewModel_Factory;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormComponent;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController_MembersInjector;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormData;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormPresenter;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormPresenter_Factory;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormViewModel;
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormViewModel_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerComponent;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController_MembersInjector;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerPresenter;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerPresenter_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerScreenModule_ProvideAnActionFactory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerScreenModule_ProvidePageFactoryFactory;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerViewModel;
import com.nordanex.thor.screens.scan.view_pager.ScanPagerViewModel_Factory;
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener;
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData;
import com.nordanex.thor.screens.search.PlaceRenderer_Factory;
import com.nordanex.thor.screens.search.PlaceSearchController;
import com.nordanex.thor.screens.search.PlaceSearchController_MembersInjector;
import com.nordanex.thor.screens.search.PlaceSearchPresenter;
import com.nordanex.thor.screens.search.PlaceSearchPresenter_Factory;
import com.nordanex.thor.screens.search.SearchComponent;
import com.nordanex.thor.screens.search.SearchScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.search.SearchUiManager;
import com.nordanex.thor.screens.search.SearchUiManager_Factory;
import com.nordanex.thor.screens.search.SearchViewModel;
import com.nordanex.thor.screens.search.SearchViewModel_Factory;
import com.nordanex.thor.screens.session.details.PastSessionDetailsComponent;
import com.nordanex.thor.screens.session.details.PastSessionDetailsController;
import com.nordanex.thor.screens.session.details.PastSessionDetailsController_MembersInjector;
import com.nordanex.thor.screens.session.details.PastSessionDetailsPresenter;
import com.nordanex.thor.screens.session.details.PastSessionDetailsPresenter_Factory;
import com.nordanex.thor.screens.session.details.PastSessionDetailsViewModel;
import com.nordanex.thor.screens.session.details.PastSessionDetailsViewModel_Factory;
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
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsComponent;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsController_MembersInjector;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsPresenter_Factory;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsViewModel;
import com.nordanex.thor.screens.settings.notifications.SettingsNotificationsViewModel_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyComponent;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyController_MembersInjector;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyPresenter_Factory;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel;
import com.nordanex.thor.screens.settings.privacypolicy.SettingsPrivacyPolicyViewModel_Factory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionComponent;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionController_MembersInjector;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionPresenter;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionPresenter_Factory;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionViewModel;
import com.nordanex.thor.screens.settings.selection.SettingsSelectionViewModel_Factory;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsComponent;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsController_MembersInjector;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsPresenter;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsPresenter_Factory;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsViewModel;
import com.nordanex.thor.screens.settings.terms_and_conditions.TermsAndConditionsViewModel_Factory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsComponent;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController;
import com.nordanex.thor.screens.support.ticket.TicketDetailsController_MembersInjector;
import com.nordanex.thor.screens.support.ticket.TicketDetailsPresenter;
import com.nordanex.thor.screens.support.ticket.TicketDetailsPresenter_Factory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.support.ticket.TicketDetailsViewModel;
import com.nordanex.thor.screens.support.ticket.TicketDetailsViewModel_Factory;
import com.nordanex.thor.screens.support.ticket.TicketMessageRenderer_Factory;
import com.nordanex.thor.screens.support.tickets.TicketRenderer_Factory;
import com.nordanex.thor.screens.support.tickets.TicketsComponent;
import com.nordanex.thor.screens.support.tickets.TicketsController;
import com.nordanex.thor.screens.support.tickets.TicketsController_MembersInjector;
import com.nordanex.thor.screens.support.tickets.TicketsPresenter;
import com.nordanex.thor.screens.support.tickets.TicketsPresenter_Factory;
import com.nordanex.thor.screens.support.tickets.TicketsScreenModule_ProvideDataSourceFactory;
import com.nordanex.thor.screens.support.tickets.TicketsScreenModule_ProvideTicketRepoFactory;
import com.nordanex.thor.screens.support.tickets.TicketsViewModel;
import com.nordanex.thor.screens.support.tickets.TicketsViewModel_Factory;
import com.nordanex.thor.screens.support.tickets.add.AddTicketComponent;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController;
import com.nordanex.thor.screens.support.tickets.add.AddTicketController_MembersInjector;
import com.nordanex.thor.screens.support.tickets.add.AddTicketPresenter;
import com.nordanex.thor.screens.support.tickets.add.AddTicketPresenter_Factory;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel;
import com.nordanex.thor.screens.support.tickets.add.AddTicketViewModel_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandRenderer_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsComponent;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsController_MembersInjector;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsPresenter;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsPresenter_Factory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsViewModel;
import com.nordanex.thor.screens.vehicle.brands.VehicleBrandsViewModel_Factory;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditComponent;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditController_MembersInjector;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditPresenter;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditPresenter_Factory;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditViewModel;
import com.nordanex.thor.screens.vehicle.edit.VehicleEditViewModel_Factory;
import com.nordanex.thor.screens.web.WebViewComponent;
import com.nordanex.thor.screens.web.WebViewController;
import com.nordanex.thor.screens.web.WebViewController_MembersInjector;
import com.nordanex.thor.screens.web.WebViewInitObject;
import com.nordanex.thor.ui.ActivityViewInterceptorModule_ProvideActivityViewInterceptorFactory;
import com.nordanex.thor.ui.DefaultScreenNavigator;
import com.nordanex.thor.ui.DefaultScreenNavigator_Factory;
import com.nordanex.thor.ui.ScreenNavigator;
import com.nordanex.thor.ui.banners.BannerPresenter;
import com.nordanex.thor.ui.banners.BannerPresenter_Factory;
import com.nordanex.thor.ui.banners.BannerUiManager;
import com.nordanex.thor.ui.banners.BannerUiManager_Factory;
import com.nordanex.thor.ui.banners.BannerViewModel;
import com.nordanex.thor.ui.banners.BannerViewModel_Factory;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.APIPlaceholderReplacer_Factory;
import com.nordanex.thor.util.AssetReader_Factory;
import com.nordanex.thor.util.CrudRepository;
import com.nordanex.thor.util.custom_form.FieldMapper;
import com.nordanex.thor.util.custom_form.FieldMapper_Factory;
import com.nordanex.thor.util.custom_form.FormProcessor;
import com.nordanex.thor.util.custom_form.FormProcessor_Factory;
import com.nordanex.thor.util.downloaders.InvoiceDownloader;
import com.nordanex.thor.util.downloaders.InvoiceDownloader_Factory;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues_Factory;
import com.nordanex.thor.util.list.ListItemCutoffCardMessageRenderer_Factory;
import com.nordanex.thor.util.list.ListItemCutoffMessageRenderer_Factory;
import com.nordanex.thor.util.list.ListItemTitleHintRenderer_Factory;
import com.nordanex.thor.util.payment.Bepaid;
import com.nordanex.thor.util.payment.Bepaid_Factory;
import com.nordanex.thor.util.payment.EService;
import com.nordanex.thor.util.payment.EService_Factory;
import com.nordanex.thor.util.settings.Settings;
import com.nordanex.thor.util.settings.Settings_Factory;
import com.nordanex.thor.views.generic_list_items.ListItemTitleRenderer_Factory;
import com.alvonex.poweradapter.adapter.RecyclerDataSource;
import com.alvonex.poweradapter.adapter.RecyclerPagedDataSource;
import com.alvonex.poweradapter.item.ItemRenderer;
import com.alvonex.poweradapter.item.RecyclerItem;
import com.bluelinelabs.conductor.Controller;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.squareup.moshi.Moshi;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

/**
 * Dagger component for the application scope. Each binding is held as a Provider field that
 * initialize fills from the Builder. Fields typed as a concrete *_Factory are unscoped and build a
 * new instance on each get(). Fields typed as Provider<T> may wrap a scoped instance.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;
  private ActivityInjector_Factory activityInjectorProvider;

  // Read on every controller injection to obtain the application context; it has to be set before
  // any screen is injected.
  private ApplicationModule applicationModule;
  private AssetReader_Factory assetReaderProvider;
  private AuthInterceptor_Factory authInterceptorProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private AuthRequester_Factory authRequesterProvider;
  private Provider<AuthStoreRepository> authStoreRepositoryProvider;
  private Provider<BraintreeHandler> braintreeHandlerProvider;
  private Provider<ConnectorCompatibilityMapper> connectorCompatibilityMapperProvider;
  private Provider<DataSourceCompatibleRepository> dataSourceCompatibleRepositoryProvider;
  private Provider<DuskyPrivateRepository> duskyPrivateRepositoryProvider;
  private DuskyPrivateRequester_Factory duskyPrivateRequesterProvider;
  private Provider<DuskyPublicRepository> duskyPublicRepositoryProvider;
  private DuskyPublicRequester_Factory duskyPublicRequesterProvider;
  private NordanexDebugHeaderInterceptor_Factory nordanexDebugHeaderInterceptorProvider;
  private NordanexErrorMessageInterceptor_Factory nordanexErrorMessageInterceptorProvider;
  private Provider<ExternalAPIsRepository> externalAPIsRepositoryProvider;
  private ExternalAPIsRequester_Factory externalAPIsRequesterProvider;
  private Provider<FiltersService> filtersServiceProvider;
  private Provider<HttpResultParser> httpResultParserProvider;
  private Provider<Initializer> initializerProvider;
  private Provider<InstanceDataRepository> instanceDataRepositoryProvider;
  private InstanceDataRequester_Factory instanceDataRequesterProvider;
  private LocalisationFromAssetsLoader_Factory localisationFromAssetsLoaderProvider;
  private Provider<LocationRepository> locationRepositoryProvider;
  private LocationRequester_Factory locationRequesterProvider;
  private Provider<LocationsUserInputBus> locationsUserInputBusProvider;
  private Provider<MainActivityComponent.Builder> mainActivityComponentBuilderProvider;

  /**
   * Activity counterpart of the controller map. The activity injector handed to the application
   * resolves activity classes through it.
   */
  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<ServiceBuilderModule_ContributeFirebaseMessagingService
      .MyFirebaseMessagingServiceSubcomponent.Builder>
      myFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;
  private Provider<PaymentProviderSelector> paymentProviderSelectorProvider;
  private Provider<PaymentRepository> paymentRepositoryProvider;
  private PaymentRequester_Factory paymentRequesterProvider;

    /**
     * This is held as the concrete factory type rather than a Provider. It is passed to the ticket
     * details presenter as a provider of the application context.
     */
    private ApplicationModule_ProvideApplicationContextFactory
        provideApplicationContextProvider;
  private Provider<AuthPreferences> provideAuthPreferencesProvider;
  private Provider<BannerPreferences> provideBannerPreferencesProvider;
  private NetworkModule_ProvideBaseUrlFactory provideBaseUrlProvider;
  private Provider<RoomCacheService> provideCachingPreferencesProvider;
  private Provider<LocationConnectorStatusMapper> provideConnectorStatusMapperProvider;
  private Provider<ConnectorToImageMapper> provideConnectorToImageMapperProvider;
  private Provider<AppDatabase> provideDatabaseProvider;
  private Provider<SimpleDateTimeFormatter> provideDateTimeFormatterProvider;
  private Provider<PaymentService> provideDuskyPaymentServiceProvider;
  private Provider<DuskyPrivateService> provideDuskyPrivateServiceProvider;
  private Provider<DuskyPublicService> provideDuskyPublicServiceProvider;
  private Provider<ExternalAPIsService> provideExternalAPIsServiceProvider;
  private Provider<InstanceDataService> provideInstanceDataServiceProvider;
  private Provider<String> provideLanguageAssetFolderNameProvider;
  private Provider<LocaleService> provideLocaleServiceProvider;
  private Provider<LocalisationService> provideLocalisationServiceProvider;
  /**
   * The name says location service but the type is AuthService, and the AuthService binding lives
   * here. The LocationService binding is the field below with suffix 2. Go by the type, not the
   * name, when wiring a dependent.
   */
  private Provider<AuthService> provideLocationServiceProvider;
  private Provider<LocationService> provideLocationServiceProvider2;
  private Provider<Moshi> provideMoshiProvider;
  private Provider<Call.Factory> provideOkHttpProvider;
  private Provider<PaymentPreferences> providePaymentPrefsProvider;
  private Provider<PoiTypeMapper> providePoiTypeMapperProvider;
  private Provider<PriceFormatter> providePriceFormatterProvider;
  private ApplicationModule_ProvideReactiveNetworkFactory provideReactiveNetworkProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<SettingsPreferences> provideSettingsPreferencesProvider;
  private Provider<BootstrapPreferences> provideSharedPreferencesRequesterProvider;
  private Provider<UnitFormatter> provideUnitFormatterProvider;
  private Provider<UserService> provideUserServiceProvider;
  private Provider<SecurePreferencesLongStringValues> securePreferencesLongStringValuesProvider;
  private Provider<Settings> settingsProvider;
  private Provider<TranslationsSyncService> translationsSyncServiceProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private UserRequester_Factory userRequesterProvider;

  /**
   * The constructor is private so instances come only through builder(). Every Provider field is
   * null until initialize runs, so no getter in this class may be called before it.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw (Provider) cast is what lets a Provider of MainActivityComponent.Builder be stored as
   * a Provider of AndroidInjector.Factory<? extends Activity>. Generics make these two types
   * incompatible even though the builder acts as that factory. A builder that does not implement
   * the factory would compile here and fail only at runtime with a ClassCastException.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // This map holds exactly one entry, and singletonMap makes it immutable. Only MainActivity can
    // be injected through it. Any other Activity class finds no factory here. The map is rebuilt
    // on each call, but it only wraps the same provider field.
    return Collections.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>singletonMap(
        MainActivity.class, (Provider) mainActivityComponentBuilderProvider);
  }

  /**
   * A new ActivityInjector is created on every call. It carries no state of its own beyond the map
   * built above.
   */
  private ActivityInjector getActivityInjector() {
    return new ActivityInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * This is the Service counterpart of the Activity map, with the same raw cast and the same
   * runtime-only failure if the builder type does not match. MyFirebaseMessagingService is the
   * only key.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(
        MyFirebaseMessagingService.class,
        (Provider) myFirebaseMessagingServiceSubcomponentBuilderProvider);
  }

  /**
   * A new DispatchingAndroidInjector is made on every call from the single-entry service map.
   * Injecting a Service class other than MyFirebaseMessagingService through it has no factory to
   * use.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * The application context is obtained by calling the module method directly rather than through
   * provideApplicationContextProvider. Both the context and the observable are therefore built
   * afresh on each call, and nothing is cached between callers. This relies on applicationModule
   * already being set by initialize.
   */
  private Observable<Connectivity> getObservableOfConnectivity() {
    return ApplicationModule_ProvideReactiveNetworkFactory.proxyProvideReactiveNetwork(
        applicationModule,
        ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
  }

    private void initialize(final Builder builder) {
        // Creates a fresh subcomponent builder on every get(), so each injected MainActivity gets
        // its own MainActivityComponent.
        this.mainActivityComponentBuilderProvider = new Provider<MainActivityComponent.Builder>() {
            @Override
            public MainActivityComponent.Builder get() {
                return new MainActivityComponentBuilder();
            }
        };

        // Unscoped like the activity builder: each messaging service injection gets a new
        // subcomponent builder.
        this.myFirebaseMessagingServiceSubcomponentBuilderProvider = new Provider<ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder>() {
            @Override
            public ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder get() {
                return new MyFirebaseMessagingServiceSubcomponentBuilder();
            }
        };

        // Left unscoped; the factory reads from the module instance every time it is asked.
        this.provideApplicationContextProvider = ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule);

        // DoubleCheck caches the first result, so everything that depends on this provider shares
        // one instance for the component's lifetime.
        this.provideSharedPreferencesRequesterProvider = DoubleCheck.provider(DatabaseModule_ProvideSharedPreferencesRequesterFactory.create(provideApplicationContextProvider));

        // Not wrapped in DoubleCheck, so each injection point gets a new AssetReader.
        this.assetReaderProvider = AssetReader_Factory.create(provideApplicationContextProvider);

        this.provideLanguageAssetFolderNameProvider = DoubleCheck.provider(LocalisationModule_ProvideLanguageAssetFolderNameFactory.create());

        this.settingsProvider = DoubleCheck.provider(Settings_Factory.create(provideApplicationContextProvider));

        this.provideDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideDatabaseFactory.create(provideApplicationContextProvider, settingsProvider));

        this.localisationFromAssetsLoaderProvider = LocalisationFromAssetsLoader_Factory.create(assetReaderProvider, provideLanguageAssetFolderNameProvider, provideDatabaseProvider);

        this.provideLocaleServiceProvider = DoubleCheck.provider(LocalisationModule_ProvideLocaleServiceFactory.create(provideApplicationContextProvider));

        this.provideSettingsPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideSettingsPreferencesFactory.create(builder.applicationModule, provideApplicationContextProvider));

        // Placeholder for a cycle: HttpResultParser, the repositories and the error interceptor
        // need LocalisationService, which in turn needs TranslationsSyncService and so
        // DuskyPublicRepository, Retrofit and OkHttp. It is filled in after
        // TranslationsSyncService is built.
        this.provideLocalisationServiceProvider = new DelegateFactory<>();

        this.provideMoshiProvider = DoubleCheck.provider(ServiceModule_ProvideMoshiFactory.create());

        // Placeholder for a cycle: every Retrofit-based service below is created from Retrofit,
        // while Retrofit needs OkHttp, whose AuthInterceptor needs AuthRepository, which needs
        // AuthService. It is filled in once OkHttp and the base URL exist.
        this.provideRetrofitProvider = new DelegateFactory<>();

        this.provideLocationServiceProvider = DoubleCheck.provider(AuthServiceModule_ProvideLocationServiceFactory.create(provideRetrofitProvider));

        this.authRequesterProvider = AuthRequester_Factory.create(provideLocationServiceProvider);

        this.securePreferencesLongStringValuesProvider = DoubleCheck.provider(SecurePreferencesLongStringValues_Factory.create());

        this.provideAuthPreferencesProvider = DoubleCheck.provider(AuthServiceModule_ProvideAuthPreferencesFactory.create(provideApplicationContextProvider, provideMoshiProvider, securePreferencesLongStringValuesProvider));

        this.provideDuskyPrivateServiceProvider = DoubleCheck.provider(DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory.create(provideRetrofitProvider));

        this.duskyPrivateRequesterProvider = DuskyPrivateRequester_Factory.create(provideDuskyPrivateServiceProvider);

        // Placeholder for the AuthRepository cycle: DuskyPrivateRepository, UserRepository and
        // AuthStoreRepository are built with it before AuthRepository itself can be, since
        // AuthRepository needs DuskyPrivateRepository and AuthStoreRepository.
        this.authRepositoryProvider = new DelegateFactory<>();

        this.httpResultParserProvider = DoubleCheck.provider(HttpResultParser_Factory.create(provideLocalisationServiceProvider));

        // The network scheduler factory is created inline at each use instead of being stored in a
        // field; it is not wrapped in DoubleCheck.
        this.duskyPrivateRepositoryProvider = DoubleCheck.provider(DuskyPrivateRepository_Factory.create(NetworkModule_ProvideNetworkSchedulerFactory.create(), duskyPrivateRequesterProvider, settingsProvider, authRepositoryProvider, provideLocalisationServiceProvider, provideMoshiProvider, httpResultParserProvider));

        this.provideUserServiceProvider = DoubleCheck.provider(UserServiceModule_ProvideUserServiceFactory.create(provideRetrofitProvider));

        this.userRequesterProvider = UserRequester_Factory.create(provideUserServiceProvider);

        // Placeholder so UserRepository can be built now; DuskyPublicRepository itself needs the
        // caching preferences and the Retrofit-backed public service, which only exist once
        // Retrofit is set up.
        this.duskyPublicRepositoryProvider = new DelegateFactory<>();

        // Not scoped, so every repository that takes it gets its own value from the module.
        this.provideReactiveNetworkProvider = ApplicationModule_ProvideReactiveNetworkFactory.create(builder.applicationModule, provideApplicationContextProvider);

        this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(userRequesterProvider, duskyPrivateRepositoryProvider, duskyPublicRepositoryProvider, authRepositoryProvider, NetworkModule_ProvideNetworkSchedulerFactory.create(), provideLocalisationServiceProvider, provideMoshiProvider, httpResultParserProvider, provideReactiveNetworkProvider));

        this.authStoreRepositoryProvider = DoubleCheck.provider(AuthStoreRepository_Factory.create(NetworkModule_ProvideNetworkSchedulerFactory.create(), authRepositoryProvider, userRepositoryProvider, provideAuthPreferencesProvider, provideApplicationContextProvider));

        // The placeholder handed out above for the dependency cycle now gets its real provider
        DelegateFactory<AuthRepository> authRepositoryDelegateFactory = (DelegateFactory<AuthRepository>) authRepositoryProvider;
        // The real AuthRepository provider is built only after DuskyPrivateRepository,
        // UserRepository and AuthStoreRepository, which all took the placeholder;
        // setDelegatedProvider below must run before any of them calls get(), or the placeholder
        // has nothing to forward to.
        this.authRepositoryProvider = DoubleCheck.provider(AuthRepository_Factory.create(NetworkModule_ProvideNetworkSchedulerFactory.create(), provideSharedPreferencesRequesterProvider, authRequesterProvider, provideAuthPreferencesProvider, duskyPrivateRepositoryProvider, authStoreRepositoryProvider, provideMoshiProvider, provideApplicationContextProvider, httpResultParserProvider, provideReactiveNetworkProvider));
        // Points every earlier holder of the placeholder at the scoped provider, so they and later
        // users share one AuthRepository instance.
        authRepositoryDelegateFactory.setDelegatedProvider(authRepositoryProvider);

        this.authInterceptorProvider = AuthInterceptor_Factory.create(authRepositoryProvider, provideApplicationContextProvider);

        this.nordanexDebugHeaderInterceptorProvider = NordanexDebugHeaderInterceptor_Factory.create(provideApplicationContextProvider);

        this.nordanexErrorMessageInterceptorProvider = NordanexErrorMessageInterceptor_Factory.create(provideMoshiProvider, provideLocalisationServiceProvider);

        // The interceptors are unscoped factories; the scoped OkHttp provider makes one client,
        // and with it one set of interceptors, for the whole component.
        this.provideOkHttpProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpFactory.create(authInterceptorProvider, nordanexDebugHeaderInterceptorProvider, nordanexErrorMessageInterceptorProvider));

        // Unscoped; the base URL is read again from the context each time Retrofit's factory asks
        // for it, but Retrofit itself is scoped so in practice this happens once.
        this.provideBaseUrlProvider = NetworkModule_ProvideBaseUrlFactory.create(provideApplicationContextProvider);

        // The cast holds only while the field still carries the placeholder set earlier; doing
        // this a second time would fail because the field then holds a DoubleCheck.
        DelegateFactory<Retrofit> provideRetrofitProvider2 = (DelegateFactory<Retrofit>) provideRetrofitProvider;
        // Reassigning the field means providers created from here on take the scoped Retrofit
        // directly, while those created earlier reach it through the placeholder.
        provideRetrofitProvider = DoubleCheck.provider(ServiceModule_ProvideRetrofitFactory.create(provideMoshiProvider, provideOkHttpProvider, provideBaseUrlProvider));
        provideRetrofitProvider2.setDelegatedProvider(provideRetrofitProvider);

        this.provideDuskyPublicServiceProvider = DoubleCheck.provider(DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory.create(provideRetrofitProvider));

        this.duskyPublicRequesterProvider = DuskyPublicRequester_Factory.create(provideDuskyPublicServiceProvider, provideMoshiProvider);

        this.provideCachingPreferencesProvider = DoubleCheck.provider(DatabaseModule_ProvideCachingPreferencesFactory.create(provideDatabaseProvider, provideMoshiProvider, settingsProvider));

        // Same placeholder swap as for Retrofit: UserRepository already holds the placeholder, so
        // it is pointed at the scoped DuskyPublicRepository below.
        DelegateFactory<DuskyPublicRepository> duskyPublicRepositoryDelegateFactory = (DelegateFactory<DuskyPublicRepository>) duskyPublicRepositoryProvider;
        this.duskyPublicRepositoryProvider = DoubleCheck.provider(DuskyPublicRepository_Factory.create(provideLocalisationServiceProvider, duskyPublicRequesterProvider, NetworkModule_ProvideNetworkSchedulerFactory.create(), provideCachingPreferencesProvider, provideMoshiProvider, httpResultParserProvider));
        duskyPublicRepositoryDelegateFactory.setDelegatedProvider(duskyPublicRepositoryProvider);

        this.translationsSyncServiceProvider = DoubleCheck.provider(TranslationsSyncService_Factory.create(settingsProvider, provideDatabaseProvider, duskyPublicRepositoryProvider, provideSharedPreferencesRequesterProvider));

        // Filled last among the cycles because LocalisationService needs TranslationsSyncService,
        // which needs DuskyPublicRepository; calling get() on the placeholder before this point
        // has no delegate to forward to.
        DelegateFactory<LocalisationService> localisationServiceDelegateFactory = (DelegateFactory<LocalisationService>) provideLocalisationServiceProvider;
        this.provideLocalisationServiceProvider = DoubleCheck.provider(LocalisationModule_ProvideLocalisationServiceFactory.create(provideLocaleServiceProvider, provideDatabaseProvider, provideApplicationContextProvider, provideSettingsPreferencesProvider, translationsSyncServiceProvider));
        localisationServiceDelegateFactory.setDelegatedProvider(provideLocalisationServiceProvider);

        this.filtersServiceProvider = DoubleCheck.provider(FiltersService_Factory.create(provideDatabaseProvider, duskyPublicRepositoryProvider, provideApplicationContextProvider));

        this.initializerProvider = DoubleCheck.provider(Initializer_Factory.create(provideSharedPreferencesRequesterProvider, localisationFromAssetsLoaderProvider, provideLocalisationServiceProvider, authRepositoryProvider, filtersServiceProvider, translationsSyncServiceProvider));

        this.provideInstanceDataServiceProvider = DoubleCheck.provider(InstanceDataServiceModule_ProvideInstanceDataServiceFactory.create(provideRetrofitProvider));

        this.instanceDataRequesterProvider = InstanceDataRequester_Factory.create(provideInstanceDataServiceProvider, provideMoshiProvider);

        this.instanceDataRepositoryProvider = DoubleCheck.provider(InstanceDataRepository_Factory.create(provideCachingPreferencesProvider, instanceDataRequesterProvider, authRepositoryProvider, userRepositoryProvider, provideSettingsPreferencesProvider, provideLocalisationServiceProvider, NetworkModule_ProvideNetworkSchedulerFactory.create()));

        this.aPIPlaceholderReplacerProvider = DoubleCheck.provider(APIPlaceholderReplacer_Factory.create());

        // The module is kept in a field as well as being passed to the module factories.
        this.applicationModule = builder.applicationModule;

        this.onlineDataServiceProvider = DoubleCheck.provider(OnlineDataService_Factory.create(provideApplicationContextProvider, settingsProvider, duskyPrivateRepositoryProvider, authRepositoryProvider));

        this.provideBannerPreferencesProvider = DoubleCheck.provider(ApplicationModule_ProvideBannerPreferencesFactory.create(builder.applicationModule, provideApplicationContextProvider));

        this.provideLocationServiceProvider2 = DoubleCheck.provider(LocationServiceModule_ProvideLocationServiceFactory.create(provideRetrofitProvider));

        this.locationRequesterProvider = LocationRequester_Factory.create(provideLocationServiceProvider2);

        this.locationRepositoryProvider = DoubleCheck.provider(LocationRepository_Factory.create(provideMoshiProvider, provideLocalisationServiceProvider, locationRequesterProvider, NetworkModule_ProvideNetworkSchedulerFactory.create(), httpResultParserProvider));

        this.locationsUserInputBusProvider = DoubleCheck.provider(LocationsUserInputBus_Factory.create());

        this.provideExternalAPIsServiceProvider = DoubleCheck.provider(ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory.create(provideRetrofitProvider));

        this.externalAPIsRequesterProvider = ExternalAPIsRequester_Factory.create(provideExternalAPIsServiceProvider);

        this.externalAPIsRepositoryProvider = DoubleCheck.provider(ExternalAPIsRepository_Factory.create(NetworkModule_ProvideNetworkSchedulerFactory.create(), externalAPIsRequesterProvider));

        this.provideUnitFormatterProvider = DoubleCheck.provider(LocalisationModule_ProvideUnitFormatterFactory.create());

        this.provideConnectorToImageMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideConnectorToImageMapperFactory.create(builder.applicationModule));

        this.connectorCompatibilityMapperProvider = DoubleCheck.provider(ConnectorCompatibilityMapper_Factory.create());

        this.providePoiTypeMapperProvider = DoubleCheck.provider(ApplicationModule_ProvidePoiTypeMapperFactory.create(builder.applicationModule));

        this.provideConnectorStatusMapperProvider = DoubleCheck.provider(ApplicationModule_ProvideConnectorStatusMapperFactory.create(builder.applicationModule, provideApplicationContextProvider));

        this.providePriceFormatterProvider = DoubleCheck.provider(LocalisationModule_ProvidePriceFormatterFactory.create(instanceDataRepositoryProvider, provideLocalisationServiceProvider));

        this.provideDateTimeFormatterProvider = DoubleCheck.provider(LocalisationModule_ProvideDateTimeFormatterFactory.create());

        this.dataSourceCompatibleRepositoryProvider = DoubleCheck.provider(DataSourceCompatibleRepository_Factory.create(NetworkModule_ProvideNetworkSchedulerFactory.create(), duskyPrivateRequesterProvider, settingsProvider, authRepositoryProvider, provideDatabaseProvider, provideLocalisationServiceProvider, provideMoshiProvider, httpResultParserProvider));

        this.provideDuskyPaymentServiceProvider = DoubleCheck.provider(PaymentModule_ProvideDuskyPaymentServiceFactory.create(provideRetrofitProvider));

        this.paymentRequesterProvider = PaymentRequester_Factory.create(provideDuskyPaymentServiceProvider);

        this.paymentProviderSelectorProvider = DoubleCheck.provider(PaymentProviderSelector_Factory.create());

        this.paymentRepositoryProvider = DoubleCheck.provider(PaymentRepository_Factory.create(NetworkModule_ProvideNetworkSchedulerFactory.create(), paymentRequesterProvider, provideMoshiProvider, httpResultParserProvider, authRepositoryProvider, duskyPrivateRepositoryProvider, paymentProviderSelectorProvider));

        this.providePaymentPrefsProvider = DoubleCheck.provider(ApplicationModule_ProvidePaymentPrefsFactory.create(builder.applicationModule, provideApplicationContextProvider, provideMoshiProvider, securePreferencesLongStringValuesProvider));

        // Only MainActivity is registered, so ActivityInjector can build injectors for that
        // activity class alone; the raw Provider cast is needed because the builder provider's
        // declared type does not match the map's value type.
        this.mapOfClassOfAndProviderOfFactoryOfProvider = MapProviderFactory.<Class<? extends Activity>, AndroidInjector.Factory<? extends Activity>>builder(1).put(MainActivity.class, ((Provider) mainActivityComponentBuilderProvider)).build();

        // Unscoped factory over the map provider; each request gets a new ActivityInjector reading
        // the same single-entry map.
        this.activityInjectorProvider = ActivityInjector_Factory.create(mapOfClassOfAndProviderOfFactoryOfProvider);

        this.braintreeHandlerProvider = DoubleCheck.provider(BraintreeHandler_Factory.create());
    }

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

    /**
     * Every screen component below reads this one field, so all screens in this activity share one
     * navigator provider.
     */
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

        /**
         * Unscoped factories: each get() builds a new object, unlike the DoubleCheck-wrapped
         * fields.
         */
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
        this.cardsListPresenterProvider = DoubleCheck.provider(CardsListPresenter_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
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
        this.simpleCreditCardRendererProvider = SimpleCreditCardRenderer_Factory.create((Provider) cardsListPresenterProvider,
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

    private final class ChargingLimitsComponentBuilder extends ChargingLimitsComponent.Builder {
      /**
       * The init object is stored after a null check. Nothing in this builder reads it back.
       */
      private ChargingLimitsPresenter.LimitsInitObject bindLimitsInitObject;

      @Override
      public ChargingLimitsComponent build() {
        if (bindLimitsInitObject == null) {
          throw new IllegalStateException(ChargingLimitsPresenter.LimitsInitObject.class.getCanonicalName() + " must be set");
        }
        return new ChargingLimitsComponentImpl(this);
      }

      @Override
      public void bindLimitsInitObject(ChargingLimitsPresenter.LimitsInitObject limitsInitObject) {
        this.bindLimitsInitObject = Preconditions.checkNotNull(limitsInitObject);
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
            (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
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

    /**
     * Builder for the RFID list screen. The controller passed to seedInstance is the only input
     * checked by build().
     */
    private final class RFIDComponentBuilder extends RFIDComponent.Builder {
      private RFIDController seedInstance;

      @Override
      public RFIDComponent build() {
        // build() refuses to run until a controller has been seeded, so a component never starts
        // without one. seedInstance itself rejects null through checkNotNull, so a null controller
        // fails there rather than here.
        if (seedInstance == null) {
          throw new IllegalStateException(RFIDController.class.getCanonicalName() + " must be set");
        }
        return new RFIDComponentImpl(this);
      }

      @Override
      public void seedInstance(RFIDController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RFIDActivateComponentBuilder extends RFIDActivateComponent.Builder {
      private RFIDActivateController seedInstance;

      @Override
      public RFIDActivateComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(RFIDActivateController.class.getCanonicalName() + " must be set");
        }
        return new RFIDActivateComponentImpl(this);
      }

      @Override
      public void seedInstance(RFIDActivateController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class RFIDEditComponentBuilder extends RFIDEditComponent.Builder {
      private RFID bindRFIDCardInstance;

      @Override
      public RFIDEditComponent build() {
        // The edit screen is keyed on a card rather than a controller. bindRFIDCardInstance must
        // be called with a non-null RFID before build().
        if (bindRFIDCardInstance == null) {
          throw new IllegalStateException(RFID.class.getCanonicalName() + " must be set");
        }
        return new RFIDEditComponentImpl(this);
      }

      @Override
      public void bindRFIDCardInstance(RFID instance) {
        this.bindRFIDCardInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class TermsAndConditionsComponentBuilder extends TermsAndConditionsComponent.Builder {
      private TermsAndConditionsController seedInstance;

      @Override
      public TermsAndConditionsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TermsAndConditionsController.class.getCanonicalName() + " must be set");
        }
        return new TermsAndConditionsComponentImpl(this);
      }

      @Override
      public void seedInstance(TermsAndConditionsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsPrivacyPolicyComponentImpl implements SettingsPrivacyPolicyComponent {
      private Provider<SettingsPrivacyPolicyViewModel> settingsPrivacyPolicyViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<SettingsPrivacyPolicyPresenter> settingsPrivacyPolicyPresenterProvider;

      /**
       * The builder argument carries nothing this component reads. It exists only to drive
       * initialize.
       */
      private SettingsPrivacyPolicyComponentImpl(
          SettingsPrivacyPolicyComponentBuilder settingsPrivacyPolicyComponentBuilderParam) {

        initialize(settingsPrivacyPolicyComponentBuilderParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsPrivacyPolicyComponentBuilder settingsPrivacyPolicyComponentBuilderParam) {
        // Each Factory.create() is wrapped in DoubleCheck. That makes the view model, disposable
        // manager and presenter single instances for the life of this component, and each new
        // screen component gets fresh ones.
        this.settingsPrivacyPolicyViewModelProvider = DoubleCheck.provider(SettingsPrivacyPolicyViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The duskyPrivate repository is read from the outer application component, so it is
        // shared across screens, unlike the per-screen objects above.
        this.settingsPrivacyPolicyPresenterProvider = DoubleCheck.provider(SettingsPrivacyPolicyPresenter_Factory.create(provideDisposableManagerProvider, settingsPrivacyPolicyViewModelProvider, duskyPrivateRepositoryProvider));
      }

      @Override
      public void inject(SettingsPrivacyPolicyController controller) {
        injectSettingsPrivacyPolicyController(controller);
      }

      /**
       * Returns the scoped manager, the same instance the presenter was built with.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private SettingsPrivacyPolicyController injectSettingsPrivacyPolicyController(
          SettingsPrivacyPolicyController settingsPrivacyPolicyController) {
        // Screen lifecycle tasks are an empty set for every screen in this component; nothing runs
        // on lifecycle events from here.
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            settingsPrivacyPolicyController, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            settingsPrivacyPolicyController, provideLocalisationServiceProvider.get());
        // The context is the application context from the module, not the controller's own, so it
        // stays valid past the screen.
        BaseController_MembersInjector.injectContext(
            settingsPrivacyPolicyController,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule));
        SettingsPrivacyPolicyController_MembersInjector.injectPresenter(
            settingsPrivacyPolicyController, settingsPrivacyPolicyPresenterProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectViewModel(
            settingsPrivacyPolicyController, settingsPrivacyPolicyViewModelProvider.get());
        SettingsPrivacyPolicyController_MembersInjector.injectScreenNavigator(
            settingsPrivacyPolicyController, defaultScreenNavigatorProvider.get());
        return settingsPrivacyPolicyController;
      }

    }

    private final class TermsAndConditionsComponentImpl implements TermsAndConditionsComponent {
      private Provider<TermsAndConditionsViewModel> termsAndConditionsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<TermsAndConditionsPresenter> termsAndConditionsPresenterProvider;

      private TermsAndConditionsComponentImpl(
          TermsAndConditionsComponentBuilder termsAndConditionsComponentBuilderParam) {

        initialize(termsAndConditionsComponentBuilderParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TermsAndConditionsComponentBuilder termsAndConditionsComponentBuilderParam) {
        this.termsAndConditionsViewModelProvider = DoubleCheck.provider(TermsAndConditionsViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter and the controller receive the same scoped view model instance. A change
        // made through one is seen by the other.
        this.termsAndConditionsPresenterProvider = DoubleCheck.provider(TermsAndConditionsPresenter_Factory.create(termsAndConditionsViewModelProvider, activityViewModelProvider, duskyPrivateRepositoryProvider, authRepositoryProvider, (Provider) defaultScreenNavigatorProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(TermsAndConditionsController controller) {
        injectTermsAndConditionsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private TermsAndConditionsController injectTermsAndConditionsController(
          TermsAndConditionsController instance) {
        // This screen registers no lifecycle tasks, so an empty immutable set is injected.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        // The context is fetched straight from the application module on every injection instead
        // of through a cached provider.
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The presenter is injected before the view model and navigator. All three come from
        // scoped providers, so this order does not change which instances are used.
        TermsAndConditionsController_MembersInjector.injectPresenter(instance, termsAndConditionsPresenterProvider.get());
        TermsAndConditionsController_MembersInjector.injectViewModel(instance, termsAndConditionsViewModelProvider.get());
        TermsAndConditionsController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        return instance;
      }

    }

    /**
     * Component for editing one card. The card is fixed for the lifetime of the component.
     */
    private final class RFIDEditComponentImpl implements RFIDEditComponent {
      private Provider<RFIDEditViewModel> rFIDEditViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFID> bindRFIDCardInstanceProvider;

      private Provider<RFIDEditPresenter> rFIDEditPresenterProvider;

      private RFIDEditComponentImpl(RFIDEditComponentBuilder rFIDEditComponentBuilderParam) {

        initialize(rFIDEditComponentBuilderParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RFIDEditComponentBuilder rFIDEditComponentBuilderParam) {
        this.rFIDEditViewModelProvider = DoubleCheck.provider(RFIDEditViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The card given to the builder is wrapped as a fixed provider. Every get() returns that
        // same RFID, and build() has already made sure it is not null.
        this.bindRFIDCardInstanceProvider = InstanceFactory.create(rFIDEditComponentBuilderParam.bindRFIDCardInstance);
        // The presenter shares this component's scoped view model and disposable manager with the
        // controller. The navigator and activity view model come from the enclosing activity
        // component.
        this.rFIDEditPresenterProvider = DoubleCheck.provider(RFIDEditPresenter_Factory.create(rFIDEditViewModelProvider, (Provider) defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, activityViewModelProvider, provideDisposableManagerProvider, bindRFIDCardInstanceProvider));
      }

      @Override
      public void inject(RFIDEditController controller) {
        injectRFIDEditController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private RFIDEditController injectRFIDEditController(RFIDEditController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        RFIDEditController_MembersInjector.injectPresenter(instance, rFIDEditPresenterProvider.get());
        RFIDEditController_MembersInjector.injectViewModel(instance, rFIDEditViewModelProvider.get());
        RFIDEditController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        return instance;
      }

    }

    private final class RFIDActivateComponentImpl implements RFIDActivateComponent {
      private Provider<RFIDActivateViewModel> rFIDActivateViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFIDActivatePresenter> rFIDActivatePresenterProvider;

      private RFIDActivateComponentImpl(
          RFIDActivateComponentBuilder rFIDActivateComponentBuilderParam) {

        initialize(rFIDActivateComponentBuilderParam);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RFIDActivateComponentBuilder rFIDActivateComponentBuilderParam) {
        // The view model is built with no dependencies, and the presenter built below receives
        // this same instance.
        this.rFIDActivateViewModelProvider = DoubleCheck.provider(RFIDActivateViewModel_Factory.create());
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.rFIDActivatePresenterProvider = DoubleCheck.provider(RFIDActivatePresenter_Factory.create((Provider) defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, instanceDataRepositoryProvider, provideDisposableManagerProvider, rFIDActivateViewModelProvider));
      }

      @Override
      public void inject(RFIDActivateController controller) {
        injectRFIDActivateController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private RFIDActivateController injectRFIDActivateController(RFIDActivateController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // Unlike the other screens, the view model and navigator are set before the presenter.
        // Because every provider here is scoped or external, the same instances result whatever
        // the order.
        RFIDActivateController_MembersInjector.injectViewModel(instance, rFIDActivateViewModelProvider.get());
        RFIDActivateController_MembersInjector.injectScreenNavigator(instance, defaultScreenNavigatorProvider.get());
        RFIDActivateController_MembersInjector.injectPresenter(instance, rFIDActivatePresenterProvider.get());
        return instance;
      }

    }

    /**
     * Component for the RFID list screen. Its renderer and presenter depend on each other, so they
     * are wired through a delegate in initialize.
     */
    private final class RFIDComponentImpl implements RFIDComponent {
      private Provider<RFIDViewModel> rFIDViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RFIDUiManager> rFIDUiManagerProvider;

      private Provider<RFIDPresenter> rFIDPresenterProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private RFIDRenderer_Factory rFIDRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private RFIDComponentImpl(RFIDComponentBuilder rFIDComponentBuilderParam) {

        initialize(rFIDComponentBuilderParam);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final RFIDComponentBuilder rFIDComponentBuilderParam) {
        // The disposable manager is scoped to this component. The UI manager, the presenter and
        // disposableManager() all get the same instance. Disposing it therefore ends the work of
        // every object on this screen together.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.rFIDViewModelProvider = DoubleCheck.provider(RFIDViewModel_Factory.create());
        this.rFIDUiManagerProvider = DoubleCheck.provider(RFIDUiManager_Factory.create(provideLocalisationServiceProvider, provideDisposableManagerProvider, (Provider) defaultScreenNavigatorProvider, rFIDViewModelProvider));
        // The list and empty-item renderer factories are not scoped. The map hands out a new
        // renderer each time one is asked for.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The renderer needs the presenter and the presenter needs the data source built from the renderer,
        // so the presenter is first bound through a delegate.
        this.rFIDPresenterProvider = new DelegateFactory<>();
        // The renderer receives the still-empty delegate, not a presenter. It may resolve the
        // presenter only when it is used, after initialize has finished.
        this.rFIDRendererProvider = RFIDRenderer_Factory.create(rFIDPresenterProvider, provideLocalisationServiceProvider);
        // The three renderer keys are the lookup names the data source uses to pick a renderer for
        // an item. Renaming a key here without renaming it where items declare it leaves those
        // items without a renderer. The raw Provider casts only widen each factory's type to fit
        // the map's wildcard value type.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("RFIDRenderKey", (Provider) rFIDRendererProvider).build();
        // One data source per RFID component. The presenter and the controller both read it
        // through this scoped provider, so they share the same instance.
        this.provideDataSourceProvider = DoubleCheck.provider(RFIDScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory<RFIDPresenter>) rFIDPresenterProvider).setDelegatedProvider(rFIDPresenterProvider = DoubleCheck.provider(RFIDPresenter_Factory.create(rFIDViewModelProvider, provideDisposableManagerProvider, duskyPrivateRepositoryProvider, instanceDataRepositoryProvider, provideLocalisationServiceProvider, provideDataSourceProvider, (Provider) defaultScreenNavigatorProvider, activityViewModelProvider)));
      }

      @Override
      public void inject(RFIDController controller) {
        injectRFIDController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        // The RFID screen is the only one here with a lifecycle task, and that task is its scoped
        // UI manager. Each call builds a new one-element set but returns the same manager.
        return Collections.<ScreenLifecycleTask>singleton(rFIDUiManagerProvider.get());
      }

      private RFIDController injectRFIDController(RFIDController instance) {
        // Base members go in first. The task set comes from getSetOfScreenLifecycleTask, not an
        // empty set as on the other screens.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The field now holds the scoped provider, not the delegate, so this is the same presenter
        // the renderer reaches through the delegate.
        RFIDController_MembersInjector.injectPresenter(instance, rFIDPresenterProvider.get());
        RFIDController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        RFIDController_MembersInjector.injectViewModel(instance, rFIDViewModelProvider.get());
        return instance;
      }

    }

    private final class SettingsPrivacyPolicyComponentBuilder
        extends SettingsPrivacyPolicyComponent.Builder {
      private SettingsPrivacyPolicyController seedInstance;

      @Override
      public SettingsPrivacyPolicyComponent build() {
        // A component cannot be built without its controller; this fails early instead of
        // injecting into a null.
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsPrivacyPolicyController.class.getCanonicalName() + " must be set");
        }
        return new SettingsPrivacyPolicyComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsPrivacyPolicyController instance) {
        // checkNotNull rejects null here, so the build check only trips when seedInstance was
        // never called.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsNotificationsComponentBuilder
        extends SettingsNotificationsComponent.Builder {
      private SettingsNotificationsController seedInstance;

      @Override
      public SettingsNotificationsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsNotificationsController.class.getCanonicalName() + " must be set");
        }
        return new SettingsNotificationsComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsNotificationsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsNotificationsComponentImpl
        implements SettingsNotificationsComponent {
      private Provider<SettingsNotificationsPresenter> settingsNotificationsPresenterProvider;

      private Provider<SettingsNotificationsViewModel> settingsNotificationsViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemSettingsGroupRenderer_Factory listItemSettingsGroupRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private SettingsNotificationsComponentImpl(SettingsNotificationsComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsNotificationsComponentBuilder builder) {

        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // The data source and the presenter depend on each other, so the data source
        // is first wired through a delegate that is filled in below.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        // One DisposableManager per component, shared by the presenter and by disposableManager(),
        // so whatever the controller disposes is what the presenter registered.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter receives the data source delegate, which is still empty at this point.
        // Calling get on the presenter before the delegate is set further down fails, so nothing
        // here may resolve it during initialize.
        this.settingsNotificationsPresenterProvider =
            DoubleCheck.provider(
                SettingsNotificationsPresenter_Factory.create(
                    (Provider) defaultScreenNavigatorProvider,
                    duskyPrivateRepositoryProvider,
                    provideDataSourceProvider,
                    provideDisposableManagerProvider));
        // The settings group renderer receives the presenter provider, not the presenter, so the
        // presenter is only resolved when a renderer is created. This ties the group renderer to
        // the same single presenter held by this component.
        this.listItemSettingsGroupRendererProvider =
            ListItemSettingsGroupRenderer_Factory.create(
                provideLocalisationServiceProvider, (Provider) settingsNotificationsPresenterProvider);
        // Keys must match the keys the list items report; a renderer whose key is missing here
        // cannot draw that item. Three entries, so the builder is sized 3; each renderer factory
        // makes a new renderer on every get.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("LIST_SETTINGS_GROUP_RENDER_KEY", (Provider) listItemSettingsGroupRendererProvider)
                .build();
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider).setDelegatedProvider(
            provideDataSourceProvider =
                DoubleCheck.provider(
                    SettingsNotificationsModule_ProvideDataSourceFactory.create(
                        mapOfStringAndItemRendererOfProvider)));
        this.settingsNotificationsViewModelProvider =
            DoubleCheck.provider(SettingsNotificationsViewModel_Factory.create());
      }

      @Override
      public void inject(SettingsNotificationsController controller) {
        injectSettingsNotificationsController(controller);
      }

      /**
       * Returns the component scoped manager, the same one the presenter uses.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private SettingsNotificationsController injectSettingsNotificationsController(
          SettingsNotificationsController settingsNotificationsController) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            settingsNotificationsController, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            settingsNotificationsController, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            settingsNotificationsController,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule));
        // The data source resolves through the delegate; by now initialize has set it, so this
        // returns the single scoped source the presenter also holds.
        SettingsNotificationsController_MembersInjector.injectDataSource(
            settingsNotificationsController, provideDataSourceProvider.get());
        SettingsNotificationsController_MembersInjector.injectScreenNavigator(
            settingsNotificationsController, defaultScreenNavigatorProvider.get());
        SettingsNotificationsController_MembersInjector.injectViewModel(
            settingsNotificationsController, settingsNotificationsViewModelProvider.get());
        // The presenter is resolved last; it is the same scoped instance given to the renderers,
        // so all of them call back into one presenter.
        SettingsNotificationsController_MembersInjector.injectPresenter(
            settingsNotificationsController, settingsNotificationsPresenterProvider.get());
        return settingsNotificationsController;
      }
    }

    private final class SettingsSelectionComponentBuilder
        extends SettingsSelectionComponent.Builder {
      private SettingsSelectionController seedInstance;

      @Override
      public SettingsSelectionComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              SettingsSelectionController.class.getCanonicalName() + " must be set");
        }
        return new SettingsSelectionComponentImpl(this);
      }

      @Override
      public void seedInstance(SettingsSelectionController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class SettingsSelectionComponentImpl implements SettingsSelectionComponent {
      private Provider<SettingsSelectionViewModel> settingsSelectionViewModelProvider;

      private Provider<SettingsSelectionPresenter> settingsSelectionPresenterProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListSectionRenderer_Factory listSectionRendererProvider;

      private ListNavigationRenderer_Factory listNavigationRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private SettingsSelectionComponentImpl(SettingsSelectionComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SettingsSelectionComponentBuilder builder) {

        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.listSectionRendererProvider =
            ListSectionRenderer_Factory.create(provideLocalisationServiceProvider);
        // The data source and the presenter depend on each other, so the data source
        // is first wired through a delegate that is filled in below.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        // A single view model per screen component, shared by the presenter and the controller so
        // both see the same state.
        this.settingsSelectionViewModelProvider =
            DoubleCheck.provider(SettingsSelectionViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter is built while the data source delegate is still empty; it must not be
        // resolved before the delegate is set at the end of initialize.
        this.settingsSelectionPresenterProvider =
            DoubleCheck.provider(
                SettingsSelectionPresenter_Factory.create(
                    provideDataSourceProvider,
                    settingsSelectionViewModelProvider,
                    duskyPublicRepositoryProvider,
                    duskyPrivateRepositoryProvider,
                    (Provider) defaultScreenNavigatorProvider,
                    provideDisposableManagerProvider));
        // Navigation rows call back into the presenter, so the renderer is given the presenter
        // provider; this is the edge that makes the data source, renderer map and presenter form a
        // cycle.
        this.listNavigationRendererProvider =
            ListNavigationRenderer_Factory.create(
                provideLocalisationServiceProvider, (Provider) settingsSelectionPresenterProvider);
        // Four renderers keyed by string. A key used twice would make the map builder reject the
        // map, and an item whose key is absent has no renderer.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("ListItemSectionTitleRenderKey", (Provider) listSectionRendererProvider)
                .put("ListItemSettingsCategory", (Provider) listNavigationRendererProvider)
                .build();
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider).setDelegatedProvider(
            provideDataSourceProvider =
                DoubleCheck.provider(
                    SettingsSelectionModule_ProvideDataSourceFactory.create(
                        mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(SettingsSelectionController controller) {
        injectSettingsSelectionController(controller);
      }

      /**
       * Returns the component scoped manager, the same one the presenter uses.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private SettingsSelectionController injectSettingsSelectionController(
          SettingsSelectionController settingsSelectionController) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            settingsSelectionController, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            settingsSelectionController, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            settingsSelectionController,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule));
        // Same scoped data source the presenter received through the delegate.
        SettingsSelectionController_MembersInjector.injectDataSource(
            settingsSelectionController, provideDataSourceProvider.get());
        SettingsSelectionController_MembersInjector.injectScreenNavigator(
            settingsSelectionController, defaultScreenNavigatorProvider.get());
        SettingsSelectionController_MembersInjector.injectViewModel(
            settingsSelectionController, settingsSelectionViewModelProvider.get());
        // The same presenter instance the navigation renderer calls back into.
        SettingsSelectionController_MembersInjector.injectPresenter(
            settingsSelectionController, settingsSelectionPresenterProvider.get());
        return settingsSelectionController;
      }
    }

    private final class PayuRussiaComponentImpl implements PayuRussiaComponent {
      private Provider<PayuRussiaDataObject> bindDataObjectProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PayuRussiaViewModel> payuRussiaViewModelProvider;

      private Provider<PayuRussiaPresenter> payuRussiaPresenterProvider;

      private PayuRussiaComponentImpl(PayuRussiaComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PayuRussiaComponentBuilder builder) {

        // The view model and the presenter are scoped to this component, so the controller and the
        // presenter share one view model.
        this.payuRussiaViewModelProvider =
            DoubleCheck.provider(PayuRussiaViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The data object was checked non-null by the builder, so this provider always returns
        // that same instance.
        this.bindDataObjectProvider = InstanceFactory.create(builder.bindDataObject);
        this.payuRussiaPresenterProvider =
            DoubleCheck.provider(
                PayuRussiaPresenter_Factory.create(
                    provideDisposableManagerProvider,
                    payuRussiaViewModelProvider,
                    bindDataObjectProvider,
                    providePriceFormatterProvider,
                    provideLocalisationServiceProvider));
      }

      @Override
      public void inject(PayuRussiaController controller) {
        injectPayuRussiaController(controller);
      }

      /**
       * Returns the component scoped manager, the same one the presenter uses.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PayuRussiaController
          injectPayuRussiaController(PayuRussiaController payuRussiaController) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            payuRussiaController, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            payuRussiaController, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            payuRussiaController, ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(applicationModule));
        // The view model and presenter share one scoped view model instance.
        PayuRussiaController_MembersInjector.injectViewModel(
            payuRussiaController, payuRussiaViewModelProvider.get());
        PayuRussiaController_MembersInjector.injectPresenter(
            payuRussiaController, payuRussiaPresenterProvider.get());
        return payuRussiaController;
      }
    }

    private final class PayuRussiaComponentBuilder extends PayuRussiaComponent.Builder {
      private PayuRussiaDataObject bindDataObject;

      @Override
      public PayuRussiaComponent build() {
        // The data object is required because the presenter is built from it; without it build
        // fails before any provider is created.
        if (bindDataObject == null) {
          throw new IllegalStateException(
              PayuRussiaDataObject.class.getCanonicalName() + " must be set");
        }
        return new PayuRussiaComponentImpl(this);
      }

      @Override
      public void bindDataObject(PayuRussiaDataObject dataObject) {
        // Null is rejected here, so a missing object shows up only as the build error above.
        this.bindDataObject = Preconditions.checkNotNull(dataObject);
      }
    }

    private final class ScannerFormComponentImpl implements ScannerFormComponent {
      private ScannerFormData bindScannerFormData;

      private Provider<ScannerFormViewModel> scannerFormViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ScannerFormPresenter> scannerFormPresenterProvider;

      private ScannerFormComponentImpl(ScannerFormComponentBuilder builder) {

        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ScannerFormComponentBuilder builder) {

        // Stored as a plain field rather than a provider; it is the instance handed to the builder
        // and goes to the controller unchanged. No null check is made for it in this component.
        this.bindScannerFormData = builder.bindScannerFormData;
        this.scannerFormViewModelProvider =
            DoubleCheck.provider(ScannerFormViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter depends only on the view model and disposable manager; unlike the settings
        // screens it has no data source, so no delegate is needed.
        this.scannerFormPresenterProvider =
            DoubleCheck.provider(
                ScannerFormPresenter_Factory.create(
                    scannerFormViewModelProvider, provideDisposableManagerProvider));
      }

      @Override
      public void inject(ScannerFormController controller) {
        injectScannerFormController(controller);
      }

      /**
       * Returns the component scoped manager, the same one the presenter uses.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ScannerFormController injectScannerFormController(
          ScannerFormController scannerFormController) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            scannerFormController, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            scannerFormController, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            scannerFormController,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                applicationModule));
        // The form data is injected as passed to the builder, with no copy made here.
        ScannerFormController_MembersInjector.injectFormData(
            scannerFormController, bindScannerFormData);
        ScannerFormController_MembersInjector.injectPresenter(
            scannerFormController, scannerFormPresenterProvider.get());
        ScannerFormController_MembersInjector.injectViewModel(
            scannerFormController, scannerFormViewModelProvider.get());
        return scannerFormController;
      }
    }

    /**
     * Collects the InitController seed. build() checks it, so a forgotten seed fails at build time
     * and not during injection.
     */
    private final class InitComponentBuilder extends InitComponent.Builder {
      private InitController seedInstance;

      @Override
      public InitComponent build() {
        // A missing seed gives IllegalStateException here. A null passed to seedInstance gives
        // NullPointerException earlier, from checkNotNull.
        if (seedInstance == null) {
          throw new IllegalStateException(InitController.class.getCanonicalName() + " must be set");
        }
        return new InitComponentImpl(this);
      }

      @Override
      public void seedInstance(InitController initController) {
        this.seedInstance = Preconditions.checkNotNull(initController);
      }
    }

    /**
     * Scope for the init screen. Its disposable manager is created once per component and shared
     * by every caller of disposableManager().
     */
    private final class InitComponentImpl implements InitComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private InitComponentImpl(InitComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final InitComponentBuilder builder) {
        // DoubleCheck caches the first instance, so repeated disposableManager() calls return the
        // same manager.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(InitController initController) {
        injectInitController(initController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private InitController injectInitController(InitController instance) {
        // This screen registers no lifecycle tasks. The base controller gets an empty set, never
        // null.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, 
            Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, 
            DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The context is requested from the application module on each injection and is not cached
        // in this component.
        BaseController_MembersInjector.injectContext(instance, 
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        InitController_MembersInjector.injectInitializer(instance, DaggerApplicationComponent.this.initializerProvider.get());
        // The navigator comes from the enclosing activity component, so this screen shares it with
        // the other screens of the same activity.
        InitController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        InitController_MembersInjector.injectBootstrapPreferences(instance, DaggerApplicationComponent.this.provideSharedPreferencesRequesterProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the init builder: the form data is mandatory and is checked in build().
     */
    private final class ScannerFormComponentBuilder extends ScannerFormComponent.Builder {
      private ScannerFormData bindScannerFormData;

      @Override
      public ScannerFormComponent build() {
        if (bindScannerFormData == null) {
          throw new IllegalStateException(ScannerFormData.class.getCanonicalName() + " must be set");
        }
        return new ScannerFormComponentImpl(this);
      }

      @Override
      public void bindScannerFormData(ScannerFormData scannerFormData) {
        this.bindScannerFormData = Preconditions.checkNotNull(scannerFormData);
      }
    }

    /**
     * Scope for one scan pager screen. Every DoubleCheck provider here yields one instance per
     * component, so controller, presenter and page factory share the same objects.
     */
    private final class ScanPagerComponentImpl implements ScanPagerComponent {
      private Provider<ScanResultListener> bindListenerInstanceProvider;

      private ScannerPagerData bindPagerData;

      private Provider<ScannerPagerData> bindPagerDataProvider;

      private Provider<ScanType> bindScannerTypeProvider;

      private Provider<ScanController.ScanResultAction> provideAnActionProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PageFactory> providePageFactoryProvider;

      private Provider<ScanCouponResultAction> scanCouponResultActionProvider;

      private Provider<ScanEvseResultAction> scanEvseResultActionProvider;

      private Provider<ScanPagerPresenter> scanPagerPresenterProvider;

      private Provider<ScanPagerViewModel> scanPagerViewModelProvider;

      private ScanPagerComponentImpl(ScanPagerComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ScanPagerComponentBuilder builder) {
        // InstanceFactory wraps the value the builder already checked, so these providers never
        // return null.
        this.bindScannerTypeProvider = InstanceFactory.create(builder.bindScannerType);
        this.bindPagerDataProvider = InstanceFactory.create(builder.bindPagerData);
        this.bindListenerInstanceProvider = InstanceFactory.create(builder.bindListenerInstance);
        // Must follow the three bindings above. The page factory receives their providers and
        // reads them when it is first created.
        this.providePageFactoryProvider =
            DoubleCheck.provider(ScanPagerScreenModule_ProvidePageFactoryFactory.create(
            bindScannerTypeProvider, bindPagerDataProvider, bindListenerInstanceProvider));
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Both result actions are wired, but DoubleCheck defers construction until get(). Only the
        // action the provided one actually requests gets built.
        this.scanCouponResultActionProvider =
            DoubleCheck.provider(ScanCouponResultAction_Factory.create(
            (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
            DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
            MainActivityComponentImpl.this.activityViewModelProvider));
        this.scanEvseResultActionProvider =
            DoubleCheck.provider(ScanEvseResultAction_Factory.create(
            (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
            DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
            MainActivityComponentImpl.this.activityViewModelProvider));
        // The chosen action depends on the scan type binding as well as both action providers.
        // This is why those three are assigned earlier.
        this.provideAnActionProvider =
            DoubleCheck.provider(ScanPagerScreenModule_ProvideAnActionFactory.create(
            scanCouponResultActionProvider, scanEvseResultActionProvider, bindScannerTypeProvider));
        // The presenter shares the disposable manager that disposableManager() returns, so work it
        // adds can be disposed through the component.
        this.scanPagerPresenterProvider =
            DoubleCheck.provider(ScanPagerPresenter_Factory.create(
            provideDisposableManagerProvider, provideAnActionProvider));
        // A plain copy kept for field injection below, alongside the provider used by the page
        // factory. Both refer to the same builder value.
        this.bindPagerData = builder.bindPagerData;
        this.scanPagerViewModelProvider =
            DoubleCheck.provider(ScanPagerViewModel_Factory.create());
      }

      @Override
      public void inject(ScanPagerController scanPagerController) {
        injectScanPagerController(scanPagerController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ScanPagerController injectScanPagerController(ScanPagerController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, 
            Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, 
            DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, 
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        // The controller receives the provider, not an instance. The page factory is created on
        // the controller's first get(), then reused because of DoubleCheck.
        ScanPagerController_MembersInjector.injectPageFactory(instance, providePageFactoryProvider);
        ScanPagerController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        ScanPagerController_MembersInjector.injectPresenter(instance, scanPagerPresenterProvider.get());
        ScanPagerController_MembersInjector.injectScannerPagerdata(instance, bindPagerData);
        ScanPagerController_MembersInjector.injectViewModel(instance, scanPagerViewModelProvider.get());
        return instance;
      }
    }

    /**
     * All three bindings are required. build() reports the first missing one in the order type,
     * pager data, listener.
     */
    private final class ScanPagerComponentBuilder extends ScanPagerComponent.Builder {
      private ScannerPagerData bindPagerData;

      private ScanType bindScannerType;

      private ScanResultListener bindListenerInstance;

      /**
       * Each setter rejects null with NullPointerException, so these checks only catch setters
       * that were never called.
       */
      @Override
      public ScanPagerComponent build() {
        if (bindScannerType == null) {
          throw new IllegalStateException(ScanType.class.getCanonicalName() + " must be set");
        }
        if (bindPagerData == null) {
          throw new IllegalStateException(ScannerPagerData.class.getCanonicalName() + " must be set");
        }
        if (bindListenerInstance == null) {
          throw new IllegalStateException(ScanResultListener.class.getCanonicalName() + " must be set");
        }
        return new ScanPagerComponentImpl(this);
      }

      @Override
      public void bindScannerType(ScanType type) {
        this.bindScannerType = Preconditions.checkNotNull(type);
      }

      @Override
      public void bindPagerData(ScannerPagerData pagerData) {
        this.bindPagerData = Preconditions.checkNotNull(pagerData);
      }

      @Override
      public void bindListenerInstance(ScanResultListener listenerInstance) {
        this.bindListenerInstance = Preconditions.checkNotNull(listenerInstance);
      }
    }

    /**
     * Scope for one booking details screen. The POI data source and the renderer map refer to each
     * other, which is why some providers start as placeholders.
     */
    private final class BookingDetailsComponentImpl implements BookingDetailsComponent {
      private Provider<Booking> bindBookingInstanceProvider;

      private Booking bindBookingInstance;

      private Provider<BookingDetailsPresenter> bookingDetailsPresenterProvider;

      private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private PoiRenderer_Factory poiRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private BookingDetailsComponentImpl(BookingDetailsComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Rebuilt on each injection, but the bottom UI manager inside it is scoped. The same
       * instance appears in this set and in injectBottomSheetManager below.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(locationDetailsBottomUiManagerProvider.get());
      }

      @SuppressWarnings("unchecked")
      private void initialize(final BookingDetailsComponentBuilder builder) {
        // Created first because the lifecycle task set and the bottom sheet injection both depend
        // on this single scoped instance.
        this.locationDetailsBottomUiManagerProvider =
            DoubleCheck.provider(LocationDetailsBottomUiManager_Factory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Safe to wrap because build() has already rejected a null booking.
        this.bindBookingInstanceProvider = InstanceFactory.create(builder.bindBookingInstance);
        this.bookingDetailsViewModelProvider =
            DoubleCheck.provider(BookingDetailsViewModel_Factory.create());
        // The data source and the renderer map depend on each other, so placeholders are
        // created first and pointed at the real providers once those exist.
        this.providePoiDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter takes the placeholder POI provider. It must not call get() on it during
        // construction, before the placeholder is pointed at the real source further down.
        this.bookingDetailsPresenterProvider =
            DoubleCheck.provider(BookingDetailsPresenter_Factory.create(
            bindBookingInstanceProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
            MainActivityComponentImpl.this.activityViewModelProvider, bookingDetailsViewModelProvider,
            DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.locationRepositoryProvider,
            providePoiDataSourceProvider, DaggerApplicationComponent.this.settingsProvider, provideDisposableManagerProvider));
        // The POI renderer and the header renderer hold the same scoped presenter. The header
        // renderer receives it twice, for two of its parameters.
        this.poiRendererProvider = PoiRenderer_Factory.create((Provider) bookingDetailsPresenterProvider);
        // Placeholder for the renderer map, so the images data source can be wired before the map
        // exists. Calling get() on it before the delegate is set fails.
        this.mapOfStringAndItemRendererOfProvider = new DelegateFactory<Map<String, ItemRenderer<? extends RecyclerItem>>>();
        // The images data source depends on the renderer map, and the header renderer in that map
        // depends on this data source. That loop is closed only by the placeholder.
        this.provideImagesDataSourceProvider =
            DoubleCheck.provider(BookingDetailsModule_ProvideImagesDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.locationDetailsHeaderRendererProvider =
            LocationDetailsHeaderRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, 
                (Provider) bookingDetailsPresenterProvider, (Provider) bookingDetailsPresenterProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideImagesDataSourceProvider);
        // Last renderer needed before the cycles close. The next two statements set the delegates:
        // first the seven-entry map keyed by renderer name, then the real POI data source built
        // from that map. The map must be set first because the POI source reads it.
        this.listItemTitleHintRendererProvider =
            ListItemTitleHintRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        ((DelegateFactory) mapOfStringAndItemRendererOfProvider).setDelegatedProvider(mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(7).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("Poi", (Provider) poiRendererProvider).put("RecyclerImage", (Provider) RecyclerImageRenderer_Factory.create()).put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererProvider).put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider).put("LocationDetailsAuthTypeRenderKey", (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create()).build());
        ((DelegateFactory) providePoiDataSourceProvider).setDelegatedProvider(providePoiDataSourceProvider = DoubleCheck.provider(BookingDetailsModule_ProvidePoiDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
        // Copied after wiring, for direct field injection into the controller. It is the same
        // booking the presenter's provider returns.
        this.bindBookingInstance = builder.bindBookingInstance;
      }

      @Override
      public void inject(BookingDetailsController bookingDetailsController) {
        injectBookingDetailsController(bookingDetailsController);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private BookingDetailsController injectBookingDetailsController(
          BookingDetailsController instance) {
        // This is the only screen here that registers a lifecycle task. The task is the bottom UI
        // manager.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, 
            DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, 
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        // Resolving the data source here needs both delegates set. Because of that, injection must
        // never run before initialize() finishes, which the constructor guarantees.
        BookingDetailsController_MembersInjector.injectPoisDataSource(instance, providePoiDataSourceProvider.get());
        BookingDetailsController_MembersInjector.injectBooking(instance, bindBookingInstance);
        BookingDetailsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        BookingDetailsController_MembersInjector.injectPresenter(instance, bookingDetailsPresenterProvider.get());
        BookingDetailsController_MembersInjector.injectPrivateRepository(instance, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider.get());
        BookingDetailsController_MembersInjector.injectConnectorToImageMapper(instance, DaggerApplicationComponent.this.provideConnectorToImageMapperProvider.get());
        BookingDetailsController_MembersInjector.injectBottomSheetManager(instance, locationDetailsBottomUiManagerProvider.get());
        return instance;
      }
    }

    /**
     * The booking is the only required input. Null is rejected in the setter, and absence is
     * rejected in build().
     */
    private final class BookingDetailsComponentBuilder extends BookingDetailsComponent.Builder {
      private Booking bindBookingInstance;

      @Override
      public BookingDetailsComponent build() {
        if (bindBookingInstance == null) {
          throw new IllegalStateException(Booking.class.getCanonicalName() + " must be set");
        }
        return new BookingDetailsComponentImpl(this);
      }

      @Override
      public void bindBookingInstance(Booking bookingInstance) {
        this.bindBookingInstance = Preconditions.checkNotNull(bookingInstance);
      }
    }

    /**
     * Scope for the bookings list screen. It follows the same renderer-map layout as booking
     * details.
     */
    private final class BookingsListComponentImpl implements BookingsListComponent {
      private Provider<BookingsListPresenter> bookingsListPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private BookingRenderer_Factory bookingRendererProvider;

      private Provider<BookingsListViewModel> bookingsListViewModelProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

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
        this.bookingsListPresenterProvider = DoubleCheck.provider((Provider) BookingsListPresenter_Factory.create(provideDataSourceProvider, bookingsListViewModelProvider, (Provider) defaultScreenNavigatorProvider, duskyPrivateRepositoryProvider, provideDisposableManagerProvider));
        // The booking renderer receives the presenter provider, which itself holds the data-source
        // delegate; nothing is resolved here, so the cycle stays safe only while no get() runs
        // before the delegate is set below.
        this.bookingRendererProvider = BookingRenderer_Factory.create(bookingsListPresenterProvider, provideLocalisationServiceProvider, provideConnectorToImageMapperProvider);
        // Keys must match what the renderers report as their item type, or that row has no
        // renderer. This map shares "ListItemTitle" and "EmptyListItemRenderer" with the pricing
        // screen but adds "Booking" instead of "ConnectorTariffRenderer". The size hint of 3 must
        // follow the number of put calls.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", emptyListItemRendererProvider).put("Booking", bookingRendererProvider).build();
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
        this.registrationSelectionPresenterProvider = DoubleCheck.provider((Provider) RegistrationSelectionPresenter_Factory.create(provideDisposableManagerProvider, instanceDataRepositoryProvider, registrationSelectionViewModelProvider, (Provider) defaultScreenNavigatorProvider, bindKeycloakProvider));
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

      /**
       * Injection order is base controller fields first, then screen-specific ones; this screen
       * gets an empty lifecycle task set.
       */
      private RegistrationSelectionController injectRegistrationSelectionController(RegistrationSelectionController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, (LocalisationService) DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The application context is taken directly from the module here rather than through the
        // cached provider field.
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        RegistrationSelectionController_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) defaultScreenNavigatorProvider.get());
        RegistrationSelectionController_MembersInjector.injectPresenter(instance, registrationSelectionPresenterProvider.get());
        RegistrationSelectionController_MembersInjector.injectViewModel(instance, registrationSelectionViewModelProvider.get());
        return instance;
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
        this.passwordResetPresenterProvider = DoubleCheck.provider((Provider) PasswordResetPresenter_Factory.create(activityViewModelProvider, (Provider) defaultScreenNavigatorProvider, passwordResetViewModelProvider, duskyPublicRepositoryProvider, provideDisposableManagerProvider));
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
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", emptyListItemRendererProvider).put("ConnectorTariffRenderer", connectorTariffRendererProvider).build();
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
        this.createBookingPresenterProvider = DoubleCheck.provider((Provider) CreateBookingPresenter_Factory.create(provideDisposableManagerProvider, activityViewModelProvider, (Provider) defaultScreenNavigatorProvider, createBookingViewModelProvider, duskyPrivateRepositoryProvider, instanceDataRepositoryProvider, paymentRepositoryProvider, userRepositoryProvider, bindEvseProvider));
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

    private final class RegistrationSelectionComponentBuilder extends RegistrationSelectionComponent.Builder {
      private String bindKeycloak;

      @Override
      public RegistrationSelectionComponent build() {
        // The keycloak string is required; build() fails fast instead of constructing a component
        // with a null binding.
        if (bindKeycloak == null) {
          throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
        }
        return new RegistrationSelectionComponentImpl(this);
      }

      @Override
      public void bindKeycloak(String bindKeycloak) {
        // Null is rejected here at bind time, before build() runs.
        this.bindKeycloak = Preconditions.checkNotNull(bindKeycloak);
      }
    }

    private final class TopupComponentBuilder extends TopupComponent.Builder {
      private DashboardStatus bindDashboardStatus;

      @Override
      public TopupComponent build() {
        // DashboardStatus has no setter in this builder, so build() throws unless the field was
        // assigned some other way.
        if (bindDashboardStatus == null) {
          throw new IllegalStateException(DashboardStatus.class.getCanonicalName() + " must be set");
        }
        return new TopupComponentImpl(this);
      }

      @Override
      public void bindDashboardStatus(DashboardStatus status) {
        // Null is rejected at bind time rather than at build time.
        this.bindDashboardStatus = Preconditions.checkNotNull(status);
      }
    }

    private final class RegistrationComponentBuilder extends RegistrationComponent.Builder {
      private String bindKeycloak;

      private Integer bindFormTypeId;

      @Override
      public RegistrationComponent build() {
        // Both bindings are required; the form type id is checked first, so when both are missing
        // the Integer message is the one reported.
        if (bindFormTypeId == null) {
          throw new IllegalStateException(Integer.class.getCanonicalName() + " must be set");
        }
        if (bindKeycloak == null) {
          throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
        }
        return new RegistrationComponentImpl(this);
      }

      @Override
      public void bindKeycloak(String bindKeycloak) {
        this.bindKeycloak = Preconditions.checkNotNull(bindKeycloak);
      }

      @Override
      public void bindFormTypeId(int formTypeId) {
        // The int is boxed before the null check, so this check never fails; it only stores the
        // boxed value that build() later tests.
        this.bindFormTypeId = Preconditions.checkNotNull(formTypeId);
      }
    }

    private final class RegistrationComponentImpl implements RegistrationComponent {
      private Provider<Integer> bindFormTypeIdProvider;

      private Provider<String> bindKeycloakProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecaptchaHelper> recaptchaHelperProvider;

      private Provider<RegistrationViewModel> registrationViewModelProvider;

      private Provider<RegistrationPresenter> registrationPresenterProvider;

      private Provider<FormProcessor> formProcessorProvider;

      private Provider<FieldMapper> fieldMapperProvider;

      private RegistrationComponentImpl(RegistrationComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RegistrationComponentBuilder builder) {

        this.registrationViewModelProvider = DoubleCheck.provider(RegistrationViewModel_Factory.create());

        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());

        this.recaptchaHelperProvider = DoubleCheck.provider(RecaptchaHelper_Factory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, DaggerApplicationComponent.this.externalAPIsRepositoryProvider, provideDisposableManagerProvider));

        // The form type id and keycloak string are checked non-null in build(), so InstanceFactory
        // receives non-null values.
        this.bindFormTypeIdProvider = InstanceFactory.create(builder.bindFormTypeId);

        this.bindKeycloakProvider = InstanceFactory.create(builder.bindKeycloak);

        // The presenter shares this component's view model, recaptcha helper and disposable
        // manager, so disposing the manager returned by disposableManager() also covers the
        // presenter's work.
        this.registrationPresenterProvider = DoubleCheck.provider(RegistrationPresenter_Factory.create(DaggerApplicationComponent.this.userRepositoryProvider, registrationViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, recaptchaHelperProvider, bindFormTypeIdProvider, DaggerApplicationComponent.this.provideApplicationContextProvider, bindKeycloakProvider, provideDisposableManagerProvider));

        this.fieldMapperProvider = DoubleCheck.provider(FieldMapper_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.aPIPlaceholderReplacerProvider, DaggerApplicationComponent.this.provideMoshiProvider));

        this.formProcessorProvider = DoubleCheck.provider(FormProcessor_Factory.create(fieldMapperProvider, DaggerApplicationComponent.this.authRepositoryProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, provideDisposableManagerProvider));
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      @Override
      public void inject(RegistrationController controller) {
        injectRegistrationController(controller);
      }

      /**
       * Presenter, view model and form processor come from this component's DoubleCheck providers,
       * so repeated injection within one component reuses the same instances.
       */
      private RegistrationController injectRegistrationController(RegistrationController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, (LocalisationService) DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        RegistrationController_MembersInjector.injectMoshi(instance, (Moshi) DaggerApplicationComponent.this.provideMoshiProvider.get());
        RegistrationController_MembersInjector.injectPresenter(instance, registrationPresenterProvider.get());
        RegistrationController_MembersInjector.injectViewModel(instance, registrationViewModelProvider.get());
        RegistrationController_MembersInjector.injectFormProcessor(instance, formProcessorProvider.get());
        RegistrationController_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class TopupComponentImpl implements TopupComponent {
      private Provider<TopupViewModel> topupViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<PaymentCardsListRecyclerItemsRepository> provideCardsItemsRepositoryProvider;

      private Provider<DashboardStatus> bindDashboardStatusProvider;

      private Provider<TopupPresenter> topupPresenterProvider;

      private Provider<PaymentCardsManager> paymentCardsManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<Bepaid> bepaidProvider;

      private Provider<EService> eServiceProvider;

      private Provider<PaymentHelperViewModel> paymentHelperViewModelProvider;

      private Provider<PaymentProviderHelper> paymentProviderHelperProvider;

      private SimpleCreditCardRenderer_Factory simpleCreditCardRendererProvider;

      private ButtonListItemRenderer_Factory buttonListItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<TopupBottomSheetUiManager> topupBottomSheetUiManagerProvider;

      private TopupComponentImpl(TopupComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final TopupComponentBuilder builder) {

        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        // A new disposable manager per topup component; every payment helper below receives this
        // same instance.
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());

        this.topupViewModelProvider = DoubleCheck.provider(TopupViewModel_Factory.create());

        // The dashboard status given to the builder is wrapped as a constant provider; build()
        // already rejected a null value.
        this.bindDashboardStatusProvider = InstanceFactory.create(builder.bindDashboardStatus);

        // The data source needs renderers that need the presenter, which needs the cards manager that needs the data source
        this.provideDataSourceProvider = new DelegateFactory<>();
        this.provideCardsItemsRepositoryProvider = DoubleCheck.provider(PaymentCardsModule_ProvideCardsItemsRepositoryFactory.create(DaggerApplicationComponent.this.paymentRepositoryProvider));

        this.paymentCardsManagerProvider = DoubleCheck.provider(PaymentCardsManager_Factory.create(provideDisposableManagerProvider, provideDataSourceProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideCardsItemsRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider));

        this.bepaidProvider = DoubleCheck.provider(Bepaid_Factory.create(DaggerApplicationComponent.this.paymentRepositoryProvider, MainActivityComponentImpl.this.activityViewModelProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.provideApplicationContextProvider, DaggerApplicationComponent.this.providePaymentPrefsProvider, DaggerApplicationComponent.this.provideMoshiProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideBaseUrlProvider));

        this.eServiceProvider = DoubleCheck.provider(EService_Factory.create(DaggerApplicationComponent.this.paymentRepositoryProvider, DaggerApplicationComponent.this.activityInjectorProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.provideApplicationContextProvider));

        this.paymentHelperViewModelProvider = DoubleCheck.provider(PaymentHelperViewModel_Factory.create());

        this.paymentProviderHelperProvider = DoubleCheck.provider(PaymentProviderHelper_Factory.create(provideDisposableManagerProvider, paymentHelperViewModelProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, paymentCardsManagerProvider, MainActivityComponentImpl.this.activityViewModelProvider, bepaidProvider));

        this.topupPresenterProvider = DoubleCheck.provider(TopupPresenter_Factory.create(provideDisposableManagerProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, topupViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, bindDashboardStatusProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, paymentCardsManagerProvider, bepaidProvider, eServiceProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, DaggerApplicationComponent.this.provideMoshiProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideApplicationContextProvider, paymentProviderHelperProvider));

        // The credit card and button renderers take the presenter provider rather than an
        // instance, so the presenter is only resolved when a renderer is built, after the cycle is
        // closed.
        this.simpleCreditCardRendererProvider = SimpleCreditCardRenderer_Factory.create((Provider) topupPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        // The raw Provider cast widens the presenter provider to whatever type the renderer
        // factory declares; the unchecked warning is suppressed on initialize.
        this.buttonListItemRendererProvider = ButtonListItemRenderer_Factory.create((Provider) topupPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);

        // The renderer map keys are the strings that select a renderer for a recycler item, so a
        // key renamed here stops that item type from rendering. Four entries are sized up front to
        // match the four put calls.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("PaymentCard", (Provider) simpleCreditCardRendererProvider).put("AddPaymentCardListItemRenderKey", (Provider) buttonListItemRendererProvider).build();

        // The DelegateFactory created earlier was already handed to PaymentCardsManager_Factory,
        // so the real data source provider is built here and then wired into that placeholder.
        // Calling get() on the placeholder before setDelegatedProvider runs throws, so nothing in
        // initialize may resolve the data source early.
        DelegateFactory<RecyclerDataSource> sourceProvider = (DelegateFactory<RecyclerDataSource>) provideDataSourceProvider;
        this.provideDataSourceProvider = DoubleCheck.provider(PaymentCardsModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // After this line the field points at the real DoubleCheck provider while the cards
        // manager still holds the delegate; both resolve to the same single RecyclerDataSource
        // instance.
        sourceProvider.setDelegatedProvider(provideDataSourceProvider);

        // Uses the reassigned real data source provider, not the delegate, and shares the
        // presenter and view model instances held by this component.
        this.topupBottomSheetUiManagerProvider = DoubleCheck.provider(TopupBottomSheetUiManager_Factory.create(provideDataSourceProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, topupPresenterProvider, topupViewModelProvider));
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The topup bottom sheet manager is the only screen lifecycle task for this screen; other
       * components inject an empty set instead.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        // DoubleCheck makes this the same manager instance on every call within one
        // TopupComponentImpl.
        return Collections.<ScreenLifecycleTask>singleton((TopupBottomSheetUiManager) topupBottomSheetUiManagerProvider.get());
      }

      @Override
      public void inject(TopupController controller) {
        injectTopupController(controller);
      }

      /**
       * The lifecycle task set is built at injection time, which resolves the bottom sheet manager
       * and with it the data source, so initialize must have finished first.
       */
      private TopupController injectTopupController(TopupController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, (LocalisationService) DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        TopupController_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) defaultScreenNavigatorProvider.get());
        TopupController_MembersInjector.injectPresenter(instance, topupPresenterProvider.get());
        TopupController_MembersInjector.injectViewModel(instance, topupViewModelProvider.get());
        TopupController_MembersInjector.injectPriceFormatter(instance, (PriceFormatter) DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        // The Braintree handler comes from the application-level provider and is not scoped to
        // this topup component.
        TopupController_MembersInjector.injectBraintreeHandler(instance, (BraintreeHandler) DaggerApplicationComponent.this.braintreeHandlerProvider.get());
        return instance;
      }
    }

    private final class StopChargingComponentBuilder extends StopChargingComponent.Builder {
      private Long bindSessionId;

      @Override
      public StopChargingComponent build() {
        // bindSessionId rejects null, so a null here only means the id was never bound. The
        // component cannot be built without it.
        if (bindSessionId == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        return new StopChargingComponentImpl(this);
      }

      @Override
      public void bindSessionId(Long sessionId) {
        // Null throws here, so a missing id is reported only by build().
        this.bindSessionId = Preconditions.checkNotNull(sessionId);
      }
    }

    /**
     * One instance per stop-charging screen. Scoped objects here live as long as this component.
     */
    private final class StopChargingComponentImpl implements StopChargingComponent {
      private Provider<StopChargingViewModel> stopChargingViewModelProvider;

      private Provider<Long> bindSessionIdProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<StopChargingPresenter> stopChargingPresenterProvider;

      private StopChargingComponentImpl(StopChargingComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final StopChargingComponentBuilder builder) {
        // Scoped, so the controller's view model and the one passed to the presenter below are the
        // same object.
        this.stopChargingViewModelProvider =
            DoubleCheck.provider(StopChargingViewModel_Factory.create());
        // The session id is held as a fixed value. Every get() returns the Long given to the
        // builder.
        this.bindSessionIdProvider = InstanceFactory.create(builder.bindSessionId);
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The presenter must be created after the session id and disposable manager providers,
        // because it is built from them. Reordering these assignments would pass null providers.
        this.stopChargingPresenterProvider =
            DoubleCheck.provider(
                StopChargingPresenter_Factory.create(
                    bindSessionIdProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    stopChargingViewModelProvider));
      }

      @Override
      public void inject(StopChargingController controller) {
        injectStopChargingController(controller);
      }

      /**
       * This is the same scoped instance the presenter was built with. Disposing it affects the
       * presenter's subscriptions too.
       */
      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base controller members are injected before the screen-specific ones, and the same
       * instance is returned for chaining.
       */
      private StopChargingController injectStopChargingController(StopChargingController instance) {
        // No lifecycle tasks are contributed for this screen, so the controller always gets an
        // empty set.
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The context comes straight from the application module on each injection rather than
        // through the cached provider field.
        BaseController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                            .proxyProvideApplicationContext(
                                DaggerApplicationComponent.this.applicationModule));
        StopChargingController_MembersInjector.injectUnitFormatter(
            instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        StopChargingController_MembersInjector.injectViewModel(
            instance, stopChargingViewModelProvider.get());
        StopChargingController_MembersInjector.injectPriceFormatter(
            instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        StopChargingController_MembersInjector.injectScreenNavigator(
            instance, defaultScreenNavigatorProvider.get());
        StopChargingController_MembersInjector.injectStopChargingPresenter(
            instance, stopChargingPresenterProvider.get());
        return instance;
      }
    }

    private final class InvoicesComponentBuilder extends InvoicesComponent.Builder {
      private InvoicesController seedInstance;

      @Override
      public InvoicesComponent build() {
        // The seed controller must be set before build. seedInstance already rejects null.
        if (seedInstance == null) {
          throw new IllegalStateException(InvoicesController.class.getCanonicalName() + " must be set");
        }
        return new InvoicesComponentImpl(this);
      }

      @Override
      public void seedInstance(InvoicesController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * One instance per invoices screen. The view model, repository, data source and presenter are
     * each created once and shared within it.
     */
    private final class InvoicesComponentImpl implements InvoicesComponent {
      private Provider<InvoicesViewModel> invoicesViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CrudRepository<Invoice>> provideInvoicesRepoProvider;

      private Provider<InvoiceDataSourceFactory> invoiceDataSourceFactoryProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<InvoicesPresenter> invoicesPresenterProvider;

      private InvoiceRenderer_Factory invoiceRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<InvoiceDownloader> invoiceDownloaderProvider;

      private InvoicesComponentImpl(InvoicesComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final InvoicesComponentBuilder builder) {
        // DoubleCheck gives one instance per component. The controller and the presenter receive
        // the same view model, so state set by one is seen by the other.
        this.invoicesViewModelProvider = DoubleCheck.provider(InvoicesViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The repository is built from the application-level requester. Being scoped, one
        // repository serves both the data source factory and anything else in this screen.
        this.provideInvoicesRepoProvider =
            DoubleCheck.provider(
                InvoicesScreenModule_ProvideInvoicesRepoFactory.create(
                    DaggerApplicationComponent.this.duskyPrivateRequesterProvider));
        // The data source factory and the invoice downloader share the screen's single
        // DisposableManager. Their work is therefore tied to the same screen lifetime.
        this.invoiceDataSourceFactoryProvider =
            DoubleCheck.provider(
                InvoiceDataSourceFactory_Factory.create(
                    provideDisposableManagerProvider, provideInvoicesRepoProvider));
        // These renderer factories are not wrapped in DoubleCheck. Each get() builds a new
        // renderer, unlike the scoped providers around them.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Placeholder that breaks a cycle. The invoice renderer needs the presenter, and the
        // presenter needs the data source, which is built from the renderer map that holds that
        // renderer. The renderer factory gets this delegate now, and the real provider is set at
        // the end of initialize. Calling get() on it before that point fails.
        this.invoicesPresenterProvider = new DelegateFactory<>();
        this.invoiceRendererProvider =
            InvoiceRenderer_Factory.create(
                invoicesPresenterProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                DaggerApplicationComponent.this.providePriceFormatterProvider);
        // Renderers are looked up by these string keys, so a key must match what the items report
        // or that item has no renderer. The 3 is the entry count. A new renderer needs both a put
        // and a larger count. The raw casts are needed because each factory is typed to its own
        // renderer class rather than to the map's wildcard value type.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Invoice", (Provider) invoiceRendererProvider)
                .build();
        this.provideDataSourceProvider =
            DoubleCheck.provider(
                InvoicesScreenModule_ProvideDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        this.invoiceDownloaderProvider =
            DoubleCheck.provider(
                InvoiceDownloader_Factory.create(
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.authRepositoryProvider,
                    DaggerApplicationComponent.this.provideApplicationContextProvider));
        // The delegate is taken before the field is replaced by the real provider.
        ((DelegateFactory<InvoicesPresenter>) invoicesPresenterProvider)
            .setDelegatedProvider(
                invoicesPresenterProvider = DoubleCheck.provider(
                    InvoicesPresenter_Factory.create(
                        DaggerApplicationComponent.this.settingsProvider,
                        invoicesViewModelProvider,
                        (Provider) defaultScreenNavigatorProvider,
                        invoiceDataSourceFactoryProvider,
                        provideDataSourceProvider,
                        DaggerApplicationComponent.this.provideApplicationContextProvider,
                        DaggerApplicationComponent.this.authRepositoryProvider,
                        provideDisposableManagerProvider,
                        invoiceDownloaderProvider)));
      }

      @Override
      public void inject(InvoicesController controller) {
        injectInvoicesController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // This returns the instance shared by the data source factory, the downloader and the
        // presenter.
        return provideDisposableManagerProvider.get();
      }

      /**
       * The presenter comes from the provider that replaced the delegate, so injection must happen
       * only after initialize has finished.
       */
      private InvoicesController injectInvoicesController(InvoicesController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                            .proxyProvideApplicationContext(
                                DaggerApplicationComponent.this.applicationModule));
        InvoicesController_MembersInjector.injectScreenNavigator(
            instance, defaultScreenNavigatorProvider.get());
        InvoicesController_MembersInjector.injectPresenter(
            instance, invoicesPresenterProvider.get());
        // The data source is scoped, so the controller and the presenter hold the same paged data
        // source.
        InvoicesController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        InvoicesController_MembersInjector.injectViewModel(
            instance, invoicesViewModelProvider.get());
        return instance;
      }
    }

    private final class DashboardComponentBuilder extends DashboardComponent.Builder {
      private DashboardController seedInstance;

      @Override
      public DashboardComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(DashboardController.class.getCanonicalName() + " must be set");
        }
        return new DashboardComponentImpl(this);
      }

      @Override
      public void seedInstance(DashboardController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * One instance per dashboard screen. The view model, presenter and disposable manager are each
     * created once within it.
     */
    private final class DashboardComponentImpl implements DashboardComponent {
      private Provider<DashboardViewModel> dashboardViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<DashboardPresenter> dashboardPresenterProvider;

      private DashboardComponentImpl(DashboardComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final DashboardComponentBuilder builder) {
        this.dashboardViewModelProvider = DoubleCheck.provider(DashboardViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Presenter dependencies mix screen-scoped providers (view model, disposables) with
        // application-wide repositories that outlive this component.
        this.dashboardPresenterProvider =
            DoubleCheck.provider(
                DashboardPresenter_Factory.create(
                    dashboardViewModelProvider,
                    (Provider) defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.userRepositoryProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    provideDisposableManagerProvider));
      }

      @Override
      public void inject(DashboardController controller) {
        injectDashboardController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        // The returned manager is the one given to the dashboard presenter.
        return provideDisposableManagerProvider.get();
      }

      private DashboardController injectDashboardController(DashboardController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory
                .proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        DashboardController_MembersInjector.injectViewModel(
            instance, dashboardViewModelProvider.get());
        DashboardController_MembersInjector.injectPriceFormatter(
            instance, DaggerApplicationComponent.this.providePriceFormatterProvider.get());
        DashboardController_MembersInjector.injectScreenNavigator(
            instance, defaultScreenNavigatorProvider.get());
        DashboardController_MembersInjector.injectDashboardPresenter(
            instance, dashboardPresenterProvider.get());
        return instance;
      }
    }

    private final class AboutComponentBuilder extends AboutComponent.Builder {
      private AboutController seedInstance;

      @Override
      public AboutComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(AboutController.class.getCanonicalName() + " must be set");
        }
        return new AboutComponentImpl(this);
      }

      @Override
      public void seedInstance(AboutController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * One instance per about screen.
     */
    private final class AboutComponentImpl implements AboutComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private AboutComponentImpl(AboutComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * This screen only owns a disposable manager. Nothing else is scoped to it.
       */
      private void initialize(final AboutComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(AboutController controller) {
        injectAboutController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private AboutController injectAboutController(AboutController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        AboutController_MembersInjector.injectScreenNavigator(
            instance, defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class ImageViewerComponentBuilder extends ImageViewerComponent.Builder {
      private ImageViewerController seedInstance;

      @Override
      public ImageViewerComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(ImageViewerController.class.getCanonicalName() + " must be set");
        }
        return new ImageViewerComponentImpl(this);
      }

      @Override
      public void seedInstance(ImageViewerController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    /**
     * One instance per image viewer screen.
     */
    private final class ImageViewerComponentImpl implements ImageViewerComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ImageViewerComponentImpl(ImageViewerComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * This screen has only a disposable manager. Its injection sets base controller members and
       * nothing more.
       */
      private void initialize(final ImageViewerComponentBuilder builder) {
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ImageViewerController controller) {
        injectImageViewerController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Only base controller members are injected here. The screen has no presenter or view model.
       */
      private ImageViewerController injectImageViewerController(ImageViewerController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        return instance;
      }
    }

    /**
     * One instance per no-connection screen. Its presenter and view model are each created once
     * within it.
     */
    private final class NoConnectionComponentImpl implements NoConnectionComponent {
      private Provider<NoConnectionPresenter> noConnectionPresenterProvider;

      private Provider<NoConnectionViewModel> noConnectionViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private NoConnectionComponentImpl(NoConnectionComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The view model and disposable manager are assigned before the presenter that is built from
       * them.
       */
      private void initialize(final NoConnectionComponentBuilder builder) {
        this.noConnectionViewModelProvider =
            DoubleCheck.provider(NoConnectionViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The network observer comes from the application component. The presenter and view model
        // are scoped to this component.
        this.noConnectionPresenterProvider =
            DoubleCheck.provider(
                NoConnectionPresenter_Factory.create(
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.provideReactiveNetworkProvider,
                    noConnectionViewModelProvider));
      }

      @Override
      public void inject(NoConnectionController controller) {
        injectNoConnectionController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base controller fields are set before screen fields. The lifecycle task set is always
       * empty, and the context is taken directly from the application module instead of through a
       * cached provider.
       */
      private NoConnectionController injectNoConnectionController(NoConnectionController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        NoConnectionController_MembersInjector.injectViewModel(instance, noConnectionViewModelProvider.get());
        NoConnectionController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        NoConnectionController_MembersInjector.injectNoConnectionPresenter(instance, noConnectionPresenterProvider.get());
        return instance;
      }
    }

    private final class NoConnectionComponentBuilder extends NoConnectionComponent.Builder {
      private NoConnectionController seedInstance;

      @Override
      public NoConnectionComponent build() {
        // build() fails fast when the controller was never seeded, rather than creating a
        // component without its seed.
        if (seedInstance == null) {
          throw new IllegalStateException(NoConnectionController.class.getCanonicalName() + " must be set");
        }
        return new NoConnectionComponentImpl(this);
      }

      @Override
      public void seedInstance(NoConnectionController seedInstance) {
        // A null seed is rejected here, so build() throwing is only reached when seedInstance was
        // never called.
        this.seedInstance = Preconditions.checkNotNull(seedInstance);
      }
    }

    private final class CouponListComponentBuilder extends CouponListComponent.Builder {
      private CouponListInitObject bindMode;

      @Override
      public CouponListComponent build() {
        // The init object is required. Without it, neither the coupon repository nor the presenter
        // could be built.
        if (bindMode == null) {
          throw new IllegalStateException(CouponListInitObject.class.getCanonicalName() + " must be set");
        }
        return new CouponListComponentImpl(this);
      }

      @Override
      public void bindMode(CouponListInitObject bindMode) {
        this.bindMode = Preconditions.checkNotNull(bindMode);
      }
    }

    private final class CouponListComponentImpl implements CouponListComponent {
      private CouponListInitObject bindMode;

      private Provider<CouponListInitObject> bindModeProvider;

      private Provider<CouponListPresenter> couponListPresenterProvider;

      private Provider<CouponListViewModel> couponListViewModelProvider;

      private CouponRenderer_Factory couponRendererProvider;

      private Provider<CouponsDataSourceFactory> couponsDataSourceFactoryProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<CrudRepository<Coupon>> provideCouponRepoProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<ScannerPagerData> provideScannerPagerDataProvider;

      /**
       * All providers are wired once, when the component is constructed, so every inject() call on
       * this component reuses the same scoped instances.
       */
      private CouponListComponentImpl(CouponListComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(final CouponListComponentBuilder builder) {
        // DoubleCheck gives one view model per component instance. The presenter and the
        // controller therefore share the same object, and a new coupon list component starts with
        // a fresh one.
        this.couponListViewModelProvider = DoubleCheck.provider(CouponListViewModel_Factory.create());
        // The title and empty-list renderers are left unscoped, so each lookup through the map may
        // build a new renderer.
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The coupon renderer needs the presenter before it is built, so it gets a delegate filled in below.
        this.couponListPresenterProvider = new DelegateFactory<>();
        this.couponRendererProvider = CouponRenderer_Factory.create(couponListPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The string keys are the lookup names for the item renderers, so the data source finds
        // its renderer by these exact texts. Renaming a key here without renaming the matching
        // item type means that item finds no renderer. The capacity of 3 matches the three
        // entries.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
            .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
            .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
            .put("Coupon", (Provider) couponRendererProvider)
            .build();
        // The data source is scoped, so the controller and the presenter work on the same paged
        // source.
        this.provideDataSourceProvider = DoubleCheck.provider(CouponListScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The init object passed to the builder is exposed unchanged as a provider. Because
        // build() rejects null, this provider never yields null.
        this.bindModeProvider = InstanceFactory.create(builder.bindMode);
        // The coupon repository depends on the init object, so it must be created after
        // bindModeProvider is set.
        this.provideCouponRepoProvider = DoubleCheck.provider(CouponListScreenModule_ProvideCouponRepoFactory.create(DaggerApplicationComponent.this.duskyPrivateRequesterProvider, bindModeProvider));
        // The coupon data source factory shares the screen's disposable manager and repository, so
        // clearing that manager affects the factory's work too.
        this.couponsDataSourceFactoryProvider = DoubleCheck.provider(CouponsDataSourceFactory_Factory.create(provideDisposableManagerProvider, provideCouponRepoProvider));
        this.provideScannerPagerDataProvider = DoubleCheck.provider(CouponListScreenModule_ProvideScannerPagerDataFactory.create());
        // The delegate is captured before the field is overwritten, because the coupon renderer
        // already holds this delegate and only resolves it when asked for a renderer. Once the
        // scoped presenter provider is assigned back into the delegate, renderer and controller
        // both get the same presenter instance. If the delegate were never filled in, the first
        // renderer request would fail instead of returning a presenter.
        Provider<CouponListPresenter> couponListPresenterDelegate = couponListPresenterProvider;
        // The presenter is created last because it takes nearly every provider built above,
        // including the data source that indirectly needs this presenter. Moving this line above
        // any of its inputs would hand the factory a provider that is still null.
        this.couponListPresenterProvider = DoubleCheck.provider(CouponListPresenter_Factory.create(DaggerApplicationComponent.this.settingsProvider, couponListViewModelProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideDataSourceProvider, couponsDataSourceFactoryProvider, provideDisposableManagerProvider, provideCouponRepoProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, bindModeProvider, provideScannerPagerDataProvider));
        ((DelegateFactory<CouponListPresenter>) couponListPresenterDelegate).setDelegatedProvider(couponListPresenterProvider);
        // The raw init object is kept for the controller's field, next to the provider used by the
        // presenter and repository.
        this.bindMode = builder.bindMode;
      }

      @Override
      public void inject(CouponListController controller) {
        injectCouponListController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The presenter is requested before the view model. Both come from scoped providers, so the
       * controller receives the same view model the presenter holds, regardless of order.
       */
      private CouponListController injectCouponListController(CouponListController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        CouponListController_MembersInjector.injectPresenter(instance, couponListPresenterProvider.get());
        CouponListController_MembersInjector.injectViewModel(instance, couponListViewModelProvider.get());
        CouponListController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        CouponListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        // The init object is set as-is, so the controller sees the same object that was passed to
        // the builder.
        CouponListController_MembersInjector.injectInitObj(instance, bindMode);
        return instance;
      }
    }

    private final class CouponDetailsComponentBuilder extends CouponDetailsComponent.Builder {
      private Coupon bindCoupon;

      @Override
      public CouponDetailsComponent build() {
        // The coupon must be supplied before building, because both the controller and the
        // presenter depend on it.
        if (bindCoupon == null) {
          throw new IllegalStateException(Coupon.class.getCanonicalName() + " must be set");
        }
        return new CouponDetailsComponentImpl(this);
      }

      @Override
      public void bindCoupon(Coupon bindCoupon) {
        this.bindCoupon = Preconditions.checkNotNull(bindCoupon);
      }
    }

    private final class CouponDetailsComponentImpl implements CouponDetailsComponent {
      private Coupon bindCoupon;

      private Provider<Coupon> bindCouponProvider;

      private Provider<CouponDetailsPresenter> couponDetailsPresenterProvider;

      private Provider<CouponDetailsViewModel> couponDetailsViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private CouponDetailsComponentImpl(CouponDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final CouponDetailsComponentBuilder builder) {
        // The coupon is stored twice: as a plain field for the controller and as a provider for
        // the presenter. Both refer to the same object.
        this.bindCoupon = builder.bindCoupon;
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.couponDetailsViewModelProvider = DoubleCheck.provider(CouponDetailsViewModel_Factory.create());
        this.bindCouponProvider = InstanceFactory.create(builder.bindCoupon);
        // The presenter also receives the activity view model, so coupon details can talk to
        // activity-wide state shared with other screens.
        this.couponDetailsPresenterProvider = DoubleCheck.provider(CouponDetailsPresenter_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, couponDetailsViewModelProvider, bindCouponProvider, MainActivityComponentImpl.this.activityViewModelProvider));
      }

      @Override
      public void inject(CouponDetailsController controller) {
        injectCouponDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private CouponDetailsController injectCouponDetailsController(CouponDetailsController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        // The coupon is injected before the presenter is requested. The presenter itself takes the
        // coupon through its own provider, not through this field.
        CouponDetailsController_MembersInjector.injectCoupon(instance, bindCoupon);
        CouponDetailsController_MembersInjector.injectPresenter(instance, couponDetailsPresenterProvider.get());
        CouponDetailsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
      }
    }

    private final class PastSessionDetailsComponentBuilder extends PastSessionDetailsComponent.Builder {
      private Long bindSessionId;

      @Override
      public PastSessionDetailsComponent build() {
        // The session id is a boxed Long, so a missing id shows up as null and is rejected here.
        // Zero or negative ids are not checked.
        if (bindSessionId == null) {
          throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
        }
        return new PastSessionDetailsComponentImpl(this);
      }

      @Override
      public void bindSessionId(Long bindSessionId) {
        // A null id is rejected immediately. Any non-null Long is accepted.
        this.bindSessionId = Preconditions.checkNotNull(bindSessionId);
      }
    }

    private final class PastSessionDetailsComponentImpl implements PastSessionDetailsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<Long> bindSessionIdProvider;

      private Provider<InvoiceDownloader> invoiceDownloaderProvider;

      private Provider<PastSessionDetailsViewModel> pastSessionDetailsViewModelProvider;

      private Provider<PastSessionDetailsPresenter> pastSessionDetailsPresenterProvider;

      private PastSessionDetailsComponentImpl(PastSessionDetailsComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PastSessionDetailsComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.pastSessionDetailsViewModelProvider = DoubleCheck.provider(PastSessionDetailsViewModel_Factory.create());
        // The invoice downloader shares this screen's disposable manager, so its work is tied to
        // the same manager the presenter uses.
        this.invoiceDownloaderProvider = DoubleCheck.provider(InvoiceDownloader_Factory.create(provideDisposableManagerProvider, DaggerApplicationComponent.this.authRepositoryProvider, DaggerApplicationComponent.this.provideApplicationContextProvider));
        this.bindSessionIdProvider = InstanceFactory.create(builder.bindSessionId);
        // The session id reaches the presenter only through its provider. The controller never
        // receives the id directly.
        this.pastSessionDetailsPresenterProvider = DoubleCheck.provider(PastSessionDetailsPresenter_Factory.create(provideDisposableManagerProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, pastSessionDetailsViewModelProvider, invoiceDownloaderProvider, bindSessionIdProvider));
      }

      @Override
      public void inject(PastSessionDetailsController controller) {
        injectPastSessionDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The unit formatter comes from the application scope, while the view model and presenter
       * are scoped to this session-details component.
       */
      private PastSessionDetailsController injectPastSessionDetailsController(
          PastSessionDetailsController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        PastSessionDetailsController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        PastSessionDetailsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        PastSessionDetailsController_MembersInjector.injectViewModel(instance, pastSessionDetailsViewModelProvider.get());
        PastSessionDetailsController_MembersInjector.injectPresenter(instance, pastSessionDetailsPresenterProvider.get());
        return instance;
      }
    }

    private final class PastSessionsComponentImpl implements PastSessionsComponent {
      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<CrudRepository<RecyclerItem>> provideTicketRepoProvider;

      private Provider<PastSessionsDataSourceFactory> pastSessionsDataSourceFactoryProvider;

      private Provider<PastSessionsViewModel> pastSessionsViewModelProvider;

      private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

      private Provider<PastSessionsPresenter> pastSessionsPresenterProvider;

      private PastSessionRenderer_Factory pastSessionRendererProvider;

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
        this.pastSessionsPresenterProvider = DoubleCheck.provider(PastSessionsPresenter_Factory.create(DaggerApplicationComponent.this.settingsProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideDisposableManagerProvider, pastSessionsDataSourceFactoryProvider, pastSessionsViewModelProvider, provideDataSourceProvider, DaggerApplicationComponent.this.provideDatabaseProvider, provideTicketRepoProvider));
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

    private final class WebViewComponentBuilder extends WebViewComponent.Builder {
      private WebViewInitObject bindInitWebViewObject;

      @Override
      public WebViewComponent build() {
        // The web view init object is required before the component can be built.
        if (bindInitWebViewObject == null) {
          throw new IllegalStateException(WebViewInitObject.class.getCanonicalName() + " must be set");
        }
        return new WebViewComponentImpl(this);
      }

      @Override
      public void bindInitWebViewObject(WebViewInitObject initWebViewObject) {
        this.bindInitWebViewObject = Preconditions.checkNotNull(initWebViewObject);
      }
    }

    private final class WebViewComponentImpl implements WebViewComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private WebViewInitObject bindInitWebViewObject;

      private WebViewComponentImpl(WebViewComponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final WebViewComponentBuilder builder) {
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Only the disposable manager is wired as a provider. The init object is passed straight
        // to the controller.
        this.bindInitWebViewObject = builder.bindInitWebViewObject;
      }

      @Override
      public void inject(WebViewController controller) {
        injectWebViewController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * Base controller fields are injected first, then the init object and the navigator. The web
       * view controller gets no presenter or view model.
       */
      private WebViewController injectWebViewController(WebViewController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(DaggerApplicationComponent.this.applicationModule));
        WebViewController_MembersInjector.injectInitObject(instance, bindInitWebViewObject);
        WebViewController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        return instance;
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
        this.startChargingPresenterProvider = DoubleCheck.provider(StartChargingPresenter_Factory.create(startChargingViewModelProvider, MainActivityComponentImpl.this.activityViewModelProvider, bindDataObjProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, provideDisposableManagerProvider, DaggerApplicationComponent.this.userRepositoryProvider, DaggerApplicationComponent.this.paymentRepositoryProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, DaggerApplicationComponent.this.settingsProvider, DaggerApplicationComponent.this.instanceDataRepositoryProvider, DaggerApplicationComponent.this.httpResultParserProvider, paymentCardsManagerProvider, bepaidProvider, eServiceProvider, DaggerApplicationComponent.this.providePriceFormatterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, provideCardsItemsRepositoryProvider));
        this.simpleCreditCardRendererProvider = SimpleCreditCardRenderer_Factory.create((Provider) startChargingPresenterProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider);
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
            this.languagePresenterProvider = DoubleCheck.provider(LanguagePresenter_Factory.create(provideDisposableManagerProvider, duskyPublicRepositoryProvider, authRepositoryProvider, userRepositoryProvider, provideLocalisationServiceProvider, provideDataSourceProvider, (Provider) defaultScreenNavigatorProvider, instanceDataRepositoryProvider, languageViewModelProvider, httpResultParserProvider)));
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

        /**
         * The builder accepts the controller instance as its seed. build() refuses to run until
         * seedInstance has been called with a non-null controller.
         */
        private final class AddCardComponentBuilder
            extends AddCardComponent.Builder {
      private AddCardController seedInstance;

            @Override
            public AddCardComponent build() {
                if (seedInstance == null) {
                    throw new IllegalStateException(AddCardController.class.getCanonicalName() + " must be set");
                }
                return new AddCardComponentImpl(this);
            }

            @Override
            public void seedInstance(AddCardController controller) {
                // checkNotNull rejects a null controller here, at the call, rather than later in
                // build().
                this.seedInstance = Preconditions.checkNotNull(controller);
            }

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
        this.poiRendererProvider = PoiRenderer_Factory.create((Provider) currentChargingPresenterProvider);
        // The images data source needs the renderer map, while the header renderer inside that map
        // needs the images data source. The map therefore also begins as a delegate that is filled
        // once every renderer factory exists.
        this.mapOfStringAndItemRendererOfProvider = new DelegateFactory<Map<String, ItemRenderer<? extends RecyclerItem>>>();
        this.provideImagesDataSourceProvider = DoubleCheck.provider(CurrentChargingScreenModule_ProvideImagesDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        // The same presenter provider fills two separate constructor parameters, so both receive
        // one shared presenter instance.
        this.locationDetailsHeaderRendererProvider = LocationDetailsHeaderRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider, (Provider) currentChargingPresenterProvider, (Provider) currentChargingPresenterProvider, (Provider) defaultScreenNavigatorProvider, provideImagesDataSourceProvider);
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
            this.currentChargingPresenterProvider = DoubleCheck.provider(CurrentChargingPresenter_Factory.create(settingsProvider, (Provider) defaultScreenNavigatorProvider, providePoiDataSourceProvider, currentChargingViewModelProvider, activityViewModelProvider, locationRepositoryProvider, duskyPrivateRepositoryProvider, onlineDataServiceProvider, provideDisposableManagerProvider)));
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

        /**
         * Both ids are stored boxed so that null can mean "never set". Because the setters take a
         * primitive long, checkNotNull there always passes.
         */
        private final class VehicleEditComponentBuilder
            extends VehicleEditComponent.Builder {
            private Long bindVehicleBrandId;

            private Long bindUserVehicle;

            /**
             * build() fails with IllegalStateException unless both setters were called. Any long
             * value, including 0 or a negative number, is accepted.
             */
            @Override
            public VehicleEditComponent build() {
                // Both checks report java.lang.Long, so the message does not say which of the two
                // ids was missing.
                if (bindVehicleBrandId == null) {
                    throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
                }
                if (bindUserVehicle == null) {
                    throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
                }
                return new VehicleEditComponentImpl(this);
            }

            @Override
            public void bindVehicleBrandId(long brandId) {
                this.bindVehicleBrandId = Preconditions.checkNotNull(brandId);
            }

            @Override
            public void bindUserVehicle(long userVehicleId) {
                this.bindUserVehicle = Preconditions.checkNotNull(userVehicleId);
            }

        }

        /**
         * Per-screen object graph for vehicle editing, living inside the activity graph. The view
         * model and the presenter are created once per component. The repositories, navigator and
         * activity view model come from the enclosing graphs.
         */
        private final class VehicleEditComponentImpl implements VehicleEditComponent {
            private Provider<VehicleEditViewModel> vehicleEditViewModelProvider;

            private Provider<DisposableManager> provideDisposableManagerProvider;

            private Provider<Long> bindVehicleBrandIdProvider;

            private Provider<Long> bindUserVehicleProvider;

            private Provider<VehicleEditPresenter> vehicleEditPresenterProvider;

            /**
             * All wiring happens in initialize, and the builder's values are copied there. Later
             * changes to the builder do not affect this component.
             */
            private VehicleEditComponentImpl(VehicleEditComponentBuilder builder) {

                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final VehicleEditComponentBuilder builder) {

                this.bindVehicleBrandIdProvider =
                    InstanceFactory.create(builder.bindVehicleBrandId);
                this.bindUserVehicleProvider = InstanceFactory.create(builder.bindUserVehicle);
                // DoubleCheck gives one DisposableManager per component instance.
                // disposableManager() below returns that same object, so whatever the presenter
                // registers there is disposed with this screen.
                this.provideDisposableManagerProvider =
                    DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
                // The controller and the presenter must see the same view model, so it is scoped
                // to this component rather than created on each get().
                this.vehicleEditViewModelProvider =
                    DoubleCheck.provider(VehicleEditViewModel_Factory.create());
                // Argument order follows the presenter factory's parameters. Swapping the two Long
                // providers would silently exchange the brand id and the user vehicle id, since
                // both have the type Long.
                this.vehicleEditPresenterProvider =
                    DoubleCheck.provider(
                        VehicleEditPresenter_Factory.create(
                            bindVehicleBrandIdProvider,
                            bindUserVehicleProvider,
                            provideDisposableManagerProvider,
                            duskyPrivateRepositoryProvider,
                            duskyPublicRepositoryProvider,
                            (Provider) defaultScreenNavigatorProvider,
                            vehicleEditViewModelProvider,
                            activityViewModelProvider));
            }

            @Override
            public void inject(VehicleEditController controller) {
                injectVehicleEditController(controller);
            }

            @Override
            public DisposableManager disposableManager() {
                return provideDisposableManagerProvider.get();
            }

            /**
             * Base controller members are injected before the screen's own members. Every get()
             * here on a scoped provider returns the instance the presenter already holds.
             */
            private VehicleEditController injectVehicleEditController(VehicleEditController instance) {
                // An empty set means no extra lifecycle tasks run for this screen.
                BaseController_MembersInjector.injectScreenLifecycleTasks(
                    instance, Collections.emptySet());
                BaseController_MembersInjector.injectLocalisationService(
                    instance, provideLocalisationServiceProvider.get());
                // The context is read straight from the application module on each injection, not
                // through the cached provider field.
                BaseController_MembersInjector.injectContext(
                    instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
                VehicleEditController_MembersInjector.injectPresenter(
                    instance, vehicleEditPresenterProvider.get());
                VehicleEditController_MembersInjector.injectViewModel(
                    instance, vehicleEditViewModelProvider.get());
                VehicleEditController_MembersInjector.injectUnitFormatter(
                    instance, provideUnitFormatterProvider.get());
                VehicleEditController_MembersInjector.injectScreenNavigator(
                    instance, defaultScreenNavigatorProvider.get());
                return instance;
            }
        }

        private final class TicketDetailsComponentBuilder
            extends TicketDetailsComponent.Builder {
            private Long bindTicketId;

            /**
             * build() throws unless bindTicketId was called. Any long value is accepted, including
             * 0.
             */
            @Override
            public TicketDetailsComponent build() {
                if (bindTicketId == null) {
                    throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
                }
                return new TicketDetailsComponentImpl(this);
            }

            @Override
            public void bindTicketId(long ticketId) {
                this.bindTicketId = Preconditions.checkNotNull(ticketId);
            }

        }

        /**
         * Object graph for one ticket details screen. It is bound to a single ticket id and holds
         * one presenter, view model, data source and DisposableManager for that screen.
         */
        private final class TicketDetailsComponentImpl
            implements TicketDetailsComponent {
            private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

            private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

            private Provider<Long> bindTicketIdProvider;

            private Provider<TicketDetailsViewModel> ticketDetailsViewModelProvider;

            private Provider<DisposableManager> provideDisposableManagerProvider;

            private Provider<RecyclerDataSource> provideDataSourceProvider;

            private Provider<TicketDetailsPresenter> ticketDetailsPresenterProvider;

            private TicketMessageRenderer_Factory ticketMessageRendererProvider;

            private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
                mapOfStringAndItemRendererOfProvider;

            /**
             * The builder's ticket id is copied into a constant provider during initialize.
             */
            private TicketDetailsComponentImpl(TicketDetailsComponentBuilder builder) {

                initialize(builder);
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize(final TicketDetailsComponentBuilder builder) {

                // These renderer factories are not scoped, so each get() creates a new renderer.
                this.listItemTitleRendererProvider =
                    ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
                this.emptyListItemRendererProvider =
                    EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
                // The ticket id is exposed as a constant provider, so every consumer sees the
                // value given to the builder.
                this.bindTicketIdProvider = InstanceFactory.create(builder.bindTicketId);
                this.ticketDetailsViewModelProvider =
                    DoubleCheck.provider(TicketDetailsViewModel_Factory.create());
                this.provideDisposableManagerProvider =
                    DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
                // The presenter and the data source depend on each other; the delegate closes the cycle.
                this.provideDataSourceProvider =
                    new DelegateFactory<RecyclerDataSource>();
                // The presenter receives the delegate, not the real data source provider. Calling
                // get() on it before setDelegatedProvider runs at the end of initialize would
                // fail, so nothing here may ask the presenter for its data source during setup.
                this.ticketDetailsPresenterProvider =
                    DoubleCheck.provider(
                        TicketDetailsPresenter_Factory.create(
                            bindTicketIdProvider,
                            ticketDetailsViewModelProvider,
                            duskyPrivateRepositoryProvider,
                            provideDisposableManagerProvider,
                            provideDataSourceProvider,
                            provideApplicationContextProvider,
                            (Provider) defaultScreenNavigatorProvider));
                // The message renderer holds the scoped presenter provider, so every rendered
                // message talks to the same presenter instance the controller gets.
                this.ticketMessageRendererProvider =
                    TicketMessageRenderer_Factory.create(
                        provideDateTimeFormatterProvider, ticketDetailsPresenterProvider);
                // The renderer map has to exist before the data source provider is wired into the
                // delegate, because the data source factory takes the map as its only input. Each
                // key must match the renderer key of the items the data source shows; an item
                // whose key is missing from this map has no renderer here. The capacity 3 matches
                // the three entries put.
                this.mapOfStringAndItemRendererOfProvider =
                    MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                        .put("TicketResolvanceStep", (Provider) ticketMessageRendererProvider)
                        .build();
                ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider)
                    .setDelegatedProvider(
                        provideDataSourceProvider = DoubleCheck.provider(
                            TicketDetailsScreenModule_ProvideDataSourceFactory.create(
                                mapOfStringAndItemRendererOfProvider)));
            }

            @Override
            public void inject(TicketDetailsController controller) {
                injectTicketDetailsController(controller);
            }

            @Override
            public DisposableManager disposableManager() {
                return provideDisposableManagerProvider.get();
            }

            private TicketDetailsController injectTicketDetailsController(TicketDetailsController instance) {
                BaseController_MembersInjector.injectScreenLifecycleTasks(
                    instance, Collections.emptySet());
                BaseController_MembersInjector.injectLocalisationService(
                    instance, provideLocalisationServiceProvider.get());
                BaseController_MembersInjector.injectContext(
                    instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
                TicketDetailsController_MembersInjector.injectNavigator(
                    instance, defaultScreenNavigatorProvider.get());
                // By this point provideDataSourceProvider has been reassigned to the scoped
                // provider set on the delegate, so the controller and the presenter get the same
                // data source instance.
                TicketDetailsController_MembersInjector.injectDataSource(
                    instance, provideDataSourceProvider.get());
                TicketDetailsController_MembersInjector.injectPresenter(
                    instance, ticketDetailsPresenterProvider.get());
                TicketDetailsController_MembersInjector.injectViewModel(
                    instance, ticketDetailsViewModelProvider.get());
                // The RxPermissions instance comes from the enclosing activity component, so all
                // screens of that activity share it.
                TicketDetailsController_MembersInjector.injectRxPermissions(
                    instance, bindRxPermissions);
                TicketDetailsController_MembersInjector.injectSettings(
                    instance, settingsProvider.get());
                return instance;
            }
        }

        private final class AddTicketComponentBuilder
            extends AddTicketComponent.Builder {
            private NavigateToAddTicketBody bindTicketBody;

            /**
             * build() throws unless a non-null ticket body was bound.
             */
            @Override
            public AddTicketComponent build() {
                if (bindTicketBody == null) {
                    throw new IllegalStateException(NavigateToAddTicketBody.class.getCanonicalName() + " must be set");
                }
                return new AddTicketComponentImpl(this);
            }

            @Override
            public void bindTicketBody(NavigateToAddTicketBody body) {
                this.bindTicketBody = Preconditions.checkNotNull(body);
            }

        }

        /**
         * Object graph for the add-ticket screen. The bound ticket body goes to the presenter
         * through a provider and to the controller directly as the initial body.
         */
        private final class AddTicketComponentImpl implements AddTicketComponent {
            private Provider<AddTicketViewModel> addTicketViewModelProvider;

            private Provider<DisposableManager> provideDisposableManagerProvider;

            private Provider<NavigateToAddTicketBody> bindTicketBodyProvider;

            private Provider<AddTicketPresenter> addTicketPresenterProvider;

            private NavigateToAddTicketBody bindTicketBody;

            /**
             * The bound ticket body is read from the builder once, during initialize.
             */
            private AddTicketComponentImpl(AddTicketComponentBuilder builder) {

                initialize(builder);
            }

            @SuppressWarnings("unchecked")
            private void initialize(final AddTicketComponentBuilder builder) {

                this.addTicketViewModelProvider =
                    DoubleCheck.provider(AddTicketViewModel_Factory.create());
                this.bindTicketBodyProvider = InstanceFactory.create(builder.bindTicketBody);
                this.provideDisposableManagerProvider =
                    DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
                // The presenter shares the scoped view model and DisposableManager with the
                // controller and with disposableManager().
                this.addTicketPresenterProvider =
                    DoubleCheck.provider(
                        AddTicketPresenter_Factory.create(
                            addTicketViewModelProvider,
                            (Provider) defaultScreenNavigatorProvider,
                            duskyPrivateRepositoryProvider,
                            duskyPublicRepositoryProvider,
                            bindTicketBodyProvider,
                            provideDisposableManagerProvider));
                // This keeps the same body object that bindTicketBodyProvider returns, so the
                // controller and the presenter start from one instance.
                this.bindTicketBody = builder.bindTicketBody;
            }

            @Override
            public void inject(AddTicketController controller) {
                injectAddTicketController(controller);
            }

            @Override
            public DisposableManager disposableManager() {
                return provideDisposableManagerProvider.get();
            }

            private AddTicketController injectAddTicketController(AddTicketController instance) {
                BaseController_MembersInjector.injectScreenLifecycleTasks(
                    instance, Collections.emptySet());
                BaseController_MembersInjector.injectLocalisationService(
                    instance, provideLocalisationServiceProvider.get());
                BaseController_MembersInjector.injectContext(
                    instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
                AddTicketController_MembersInjector.injectViewModel(
                    instance, addTicketViewModelProvider.get());
                AddTicketController_MembersInjector.injectPresenter(
                    instance, addTicketPresenterProvider.get());
                AddTicketController_MembersInjector.injectScreenNavigator(
                    instance, defaultScreenNavigatorProvider.get());
                AddTicketController_MembersInjector.injectInitialTicketBody(
                    instance, bindTicketBody);
                return instance;
            }
        }

        /**
         * Object graph for the ticket list screen. It uses a paged data source built from the
         * app-wide data-source-compatible repository. The presenter and the data source are tied
         * together through a delegate.
         */
        private final class TicketsComponentImpl implements TicketsComponent {
            private Provider<CrudRepository<RecyclerItem>> provideTicketRepoProvider;

            private Provider<TicketDataSourceFactory> ticketDataSourceFactoryProvider;

            private Provider<DisposableManager> provideDisposableManagerProvider;

            private Provider<TicketsViewModel> ticketsViewModelProvider;

            private Provider<TicketsPresenter> ticketsPresenterProvider;

            private TicketRenderer_Factory ticketRendererProvider;

            private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
                mapOfStringAndItemRendererOfProvider;

            private Provider<RecyclerPagedDataSource> provideDataSourceProvider;

            /**
             * These renderers, like the others in the map, are not scoped, so a new renderer is
             * made on each get().
             */
            private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

            private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

            /**
             * All providers are wired in initialize. The data source stays unusable until that
             * method returns.
             */
            private TicketsComponentImpl(TicketsComponentBuilder builder) {

                initialize(builder);
            }

            @SuppressWarnings({"unchecked", "rawtypes"})
            private void initialize(final TicketsComponentBuilder builder) {

                this.listItemTitleRendererProvider =
                    ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
                this.emptyListItemRendererProvider =
                    EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
                this.provideDisposableManagerProvider =
                    DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
                // The ticket repository is scoped to this component, so the data source factory
                // and the presenter share one instance built from the app-wide repository.
                this.provideTicketRepoProvider =
                    DoubleCheck.provider(
                        TicketsScreenModule_ProvideTicketRepoFactory.create(
                            dataSourceCompatibleRepositoryProvider));
                this.ticketDataSourceFactoryProvider =
                    DoubleCheck.provider(
                        TicketDataSourceFactory_Factory.create(
                            provideDisposableManagerProvider, (Provider) provideTicketRepoProvider));
                // The presenter and the data source depend on each other; the delegate closes the cycle.
                this.provideDataSourceProvider =
                    new DelegateFactory<RecyclerPagedDataSource>();
                this.ticketsViewModelProvider =
                    DoubleCheck.provider(TicketsViewModel_Factory.create());
                // As with ticket details, provideDataSourceProvider is still the empty delegate
                // here. The presenter must not resolve it until initialize has finished.
                this.ticketsPresenterProvider =
                    DoubleCheck.provider(
                        TicketsPresenter_Factory.create(
                            ticketDataSourceFactoryProvider,
                            provideDisposableManagerProvider,
                            provideDataSourceProvider,
                            (Provider) defaultScreenNavigatorProvider,
                            ticketsViewModelProvider,
                            provideTicketRepoProvider,
                            settingsProvider));
                this.ticketRendererProvider =
                    TicketRenderer_Factory.create(
                        provideDateTimeFormatterProvider, ticketsPresenterProvider);
                // Same wiring as the ticket details screen, with four renderers. The capacity 4
                // matches the four entries. The separator renderer factory takes no dependencies.
                // The ticket renderer shares the scoped presenter.
                this.mapOfStringAndItemRendererOfProvider =
                    MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4)
                        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                        .put("Ticket", (Provider) ticketRendererProvider)
                        .put("ListTextSeparator", (Provider) ListTextSeparatorRenderer_Factory.create())
                        .build();
                ((DelegateFactory<RecyclerPagedDataSource>) provideDataSourceProvider)
                    .setDelegatedProvider(
                        provideDataSourceProvider = DoubleCheck.provider(
                            TicketsScreenModule_ProvideDataSourceFactory.create(
                                mapOfStringAndItemRendererOfProvider)));
            }

            @Override
            public void inject(TicketsController controller) {
                injectTicketsController(controller);
            }

            @Override
            public DisposableManager disposableManager() {
                return provideDisposableManagerProvider.get();
            }

      private TicketsController injectTicketsController(TicketsController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The navigator is scoped to MainActivityComponentImpl, so this screen shares it with the
        // other screens of the activity.
        TicketsController_MembersInjector.injectScreenNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        TicketsController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        TicketsController_MembersInjector.injectViewModel(instance, ticketsViewModelProvider.get());
        TicketsController_MembersInjector.injectPresenter(instance, ticketsPresenterProvider.get());
        return instance;
      }
        }

    private final class FavouriteComponentBuilder extends FavouriteComponent.Builder {
      private FavouriteController seedInstance;

      @Override
      public FavouriteComponent build() {
        // build() refuses to run until seedInstance() has been called. The controller is required
        // even though initialize() never reads it.
        if (seedInstance == null) {
          throw new IllegalStateException(FavouriteController.class.getCanonicalName()
              + " must be set");
        }
        return new FavouriteComponentImpl(this);
      }

      @Override
      public void seedInstance(FavouriteController instance) {
        // A null controller is rejected here, at the call, and not deferred to build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * There is one instance of this per favourites controller. Its scoped providers live as long
     * as the component itself.
     */
    private final class FavouriteComponentImpl implements FavouriteComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<FavouriteViewModel> favouriteViewModelProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private Provider<FavouritePresenter> favouritePresenterProvider;

      private LocationRecyclerItemRenderer_Factory locationRecyclerItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private FavouriteComponentImpl(FavouriteComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final FavouriteComponentBuilder builder) {
        // This factory is unscoped. Each get() through the renderer map creates a new renderer,
        // and only the localisation service behind it is shared.
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // DoubleCheck makes this one DisposableManager per FavouriteComponent instance. The
        // presenter, the renderers and disposableManager() all get the same object, so it lives
        // only as long as this screen's component.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The view model is scoped to this component. Controller and presenter share it only
        // because both read it through this one DoubleCheck.
        this.favouriteViewModelProvider = DoubleCheck.provider(FavouriteViewModel_Factory.create());
        // The data source depends on the presenter through its renderers, so it starts as a delegate
        this.provideDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        // The presenter is built against the delegate, not the final data source, so it must only
        // call get() on the data source after initialize() has finished. Calling it during its own
        // construction would hit a delegate with no provider set yet and fail.
        this.favouritePresenterProvider =
            DoubleCheck.provider(FavouritePresenter_Factory.create(favouriteViewModelProvider, provideDataSourceProvider, this.provideDisposableManagerProvider, DaggerApplicationComponent.this.authRepositoryProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, MainActivityComponentImpl.this.provideGpsProvider, DaggerApplicationComponent.this.locationRepositoryProvider));
        // The presenter is passed as a raw Provider so it fits the parameter type the renderer
        // factory expects. Every location row renderer ends up sharing the single scoped presenter
        // of this component.
        this.locationRecyclerItemRendererProvider =
            LocationRecyclerItemRenderer_Factory.create(DaggerApplicationComponent.this.provideConnectorStatusMapperProvider, DaggerApplicationComponent.this.provideLocalisationServiceProvider, this.provideDisposableManagerProvider, (Provider) favouritePresenterProvider, DaggerApplicationComponent.this.provideUnitFormatterProvider);
        // The string keys are what the data source uses to pick a renderer for a list item.
        // Renaming a key here without renaming the matching item type leaves those items with no
        // renderer. The builder is sized for exactly these three entries.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
        .put("LocationRecyclerItem", (Provider) locationRecyclerItemRendererProvider)
        .build();
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider)
            .setDelegatedProvider(provideDataSourceProvider = DoubleCheck.provider(FavouriteScreenModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(FavouriteController controller) {
        injectFavouriteController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private FavouriteController injectFavouriteController(FavouriteController instance) {
        // No lifecycle tasks are bound for this screen, so the controller receives an empty,
        // unmodifiable set.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The context comes straight from the application module on each injection, with no
        // provider caching.
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // This resolves the delegate chain for the first time after initialize(). The data source
        // and the presenter it depends on come into existence here, if nothing asked for them
        // earlier.
        FavouriteController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        FavouriteController_MembersInjector.injectViewModel(instance, favouriteViewModelProvider.get());
        // The same presenter instance is already held by the location row renderers through their
        // provider.
        FavouriteController_MembersInjector.injectPresenter(instance, favouritePresenterProvider.get());
        return instance;
      }
    }

    private final class PoiDetailsComponentBuilder extends PoiDetailsComponent.Builder {
      private Poi bindPoi;

      @Override
      public PoiDetailsComponent build() {
        // A component without a Poi would inject null into the controller, so build() fails first
        // with the type name in the message.
        if (bindPoi == null) {
          throw new IllegalStateException(Poi.class.getCanonicalName() + " must be set");
        }
        return new PoiDetailsComponentImpl(this);
      }

      @Override
      public void bindPoi(Poi poi) {
        // Null is rejected immediately. After a successful call, build() can only fail if
        // bindPoi() was never called.
        this.bindPoi = Preconditions.checkNotNull(poi);
      }
    }

    private final class PoiDetailsComponentImpl implements PoiDetailsComponent {
      private Poi bindPoi;

      private Provider<PoiDetailsPresenter> poiDetailsPresenterProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private PoiDetailsComponentImpl(PoiDetailsComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final PoiDetailsComponentBuilder builder) {
        // The presenter gets the application context provider and the activity-level navigator. A
        // new PoiDetailsComponent therefore shares the navigator with other screens of the same
        // MainActivityComponent, but gets its own presenter.
        this.poiDetailsPresenterProvider =
            DoubleCheck.provider(PoiDetailsPresenter_Factory.create(DaggerApplicationComponent.this.provideApplicationContextProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider));
        // The Poi is copied from the builder as the object it received. It is not wrapped in a
        // provider, so every injection from this component receives that same reference.
        this.bindPoi = builder.bindPoi;
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(PoiDetailsController controller) {
        injectPoiDetailsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private PoiDetailsController injectPoiDetailsController(PoiDetailsController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        PoiDetailsController_MembersInjector.injectUnitFormatter(instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        PoiDetailsController_MembersInjector.injectPresenter(instance, poiDetailsPresenterProvider.get());
        // The Poi is injected last. It is the bound instance from the builder, so it is identical
        // for every controller injected by this component.
        PoiDetailsController_MembersInjector.injectPoi(instance, bindPoi);
        return instance;
      }
    }

    private final class TicketsComponentBuilder extends TicketsComponent.Builder {
      private TicketsController seedInstance;

      @Override
      public TicketsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(TicketsController.class.getCanonicalName()
              + " must be set");
        }
        return new TicketsComponentImpl(this);
      }

      @Override
      public void seedInstance(TicketsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class VehicleBrandsComponentBuilder extends VehicleBrandsComponent.Builder {
      private VehicleBrandsController seedInstance;

      @Override
      public VehicleBrandsComponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(VehicleBrandsController.class.getCanonicalName()
              + " must be set");
        }
        return new VehicleBrandsComponentImpl(this);
      }

      @Override
      public void seedInstance(VehicleBrandsController instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * There is one instance per vehicle brands controller. The presenter and the data source form
     * a cycle through the brand renderer.
     */
    private final class VehicleBrandsComponentImpl implements VehicleBrandsComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private VehicleBrandRenderer_Factory vehicleBrandRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<VehicleBrandsViewModel> vehicleBrandsViewModelProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private Provider<VehicleBrandsPresenter> vehicleBrandsPresenterProvider;

      private VehicleBrandsComponentImpl(VehicleBrandsComponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final VehicleBrandsComponentBuilder builder) {
        // The view model and the disposable manager are scoped per VehicleBrandsComponent. A new
        // component, built for a new controller, starts with fresh instances.
        this.vehicleBrandsViewModelProvider = DoubleCheck.provider(VehicleBrandsViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // The brand renderer needs the presenter before it exists, so it gets a delegate first
        this.vehicleBrandsPresenterProvider = new DelegateFactory<VehicleBrandsPresenter>();
        // The renderer keeps a provider, not a presenter. Each renderer it builds resolves the
        // presenter lazily on get(), which is why the cycle through the data source can be built
        // at all.
        this.vehicleBrandRendererProvider =
            VehicleBrandRenderer_Factory.create(vehicleBrandsPresenterProvider);
        // The keys "ListItemTitle" and "EmptyListItemRenderer" match the favourites map, so those
        // item types render the same way on both screens. Only the third entry differs.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
        .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
        .put("VehicleBrand", (Provider) vehicleBrandRendererProvider)
        .build();
        // The data source is scoped, so the controller and the presenter receive the same
        // RecyclerDataSource and its renderer map.
        this.provideRecyclerDataSourceProvider =
            DoubleCheck.provider(VehicleBrandsScreenModule_ProvideRecyclerDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory<VehicleBrandsPresenter>) vehicleBrandsPresenterProvider)
            .setDelegatedProvider(vehicleBrandsPresenterProvider = DoubleCheck.provider(VehicleBrandsPresenter_Factory.create(vehicleBrandsViewModelProvider, DaggerApplicationComponent.this.duskyPrivateRepositoryProvider, DaggerApplicationComponent.this.duskyPublicRepositoryProvider, this.provideDisposableManagerProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideRecyclerDataSourceProvider, DaggerApplicationComponent.this.userRepositoryProvider)));
      }

      @Override
      public void inject(VehicleBrandsController controller) {
        injectVehicleBrandsController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private VehicleBrandsController injectVehicleBrandsController(
          VehicleBrandsController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        VehicleBrandsController_MembersInjector.injectNavigator(instance, MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        // The presenter is injected before the data source. Both come from scoped providers, so
        // the order does not change which instances are used.
        VehicleBrandsController_MembersInjector.injectPresenter(instance, vehicleBrandsPresenterProvider.get());
        VehicleBrandsController_MembersInjector.injectVehicleBrandsDataSource(instance, provideRecyclerDataSourceProvider.get());
        return instance;
      }
    }

    private final class LocationComponentImpl implements LocationComponent {
      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ListItemTitleHintRenderer_Factory listItemTitleHintRendererProvider;

      private PoiRenderer_Factory poiRendererProvider;

      private ConnectorRenderer_Factory connectorRendererProvider;

      private LocationDetailsHeaderRenderer_Factory locationDetailsHeaderRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideConnectorsDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<RecyclerDataSource> providePoiDataSourceProvider;

      private Provider<LocationPresenter> locationPresenterProvider;

      private Provider<LocationUiManager> locationUiManagerProvider;

      private Provider<RecyclerDataSource> provideImagesDataSourceProvider;

      private Provider<LocationDetailsBottomUiManager> locationDetailsBottomUiManagerProvider;

      private Provider<LocationChargerProperties> bindLocationChargingPropsProvider;

      private LocationComponentImpl(LocationComponentBuilder builder) {

        initialize(builder);
      }

      /**
       * This collects the screen lifecycle tasks contributed by the location screen's UI managers.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        // Each call builds a new two-element set, asking both UI manager providers in turn. The
        // set holds only what those providers return, so repeated calls give equal contents only
        // if the managers are scoped.
        return SetBuilder.<ScreenLifecycleTask>newSetBuilder(2).add(locationDetailsBottomUiManagerProvider.get()).add(locationUiManagerProvider.get()).build();
      }

      /**
       * This component contains two cycles. First, the presenter is needed by the connector, POI
       * and header renderers, while it also depends on the data sources built from those
       * renderers. Second, the renderer map is needed by the images data source, which the header
       * renderer inside that same map depends on. Both the presenter and the map start as
       * DelegateFactory placeholders and are resolved further down, in this order.
       */
      private void initialize(final LocationComponentBuilder builder) {
        this.locationDetailsBottomUiManagerProvider = DoubleCheck.provider(LocationDetailsBottomUiManager_Factory.create());
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        this.locationPresenterProvider = new DelegateFactory<LocationPresenter>();
        // At this point the presenter provider is still the unset placeholder. The renderer
        // factories only store it, so nothing may call get() before the presenter delegate is set
        // below.
        this.connectorRendererProvider = ConnectorRenderer_Factory.create(provideUnitFormatterProvider, provideLocalisationServiceProvider, locationPresenterProvider, provideConnectorStatusMapperProvider, providePriceFormatterProvider, provideConnectorToImageMapperProvider, authRepositoryProvider, onlineDataServiceProvider, instanceDataRepositoryProvider);
        this.poiRendererProvider = PoiRenderer_Factory.create((Provider) locationPresenterProvider);
        // The renderer map placeholder is created inline, because the images data source must
        // exist before the header renderer that goes into the map.
        this.provideImagesDataSourceProvider = DoubleCheck.provider(LocationScreenModule_ProvideImagesDataSourceFactory.create(mapOfStringAndItemRendererOfProvider = new DelegateFactory<Map<String, ItemRenderer<? extends RecyclerItem>>>()));
        // The presenter is passed twice because two separate constructor parameters of the header
        // renderer are satisfied by the same scoped presenter.
        this.locationDetailsHeaderRendererProvider = LocationDetailsHeaderRenderer_Factory.create((Provider) provideLocalisationServiceProvider, (Provider) locationPresenterProvider, (Provider) locationPresenterProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, provideImagesDataSourceProvider);
        this.listItemTitleHintRendererProvider = ListItemTitleHintRenderer_Factory.create(provideLocalisationServiceProvider);
        ((DelegateFactory<Map<String, ItemRenderer<? extends RecyclerItem>>>) mapOfStringAndItemRendererOfProvider).setDelegatedProvider((Provider) (mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(8).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("ConnectorRecyclerItem", (Provider) connectorRendererProvider).put("Poi", (Provider) poiRendererProvider).put("RecyclerImage", (Provider) RecyclerImageRenderer_Factory.create()).put("LocationDetailsHeader", (Provider) locationDetailsHeaderRendererProvider).put("ListItemTitleHintRenderKey", (Provider) listItemTitleHintRendererProvider).put("LocationDetailsAuthTypeRenderKey", (Provider) LocationDetailsAuthorizationTypeRenderer_Factory.create()).build()));
        // This reads the field after the reassignment above, so these data sources are bound to
        // the real map and not to the placeholder.
        this.provideConnectorsDataSourceProvider = DoubleCheck.provider(LocationScreenModule_ProvideConnectorsDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.providePoiDataSourceProvider = DoubleCheck.provider(LocationScreenModule_ProvidePoiDataSourceFactory.create(mapOfStringAndItemRendererOfProvider));
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // Wraps the builder's value, so every get() returns that same object.
        this.bindLocationChargingPropsProvider = InstanceFactory.create(builder.bindLocationChargingProps);
        ((DelegateFactory<LocationPresenter>) locationPresenterProvider).setDelegatedProvider(locationPresenterProvider = DoubleCheck.provider(LocationPresenter_Factory.create(provideConnectorsDataSourceProvider, providePoiDataSourceProvider, provideDisposableManagerProvider, bindLocationChargingPropsProvider, locationRepositoryProvider, MainActivityComponentImpl.this.locationViewModelProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, settingsProvider)));
        // Built after the presenter is resolved, so it receives the memoized presenter provider
        // directly.
        this.locationUiManagerProvider = DoubleCheck.provider(LocationUiManager_Factory.create((Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, locationPresenterProvider, bindLocationChargingPropsProvider));
      }

      @Override
      public void inject(LocationController controller) {
        injectLocationController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationController injectLocationController(LocationController instance) {
        // Unlike the list and scan screens, this screen receives a non-empty lifecycle task set.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        LocationController_MembersInjector.injectConnectorsDataSource(instance, provideConnectorsDataSourceProvider.get());
        LocationController_MembersInjector.injectPoisDataSource(instance, providePoiDataSourceProvider.get());
        LocationController_MembersInjector.injectPresenter(instance, locationPresenterProvider.get());
        LocationController_MembersInjector.injectViewModel(instance, MainActivityComponentImpl.this.locationViewModelProvider.get());
        LocationController_MembersInjector.injectSettings(instance, settingsProvider.get());
        // The bottom sheet manager is memoized per component, so one location screen always uses a
        // single instance.
        LocationController_MembersInjector.injectBottomSheetManager(instance, locationDetailsBottomUiManagerProvider.get());
        return instance;
      }
    }

    private final class LocationsListComponentBuilder extends LocationsListComponent.Builder {
      private LocationsListController seedInstance;

      /**
       * The controller is required. A null argument fails immediately, so an incomplete component
       * is never built.
       */
      @Override
      public void seedInstance(LocationsListController locationsListController) {
        this.seedInstance = Preconditions.checkNotNull(locationsListController);
      }

      @Override
      public LocationsListComponent build() {
        // Guards against calling build() without ever calling seedInstance(). It fails fast here,
        // not later during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(LocationsListController.class.getCanonicalName() + " must be set");
        }
        return new LocationsListComponentImpl(this);
      }
    }

    private final class ScanComponentBuilder extends ScanComponent.Builder {
      private ScanType bindScanType;

      /**
       * Like the controller seed, the scan type is mandatory, and null is rejected when it is set.
       */
      @Override
      public void bindScanType(ScanType scanType) {
        this.bindScanType = Preconditions.checkNotNull(scanType);
      }

      @Override
      public ScanComponent build() {
        if (bindScanType == null) {
          throw new IllegalStateException(ScanType.class.getCanonicalName() + " must be set");
        }
        return new ScanComponentImpl(this);
      }
    }

    private final class LocationComponentBuilder extends LocationComponent.Builder {
      private LocationChargerProperties bindLocationChargingProps;

      /**
       * The charger properties are mandatory, and null is rejected when they are set.
       */
      @Override
      public void bindLocationChargingProps(LocationChargerProperties locationChargerProperties) {
        this.bindLocationChargingProps = Preconditions.checkNotNull(locationChargerProperties);
      }

      @Override
      public LocationComponent build() {
        if (bindLocationChargingProps == null) {
          throw new IllegalStateException(LocationChargerProperties.class.getCanonicalName() + " must be set");
        }
        return new LocationComponentImpl(this);
      }
    }

    private final class LocationsListComponentImpl implements LocationsListComponent {
      private LocationsListComponentImpl(LocationsListComponentBuilder builder) {
        initialize(builder);
      }

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<LocationsListPresenter> locationsListPresenterProvider;

      private LocationRecyclerItemRenderer_Factory locationRecyclerItemRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      /**
       * The order of these steps matters. The presenter needs the data source, the data source
       * needs the renderer map, and the location item renderer needs the presenter. The data
       * source therefore starts as an empty DelegateFactory placeholder and is filled in last.
       */
      private void initialize(final LocationsListComponentBuilder builder) {
        this.listItemTitleRendererProvider = ListItemTitleRenderer_Factory.create(provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider = EmptyListItemRenderer_Factory.create(provideLocalisationServiceProvider);
        // DoubleCheck memoizes the instance, so each list screen component owns exactly one
        // DisposableManager. That is the same one returned by disposableManager().
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // This is a placeholder that lets the presenter factory hold a reference before the real
        // provider exists. Calling get() on it before setDelegatedProvider runs throws.
        this.provideDataSourceProvider = new DelegateFactory<RecyclerDataSource>();
        this.locationsListPresenterProvider = DoubleCheck.provider(LocationsListPresenter_Factory.create(MainActivityComponentImpl.this.locationsViewModelProvider, provideDataSourceProvider, provideDisposableManagerProvider, MainActivityComponentImpl.this.provideGpsProvider, settingsProvider, provideLocalisationServiceProvider, (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider, locationsUserInputBusProvider));
        this.locationRecyclerItemRendererProvider = LocationRecyclerItemRenderer_Factory.create(provideConnectorStatusMapperProvider, provideLocalisationServiceProvider, provideDisposableManagerProvider, (Provider) locationsListPresenterProvider, provideUnitFormatterProvider);
        // The string keys must match the keys the data source uses to look up renderers, or items
        // of that type have no renderer. The capacity of 4 equals the number of entries.
        this.mapOfStringAndItemRendererOfProvider = MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(4).put("ListItemTitle", (Provider) listItemTitleRendererProvider).put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider).put("LocationRecyclerItem", (Provider) locationRecyclerItemRendererProvider).put("ListItemCutoffCardMessage", (Provider) ListItemCutoffCardMessageRenderer_Factory.create()).build();
        ((DelegateFactory<RecyclerDataSource>) provideDataSourceProvider).setDelegatedProvider(provideDataSourceProvider = DoubleCheck.provider(LocationsScreenListModule_ProvideDataSourceFactory.create(mapOfStringAndItemRendererOfProvider)));
      }

      @Override
      public void inject(LocationsListController controller) {
        injectLocationsListController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private LocationsListController injectLocationsListController(LocationsListController instance) {
        // This screen registers no lifecycle tasks, so an empty set is injected instead of null.
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // Because the data source and the presenter are both memoized in this component, the
        // controller and the presenter share the same data source instance.
        LocationsListController_MembersInjector.injectDataSource(instance, provideDataSourceProvider.get());
        LocationsListController_MembersInjector.injectViewModel(instance, MainActivityComponentImpl.this.locationsViewModelProvider.get());
        LocationsListController_MembersInjector.injectPresenter(instance, locationsListPresenterProvider.get());
        return instance;
      }
    }

    private final class ScanComponentImpl implements ScanComponent {
      private Provider<ScanViewModel> scanViewModelProvider;

      private ScanType bindScanType;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private ScanComponentImpl(ScanComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The scan type is copied from the builder once, so later changes to the builder do not
       * affect this component.
       */
      private void initialize(final ScanComponentBuilder builder) {
        this.scanViewModelProvider = DoubleCheck.provider(ScanViewModel_Factory.create());
        this.bindScanType = builder.bindScanType;
        this.provideDisposableManagerProvider = DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
      }

      @Override
      public void inject(ScanController controller) {
        injectScanController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private ScanController injectScanController(ScanController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(instance, Collections.<ScreenLifecycleTask>emptySet());
        BaseController_MembersInjector.injectLocalisationService(instance, provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(instance, ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(applicationModule));
        // The RxPermissions instance comes from the activity component, so every scan screen in
        // the activity shares it.
        ScanController_MembersInjector.injectRxPermission(instance, MainActivityComponentImpl.this.bindRxPermissions);
        ScanController_MembersInjector.injectViewModel(instance, scanViewModelProvider.get());
        ScanController_MembersInjector.injectScreenNavigator(instance, (ScreenNavigator) MainActivityComponentImpl.this.defaultScreenNavigatorProvider.get());
        ScanController_MembersInjector.injectScanType(instance, bindScanType);
        return instance;
      }
    }

    private final class OnboardingComponentImpl implements OnboardingComponent {
      private Provider<OnboardingViewModel> onboardingViewModelProvider;

      private Provider<OnboardingPresenter> onboardingPresenterProvider;

      private Provider<Boolean> bindOnboardingTypeProvider;

      private Boolean bindOnboardingType;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private OnboardingTipRenderer_Factory onboardingTipRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private Provider<OnboardingUiManager> onboardingUiManagerProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>> mapOfStringAndItemRendererOfProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private OnboardingComponentImpl(OnboardingComponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(OnboardingController controller) {
        injectOnboardingController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(onboardingUiManagerProvider.get());
      }

      /**
       * The flag is copied from the builder so the controller can be given the raw value, and it
       * is also wrapped in a provider for the presenter.
       */
      private void initialize(final OnboardingComponentBuilder builder) {
        this.bindOnboardingType = builder.bindOnboardingType;
        this.onboardingUiManagerProvider =
            DoubleCheck.provider(
                OnboardingUiManager_Factory.create(
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Placeholder that breaks the presenter <-> renderer dependency cycle
        this.onboardingPresenterProvider = new DelegateFactory<OnboardingPresenter>();
        this.onboardingTipRendererProvider =
            OnboardingTipRenderer_Factory.create(onboardingPresenterProvider);
        // The key count given to the builder, 3, must equal the number of put calls. Keys must
        // match the item keys the data source looks up.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("OnboardingTip", (Provider) onboardingTipRendererProvider)
                .build();
        this.provideRecyclerDataSourceProvider =
            DoubleCheck.provider(
                OnboardingScreenModule_ProvideRecyclerDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        this.onboardingViewModelProvider =
            DoubleCheck.provider(OnboardingViewModel_Factory.create());
        // InstanceFactory always returns the same bound flag, so the presenter and the controller
        // see one value for the component's whole lifetime.
        this.bindOnboardingTypeProvider =
            InstanceFactory.create(builder.bindOnboardingType);
        ((DelegateFactory<OnboardingPresenter>) onboardingPresenterProvider).setDelegatedProvider(
            onboardingPresenterProvider = DoubleCheck.provider(
                OnboardingPresenter_Factory.create(
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.duskyPublicRepositoryProvider,
                    provideRecyclerDataSourceProvider,
                    onboardingViewModelProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    bindOnboardingTypeProvider,
                    DaggerApplicationComponent.this.provideSharedPreferencesRequesterProvider)));
      }

      /**
       * The value injected as isShownAsOnboarding is the flag bound on the builder.
       */
      private OnboardingController injectOnboardingController(OnboardingController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        BaseController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        OnboardingController_MembersInjector.injectPresenter(
            instance, onboardingPresenterProvider.get());
        OnboardingController_MembersInjector.injectViewModel(
            instance, onboardingViewModelProvider.get());
        OnboardingController_MembersInjector.injectDataSource(
            instance, provideRecyclerDataSourceProvider.get());
        OnboardingController_MembersInjector.injectIsShownAsOnboarding(
            instance, bindOnboardingType);
        return instance;
      }
    }

    /**
     * The builder requires a controller before build(); a null controller is rejected in
     * seedInstance, and a missing one makes build() throw IllegalStateException.
     */
    private final class FiltersComponentBuilder extends FiltersComponent.Builder {
      private FiltersController seedInstance;

      @Override
      public FiltersComponent build() {
        // Fails early so a component is never created without its seed controller.
        if (seedInstance == null) {
          throw new IllegalStateException(
              FiltersController.class.getCanonicalName() + " must be set");
        }
        return new FiltersComponentImpl(this);
      }

      @Override
      public void seedInstance(FiltersController controller) {
        this.seedInstance = Preconditions.checkNotNull(controller);
      }
    }

    private final class FiltersComponentImpl implements FiltersComponent {
      private Provider<DisposableManager> provideDisposableManagerProvider;

      private Provider<FiltersUiManager> filtersUiManagerProvider;

      private Provider<FiltersViewModel> filtersViewModelProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private ConnectorTypeRenderer_Factory connectorTypeRendererProvider;

      private Provider<FiltersPresenter> filtersPresenterProvider;

      private VehicleCompatibleConnectorsSwitchRenderer_Factory
          vehicleCompatibleConnectorsSwitchRendererProvider;

      private ListItemCutoffMessageRenderer_Factory listItemCutoffMessageRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideDataSourceProvider;

      private FiltersComponentImpl(FiltersComponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(FiltersController controller) {
        injectFiltersController(controller);
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

      /**
       * The set is rebuilt on every call, but it always holds the same memoized UI manager, so
       * calling this more than once yields equal contents.
       */
      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(filtersUiManagerProvider.get());
      }

      /**
       * Order matters: every provider passed to a factory must already be assigned, or the factory
       * receives null. The placeholder must exist before the renderers that take it and before the
       * map is built.
       */
      private void initialize(final FiltersComponentBuilder builder) {
        this.filtersUiManagerProvider =
            DoubleCheck.provider(
                FiltersUiManager_Factory.create(
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider));
        this.filtersViewModelProvider =
            DoubleCheck.provider(FiltersViewModel_Factory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.connectorTypeRendererProvider =
            ConnectorTypeRenderer_Factory.create(
                DaggerApplicationComponent.this.filtersServiceProvider,
                DaggerApplicationComponent.this.provideConnectorToImageMapperProvider,
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Placeholder that breaks the presenter <-> renderer dependency cycle
        this.filtersPresenterProvider = new DelegateFactory<FiltersPresenter>();
        // This renderer receives the presenter placeholder, not a presenter, so it can be built
        // before the presenter exists. The presenter itself depends on the data source, which
        // depends on this renderer, which closes the cycle.
        this.vehicleCompatibleConnectorsSwitchRendererProvider =
            VehicleCompatibleConnectorsSwitchRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                (Provider) filtersPresenterProvider,
                DaggerApplicationComponent.this.filtersServiceProvider);
        this.listItemCutoffMessageRendererProvider =
            ListItemCutoffMessageRenderer_Factory.create((Provider) filtersPresenterProvider);
        // The string keys must match the keys the data source uses to choose a renderer for each
        // item; an item whose key is missing from this map has no renderer. The builder size, 5
        // here, equals the number of put calls.
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(5)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("ConnectorTypeRecyclerItem", (Provider) connectorTypeRendererProvider)
                .put("VehicleCompatibleConnectorsSwitch", (Provider) vehicleCompatibleConnectorsSwitchRendererProvider)
                .put("ListItemCutoffMessage", (Provider) listItemCutoffMessageRendererProvider)
                .build();
        // DoubleCheck makes the data source a single instance per component, so the controller and
        // the presenter share the same data source instead of each getting its own.
        this.provideDataSourceProvider =
            DoubleCheck.provider(
                FiltersScreenModule_ProvideDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        // Each screen component has its own disposable manager; DoubleCheck keeps it a single
        // instance, so the presenter and disposableManager() return the same object.
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        ((DelegateFactory<FiltersPresenter>) filtersPresenterProvider).setDelegatedProvider(
            filtersPresenterProvider = DoubleCheck.provider(
                FiltersPresenter_Factory.create(
                    DaggerApplicationComponent.this.provideApplicationContextProvider,
                    filtersViewModelProvider,
                    provideDataSourceProvider,
                    provideDisposableManagerProvider,
                    DaggerApplicationComponent.this.duskyPrivateRepositoryProvider,
                    DaggerApplicationComponent.this.duskyPublicRepositoryProvider,
                    DaggerApplicationComponent.this.instanceDataRepositoryProvider,
                    DaggerApplicationComponent.this.filtersServiceProvider,
                    MainActivityComponentImpl.this.activityViewModelProvider,
                    DaggerApplicationComponent.this.provideLocalisationServiceProvider,
                    DaggerApplicationComponent.this.connectorCompatibilityMapperProvider)));
      }

      /**
       * Base controller fields are injected first, then the screen-specific ones. The presenter,
       * data source and view model come from memoized providers, so they are the same instances
       * the presenter was built with.
       */
      private FiltersController injectFiltersController(FiltersController instance) {
        BaseController_MembersInjector.injectScreenLifecycleTasks(
            instance, getSetOfScreenLifecycleTask());
        BaseController_MembersInjector.injectLocalisationService(
            instance, DaggerApplicationComponent.this.provideLocalisationServiceProvider.get());
        // The context is taken straight from the module on each injection, not through the stored
        // provider.
        BaseController_MembersInjector.injectContext(
            instance,
            ApplicationModule_ProvideApplicationContextFactory.proxyProvideApplicationContext(
                DaggerApplicationComponent.this.applicationModule));
        FiltersController_MembersInjector.injectPresenter(instance, filtersPresenterProvider.get());
        FiltersController_MembersInjector.injectDataSource(
            instance, provideDataSourceProvider.get());
        FiltersController_MembersInjector.injectUnitFormatter(
            instance, DaggerApplicationComponent.this.provideUnitFormatterProvider.get());
        FiltersController_MembersInjector.injectFiltersService(
            instance, DaggerApplicationComponent.this.filtersServiceProvider.get());
        FiltersController_MembersInjector.injectPoiMapper(
            instance, DaggerApplicationComponent.this.providePoiTypeMapperProvider.get());
        FiltersController_MembersInjector.injectViewModel(
            instance, filtersViewModelProvider.get());
        FiltersController_MembersInjector.injectInstanceDataRepository(
            instance, DaggerApplicationComponent.this.instanceDataRepositoryProvider.get());
        return instance;
      }
    }

    /**
     * A null flag is rejected when it is bound, and build() throws IllegalStateException if the
     * flag was never bound. Boolean, not boolean, lets null mean "not set".
     */
    private final class OnboardingComponentBuilder extends OnboardingComponent.Builder {
      private Boolean bindOnboardingType;

      @Override
      public OnboardingComponent build() {
        if (bindOnboardingType == null) {
          throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
        }
        return new OnboardingComponentImpl(this);
      }

      @Override
      public void bindOnboardingType(Boolean onboardingType) {
        this.bindOnboardingType = Preconditions.checkNotNull(onboardingType);
      }
    }

    /**
     * Same pattern as the other screens: a placeholder presenter breaks the cycle between the
     * presenter, the data source and the place renderer.
     */
    private final class SearchComponentImpl implements SearchComponent {
      private Provider<SearchUiManager> searchUiManagerProvider;

      private Provider<SearchViewModel> searchViewModelProvider;

      private PlacesRepository_Factory placesRepositoryProvider;

      private Provider<PlaceSearchPresenter> placeSearchPresenterProvider;

      private ListItemTitleRenderer_Factory listItemTitleRendererProvider;

      private EmptyListItemRenderer_Factory emptyListItemRendererProvider;

      private PlaceRenderer_Factory placeRendererProvider;

      private Provider<Map<String, ItemRenderer<? extends RecyclerItem>>>
          mapOfStringAndItemRendererOfProvider;

      private Provider<RecyclerDataSource> provideRecyclerDataSourceProvider;

      private Provider<DisposableManager> provideDisposableManagerProvider;

      private SearchComponentImpl(SearchComponentBuilder builder) {
        initialize(builder);
      }

      @Override
      public void inject(PlaceSearchController controller) {
        injectPlaceSearchController(controller);
      }

      private Set<ScreenLifecycleTask> getSetOfScreenLifecycleTask() {
        return Collections.<ScreenLifecycleTask>singleton(searchUiManagerProvider.get());
      }

      private void initialize(final SearchComponentBuilder builder) {
        this.searchUiManagerProvider =
            DoubleCheck.provider(
                SearchUiManager_Factory.create(
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider));
        this.searchViewModelProvider =
            DoubleCheck.provider(SearchViewModel_Factory.create());
        this.provideDisposableManagerProvider =
            DoubleCheck.provider(ScreenModule_ProvideDisposableManagerFactory.create());
        // The repository factory is not memoized, so each get() yields a new repository. The
        // presenter is memoized, though, so it holds one repository.
        this.placesRepositoryProvider =
            PlacesRepository_Factory.create(
                MainActivityComponentImpl.this.providePlacesRequesterProvider,
                DaggerApplicationComponent.this.provideDatabaseProvider,
                NetworkModule_ProvideNetworkSchedulerFactory.create());
        this.listItemTitleRendererProvider =
            ListItemTitleRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        this.emptyListItemRendererProvider =
            EmptyListItemRenderer_Factory.create(
                DaggerApplicationComponent.this.provideLocalisationServiceProvider);
        // Placeholder that breaks the presenter <-> renderer dependency cycle
        this.placeSearchPresenterProvider = new DelegateFactory<PlaceSearchPresenter>();
        // The place renderer takes the placeholder because the real presenter is created only
        // after the data source.
        this.placeRendererProvider =
            PlaceRenderer_Factory.create(placeSearchPresenterProvider);
        this.mapOfStringAndItemRendererOfProvider =
            MapFactory.<String, ItemRenderer<? extends RecyclerItem>>builder(3)
                .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
                .put("EmptyListItemRenderer", (Provider) emptyListItemRendererProvider)
                .put("Place", (Provider) placeRendererProvider)
                .build();
        this.provideRecyclerDataSourceProvider =
            DoubleCheck.provider(
                SearchScreenModule_ProvideRecyclerDataSourceFactory.create(
                    mapOfStringAndItemRendererOfProvider));
        ((DelegateFactory<PlaceSearchPresenter>) placeSearchPresenterProvider).setDelegatedProvider(
            placeSearchPresenterProvider = DoubleCheck.provider(
                PlaceSearchPresenter_Factory.create(
                    searchViewModelProvider,
                    MainActivityComponentImpl.this.locationsViewModelProvider,
                    (Provider) MainActivityComponentImpl.this.defaultScreenNavigatorProvider,
                    provideDisposableManagerProvider,
                    placesRepositoryProvider,
                    provideRecyclerDataSourceProvider,
                    MainActivityComponentImpl.this.provideGpsProvider)));
      }

      @Override
      public DisposableManager disposableManager() {
        return provideDisposableManagerProvider.get();
      }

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
                    (Provider) defaultScreenNavigatorProvider,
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
        this.switchUserRendererProvider = SwitchUserRenderer_Factory.create((Provider) homePresenterProvider);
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
                    (Provider) defaultScreenNavigatorProvider,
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
                    (Provider) defaultScreenNavigatorProvider,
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
                        .put("ListItemTitle", (Provider) listItemTitleRendererProvider)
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
                    (Provider) defaultScreenNavigatorProvider,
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
                    (Provider) mapPresenterProvider));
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
                    (Provider) defaultScreenNavigatorProvider));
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
                    (Provider) defaultScreenNavigatorProvider,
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
                    (Provider) defaultScreenNavigatorProvider,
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
                LoginUiManager_Factory.create((Provider) defaultScreenNavigatorProvider, provideLocalisationServiceProvider));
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
                    (Provider) defaultScreenNavigatorProvider,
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
  }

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
