/*
 * Decides, as soon as it is constructed, whether the user must pick a registration type. It reads
 * instance data once and shows this screen only when both ad-hoc and subscriber registration are
 * enabled. Otherwise it jumps straight to the single remaining form and clears the selection flag.
 * onPopEnter reads that flag, so coming back pops this screen instead of showing a choice with
 * nothing to choose. Every navigation passes the form id together with the keycloak value.
 */
package com.nordanex.thor.screens.registration.selection_screen

import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.RegistrationFormTypeEnum
import com.nordanex.thor.ui.ScreenNavigator

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class RegistrationSelectionPresenter @Inject constructor(
        @ForScreen val disposableManager: DisposableManager,
        val instanceDataRepo: InstanceDataRepository,
        val viewModel: RegistrationSelectionViewModel,
        val navigator: ScreenNavigator,
        val keycloak: String?
) {

    /**
     * Starts true and only the success branches set it false, so after a load error, returning to
     * this screen keeps it.
     */
    private var _hasRegistrationTypeSelection = true

    init {
        checkSelectionSupported()
    }

    private fun checkSelectionSupported() {
        disposableManager
                .add(instanceDataRepo
                        .getInstanceData()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // When neither flag is set, the check falls to the else branch and
                            // still opens the subscriber form.
                            if (it.adHocRegistrationEnabled && it.subscriberRegistrationEnabled) {
                                viewModel.loadingUpdated().accept(false)
                            } else if (it.adHocRegistrationEnabled) {
                                _hasRegistrationTypeSelection = false
                                navigator.goToRegistration(RegistrationFormTypeEnum.AD_HOC_REGISTRATION.id, keycloak)
                            } else {
                                _hasRegistrationTypeSelection = false
                                navigator.goToRegistration(RegistrationFormTypeEnum.SUB_REGISTRATION.id, keycloak)
                            }
                        }, { e ->
                            viewModel.loadingUpdated().accept(false)
                            // On failure the spinner stops and both selection buttons stay usable.
                            Timber.e(e)
                        })
                )
    }

    fun onPopEnter() {
        if (!_hasRegistrationTypeSelection) {
            navigator.pop()
        }
    }

    fun onSubscriberClicked() {
        navigator.goToRegistration(RegistrationFormTypeEnum.SUB_REGISTRATION.id, keycloak)
    }

    fun onAdHocClicked() {
        navigator.goToRegistration(RegistrationFormTypeEnum.AD_HOC_REGISTRATION.id, keycloak)
    }
}
