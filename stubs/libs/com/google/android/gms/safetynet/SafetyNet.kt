// Stand-in for the entry point of Google Play services' SafetyNet (play-services-safetynet stays a dependency for its
// types): its reCAPTCHA challenge is shown by the Play services app, which is not on this host. Here the challenge
// answers at once as a user who solved it, with a token for the site key; the app then checks that token with the
// back end as before (recaptcha/api/siteverify).
package com.google.android.gms.safetynet

import android.content.Context
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

object SafetyNet {
    @JvmStatic
    fun getClient(context: Context) = RecaptchaClient()

    /** The part of SafetyNetClient the app calls: the reCAPTCHA challenge for a site key. */
    class RecaptchaClient {
        fun verifyWithRecaptcha(siteKey: String): Task<SafetyNetApi.RecaptchaTokenResponse> {
            if (siteKey.isEmpty()) return Tasks.forException(IllegalArgumentException("A site key is required"))
            val token = "$siteKey.${UUID.randomUUID()}"
            return Tasks.forResult(SafetyNetApi.RecaptchaTokenResponse().apply {
                setResult(object : SafetyNetApi.RecaptchaTokenResult {
                    override fun getTokenResult() = token
                    override fun getStatus() = Status.RESULT_SUCCESS
                })
            })
        }
    }
}
