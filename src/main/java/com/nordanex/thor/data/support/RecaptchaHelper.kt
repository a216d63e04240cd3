/*
 * Runs a SafetyNet reCAPTCHA challenge and sends the returned token to the repository for server
 * verification. Every outcome is pushed into one relay, and the caller reads the next outcome from
 * that relay as a Single.
 */
package com.nordanex.thor.data.support

import android.content.Context
import com.nordanex.thor.R
import com.nordanex.thor.data.external_api.ExternalAPIsRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.google.android.gms.safetynet.SafetyNet
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Single
import javax.inject.Inject

@ScreenScope
class RecaptchaHelper @Inject constructor(
    private val context: Context,
    private val externalAPIsRepository: ExternalAPIsRepository,
    @ForScreen private val disposableManager: DisposableManager
) {
    /**
     * Holds the latest outcome. It starts at false so that every real result arrives as a new
     * emission.
     */
    private val recaptchaResultRelay = BehaviorRelay.createDefault<Boolean>(false)

    fun startRecaptchaProcess(): Single<Boolean> {
        SafetyNet.getClient(context).verifyWithRecaptcha(context.resources?.getString(R.string.recaptcha_site_key) ?: "")
            .addOnSuccessListener { response ->
                disposableManager.add(
                    externalAPIsRepository.verifyRecaptcha(response.tokenResult!!,
                        context.getString(R.string.recaptcha_server_key) ?: "").subscribe(
                        {
                            recaptchaResultRelay.accept(true)
                        },
                        {
                            // A failed server verification is reported the same way as a failed
                            // challenge.
                            recaptchaResultRelay.accept(false)
                        }))
            }
            .addOnFailureListener {
                recaptchaResultRelay.accept(false)
            }

        // skip(1) drops the value the relay replays on subscription. The Single then completes
        // with the next outcome, which is true only after server verification succeeds.
        return recaptchaResultRelay.skip(1).firstOrError()
    }
}
