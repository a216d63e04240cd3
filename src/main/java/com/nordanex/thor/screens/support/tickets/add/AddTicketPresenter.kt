package com.nordanex.thor.screens.support.tickets.add

import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.bodies.wrapIdInObject
import com.nordanex.thor.model.bodies.support.AddTicketBody
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * AddTicketPresenter, which handles fetching categories and adding ticket workflow
 * @param viewModel: Support View Model, contains relays which are used for communication to the add ticket screen
 * @param screenNavigator: handles navigation between fragments screen
 * @param duskyPrivateRepository: dusky repository, which communicates with the API
 * @param duskyPublicRepository: dusky repository, which provides the support categories
 * @param navigateToTicketBody: information, which is passed to the add ticket screen
 * @param disposableManager: disposable store for rx stream lifecycle
 */


@ScreenScope
class AddTicketPresenter @Inject constructor(
        private val viewModel: AddTicketViewModel,
        private val screenNavigator: ScreenNavigator,
        private val duskyPrivateRepository: DuskyPrivateRepository,
        private val duskyPublicRepository: DuskyPublicRepository,
        private val navigateToTicketBody: NavigateToAddTicketBody,
        private @ForScreen val disposableManager: DisposableManager
) {

    /**
     * Both streams are held by the screen-scoped disposable manager, so they end with the screen
     * and not with this presenter. Submissions start only when a ticket passes validation, while
     * categories load as soon as the presenter is built.
     */
    init {
        // flatMap does not cancel an earlier request, so tapping twice fast can send two tickets.
        // The progress flag is set on subscribe and cleared by doOnEvent on both success and
        // failure.
        disposableManager.add(viewModel.ticket()
                .flatMap { it ->
                    duskyPrivateRepository.addSupportTicket(it)
                            .doOnSubscribe{viewModel.progressUpdated().accept(true)}
                            .doOnEvent{ _, _ -> viewModel.progressUpdated().accept(false)}
                            .toObservable()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result.isSuccess)
                        // The screen closes only when the server reports success. A failed result
                        // stays on screen and shows the error.
                        screenNavigator.pop()
                    else
                        viewModel.onError().accept(result.error!!.throwable)
                }, { e -> viewModel.onError().accept(e) }),

        duskyPublicRepository.getSupportCategories()
                .bindProgressVM(viewModel.progressUpdated())
                .subscribe {
                    // Progress is cleared here as well as by bindProgressVM, so the spinner is
                    // hidden even if that helper does not clear it.
                    result ->
                    viewModel.progressUpdated().accept(false)

                    // A failed result with no error passes null to onError.
                    if (result.isSuccess)
                        viewModel.categoriesLoaded().accept(result.data)
                    else
                        viewModel.onError().accept(result.error?.throwable)
                })
    }

    /**
     * Method for adding a new ticket, which sends intent to the View Model
     * @param categoryId: id of the category
     * @param message: message of the ticket
     * @param subcategoryId?: id of the subcategory (optional param)
     */
    fun onCreateTicketClicked(categoryId: Long, message: String, subcategoryId: Long? = null){
        // Context ids come from the metadata this screen was opened with. Each id is null when the
        // metadata or that field is absent.
        val ticket = AddTicketBody(
                message,
                categoryId.wrapIdInObject(),
                subcategoryId?.wrapIdInObject(),
                navigateToTicketBody.metadata?.locationId?.wrapIdInObject(),
                navigateToTicketBody.metadata?.reservationId?.wrapIdInObject(),
                navigateToTicketBody.metadata?.sessionId?.wrapIdInObject(),
                navigateToTicketBody.metadata?.contractId?.wrapIdInObject(),
                navigateToTicketBody.metadata?.connectorId?.wrapIdInObject())

        // Validation happens in the view model, so this call may not reach the repository.
        viewModel.onAddTicket().accept(ticket)
    }
}
