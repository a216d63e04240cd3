/*
 * ScanController delivers decoded codes to its target controller through this type.
 */
package com.nordanex.thor.screens.scan.view_pager

/**
 * Gets the value read by the scanner pages (camera or typed form).
 */
interface ScanResultListener {
    fun onResult(value: String)
}
