// Stand-in for Facebook's log-in page (what the SDK's FacebookActivity opens: the Facebook app or its web page, neither
// on this host). It gives the answer that page gives once the user has logged in there: an access token of the app's
// Facebook application for that user (here a JWT from Facebook's issuer naming the user's id as its subject; not
// signed). The SDK itself (LoginManager, CallbackManager, AccessToken) is the served one and handles the answer as it
// handles the page's.
package com.facebook.login

import android.content.Intent
import android.util.Base64
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import org.json.JSONObject

object FacebookLoginPage {
    const val ISSUER = "https://www.facebook.com"

    /** The log-in page's answer to the SDK's request [started] once the Facebook user [userId] logged in. */
    @JvmStatic
    fun answer(started: Intent, userId: String): Intent {
        // LoginFragment's REQUEST_KEY / EXTRA_REQUEST / RESULT_KEY
        val request = started.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        fun part(o: JSONObject) = Base64.encodeToString(o.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val claims = JSONObject().put("iss", ISSUER).put("sub", userId).put("aud", request.applicationId)
        val token = AccessToken(part(JSONObject().put("alg", "none")) + "." + part(claims) + ".", request.applicationId, userId,
            request.permissions, null, null, AccessTokenSource.WEB_VIEW, null, null, null)
        return Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token))
    }
}
