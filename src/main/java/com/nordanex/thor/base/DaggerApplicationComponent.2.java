package com.nordanex.thor.base;

import android.app.Activity;
import com.nordanex.thor.base.initializer.Initializer;
import com.nordanex.thor.base.initializer.Initializer_Factory;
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
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository;
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester_Factory;
import com.nordanex.thor.data.dusky_public.DuskyPublicService;
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository;
import com.nordanex.thor.data.external_api.ExternalAPIsRepository_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsRequester_Factory;
import com.nordanex.thor.data.external_api.ExternalAPIsService;
import com.nordanex.thor.data.external_api.ExternalAPIsServiceModule_ProvideExternalAPIsServiceFactory;
import com.nordanex.thor.data.formatters.PriceFormatter;
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter;
import com.nordanex.thor.data.instance_data.InstanceDataRepository;
import com.nordanex.thor.data.instance_data.InstanceDataRepository_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataRequester_Factory;
import com.nordanex.thor.data.instance_data.InstanceDataService;
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule_ProvideInstanceDataServiceFactory;
import com.nordanex.thor.data.location.LocationRepository;
import com.nordanex.thor.data.location.LocationRepository_Factory;
import com.nordanex.thor.data.location.LocationRequester_Factory;
import com.nordanex.thor.data.location.LocationService;
import com.nordanex.thor.data.location.LocationServiceModule_ProvideLocationServiceFactory;
import com.nordanex.thor.data.online_data.OnlineDataService;
import com.nordanex.thor.data.online_data.OnlineDataService_Factory;
import com.nordanex.thor.data.payment.PaymentModule_ProvideDuskyPaymentServiceFactory;
import com.nordanex.thor.data.payment.PaymentRepository;
import com.nordanex.thor.data.payment.PaymentRepository_Factory;
import com.nordanex.thor.data.payment.PaymentRequester_Factory;
import com.nordanex.thor.data.payment.PaymentService;
import com.nordanex.thor.data.user.UserRepository_Factory;
import com.nordanex.thor.data.user.UserRequester_Factory;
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
import com.nordanex.thor.di.ActivityInjector_Factory;
import com.nordanex.thor.localisation.LocaleService;
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader_Factory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideDateTimeFormatterFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLanguageAssetFolderNameFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLocaleServiceFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideLocalisationServiceFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvidePriceFormatterFactory;
import com.nordanex.thor.localisation.LocalisationModule_ProvideUnitFormatterFactory;
import com.nordanex.thor.localisation.LocalisationService;
import com.nordanex.thor.localisation.TranslationsSyncService_Factory;
import com.nordanex.thor.main.MainActivity;
import com.nordanex.thor.main.MainActivityComponent;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper;
import com.nordanex.thor.model.enums.ConnectorCompatibilityMapper_Factory;
import com.nordanex.thor.networking.AuthInterceptor_Factory;
import com.nordanex.thor.networking.NordanexDebugHeaderInterceptor_Factory;
import com.nordanex.thor.networking.NordanexErrorMessageInterceptor_Factory;
import com.nordanex.thor.networking.HttpResultParser;
import com.nordanex.thor.networking.HttpResultParser_Factory;
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory;
import com.nordanex.thor.networking.NetworkModule_ProvideNetworkSchedulerFactory;
import com.nordanex.thor.networking.NetworkModule_ProvideOkHttpFactory;
import com.nordanex.thor.networking.ServiceModule_ProvideMoshiFactory;
import com.nordanex.thor.networking.ServiceModule_ProvideRetrofitFactory;
import com.nordanex.thor.payment.PaymentProviderSelector;
import com.nordanex.thor.payment.PaymentProviderSelector_Factory;
import com.nordanex.thor.screens.home.LocationsUserInputBus;
import com.nordanex.thor.screens.home.LocationsUserInputBus_Factory;
import com.nordanex.thor.screens.payment.BraintreeHandler;
import com.nordanex.thor.screens.payment.BraintreeHandler_Factory;
import com.nordanex.thor.ui.mappers.ConnectorToImageMapper;
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper;
import com.nordanex.thor.ui.mappers.PoiTypeMapper;
import com.nordanex.thor.util.APIPlaceholderReplacer;
import com.nordanex.thor.util.APIPlaceholderReplacer_Factory;
import com.nordanex.thor.util.AssetReader_Factory;
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues_Factory;
import com.nordanex.thor.util.settings.Settings_Factory;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Call;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>> mapOfClassOfAndProviderOfFactoryOfProvider;

    private Provider<ServiceBuilderModule_ContributeFirebaseMessagingService.MyFirebaseMessagingServiceSubcomponent.Builder> myFirebaseMessagingServiceSubcomponentBuilderProvider;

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
}
