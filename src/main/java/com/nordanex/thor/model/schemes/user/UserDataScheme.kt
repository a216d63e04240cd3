/*
 * Declares user data for Moshi's generated adapter, mapping keys Id, User and SendRFIDCard.
 * toModel converts the nested user through toUser into UserData.
 */
package com.nordanex.thor.model.schemes.user

import com.nordanex.thor.model.user.UserData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDataScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "User") val user: UserScheme,
    @Json(name = "SendRFIDCard") val sendRFIDCard: Boolean
) {
  fun toModel(): UserData = UserData(
      id = id,
      user = user.toUser(),
      sendRFIDCard = sendRFIDCard
  )
}
