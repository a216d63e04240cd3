/*
 * Builds the two pages of the scan pager on demand: index 0 is a camera scan page and index 1 is a
 * manual-entry form page, and both report results to the same listener. Tab titles come from
 * ScannerPagerData for each index.
 */
package com.nordanex.thor.screens.scan.view_pager

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.base.pager.PageFactory
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.scan.ScanController
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormData

@ScreenScope
class ScanPageFactory(
    private val scanType: ScanType,
    private val scannerPagerData: ScannerPagerData,
    private val listener: ScanResultListener
) : PageFactory {
    
    override fun get(index: Int): Controller {
        // Only the upper bound is checked here; a negative index passes and falls through to the
        // else branch, producing a camera page.
        require(index < NUMBER_OF_TABS) {
            "Index too high. Cannot get page on index: $index" }
        return when (index) {
            INDEX_CAMERA -> ScanController.newInstance(scanType,
                listener)
            // The form page gets only the button and hint resource ids copied from the pager data,
            // plus the shared listener.
            INDEX_FORM -> ScannerFormController.newInstance(
                    ScannerFormData(
                            actionButtonRes = scannerPagerData.actionButtonRes,
                            hintRes = scannerPagerData.hintRes),
                    listener)
            
            else -> ScanController.newInstance(scanType, listener)
        }
    }
    
    override fun getTitleResourceId(index: Int): Int = when (index) {
        INDEX_CAMERA -> scannerPagerData.tabScanRes
        INDEX_FORM -> scannerPagerData.tabFormRes
        
        else -> scannerPagerData.tabScanRes
    }
    
    override fun getSize(): Int = NUMBER_OF_TABS
    
    companion object {
        const val INDEX_CAMERA = 0
        const val INDEX_FORM = 1
        /**
         * Keep this equal to the number of index constants; the pager controller also uses it as
         * its offscreen page limit.
         */
        const val NUMBER_OF_TABS = 2
    }
}
