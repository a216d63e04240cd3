/*
 * Startup screen that watches the initializer's Boolean stream through two subscriptions, each
 * taking only one of the two values. A false value loads two translated strings and shows a dialog
 * that can only be left by retrying initialization. A true value navigates onward based on a
 * stored bootstrap flag. Both disposables are returned from subscriptions().
 */
package com.nordanex.thor.screens.init

import androidx.appcompat.app.AlertDialog
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.initializer.Initializer
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import timber.log.Timber

class InitController : BaseController() {

    companion object {
        fun newInstance(): InitController {
            return InitController()
        }
    }

    @Inject
    internal lateinit var bootstrapPreferences: BootstrapPreferences
    @Inject
    internal lateinit var initializer: Initializer
    @Inject
    internal lateinit var screenNavigator: ScreenNavigator


    override fun layoutRes(): Int {
        return R.layout.screen_init
    }

    override fun subscriptions(): Array<Disposable> {
        // This local shadows the injected field, which is why later code reaches the field through
        // this@InitController.
        val initializer = initializer
                .initializationObservable()
                .filter { isInitialized -> !isInitialized }
                .flatMap {
                    // Fetches both strings and emits them as one message/button pair, so the
                    // dialog appears only after both succeed. The dialog is not cancelable, and
                    // its button calls initialize() again, with that subscription kept in
                    // disposables.
                    Single.zip(
                            localisationService.getTranslation(R.string.initialization_failed_message),
                            localisationService.getTranslation(R.string.retry_btn),
                            BiFunction<String, String, Pair<String, String>> { message, confirm -> Pair(message, confirm) })
                            .toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { (message, confirm) ->
                    AlertDialog.Builder(view!!.context)
                            .setMessage(message)
                            .setPositiveButton(confirm
                            ) { _, _ -> disposables.add(this@InitController.initializer.initialize().subscribe({ b -> Timber.i("Settings init controller positive button: $b") }, { e -> Timber.e(e) })) }
                            .setCancelable(false)
                            .create()
                            .show()
                }

        val navigateToMain = this@InitController.initializer
                .initializationObservable()
                .filter { it }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (bootstrapPreferences.getWasOnboardingShown()) {
                        screenNavigator.goToHelp(true)
                    } else {
                        screenNavigator.goHome()
                    }
                }


        // The order in the array does not affect which branch runs, because the two filters pass
        // opposite values.
        return arrayOf(initializer, navigateToMain)
    }

}
