/*
 * Forwards each submitted form value to the view model's consumer, which validates it and
 * publishes the resulting form state for the view.
 */
package com.nordanex.thor.screens.scan.scanner_form

import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager

import javax.inject.Inject

@ScreenScope
class ScannerFormPresenter @Inject constructor(
    val viewModel: ScannerFormViewModel,
    @ForScreen
    disposableManager: DisposableManager
) {
    
    fun onFormSubmitted(value: String) {
        viewModel.formStateUpdated().accept(value)
    }
}
