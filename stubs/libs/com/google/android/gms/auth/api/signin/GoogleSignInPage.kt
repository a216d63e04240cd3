// Stand-in for Google's sign-in page: the account picker that play-services-auth's SignInHubActivity hands the request
// to (the Google Play services app, with Google's token service behind it; neither is on this host). It gives the
// answer that page gives once the user has picked an account: that account, with an ID token for it (a JWT from
// Google's issuer naming the account's id as its subject and its e-mail; not signed here). The SDK itself
// (GoogleSignIn, GoogleSignInClient, GoogleSignInAccount) is the served one and reads the answer as it reads the page's.
package com.google.android.gms.auth.api.signin

import android.content.Intent
import android.util.Base64
import com.google.android.gms.common.api.Status
import org.json.JSONArray
import org.json.JSONObject

object GoogleSignInPage {
    const val ISSUER = "https://accounts.google.com"

    /** The sign-in page's answer once the user picked the Google account [id] with the address [email]. */
    @JvmStatic
    fun answer(id: String, email: String): Intent {
        fun part(o: JSONObject) = Base64.encodeToString(o.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        val idToken = part(JSONObject().put("alg", "none")) + "." + part(JSONObject().put("iss", ISSUER).put("sub", id).put("email", email)) + "."
        val account = GoogleSignInAccount.zaa(JSONObject().put("id", id).put("tokenId", idToken).put("email", email)
            .put("expirationTime", (System.currentTimeMillis() / 1000 + 3600).toString()).put("obfuscatedIdentifier", id)
            .put("grantedScopes", JSONArray(listOf("openid", "email", "profile"))).toString())
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }
}
