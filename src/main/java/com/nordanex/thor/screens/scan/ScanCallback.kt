/*
 * Declares one hook that receives a scanned value as a String.
 */
package com.nordanex.thor.screens.scan

/**
 * Controller that opens the scan pager and is set as its target controller.
 */
interface ScanCallback {
    fun onValueScanned(value: String)
}
