/*
 * Runs the login screen's email/password, Facebook, Google and custom OpenID Connect sign-ins, and
 * sends every result through processLoginResult. The init block turns the view model's login
 * events into authRepository.login calls and fills in the login options from instance data. When a
 * login fails with the Keycloak error code, the key from that error is kept in keycloak. It is
 * then used to link the federation system once the user is authenticated, or passed on to
 * registration. Subscriptions are registered with the screen-scoped disposableManager and observed
 * on the main thread before they touch the view model or navigation.
 */
package com.nordanex.thor.screens.login

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.Token
import com.nordanex.thor.model.auth.KeycloakResponse
import com.nordanex.thor.model.schemes.errors.InternalApiErrorCodes
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.squareup.moshi.Moshi

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues

import timber.log.Timber

@ScreenScope
class LoginPresenter @Inject constructor(
    val context: Context,
    val viewModel: LoginViewModel,
    private val rootViewModel: ActivityViewModel,
    val screenNavigator: ScreenNavigator,
    val authRepository: AuthRepository,
    private val duskyPublicRepository: DuskyPublicRepository,
    private val instanceDataRepository: InstanceDataRepository,
    private val moshi: Moshi,
    @ForScreen private val disposableManager: DisposableManager,
    val navigationResolver: NavigationResolver?
) {
    /**
     * Key decoded from a Keycloak error response, null until processLoginResult finds one; read by
     * handleKeycloakLinking and onRegisterClicked.
     */
    private var keycloak = null as String?

    fun onLoginLoaded() {
        // With no injected navigationResolver this call does nothing.
        navigationResolver?.onLoginPageLoaded(this)
    }

    fun loginFacebook(token: String) {
        // bindProgressVM drives the loading indicator, and stream errors are only logged, so a
        // thrown failure shows no snackbar; only a failed Result reaches the user.
        disposableManager.add(*arrayOf(
                authRepository.loginFacebook(token)
                        .bindProgressVM(viewModel.loadingUpdated())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            processLoginResult(it)
                        }, { Timber.e(it) })
        ))
    }

    /**
     * Same flow as loginFacebook, but it sends a Google ID token.
     */
    fun loginGoogle(idToken: String) {
        disposableManager.add(*arrayOf(
                authRepository.loginGoogle(idToken)
                        .bindProgressVM(viewModel.loadingUpdated())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            processLoginResult(it)
                        }, { Timber.e(it) })
        ))
    }

    /**
     * Does nothing while keycloak is null; otherwise it looks up the instance id of the federation
     * system configured by the custom_federation_system_id resource and links the stored key to
     * it.
     */
    private fun handleKeycloakLinking() {
        keycloak?.let { key ->
            instanceDataRepository.getInstanceData()
                    .subscribe(fun(instanceData: InstanceData) {
                        // The anonymous function lets this bare return leave only the callback,
                        // skipping the link when the instance data has no matching federation
                        // system.
                        val systemId = instanceData.getFederationSystemInstanceId(
                                context.resources.getInteger(R.integer.custom_federation_system_id)) ?: return
                        authRepository.linkFederationSystem(key, systemId.toLong())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    // After a successful link this navigates only through the
                                    // resolver, with no pop fallback.
                                    navigationResolver?.goToController(screenNavigator)
                                }, { Timber.e(it) })
                    }, {Timber.e(it)})
        }
    }

    private fun processLoginResult(res: Result<Token>) {
        if (res.isSuccess) {
            handleKeycloakLinking()
            // When navigationResolver is null, the login screen is popped instead.
            navigationResolver?.goToController(screenNavigator) ?: screenNavigator.pop()
        } else {
            // Any failure other than the Keycloak code shows its message in a snackbar; the
            // Keycloak code is handled as a linking case.
            if (res.error?.apiErrorCode != InternalApiErrorCodes.KEYCLOAK.codeId) {
                val errorProps = SnackbarPropsString(message = res.error?.message)
                rootViewModel.onSnackbar().accept(errorProps)
            } else {
                // The Keycloak error message carries the key used to link the federated account
                val keycloakAdapter = moshi.adapter(KeycloakResponse::class.java)
                // The error message is read as KeycloakResponse JSON.
                val keycloakResp = keycloakAdapter.fromJson(res.error.message ?: "")
                // Without a key, this failure ends here with nothing shown to the user.
                if (keycloakResp?.key != null) {
                    keycloak = keycloakResp?.key
                    disposableManager.add(*arrayOf(
                            authRepository.isUserAuthenticated()
                                    .subscribe { isAuthenticated ->
                                        if(isAuthenticated) {
                                            // Already authenticated, so the key can be linked at
                                            // once; otherwise the user is prompted, and the key
                                            // stays stored for registration or a later login.
                                            handleKeycloakLinking()
                                        } else {
                                            viewModel.showFederationLinkingPromptUpdate().run()
                                        }
                                    }
                    ))
                }
            }
        }
    }

    /**
     * Only hands the form to the view model; authRepository.login is called solely from the
     * loginEvent pipeline built in init.
     */
    fun login(email: String, password: String) {
        try {
            viewModel.loginPressed().accept(LoginForm(email, password))
        } catch (e: Exception) {
            Timber.e(e, "Failed to start login")
        }
    }

    init {
        disposableManager.add(*arrayOf(
                viewModel.loginEvent()
                        .switchMap {
                            // switchMap drops a pending request when a newer login event arrives,
                            // so only the latest attempt reaches processLoginResult; loading is
                            // set true on subscribe and false on both success and error.
                            return@switchMap authRepository.login(it.email, it.password)
                                    .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                                    .doOnEvent { _, e -> Timber.e(e) }
                                    .doOnEvent { _: Any?, _: Any? -> viewModel.loadingUpdated().accept(false) }
                                    .toObservable()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            processLoginResult(it)
                        }, { t: Throwable -> Timber.e(t) }),

                instanceDataRepository.getInstanceData()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ instance ->
                            viewModel.loginOptionsUpdated().accept(
                                    LoginOptions(
                                            instance.isFacebookFederationEnabled,
                                            instance.isGoogleFederationEnabled,
                                            context.resources.getBoolean(R.bool.enable_custom_federation)
                                    )
                            )
                        }, { Timber.e(it) })
        ))
    }

    fun onRegisterClicked() {
        // Passes the pending Keycloak key, or null, so that registration can carry on the
        // federated link.
        screenNavigator.goToRegistrationSelect(keycloak)
    }

    fun onResetPwClicked() {
        screenNavigator.goToPasswordReset()
    }

    fun onOpenIdAuthResult(data: Intent, authService: AuthorizationService) {
        // fromIntent gives null when the intent carries no authorization response, which leads to
        // the generic login_error snackbar.
        val response = AuthorizationResponse.fromIntent(data)
        if (response != null) {
            // The code exchange sends the same custom_sso_redirect URI that onCustomFederation put
            // in the authorization request, since the redirect URIs must match.
            disposableManager.add(*arrayOf(
                    authRepository.loginWithCode(
                            response.authorizationCode,
                            response.state,
                            context.getString(R.string.custom_sso_redirect)
                    )
                            .bindProgressVM(viewModel.loadingUpdated())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                processLoginResult(it)
                            }, { Timber.e(it) })
            ))
        } else {
            rootViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.login_error))
        }

    }

    fun onCustomFederation() {
        // Loads the issuer's discovery configuration asynchronously; on failure it only logs, so
        // the user sees no feedback.
        AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(context.getString(R.string.custom_sso_uri))) { serviceConfiguration, ex ->
            if (ex != null || serviceConfiguration == null) {
                Timber.e("failed to fetch configuration")
                return@fetchFromIssuer
            }
            val builder = AuthorizationRequest.Builder(
                    serviceConfiguration,
                    context.getString(R.string.custom_sso_client_id),
                    ResponseTypeValues.CODE,
                    Uri.parse(context.getString(R.string.custom_sso_redirect))
            )
            val authState = AuthState(serviceConfiguration)
            // Asks for the openid scope plus an app scope, and builds the request without a PKCE
            // code verifier.
            val req = builder.setScope("openid petrol-android")
                    .setCodeVerifier(null)
                    .build()
            // The request is emitted to the view model rather than launched here.
            viewModel.openIdFlowUpdate().accept(req)
        }
    }
}
