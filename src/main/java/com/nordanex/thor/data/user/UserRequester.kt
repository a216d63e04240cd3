/*
 * Wraps UserService calls. User data and account status responses are turned into models with
 * toModel, and the other calls return the service result unchanged.
 */
package com.nordanex.thor.data.user

import com.nordanex.thor.model.UiCultureShort
import com.nordanex.thor.model.bodies.user.ChangeLanguageBody
import com.nordanex.thor.model.user.UserData
import io.reactivex.Single
import javax.inject.Inject

class UserRequester @Inject constructor(private val service: UserService) {


    val userData: Single<UserData> get() = service.userData.map { it.toModel() }

    fun userDataJson() = service.userDataJson

    /**
     * The culture string is wrapped in UiCultureShort inside a ChangeLanguageBody before sending.
     */
    fun updateUserLanguage(uiCulture: String) = service.updateUserCulture(ChangeLanguageBody(UiCultureShort(uiCulture)))

    fun getAccountStatus() = service.accountStatus.map { it.toModel() }

    fun updateProfile(formId: Int, culture: String, body: Map<String, Any>) =
        service.updateProfile(formId, culture, body)

    fun getRFIDCards() = service.getUserRfidCards()
}
