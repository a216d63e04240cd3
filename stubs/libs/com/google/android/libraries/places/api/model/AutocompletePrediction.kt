// Stand-in for com.google.android.libraries.places.api.model.AutocompletePrediction (Google Places
// SDK, see api/Places.kt): one suggestion of an autocomplete answer.
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle

/**
 * An interface here, whereas the Places SDK's AutocompletePrediction is an abstract class.
 */
interface AutocompletePrediction {
    val placeId: String

    /** The place's name; the stand-in does not style the matched part, so matchStyle is unused. */
    fun getPrimaryText(matchStyle: CharacterStyle?): SpannableString

    /** Where the place is, e.g. its region and country. */
    fun getSecondaryText(matchStyle: CharacterStyle?): SpannableString
}
