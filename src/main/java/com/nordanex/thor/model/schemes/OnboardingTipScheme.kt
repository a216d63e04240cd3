/*
 * Holds an onboarding tip under its JSON key names; toModel passes the five fields, in declaration
 * order, to the OnboardingTip constructor.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.OnboardingTip
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnboardingTipScheme(
    val Id: Int,
    val Image: String,
    val Title: String,
    val Description: String,
    val Active: Boolean
) {
  fun toModel() = OnboardingTip(
      Id,
      Image,
      Title,
      Description,
      Active,
  )
}
