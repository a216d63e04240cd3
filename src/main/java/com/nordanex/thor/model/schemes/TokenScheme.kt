/*
 * Holds a token response and converts it into a Token, turning its relative lifetime into an
 * absolute expiry time.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Token
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TokenScheme(
  @Json(name = "access_token") val accessToken: String,
  @Json(name = "token_type") val tokenType: String,
  @Json(name = "expires_in") val expiresIn: Long,
  @Json(name = "refresh_token") val refreshToken: String,
) {

  fun toModel(): Token {
    // Expiry is counted from the moment toModel runs, not from when the response arrived:
    // expires_in 3600 with a call at 12:00 gives 13:00 in the system zone.
    val time = ZonedDateTime.now().plusSeconds(expiresIn)
    return Token(accessToken, tokenType, time, refreshToken) }
}
