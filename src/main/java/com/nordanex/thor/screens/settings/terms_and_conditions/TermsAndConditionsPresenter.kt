/*
 * Loads the user's active terms for the settings screen and handles withdrawal of consent. On
 * construction it fetches the terms and drives the loading indicator through the shared view
 * model. It then stores the first accepted term and publishes it for the controller. Declining
 * that term logs the user out and returns to the root screen, and a failure shows an error
 * snackbar.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions

import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.main.SnackbarPropsString
import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class TermsAndConditionsPresenter @Inject constructor(private val viewModel: TermsAndConditionsViewModel,
                                                      private val rootViewModel: ActivityViewModel,
                                                      private val privateRepo: DuskyPrivateRepository,
                                                      private val authRepository: AuthRepository,
                                                      private val screenNavigator: ScreenNavigator,
                                                      @ForScreen private val disposableManager: DisposableManager) {

    /**
     * Stays null until an accepted term is loaded, and onDisagree does nothing while it is null.
     */
    var term: ActiveTerm? = null

    /**
     * Fetching starts as soon as the screen-scoped instance is created, before any view
     * subscribes.
     */
    init {

        getTermsAndConditions()
    }

    private fun getTermsAndConditions() {

        // The view model's loading stream follows this request, which shows or hides the
        // controller's progress indicator.
        val disposable = privateRepo.getActiveTerms()
                .bindProgressVM(viewModel.loadingUpdated())
                .subscribe({

                    // Only the first accepted term is shown
                    val listActiveTerms = it.firstOrNull { it.accepted }
                    // For [A(accepted=false), B(true), C(true)] this picks B, while a list with no
                    // accepted term publishes nothing and leaves term null.
                    listActiveTerms?.let {
                        term = it

                        val model = TermsAndConditionsViewModel.Term(it.id, it.content, it.externalLink, it.timestamp)
                        viewModel.termsPolicyUpdate().accept(model)
                    }

                }, {
                    // Errors are only logged, so the screen keeps its empty content.
                    Timber.e(it)
                })

        // Adding to the screen-level manager ties the request's lifetime to this screen's scope.
        disposableManager.add(disposable)
    }

    fun onDisagree() {

        term?.let {

            // Only the stored term's id is sent, so the term that is declined is the one that was
            // displayed.
            val disposable = privateRepo.declineTerms(it.id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ result ->

                        if (result.isSuccess) {
                            // Logout happens before navigation, so the root screen is shown signed
                            // out.
                            authRepository.logout()
                            screenNavigator.popToRoot()

                        } else {
                            // A failed result without a message shows no snackbar.
                            val errorMessage = result.error?.message
                            errorMessage?.let {
                                rootViewModel.onSnackbar().accept(SnackbarPropsString.createError(it))
                            }
                        }

                    }, {
                        Timber.e(it)
                    })


            disposableManager.add(disposable)
        }
    }

}
