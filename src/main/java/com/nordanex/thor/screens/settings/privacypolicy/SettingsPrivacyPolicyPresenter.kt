/*
 * Fetches the active consents as soon as the presenter is constructed. It keeps the first consent
 * whose type is PRIVACY_POLICY_CONSENT_ID and pushes that consent's content and accepted time into
 * the view model. bindProgressVM drives the view model's loading flag from this fetch. The
 * subscription is held by the screen's disposable manager.
 */
package com.nordanex.thor.screens.settings.privacypolicy

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.util.extensions.bindProgressVM
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class SettingsPrivacyPolicyPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val viewModel: SettingsPrivacyPolicyViewModel,
    private val privateRepository: DuskyPrivateRepository
) {

    init {
        getPrivacyPolicy()
    }

    private fun getPrivacyPolicy() {
        disposableManager.add(
            privateRepository.getActiveConsents()
                .bindProgressVM(viewModel.loadingUpdated())
                .subscribe(
                    { consents ->
                        consents.firstOrNull { it.type == PRIVACY_POLICY_CONSENT_ID }
                            ?.let {
                                // If no consent has the matching type, nothing is pushed and the
                                // content views stay empty.
                                viewModel.privacyPolicyUpdate().accept(
                                    SettingsPrivacyPolicyViewModel.SettingsPrivacyPolicy(
                                        it.content,
                                        it.acceptedTime
                                    )
                                )
                            }
                    },
                    {
                        // Errors are only logged, so the view model never receives a policy.
                        Timber.e(it)
                    }
                )
        )

    }

    companion object {
        const val PRIVACY_POLICY_CONSENT_ID = 1L
    }

}
