/*
 * Backs the profile screen by pushing user data, the registration form and account-linking state
 * into ProfileViewModel. Building the presenter starts two loads. One reads the current user,
 * derives the registration form type and fetches the matching form. The other checks whether the
 * configured federation system is active. Saving can first require a recaptcha check, then calls
 * the user repository and either pops the screen or shows a snackbar. formTypeEnum is shared:
 * loadProfile sets it and onUpdateProfile reads it, and every subscription is added to the
 * screen's DisposableManager.
 */
package com.nordanex.thor.screens.profile

import android.content.Context

import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.data.external_api.ExternalAPIsRepository
import com.nordanex.thor.data.support.RecaptchaHelper
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.model.registration.RegistrationForm
import com.nordanex.thor.networking.HttpResultParser
import com.nordanex.thor.screens.login.PetrolAuthNavigationResolver
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.custom_form.LinkUnlinkAccounts
import com.nordanex.thor.util.extensions.bindProgressVM
import com.gojuno.koptional.Some

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class ProfilePresenter @Inject constructor(
    internal val viewModel: ProfileViewModel,
    @ForScreen internal val disposableManager: DisposableManager,
    private val publicRepository: DuskyPublicRepository,
    internal val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    internal val screenNavigator: ScreenNavigator,
    internal val activityViewModel: ActivityViewModel,
    private val httpResultParser: HttpResultParser,
    private val externalAPIsRepository: ExternalAPIsRepository,
    private val recaptchaHelper: RecaptchaHelper,
    private val context: Context
) : LinkUnlinkAccounts.LinkUnlinkAccountsListener
{
    // Stays null until loadProfile has read a user, and also stays null when there is no user;
    // while null, onUpdateProfile silently skips saving.
    internal var formTypeEnum: RegistrationFormTypeEnum? = null

    // Both loads subscribe at construction, so the view model receives data without any call from
    // the view.
    init {
        loadProfile()
        checkForLinkedAccounts()
    }

    private fun loadProfile() {
        // firstOrError takes only the first emitted user value, so later user updates do not
        // reload the form.
        disposableManager.add(userRepository.userJsonObservable()
            .firstOrError()
            .flatMap {
                // Pairs the form result with the user's group-payer flag so the subscriber can
                // forward both together.
                val single: Single<Pair<Result<RegistrationForm>, Boolean>>
                when (it) {
                    is Some -> {
                        val userProperty = (it.value["User"]) as Map<String, Any?>
                        // The id is expected as a Double and truncated, so 3.0 becomes form type
                        // 3.
                        formTypeEnum = RegistrationFormTypeEnum.fromId((userProperty["RegistrationFormTypeId"] as Double).toInt())
                        // The user is sent to the view model, keyed by the contract type id mapped
                        // from the form type, before the form request starts.
                        viewModel.processUser().accept(Pair(ContractTypeEnum.mapFromFormType(formTypeEnum!!).id, it.value))
                        // A missing or non-Boolean IsGroupPayer value falls back to false.
                        val isGroupPayer = ((it.value["User"] as Map<String, Any?>)["Payer"] as Map<String, Any?>)["IsGroupPayer"] as? Boolean ?: false
                        single = publicRepository.getRegistrationForm(formTypeEnum!!)
                            .map { result -> Pair(result, isGroupPayer) }
                    }
                    else -> {
                        // A missing user becomes a failed Result, so the subscriber goes down the
                        // same error branch as a failed form request.
                        single = Single.just(Pair(httpResultParser.fromError(Throwable("No user")), false))
                    }
                }
                single
            }
            .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
            .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
            .subscribe({ resultPair ->
                if (resultPair.first.isSuccess) {
                    // The form and the group-payer flag reach the view model together.
                    viewModel.processForm().accept(Pair(resultPair.first.data!!, resultPair.second))
                } else {
                    viewModel.processUserError().accept(resultPair.first.error!!.throwable)
                }
            }, Timber::e))
    }

    private fun checkForLinkedAccounts() {
        disposableManager.add(authRepository.getActiveFederationSystems()
            .subscribe({
                // The account counts as linked if any active system has this configured id, so an
                // empty list gives false.
                val ovcFederationSystemId = context.resources.getInteger(R.integer.custom_federation_system_id)
                viewModel.accountLinkingDataUpdate().accept(
                    ProfileViewModel.AccountLinkingData(it.count { system -> system.federationSystem.id == ovcFederationSystemId } > 0, ""))
            }, Timber::e))
    }

    fun onUpdateProfile(value: Map<String, Any>, hasRecaptcha: Boolean) {
        // Kept as a lambda so it can run either at once or only after a passing recaptcha check.
        val saveProfileTask = {
            if (formTypeEnum != null) {
                disposableManager.add(userRepository.updateProfile(formTypeEnum!!, value)
                    .bindProgressVM(viewModel.loadingUpdated())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isSuccess) {
                            // A successful save leaves the screen.
                            screenNavigator.pop()
                        }
                        else {
                            activityViewModel.onSnackbar().accept(SnackbarPropsString(it.error?.message))
                        }
                    }, Timber::e))
            }
        }
        val showRecaptchaError = {
            activityViewModel.onSnackbarRes().accept(SnackbarPropsStringRes.createError(R.string.error_recaptcha_failed))
        }

        if (hasRecaptcha)
        {
            // A failed check and an error in the check show the same snackbar, and in both cases
            // nothing is saved.
            disposableManager.add(recaptchaHelper.startRecaptchaProcess().observeOn(AndroidSchedulers.mainThread()).subscribe({ recaptchaResult ->
                if (recaptchaResult) {
                    saveProfileTask()
                }
                else {
                    showRecaptchaError()
                }
            }, {
                showRecaptchaError()
            }))
        }
        else {
            saveProfileTask()
        }
    }


    /** LinkUnlinkAccountsListener **/
    override fun onLinkAccountsClicked(isLinked: Boolean) {
        // A linked account is unlinked here, and the view is told it is no longer linked; an
        // unlinked one is sent to login to link it.
        if (isLinked) {
            disposableManager.add(authRepository.unlinkFederationSystem()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.accountLinkingDataUpdate().accept(
                        ProfileViewModel.AccountLinkingData(false, ""))
                }, Timber::e))
        }
        else {
            screenNavigator.goToLogin(PetrolAuthNavigationResolver())
        }
    }
}
