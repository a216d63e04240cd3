/*
 * Runs a registration screen. On creation it loads the form for the type given by formTypeId and
 * passes it to the view model. When the form is submitted, it can first run a recaptcha check,
 * then fetches consents and terms together. It then shows one dialog per unanswered item and
 * finally sends the merged registration. The answers live in gdprs and terms, and the submitted
 * form lives in formData; onRegistrationFormComplete must fill these lists before
 * onConsentAnswered is called.
 */
package com.nordanex.thor.screens.registration

import android.content.Context

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.support.RecaptchaHelper
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.bodies.IdWrappingObject
import com.nordanex.thor.model.bodies.forms.GdprConsentBody
import com.nordanex.thor.model.bodies.forms.TermConsentBody
import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term
import com.nordanex.thor.model.dialog.AlertDialogData
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import timber.log.Timber

import javax.inject.Inject

@ScreenScope
class RegistrationPresenter @Inject constructor(
        private val userRepository: UserRepository,
        private val viewModel: RegistrationViewModel,
        internal val rootViewModel: ActivityViewModel,
        internal val publicRepository: DuskyPublicRepository,
        internal val activityViewModel: ActivityViewModel,
        private val instanceDataRepo: InstanceDataRepository,
        private val recaptchaHelper: RecaptchaHelper,
        private val formTypeId: Int,
        private val context: Context,
        private val keycloak: String?,
        @ForScreen internal val disposableManager: DisposableManager
) {

    /**
     * Each consent is paired with the user's answer: null means not yet asked, true means accepted
     * and false means declined.
     */
    internal var gdprs: List<Pair<Boolean?, Consent>>? = null
    /**
     * Same pairing as gdprs, but a term only ever moves from null to true, because declining a
     * term leaves it unanswered.
     */
    internal var terms: List<Pair<Boolean?, Term>>? = null
    /**
     * Holds the map submitted with the form; register() merges it with the consent and form-type
     * entries.
     */
    internal var formData = mapOf<String, Any>()
    /**
     * Overwritten by loadRegistration() during init, before any other method reads it.
     */
    private var currentFormType = RegistrationFormTypeEnum.AD_HOC_REGISTRATION

    /**
     * The form request starts as soon as the presenter is constructed.
     */
    init {
        loadRegistration()
    }

    private fun loadRegistration() {
        currentFormType = RegistrationFormTypeEnum.fromId(formTypeId)
        loadRegistrationForm(currentFormType)
    }

    private fun loadRegistrationForm(formType: RegistrationFormTypeEnum) {
        // The filter is derived from currentFormType rather than the formType parameter; the two
        // match because the only caller passes currentFormType.
        viewModel.updateContractTypeFilter()
                .accept(ContractTypeEnum.mapFromFormType(currentFormType).id)
        disposableManager.add(
                publicRepository.getRegistrationForm(formType).bindProgressVM(
                        viewModel.loadingUpdated())
                        .subscribe({
                            // A successful Result shows the form page. A failed Result and a
                            // stream error report the same string resource, but only the failed
                            // Result is logged.
                            if (it.isSuccess) {
                                val data = it.data!!
                                viewModel.formUpdated().accept(data)
                                viewModel.changePage().accept(RegistrationFormPage.FORM)
                            } else {
                                Timber.e(it.error?.throwable)
                                viewModel.errorUpdated().accept(
                                        R.string.error_loading_registration_form)
                            }
                        }, {
                            viewModel.errorUpdated().accept(
                                    R.string.error_loading_registration_form)
                        }))
    }

    fun onRegistrationFormComplete(
            hasRecaptcha: Boolean, obj: Map<String, Any>, contractId: Long?) {

        // Kept as a lambda so it can run straight away or only after the recaptcha check succeeds.
        val completeRegistration = {
            this.formData = obj

            disposableManager.add(
                    Single.zip(
                            publicRepository.getConsents(), publicRepository.getTerms(contractId),
                            BiFunction<Result<List<Consent>>, Result<List<Term>>, Pair<Result<List<Consent>>, Result<List<Term>>>> { t1, t2 ->
                                Pair(
                                        t1, t2)
                            })
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe({ (gdpr, term) ->
                                if (gdpr.isSuccess && term.isSuccess) {
                                    // Every fetched item starts unanswered. Submitting again
                                    // resets all earlier answers and restarts the dialog sequence.
                                    terms = term.data!!.map {
                                        Pair(null, it)
                                    }

                                    gdprs = gdpr.data!!.map {
                                        Pair(null, it)
                                    }

                                    goTroughConsents()
                                } else {
                                    rootViewModel.onSnackbar().accept(
                                            SnackbarPropsString(
                                                    gdpr.error?.message ?: term.error?.message))
                                }
                            }, { Timber.e(it) })
            )
        }

        val showRecaptchaError = {
            activityViewModel.onSnackbarRes().accept(
                    SnackbarPropsStringRes.createError(R.string.error_recaptcha_failed))
        }

        // The recaptcha result is handled on the main thread. A false result and an error both
        // show the same snackbar and stop the registration.
        if (hasRecaptcha) {
            disposableManager.add(
                    recaptchaHelper.startRecaptchaProcess()
                            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                                if (it) {
                                    completeRegistration()
                                } else {
                                    showRecaptchaError()
                                }
                            }, {
                                showRecaptchaError()
                            }))
        } else {
            completeRegistration()
        }
    }

    private fun register() {
        // Items still unanswered are sent as false.
        val terms =
        this.terms?.map { TermConsentBody(IdWrappingObject(it.second.id), it.first ?: false) } as Any
        val gdprs = this.gdprs?.map {
            GdprConsentBody(IdWrappingObject(it.second.id.toLong()), it.first ?: false)
        } as Any

        // In formData + data, keys from data replace any entries with the same name in formData.
        val data = mutableMapOf<String, Any>(
                "Terms" to terms,
                "Gdprs" to gdprs,
                "Type" to IdWrappingObject(currentFormType.id.toLong()),
                "FormTypeId" to currentFormType.id.toLong())
        // FederationSystemId is added only when the resource flag is on and keycloak is non-blank.
        // After that, keycloak is written as ExternalCodeSecondary into formData's "User" entry,
        // which must be a mutable map.
        if (context.resources.getBoolean(R.bool.enable_custom_federation)) {
            if (!keycloak.isNullOrBlank()) {
                data["FederationSystemId"] = context.resources.getInteger(
                        R.integer.custom_federation_system_id)
            }
        }

        (formData["User"] as MutableMap<String, Any>)["ExternalCodeSecondary"] = keycloak ?:
                ""

        // On failure the screen returns to the form page with the server message so the user can
        // submit again. Only success moves on to the finish page.
        disposableManager.add(
                publicRepository.register(currentFormType, formData + data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .bindProgressVM(viewModel.loadingUpdated())
                        .subscribe({
                            if (it.isSuccess) {
                                onRegistrationSuccessful()
                            } else {
                                viewModel.changePage().accept(
                                        RegistrationFormPage.FORM)
                                rootViewModel.onSnackbar().accept(
                                        SnackbarPropsString(
                                                it.error?.message))
                                Timber.e(it.error?.throwable)
                            }
                        }, {
                            Timber.e(it)
                        }))
    }

    private fun onRegistrationSuccessful() {
        viewModel.changePage().accept(RegistrationFormPage.SUCCESSFUL_FINISH)
    }

    /**
     * Each call shows a dialog for the first unanswered item, with all terms asked before any GDPR
     * consent, or calls register() when nothing is left. For example, with 2 terms and 1 consent,
     * three accepted dialogs lead into register().
     */
    internal fun goTroughConsents() {
        viewModel.changePage().accept(RegistrationFormPage.CONSENTS)

        val term = terms?.firstOrNull { it.first == null }
        if (term != null) {
            viewModel.dialogUpdated().accept(AlertDialogData(term.second.content, term.second.title,
                    R.string.accept_btn, R.string.cancel_registration_btn))
        } else {
            val gdpr = gdprs?.firstOrNull { it.first == null }

            if (gdpr != null) {
                val (_, g) = gdpr
                // A consent whose type id is 1 gets the cancel-registration label. This matches
                // onConsentAnswered, where declining such a consent leaves it unanswered.
                viewModel.dialogUpdated().accept(
                        AlertDialogData(g.content, g.version, R.string.accept_btn,
                                if (gdpr.second.type.id == 1) R.string.cancel_registration_btn else R.string.decline_btn))
            } else {
                register()
            }
        }
    }

    /**
     * Applies the answer to the same item goTroughConsents just showed: the first unanswered term,
     * otherwise the first unanswered consent. It then calls goTroughConsents again to move on.
     */
    fun onConsentAnswered(isAccepted: Boolean) {

        val consentFormPage = {
            viewModel.changePage().accept(
                    RegistrationFormPage.FORM)
        }

        val term = terms?.firstOrNull { it.first == null }
        val gdpr = gdprs?.firstOrNull { it.first == null }

        when {
            term != null -> {
                if (isAccepted) {
                    terms = terms?.map {
                        // Items are matched by id, so every entry sharing that id is marked at
                        // once.
                        if (it.second.id == term.second.id)
                            it.copy(first = true)
                        else
                            it
                    }
                } else {
                    // If user declines we just stay on the page
                    return
                }
            }

            gdpr != null -> {
                // Declining a consent of type id 1 changes nothing. Declining any other consent
                // stores false, which counts as answered.
                if (!isAccepted && gdpr.second.type.id == 1) {
                    // If user declines we just stay on the page
                    return
                }
                gdprs = gdprs?.map {
                    if (it.second.id == gdpr.second.id)
                        it.copy(first = isAccepted) else it
                }
            }
        }

        // Re-entering here shows the next dialog or, when every item has an answer, sends the
        // registration.
        goTroughConsents()
    }
}
