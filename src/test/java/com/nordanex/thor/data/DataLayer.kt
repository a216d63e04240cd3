/*
 * Builds the app's data objects by hand for tests, calling the same provider functions the
 * dependency graph uses, so repositories, networking and storage run as in the app. Only the
 * storage fields at the top are made at once; the rest are lazy and made on first use, and where
 * two objects need each other one gets the other through a Provider lambda that reads the lazy
 * property only when called. paymentRepository is a function, so each call builds a new
 * repository. BackEndTest starts the server and runs the initializer before each test, on a new
 * DataLayer each time.
 */
package com.nordanex.thor.data

import android.content.Context
import com.nordanex.thor.base.initializer.Initializer
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.auth.AuthRequester
import com.nordanex.thor.data.auth.AuthServiceModule_ProvideAuthPreferencesFactory
import com.nordanex.thor.data.auth.AuthServiceModule_ProvideLocationServiceFactory
import com.nordanex.thor.data.auth_store.AuthStoreRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRequester
import com.nordanex.thor.data.dusky_private.DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.instance_data.InstanceDataRequester
import com.nordanex.thor.data.instance_data.InstanceDataServiceModule_ProvideInstanceDataServiceFactory
import com.nordanex.thor.data.dusky_public.DuskyPublicRequester
import com.nordanex.thor.data.dusky_public.DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.location.LocationRequester
import com.nordanex.thor.data.location.LocationServiceModule_ProvideLocationServiceFactory
import com.nordanex.thor.data.payment.PaymentModule_ProvideDuskyPaymentServiceFactory
import com.nordanex.thor.data.payment.PaymentRepository
import com.nordanex.thor.data.payment.PaymentRequester
import com.nordanex.thor.data.payment.PaymentService
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.data.user.UserRequester
import com.nordanex.thor.data.user.UserServiceModule_ProvideUserServiceFactory
import com.nordanex.thor.database.DatabaseModule_ProvideCachingPreferencesFactory
import com.nordanex.thor.database.DatabaseModule_ProvideDatabaseFactory
import com.nordanex.thor.database.DatabaseModule_ProvideSharedPreferencesRequesterFactory
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.database.prefs.PreferenceUtils
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.localisation.LocaleService
import com.nordanex.thor.localisation.LocalisationFromAssetsLoader
import com.nordanex.thor.localisation.LocalisationModule_ProvideLocalisationServiceFactory
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.localisation.TranslationsSyncService
import com.nordanex.thor.networking.AuthInterceptor
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.networking.NetworkModule_ProvideBaseUrlFactory
import com.nordanex.thor.networking.NetworkModule_ProvideNetworkSchedulerFactory
import com.nordanex.thor.networking.NetworkModule_ProvideOkHttpFactory
import com.nordanex.thor.networking.NordanexDebugHeaderInterceptor
import com.nordanex.thor.networking.NordanexErrorMessageInterceptor
import com.nordanex.thor.networking.ServiceModule_ProvideMoshiFactory
import com.nordanex.thor.networking.ServiceModule_ProvideRetrofitFactory
import com.nordanex.thor.payment.PaymentProviderSelector
import com.nordanex.thor.util.AssetReader
import com.nordanex.thor.util.extensions.SecurePreferencesLongStringValues
import com.nordanex.thor.util.settings.Settings
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import io.reactivex.Observable
import backend.StubServer
import javax.inject.Provider
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/**
 * The data layer as the app's Dagger graph wires it (through the modules' providers), for tests against the stand-in
 * back end. Connectivity is whatever the test hands in.
 */
class DataLayer(val context: Context, private val connectivity: Observable<Connectivity> = Observable.never()) {
    val settings = Settings(context)
    val moshi = ServiceModule_ProvideMoshiFactory.proxyProvideMoshi()
    private val scheduler = NetworkModule_ProvideNetworkSchedulerFactory.proxyProvideNetworkScheduler()
    val database = DatabaseModule_ProvideDatabaseFactory.proxyProvideDatabase(context, settings)
    /**
     * The same instance goes to translation sync, auth and the initializer, so they share one
     * store.
     */
    private val bootstrapPreferences = DatabaseModule_ProvideSharedPreferencesRequesterFactory.proxyProvideSharedPreferencesRequester(context)
    private val settingsPreferences = SettingsPreferences(PreferenceUtils.defaultPrefs(context))
    /**
     * Declared after database, moshi and settings because property initializers run top to bottom;
     * a field read before its own initializer has run is still null.
     */
    private val cache = DatabaseModule_ProvideCachingPreferencesFactory.proxyProvideCachingPreferences(database, moshi, settings)

    val translationsSyncService: TranslationsSyncService by lazy {
        // The Provider defers duskyPublicRepository, which needs localisationService and so this
        // service; reading it directly here would re-enter this initializer and recurse until the
        // stack overflows.
        TranslationsSyncService(settings, database, Provider { duskyPublicRepository }, bootstrapPreferences)
    }
    val localisationService: LocalisationService by lazy {
        // Takes the sync service directly, so the first use of localisation also builds
        // translationsSyncService.
        LocalisationModule_ProvideLocalisationServiceFactory.proxyProvideLocalisationService(
                LocaleService(context), database, context, settingsPreferences, translationsSyncService)
    }
    /**
     * One parser shared by auth and every repository below; building it builds
     * localisationService.
     */
    private val httpResultParser by lazy { HttpResultParser(localisationService) }
    val authPreferences by lazy {
        AuthServiceModule_ProvideAuthPreferencesFactory.proxyProvideAuthPreferences(context, moshi, SecurePreferencesLongStringValues())
    }
    val authRepository: AuthRepository by lazy {
        // Its requester, preferences, private repository and auth store come through Providers, so
        // building it does not build retrofit, whose AuthInterceptor needs this repository.
        // connectivity is the constructor's stream, by default Observable.never(), which emits
        // nothing.
        AuthRepository(scheduler, bootstrapPreferences, Provider { AuthRequester(AuthServiceModule_ProvideLocationServiceFactory.proxyProvideLocationService(retrofit)) },
                Provider { authPreferences }, Provider { duskyPrivateRepository }, Provider { authStoreRepository },
                moshi, context, httpResultParser, connectivity)
    }
    /**
     * One client and one Retrofit for every service below, made the first time a Provider creates
     * a requester; the interceptors pull in authRepository and localisationService then.
     */
    private val retrofit by lazy {
        val okHttp = NetworkModule_ProvideOkHttpFactory.proxyProvideOkHttp(AuthInterceptor(authRepository, context),
                NordanexDebugHeaderInterceptor(context), NordanexErrorMessageInterceptor(moshi, localisationService))
        ServiceModule_ProvideRetrofitFactory.proxyProvideRetrofit(moshi, okHttp, NetworkModule_ProvideBaseUrlFactory.proxyProvideBaseUrl(context))
    }
    val duskyPublicRepository: DuskyPublicRepository by lazy {
        // Each get() on this Provider makes a new requester and service object; only retrofit
        // under them is shared.
        DuskyPublicRepository(localisationService, Provider { DuskyPublicRequester(DuskyPublicServiceModule_ProvideDuskyPublicServiceFactory.proxyProvideDuskyPublicService(retrofit), moshi) },
                scheduler, cache, moshi, httpResultParser)
    }
    val duskyPrivateRepository: DuskyPrivateRepository by lazy {
        // Takes authRepository directly while authRepository gets this repository through a
        // Provider; if both were direct, building either would recurse.
        DuskyPrivateRepository(scheduler, Provider { DuskyPrivateRequester(DuskyPrivateServiceModule_ProvideDuskyPrivateServiceFactory.proxyProvideDuskyPrivateService(retrofit)) },
                settings, authRepository, localisationService, moshi, httpResultParser)
    }
    val locationRepository by lazy {
        // Its constructor takes no auth object, but its requests still pass AuthInterceptor,
        // because all services share retrofit.
        LocationRepository(moshi, localisationService, Provider { LocationRequester(LocationServiceModule_ProvideLocationServiceFactory.proxyProvideLocationService(retrofit)) },
                scheduler, httpResultParser)
    }
    private val userRepository: UserRepository by lazy {
        // Private, used only by instanceDataRepository and authStoreRepository; it gets the same
        // connectivity stream as authRepository.
        UserRepository(Provider { UserRequester(UserServiceModule_ProvideUserServiceFactory.proxyProvideUserService(retrofit)) },
                duskyPrivateRepository, duskyPublicRepository, authRepository, scheduler, localisationService, moshi, httpResultParser, connectivity)
    }
    /** A payment repository as the app wires it; [service] may wrap the Retrofit service to vary what the server answers. */
    fun paymentRepository(service: (PaymentService) -> PaymentService = { it }) =
        PaymentRepository(scheduler, Provider { PaymentRequester(service(PaymentModule_ProvideDuskyPaymentServiceFactory.proxyProvideDuskyPaymentService(retrofit))) },
                moshi, httpResultParser, authRepository, duskyPrivateRepository, PaymentProviderSelector())
    val instanceDataRepository: InstanceDataRepository by lazy {
        // Shares cache with duskyPublicRepository, and on first use builds userRepository and with
        // it both dusky repositories.
        InstanceDataRepository(cache, Provider { InstanceDataRequester(InstanceDataServiceModule_ProvideInstanceDataServiceFactory.proxyProvideInstanceDataService(retrofit), moshi) },
                authRepository, userRepository, settingsPreferences, localisationService, scheduler)
    }
    /**
     * authRepository reaches it only through a Provider, because it needs authRepository itself.
     */
    private val authStoreRepository by lazy { AuthStoreRepository(scheduler, authRepository, userRepository, authPreferences, context) }

    /** What the app runs at start (MainActivity.onCreate): restores the log-in, loads the bundled translations. */
    val initializer by lazy {
        // Building these arguments builds auth, localisation, the sync service and
        // duskyPublicRepository but no requester, since every requester sits behind a Provider, so
        // retrofit stays unbuilt here.
        Initializer(bootstrapPreferences, LocalisationFromAssetsLoader(AssetReader(context), "languages", database),
                localisationService, authRepository, FiltersService(database, duskyPublicRepository, context), translationsSyncService)
    }
}

/** A test against the stand-in back end: the server runs, and the app's start-up has run, before each test. */
abstract class BackEndTest {
    /**
     * JUnit makes a new test object per test method, so each test gets its own StubServer and
     * DataLayer.
     */
    protected val server = StubServer()
    /**
     * Set in start; reading it earlier throws.
     */
    protected lateinit var data: DataLayer

    @Before
    fun start() {
        server.start()
        // Default connectivity, Observable.never(), so the data layer never sees a connectivity
        // change.
        data = DataLayer(RuntimeEnvironment.getApplication())
        // blockingGet holds the test until the initializer completes and rethrows its error, so a
        // failed start-up fails here before the test body runs.
        data.initializer.initialize().blockingGet()
    }

    @After
    fun stop() = server.stop()
}
