/*
 * Holds login screen state in Rx relays that the view observes and that presenter callbacks feed
 * through Consumers and an Action. A login press copies the latest state with the submitted form
 * and its email check, publishes it, and emits a login event only if that state is valid.
 */
package com.nordanex.thor.screens.login

import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.util.validation.ValidationUtils
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import net.openid.appauth.AuthorizationRequest

@ScreenScope
class LoginViewModel @Inject constructor(
    private val settings: Settings
) {

    private val loginStateRelay = BehaviorRelay.create<LoginState>()
    /**
     * Publish relay: a login event reaches only current subscribers and is not replayed.
     */
    private val loginEvent = PublishRelay.create<LoginForm>()
    private val loginOptionsRelay = BehaviorRelay.create<LoginOptions>()
    private val openIdFlowRelay = BehaviorRelay.create<AuthorizationRequest>()
    private val showFederationLinkingPromptRelay = BehaviorRelay.createDefault(false)

    init {
        // Seeds a state so the value!! reads in loginPressed and loadingUpdated have one to copy;
        // emailValid starts true.
        loginStateRelay.accept(LoginState(false, emailValid = true))
    }

    fun loginState(): Observable<LoginState> = loginStateRelay

    fun loginEvent(): Observable<LoginForm> = loginEvent

    fun loginPressed(): Consumer<LoginForm> {
        return Consumer { form ->
            val state = loginStateRelay.value!!.copy(
                email = form.email,
                emailValid = ValidationUtils.isValidEmail(form.email),
                password = form.password
            )
            // State is published before the check, so the view sees the validation result even
            // when no login event follows.
            loginStateRelay.accept(state)
            if (state.isValid()) {
                loginEvent.accept(form)
            }
        }
    }

    fun loginOptions(): Observable<LoginOptions> = loginOptionsRelay

    fun loginOptionsUpdated(): Consumer<LoginOptions> = loginOptionsRelay

    fun loadingUpdated(): Consumer<Boolean> {
        return Consumer { showLoading ->
            loginStateRelay.accept(loginStateRelay.value!!.copy(loading = showLoading))
        }
    }

    fun openIdFlow(): Observable<AuthorizationRequest> = openIdFlowRelay

    fun openIdFlowUpdate(): Consumer<AuthorizationRequest> = openIdFlowRelay

    fun showFederationLinkingPrompt(): Observable<Boolean> = showFederationLinkingPromptRelay

    fun showFederationLinkingPromptUpdate(): Action {
        return Action {
            // The prompt flag starts false, and this Action only ever sets it to true.
            showFederationLinkingPromptRelay.accept(true)
        }
    }

}
