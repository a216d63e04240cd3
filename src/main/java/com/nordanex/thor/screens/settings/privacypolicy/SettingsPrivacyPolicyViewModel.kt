/*
 * Holds the privacy policy for this screen in a relay. The presenter writes to it through
 * privacyPolicyUpdate, and the controller reads it through privacyPolicy. The loading state comes
 * from LoadingViewModel.
 */
package com.nordanex.thor.screens.settings.privacypolicy

import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.di.ScreenScope
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

@ScreenScope
class SettingsPrivacyPolicyViewModel @Inject constructor() : LoadingViewModel() {

    data class SettingsPrivacyPolicy(
        val content: String,
        val dateConfirmed: ZonedDateTime
    )

    /**
     * BehaviorRelay replays the latest policy to new subscribers. A controller that subscribes
     * after the fetch finishes still receives the policy.
     */
    private var privacyPolicyRelay = BehaviorRelay.create<SettingsPrivacyPolicy>()

    fun privacyPolicy(): Observable<SettingsPrivacyPolicy> = privacyPolicyRelay

    fun privacyPolicyUpdate(): Consumer<SettingsPrivacyPolicy> = privacyPolicyRelay
}
