/*
 * Carries a web screen's URI plus optional title text or title resource, parcelable for bundle
 * storage.
 */
package com.nordanex.thor.screens.web

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WebViewInitObject(
    val title: String?,
    val uri: Uri,
    @StringRes val titleIdRes: Int? = null
) : Parcelable
