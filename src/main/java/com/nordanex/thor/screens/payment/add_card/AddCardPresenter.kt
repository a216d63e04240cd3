/*
 * Feeds the add-card view model from two sources: the repository's username stream, subscribed
 * once at construction, and the form submitted on click, which the view model validates.
 */
package com.nordanex.thor.screens.payment.add_card

import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.gojuno.koptional.rxjava2.filterSome
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@ScreenScope
class AddCardPresenter
@Inject
constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val userRepository: UserRepository,
    private val viewModel: AddCardViewModel
) {

    init {
        setUserName()
    }

    private fun setUserName() {
        // The subscription goes to the screen-scoped manager, and filterSome drops empty
        // optionals, so only present usernames reach the view model, delivered on the main thread.
        disposableManager.add(
            userRepository.usernameObservable()
                .filterSome()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.usernameUpdated().accept(it) }
        )
    }

    fun onAddCardClicked(addCardForm: AddCardForm) {
        viewModel.apply {
            onInputUpdated().accept(addCardForm)
        }
    }
}
