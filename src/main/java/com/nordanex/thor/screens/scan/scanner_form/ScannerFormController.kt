/*
 * Shows a text field and an action button for entering a scan value by hand, and hands a valid
 * value to the controller that opened it. A click sends the raw text to the presenter, and form
 * states arrive from the view model's stream. A valid state forwards its value to the target
 * ScanResultListener; an invalid one shows its error on the field. Button and hint labels come
 * from the injected form data, and after a valid submit the button is disabled for one second.
 */
package com.nordanex.thor.screens.scan.scanner_form

import android.os.Bundle
import android.view.View

import butterknife.BindView

import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.screens.scan.view_pager.ScanResultListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nordanex.thor.util.extensions.hideSoftKeyboard

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class ScannerFormController(bundle: Bundle): BaseController(bundle) {

    @Inject lateinit var viewModel: ScannerFormViewModel
    @Inject lateinit var presenter: ScannerFormPresenter

    @Inject lateinit var formData: ScannerFormData

    @BindView(R.id.tiet_scan_value) lateinit var scanValueTiet: TextInputEditText
    @BindView(R.id.til_scan_value) lateinit var scanValueTil: TextInputLayout
    @BindView(R.id.btn_action) lateinit var actionButton: MaterialButton

    constructor(bundle: Bundle, resultListener: ScanResultListener): this(bundle) {
        // The listener must also be a Conductor Controller, or this cast throws; it is cast back
        // to ScanResultListener on each valid submit.
        targetController = resultListener as Controller
    }

    companion object {

        const val SCANER_FORM_DATA_KEY = "scaner_form_data_key"

        /**
         * Puts the form data into the arguments bundle under SCANER_FORM_DATA_KEY, so
         * ScannerFormData must be Parcelable.
         */
        fun newInstance(formData: ScannerFormData, listener: ScanResultListener): ScannerFormController {
            val args = Bundle().apply {
                putParcelable(SCANER_FORM_DATA_KEY, formData)
            }
            return ScannerFormController(args, listener)
        }

    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        bindTranslations()

        setupListeners()
    }

    private fun bindTranslations() {
        actionButton.bindTranslate(formData.actionButtonRes)
        scanValueTil.bindTranslateHint(formData.hintRes)
    }


    private fun setupListeners() {
        actionButton.setOnClickListener {
            presenter.onFormSubmitted(scanValueTiet.text.toString())
        }
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel.formState().observeOn(AndroidSchedulers.mainThread()).subscribe { state ->
                scanValueTiet.error = null
                // The error is cleared first, so a valid value also removes an earlier message.
                if (state.isValid()) {
                    uiChangesOnSubmit()
                    val result = (targetController as ScanResultListener)
                    result.onResult(state.value)
                } else {
                    // Reached only when error is not -1; the code is treated as a translatable
                    // resource id.
                    scanValueTiet.bindTranslateError(state.error)
                }
            }
        )
    }

    private fun uiChangesOnSubmit() {
        actionButton.isEnabled = false // just to ease down a bit the possibility of user to repeated submit
        hideSoftKeyboard(scanValueTiet)
        // A 1000 ms timer re-enables the button and is registered in disposables alongside the
        // controller's other subscriptions.
        disposables.add(
            Single.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    actionButton.isEnabled = true
                }, {
                    Timber.e(it)
                })
        )
    }

    override fun onDestroyView(view: View) {
        // Drops the click listener before the view goes, so the button no longer holds the lambda
        // that calls the presenter.
        actionButton.setOnClickListener(null)
        super.onDestroyView(view)
    }

    override fun layoutRes(): Int {
        return R.layout.screen_scan_form
    }

}
