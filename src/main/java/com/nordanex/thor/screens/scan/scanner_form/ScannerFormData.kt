/*
 * Parcelable pair of string resource ids for a scanner form page's action button and hint.
 */
package com.nordanex.thor.screens.scan.scanner_form

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ScannerFormData(@StringRes val actionButtonRes: Int, @StringRes val hintRes: Int) : Parcelable
