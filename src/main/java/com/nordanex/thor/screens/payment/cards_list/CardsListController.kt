/*
 * Shows the payment cards list in a RecyclerView fed by the injected data source, with a toolbar
 * that navigates back and an add-card button whose visibility follows the view model. The injected
 * fields must be set before onViewBound runs, because it reads dataSource and screenNavigator.
 * When this screen comes back into view through a pop, it calls the presenter's return hook.
 */
package com.nordanex.thor.screens.payment.cards_list

import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class CardsListController: BaseController() {

    companion object {
        fun neInstance() = CardsListController()
    }

    @Inject
    lateinit var presenter: CardsListPresenter

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var viewModel: CardsListViewModel

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.cards_list) lateinit var cardsList: RecyclerView
    @BindView(R.id.fab_add_card) lateinit var addACardFab: FloatingActionButton

    override fun onViewBound(view: View) {
        // The adapter wraps the injected data source, so the rows shown depend on what fills
        // dataSource, not on this controller.
        cardsList.adapter = RecyclerAdapter(dataSource)

        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
        toolbar.bindTranslate(R.string.title_payment_cards)

        super.onViewBound(view)
    }

    override fun layoutRes() = R.layout.screen_payment_cards

    /**
     * The visibility flag from allowAddingPaymentCards shows or hides the add button. The
     * subscription is returned as a Disposable so it can be disposed of.
     */
    override fun subscriptions(): Array<Disposable> = arrayOf(
        viewModel.allowAddingPaymentCards()
            .subscribe { addACardFab.visibilityFromBoolean(it) }
    )

    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)

        // POP_ENTER means this controller is visible again because the one above it was popped.
        // Pushes and exits do not call the presenter.
        if (changeType == ControllerChangeType.POP_ENTER) {
            presenter.onReturnedFromDetails()
        }
    }
}
