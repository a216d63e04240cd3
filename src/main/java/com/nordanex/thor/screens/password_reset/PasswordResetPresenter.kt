/*
 * Sends the password reset request and turns its result into snackbar and navigation effects.
 * Request progress feeds the screen view model's loading consumer, and the subscription is held by
 * the screen-scoped disposable manager.
 */
package com.nordanex.thor.screens.password_reset

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.main.SnackbarPropsStringRes
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class PasswordResetPresenter @Inject constructor(
    private val rootViewModel: ActivityViewModel,
    private val screenNavigator: ScreenNavigator,
    private val viewModel: PasswordResetViewModel,
    private val publicRepository: DuskyPublicRepository,
    @ForScreen val disposableManager: DisposableManager
) {

    fun onSendEmailClicked(email: String) =
        publicRepository.sendPasswordResetEmail(email)
            .bindProgressVM(viewModel.loadingUpdated())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the sent message is shown and the screen closes. A failed result
                // shows its error message, which may be null, and the screen stays open.
                if (it.isSuccess) {
                    rootViewModel.onSnackbarRes().accept(SnackbarPropsStringRes(R.string.email_sent))
                    screenNavigator.pop()
                } else {
                    rootViewModel.onSnackbar().accept(SnackbarPropsString(it.error?.message))
                }
            }, {
                // Stream errors are only logged, with no snackbar.
                Timber.e(it)
            })
            .let { disposableManager.add(it) }

}
