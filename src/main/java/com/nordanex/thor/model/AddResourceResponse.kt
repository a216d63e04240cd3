/*
 * Maps ResultCode and Id from a JSON reply to a result code and resource id.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true) data class AddResourceResponse(@Json(name = "ResultCode") val resultCode: Int, @Json(name = "Id") val resourceId: Long)
