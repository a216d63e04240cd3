/*
 * Loads instance data once when created and pushes its support email and phone into the view
 * model. The support action opens the ticket screen with a null argument.
 */
package com.nordanex.thor.screens.contact

import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import kotlin.Pair

import timber.log.Timber

class ContactPresenter @Inject constructor(
    private val viewModel: ContactViewModel,
    private val screenNavigator: ScreenNavigator,
    private val instanceDataRepository: InstanceDataRepository,
    @ForScreen private val disposableManager: DisposableManager
) {
    init {
        disposableManager.add(
            instanceDataRepository.getInstanceData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.contactUpdated().accept(Pair(it.supportEmail, it.supportPhone))

                }, {
                    // On failure only a log is written; the relay then stays empty, so the contact
                    // views are never filled.
                    Timber.e("You really should have the instance data here. This is a bug.")
                }
                )
        )
    }


    fun onSupportClicked() {
        screenNavigator.goToAddSupportTicket(null)
    }
}
