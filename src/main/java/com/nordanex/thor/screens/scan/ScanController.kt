/*
 * Runs a continuous QR decoder while attached and passes each decoded string to the target
 * controller once the CAMERA request has returned granted. newInstance writes the ScanType into
 * the arguments for ScanComponent to read before injection and sets the listener as target. The
 * Bundle-only constructor is the one Conductor calls when it restores the controller.
 */
package com.nordanex.thor.screens.scan

import android.Manifest
import android.os.Bundle
import android.view.View

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener
import com.nordanex.thor.ui.ScreenNavigator
import com.tbruyelle.rxpermissions2.RxPermissions

import device.camera.QrScannerView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

/**
 * Camera page of the scan pager. It asks for the CAMERA permission and hands every scanned code
 * to the listener set as its target controller.
 */
class ScanController : BaseController {

    /**
     * What a scanned value leads to; the Single emits true once the value was handled and no more
     * scans are needed.
     */
    interface ScanResultAction {
        fun onResult(scanResult: String): Single<Boolean>
    }

    @Inject
    lateinit var rxPermission: RxPermissions

    @Inject
    lateinit var viewModel: ScanViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @Inject
    lateinit var scanType: ScanType

    /**
     * Whether the camera may be used; scans are only handed on while it is true.
     */
    private var cameraPermissionGranted = false

    constructor(bundle: Bundle, listener: ScanResultListener) : this(bundle) {
        // The listener must be a Controller; Conductor keeps the target across restore.
        targetController = listener as Controller
    }

    constructor(bundle: Bundle) : super(bundle)

    override fun layoutRes(): Int = R.layout.screen_scan

    override fun onAttach(view: View) {
        // Decoding starts before the permission result arrives, so codes read in the meantime are
        // dropped by the check in onCodeScanned.
        view.findViewById<QrScannerView>(R.id.scanner_view).decodeContinuous { onCodeScanned(it) }
        // The permission is requested again on every attach, so the flag is refreshed each time
        // the page returns.
        disposables.add(
            rxPermission.request(Manifest.permission.CAMERA)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isGranted ->
                    // Without the permission the page stays empty; the form tab still works.
                    cameraPermissionGranted = isGranted
                }, { Timber.e(it) })
        )
    }

    override fun onDetach(view: View) {
        // Stops the decoder started in onAttach so no codes arrive while the view is detached.
        view.findViewById<QrScannerView>(R.id.scanner_view).stopDecoding()
    }

    /**
     * Called with each code the camera reads.
     */
    fun onCodeScanned(code: String) {
        // With no target, or one that is not a ScanResultListener, the as? cast yields null and
        // the code is ignored.
        if (cameraPermissionGranted) {
            (targetController as? ScanResultListener)?.onResult(code)
        }
    }

    companion object {
        /**
         * Must equal the literal that ScanComponent.Builder.seedInstance reads, or the scan type
         * is not found.
         */
        const val SCAN_TYPE_KEY = "scan_type_key"

        fun newInstance(scanType: ScanType, listener: ScanResultListener): ScanController {
            val bundle = Bundle().apply {
                putParcelable(SCAN_TYPE_KEY, scanType)
            }
            return ScanController(bundle, listener)
        }
    }
}
