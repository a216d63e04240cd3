/*
 * Drives the login screen: email and password login, Google, Facebook and OpenID sign-in, and a
 * prompt to link a federated account. User actions and the tokens or intents returned by external
 * sign-in activities are handed to the presenter. Screen state (loading, which sign-in options are
 * enabled, OpenID requests, the linking prompt) arrives from the view model as Rx streams observed
 * on the main thread. The Google client is built in onCreateView and the Facebook callback in
 * onViewBound, before any button can use them. Results from the activities they start come back
 * through onActivityResult.
 */
package com.nordanex.thor.screens.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookAuthorizationException
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function5
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import net.openid.appauth.AuthorizationService
import timber.log.Timber

/**
 * Implements LinkFederationAccountDialogListener so the linking dialog built below can report its
 * choice back to this controller.
 */
class LoginController(bundle: Bundle) : BaseController(bundle), LinkFederationAccountDialogListener {
    /**
     * Carries the five translated strings the linking dialog needs, so they can be fetched
     * together and passed on in one step.
     */
    data class FederationLinkingDialogInit(
            val loginBtn: String,
            val registerBtn: String,
            val mainMsg: String,
            val loginMsg: String,
            val regMsg: String
    )

    /**
     * Source of the screen's state streams, consumed only in subscriptions().
     */
    @Inject
    internal lateinit var viewModel: LoginViewModel
    /**
     * Receives every user action and sign-in result; the controller itself holds no login logic.
     */
    @Inject
    internal lateinit var presenter: LoginPresenter

    @BindView(R.id.loading_indicator)
    internal lateinit var loadingView: View

    @BindView(R.id.toolbar)
    internal lateinit var toolbar: Toolbar
    @BindView(R.id.tv_email)
    internal lateinit var emailText: TextInputEditText
    @BindView(R.id.tv_password)
    internal lateinit var passwordText: TextInputEditText
    @BindView(hr.petrol.onecharge.R.id.btn_login)
    internal lateinit var loginButton: Button
    @BindView(R.id.til_email)
    internal lateinit var emailTil: TextInputLayout
    @BindView(R.id.til_password)
    internal lateinit var passwordTil: TextInputLayout
    @BindView(R.id.tv_forgot_password)
    internal lateinit var forgotPasswordText: TextView
    @BindView(R.id.linearLayout)
    internal lateinit var rootLayout: View
    @BindView(hr.petrol.onecharge.R.id.btn_register)
    internal lateinit var registerButton: MaterialButton
    @BindView(R.id.btn_reset_password)
    internal lateinit var resetPasswordButton: Button
    @BindView(R.id.btn_google)
    internal lateinit var googleButton: MaterialButton
    @BindView(R.id.btn_facebook)
    internal lateinit var facebookButton: MaterialButton
    @BindView(R.id.btn_custom_federation)
    internal lateinit var customFederationButton: MaterialButton

    /**
     * Stays null until onCreateView runs, so googleSignIn() silently does nothing before then.
     */
    private var googleSignInClient: GoogleSignInClient? = null
    /**
     * Created in onViewBound; every activity result is forwarded to it, and it picks out
     * Facebook's own request codes.
     */
    private var facebookCallbackManager: CallbackManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        preventScreenshots()
        val view = super.onCreateView(inflater, container, savedViewState)

        // googleSignIn
        val googleClientId = this.resources?.getString(R.string.google_client_id)
        // Asks for the email and an ID token issued for the configured client ID; that ID token is
        // what later reaches presenter.loginGoogle.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(googleClientId)
                .build()
        // Requires the container's context to be an Activity, otherwise the cast throws.
        googleSignInClient = GoogleSignIn.getClient(container.context as Activity, gso)
        return view
    }

    override fun onViewBound(view: View) {
        // Lets the keyboard submit the form from the password field by simulating a tap on the
        // login button.
        passwordText.setOnEditorActionListener { tv, actionId, _ ->
            if (actionId == EditorInfo.IME_NULL) {
                // Infix "and" binds tighter than ">", so this tests whether the field's IME
                // options share any bit with IME_ACTION_DONE.
                if (tv.imeOptions and EditorInfo.IME_ACTION_DONE > 0) {
                    loginButton.performClick()
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
        localise()
        facebookCallbackManager = CallbackManager.Factory.create()
        // The callback must be registered before any Facebook login starts, or the result would
        // have no receiver.
        LoginManager.getInstance().registerCallback(facebookCallbackManager!!,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult?) {
                        // A missing result or token is passed on as an empty string rather than
                        // null.
                        presenter.loginFacebook(loginResult?.accessToken?.token ?: "")
                    }

                    // Cancelling leaves the screen as it is, with no message and no presenter
                    // call.
                    override fun onCancel() { }

                    // Only authorization errors trigger a retry; any other Facebook error is
                    // ignored.
                    override fun onError(exception: FacebookException) {
                        if (exception is FacebookAuthorizationException) {
                            // log out the current session before retrying the login
                            if (AccessToken.getCurrentAccessToken() != null) {
                                LoginManager.getInstance().logOut()
                            }
                            // Starts a fresh Facebook login after the old session has been
                            // cleared.
                            onFacebookClicked()
                        }
                    }
                })
        // Called last, after the Facebook callback exists, so anything the presenter triggers can
        // already be handled.
        presenter.onLoginLoaded()
    }

    @OnClick(R.id.btn_facebook)
    fun onFacebookClicked() {
        // Uses the host activity, so the result is delivered there and reaches this controller
        // only through the request code registered in init.
        LoginManager.getInstance().logInWithReadPermissions(this.activity!!,
                listOf("public_profile", "email"))
    }

    @OnClick(R.id.btn_google)
    fun onGoogleClicked() {
        googleSignIn()
    }

    override fun onDestroyView(view: View) {
        (view.context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroyView(view)
    }

    private fun googleSignIn() {
        googleSignInClient?.signInIntent?.let { signInIntent ->
            startActivityForResult(signInIntent, GOOGLE_SIGN_IN_RC)
        }
    }

    /**
     * Each bindTranslate keeps a label in step with the localisation service. The email and
     * password hints are set through lambdas because the hint belongs to the TextInputLayout, not
     * to the text field.
     */
    fun localise() {
        bindTranslate(resetPasswordButton, R.string.reset_pwd_btn)
        bindTranslate(loginButton, R.string.login)
        bindTranslate(forgotPasswordText, R.string.forgot_pwd_label)
        bindTranslate(R.string.email) { text ->
            emailTil.hint = text
        }
        bindTranslate(R.string.password) { text ->
            passwordTil.hint = text
        }
        bindTranslate(registerButton, R.string.register_btn)
        bindTranslate(googleButton, R.string.google_login_btn)
        bindTranslate(facebookButton, R.string.facebook_login_btn)
        bindTranslate(customFederationButton, R.string.custom_federation_login_btn)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is offered to Facebook first, and then checked against this screen's own
        // request codes.
        facebookCallbackManager?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_SIGN_IN_RC) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        }
        // OpenID results without data are dropped. A new AuthorizationService is handed to the
        // presenter to finish the token exchange.
        if (requestCode == OPEN_ID_AUTH_RC && data != null) {
            presenter.onOpenIdAuthResult(data, AuthorizationService(context))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed, which sends control to the catch
            // block instead of the presenter.
            val account: GoogleSignInAccount? = completedTask.getResult(ApiException::class.java)

            // An account without an ID token is sent to the presenter as an empty string.
            presenter.loginGoogle(account?.idToken ?: "")
        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Timber.w("signInResult:failed code=%d", e.statusCode)
        }
    }

    /**
     * Returns the disposables for all of the screen's streams in one array.
     */
    override fun subscriptions(): Array<Disposable?> {
        val ctx = emailText.context
        return arrayOf(
                localisationService.bindTranslation(R.string.login) { loginButtonText ->
                    passwordText.setImeActionLabel(loginButtonText, EditorInfo.IME_NULL)
                },
                viewModel.loginState().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    loginButton.isEnabled = it.loading
                    // While loading, the spinner is shown and the button is disabled. When loading
                    // ends, an invalid email gets a translated error, the spinner is hidden and
                    // the button is enabled again.
                    if (it.loading) {
                        loadingView.visibility = View.VISIBLE
                        loginButton.isEnabled = false
                    } else {
                        // Loading complete
                        if (it?.emailValid == false) {
                            bindTranslateError(emailText, R.string.invalid_email_error)
                        }
                        loadingView.visibility = View.GONE
                        loginButton.isEnabled = true
                    }
                },
                RxView.clicks(loginButton)
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            hideSoftKeyboard(passwordText)
                            // Only the email is trimmed; the password is sent exactly as typed.
                            presenter.login(
                                    emailText.text.toString().trim(),
                                    passwordText.text.toString())
                        },
                viewModel.loginOptions().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Each sign-in button is shown or hidden according to the options the view
                    // model reports.
                    googleButton.visibilityFromBoolean(it.isGoogleEnabled)
                    facebookButton.visibilityFromBoolean(it.isFacebookEnabled)
                    customFederationButton.visibilityFromBoolean(it.isCustomFederationEnabled)
                },
                viewModel.openIdFlow().observeOn(AndroidSchedulers.mainThread()).subscribe {
                    val service = AuthorizationService(context)
                    // Turns the emitted OpenID request into a browser intent. Its result returns
                    // under OPEN_ID_AUTH_RC to onActivityResult.
                    val intent = service.getAuthorizationRequestIntent(it)
                    startActivityForResult(intent, OPEN_ID_AUTH_RC)
                },
                viewModel.showFederationLinkingPrompt().observeOn(AndroidSchedulers.mainThread()).subscribe { doShow ->
                    if (doShow) {
                        // A false value leaves the screen unchanged; any dialog already open is
                        // not closed.
                        showLinkFederationAccountDialog()
                    }
                }
        )
    }

    private fun showLinkFederationAccountDialog() {
        // zip waits for all five translations. If any one fails, the error is logged and no dialog
        // appears. The subscription is added to disposables so it can be released with the
        // screen's other work.
        disposables.add(Single.zip(
                localisationService.getTranslation(R.string.login),
                localisationService.getTranslation(R.string.register_btn),
                localisationService.getTranslation(R.string.link_federation_auth_msg),
                localisationService.getTranslation(R.string.link_federation_auth_login_msg),
                localisationService.getTranslation(R.string.link_federation_auth_register_msg),
                Function5 { t1: String, t2: String, t3: String, t4: String, t5: String ->
                    FederationLinkingDialogInit(
                            loginBtn = t1,
                            registerBtn = t2,
                            mainMsg = t3,
                            loginMsg = t4,
                            regMsg = t5
                    )
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer { result: FederationLinkingDialogInit ->
                            showLinkFederationAccountDialog(
                                    this@LoginController,
                                    result.loginBtn,
                                    result.registerBtn,
                                    result.mainMsg,
                                    result.loginMsg,
                                    result.regMsg
                            )
                        },
                        Consumer { err: Throwable ->
                            Timber.e(err, "Localisation bind service failed.")
                        }
                )
        )
    }

    private fun showLinkFederationAccountDialog(
            listener: LinkFederationAccountDialogListener,
            loginBtn: String, registerBtn: String, mainMsg: String, loginMsg: String, regMsg: String) {
        // Requires the controller to be attached to an activity, since activity!! throws
        // otherwise.
        LinkFederationAccountDialog(activity!!, loginBtn, registerBtn, mainMsg, loginMsg, regMsg, listener).show()
    }

    /**
     * Linking to an existing account: the user signs in on this screen, and the presenter links the
     * federated account after a successful login.
     */
    override fun onLogin() {}

    /**
     * Choosing register in the linking dialog follows the same presenter path as the screen's own
     * register button.
     */
    override fun onRegister() {
        presenter.onRegisterClicked()
    }

    @OnClick(R.id.btn_register)
    fun onRegisterClicked() {
        presenter.onRegisterClicked()
    }

    @OnClick(R.id.btn_reset_password)
    fun onResetPwClicked()
    {
        presenter.onResetPwClicked()
    }

    @OnClick(R.id.btn_custom_federation)
    fun onCustomFederationClicked() {
        presenter.onCustomFederation()
    }

    override fun layoutRes(): Int = R.layout.screen_login

    companion object {
        const val GO_TO_CONTROLLER_KEY = "goToControllerKey"

        /**
         * Stores the resolver in the argument bundle so it comes back with the controller when the
         * controller is recreated from its arguments.
         */
        fun newInstance(resolver: NavigationResolver): Controller {
            val args = Bundle()
            args.putParcelable(GO_TO_CONTROLLER_KEY, resolver)
            return LoginController(args)
        }

        /**
         * The two request codes must differ from each other, because onActivityResult routes
         * results by comparing against them.
         */
        const val GOOGLE_SIGN_IN_RC = 99999

        const val OPEN_ID_AUTH_RC = 99998
    }

    init {
        // Subscribes this controller to Facebook's login request code. Facebook login is started
        // from the host activity, so without this its result would never reach onActivityResult
        // here.
        registerForActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode())
    }
    private fun startSSOActivity() {
    }
}
