/*
 * Holds a location photo's ImageUrl and wraps it in the app's Image model through toImage.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Image
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationPhotoScheme(
    @Json(name = "ImageUrl") val uri: String
) {
    fun toImage(): Image {
        return Image(uri)
    }
}
