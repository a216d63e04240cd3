/*
 * Maps each login method to the grant_type string sent in the login form.
 */
package com.nordanex.thor.data.auth

enum class LoginGrantType(val value: String) {
    PASSWORD("password"),
    FACEBOOK("facebook"),
    GOOGLE("google"),
    REFRESH("refresh_token"),
    SAML("SAML"),
    OAUTHCODE("oauthcode"),
    SELECT_USER("selectuser")
}
