package com.nordanex.thor.base;

import android.app.Activity;
import android.app.Service;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.data.auth.AuthRepository;
import com.nordanex.thor.data.auth.AuthRequester_Factory;
import com.nordanex.thor.data.auth.AuthService;
import com.nordanex.thor.data.auth_store.AuthStoreRepository;
import com.nordanex.thor.data.dsr.DataSourceCompatibleRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository;
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester_Factory;
import com.nordanex.thor.data.dusky_private.DuskyPrivateService;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicService;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRequester_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsService;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.formatters.UnitFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRequester_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataService;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.location.LocationRequester_Factory;
import com.nordanex.thor.data.location.LocationService;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.payment.PaymentRequester_Factory;
import com.nordanex.thor.data.payment.PaymentService;
import com.nordanex.thor.data.user.UserRepository;
import com.nordanex.thor.data.user.UserRequester_Factory;
import com.nordanex.thor.data.user.UserService;
import com.nordanex.thor.database.AppDatabase;
import com.nordanex.thor.database.cache.RoomCacheService;
import com.nordanex.thor.database.filters.FiltersService;
import com.nordanex.thor.database.prefs.AuthPreferences;
import com.nordanex.thor.database.prefs.BannerPreferences;
import com.nordanex.thor.database.prefs.BootstrapPreferences;
import com.nordanex.thor.database.prefs.PaymentPreferences;
import com.nordanex.thor.database.prefs.SettingsPreferences;
import com.nordanex.thor.di.ActivityInjector;
import com.nordanex.thor.di.ActivityInjector_Factory;
import com.nordanex.thor.localisation.LocaleService;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader_Factory;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.networking.AuthInterceptor_Factory;
import com.nordanex.thor.networking.NordanexDebugHeaderInterceptor_Factory;
import com.nordanex.thor.networking.NordanexErrorMessageInterceptor_Factory;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.notifications.MyFirebaseMessagingService;
import com.nordanex.thor.payment.PaymentProviderSelector;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.AssetReader_Factory;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues;
import com.nordanex.thor.util.settings.Settings;
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

/**
 * Dagger component for the application scope. Each binding is held as a Provider field that
 * initialize fills from the Builder. Fields typed as a concrete *_Factory are unscoped and build a
 * new instance on each get(). Fields typed as Provider<T> may wrap a scoped instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<APIPlaceholderReplacer> aPIPlaceholderReplacerProvider;
  private ActivityInjector_Factory activityInjectorProvider;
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

  private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
      mapOfClassOfAndProviderOfFactoryOfProvider;

  private Provider<ServiceBuilderModule_ContributeFirebaseMessagingService
      .MyFirebaseMessagingServiceSubcomponent.Builder>
      myFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<OnlineDataService> onlineDataServiceProvider;
  private Provider<PaymentProviderSelector> paymentProviderSelectorProvider;
  private Provider<PaymentRepository> paymentRepositoryProvider;
  private PaymentRequester_Factory paymentRequesterProvider;
  private ApplicationModule_ProvideApplicationContextFactory provideApplicationContextProvider;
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
}
