/*
 * Screen controller for writing a new support ticket. It fills a category spinner from the view
 * model's category stream and rebuilds the subcategory spinner whenever a category is chosen. On
 * send it passes the chosen ids and the message text to the presenter. Validation and progress
 * streams, observed on the main thread, show errors, toggle the loading indicator and enable or
 * disable the send button. The injected initial ticket body is used to preselect a category by
 * topic.
 */
package com.nordanex.thor.screens.support.tickets.add

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import butterknife.OnTextChanged
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.bodies.support.NavigateToAddTicketBody
import com.nordanex.thor.model.support.SupportCategory
import com.nordanex.thor.model.support.SupportSubCategory
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.SpinnerArrayAdapter
import com.nordanex.thor.util.SpinnerArrayAdapterItem
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.MaterialSpinner
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class AddTicketController(bundle: Bundle): BaseController(bundle) {

	// region Injections

	@Inject lateinit var presenter: AddTicketPresenter
	@Inject lateinit var viewModel: AddTicketViewModel
	@Inject lateinit var initialTicketBody: NavigateToAddTicketBody
	@Inject lateinit var screenNavigator: ScreenNavigator

	// endregion

	// region Views

	@BindView(R.id.toolbar) lateinit var toolbar: Toolbar
	@BindView(R.id.spinner_categories) lateinit var categoriesSpinner: MaterialSpinner<SupportCategory>
	@BindView(R.id.spinner_sub_categories) lateinit var subcategoriesSpinner: MaterialSpinner<SupportSubCategory>
	@BindView(R.id.til_message) lateinit var messageTIL: TextInputLayout
	@BindView(R.id.tv_message) lateinit var messageText: TextView
	@BindView(R.id.btn_send) lateinit var addTicketButton: MaterialButton
	@BindView(R.id.loading_indicator) lateinit var progressView: View

	// endregion

	private var categories: List<SupportCategory>? = null

	companion object {
		const val ADD_TICKET_DATA_KEY = "add_ticket_body" 

		/**
		 * Wraps the body in a Bundle under ADD_TICKET_DATA_KEY so the controller can be rebuilt
		 * from its arguments.
		 */
		fun newInstance(body: NavigateToAddTicketBody) = AddTicketController(Bundle().apply { putParcelable(ADD_TICKET_DATA_KEY, body) })
	}

	override fun layoutRes() = R.layout.screen_support_ticket_add

	override fun onViewBound(view: View) {
		localisationService.bindTranslation(R.string.support_ticket_category, categoriesSpinner::setLabel)
		localisationService.bindTranslation(R.string.support_ticket_subcategory, subcategoriesSpinner::setLabel)

		addTicketButton.bindTranslate(R.string.send_btn)
		toolbar.bindTranslate(R.string.ticket_title)
		toolbar.setNavigationIcon(R.drawable.ic_back)

		bindTranslate(R.string.message) { messageTIL.hint = it }

		categoriesSpinner.setOnSelectionListener(object : MaterialSpinner.MaterialSpinnerListener<SupportCategory> {
			override fun itemSelected(item: SpinnerArrayAdapterItem<SupportCategory>) {
				// Picking a category enables the subcategory spinner, drops any earlier
				// subcategory choice and rebuilds its adapter from that category's subcategories,
				// whose ids are widened to Long. It then clears the category error.
				item?.let { selectedCategory ->
					subcategoriesSpinner.isEnabled = true
					subcategoriesSpinner.clearSelection()
					subcategoriesSpinner.setAdapter(SpinnerArrayAdapter(
						subcategoriesSpinner.context,
						selectedCategory.value.subcategories.map { SpinnerArrayAdapterItem(it, it.title) { it.id.toLong() } }
					))
					categoriesSpinner.clearError()
				}
			}
		})
	}

	override fun onAttach(view: View) {
		// The back listener is set on attach and removed on detach, so the toolbar holds no
		// reference to the navigator while detached.
		toolbar.setNavigationOnClickListener { screenNavigator.pop() }
	}

	override fun onDetach(view: View) {
		toolbar.setNavigationOnClickListener(null)
	}

	override fun subscriptions() = arrayOf(
		viewModel.categories()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { categories ->
				this@AddTicketController.categories = categories
				// The list is also kept in a field. Preselection lowercases both topics, so
				// "Billing" matches "billing"; the first category with an equal topic is selected
				// by its id.
				categoriesSpinner.setAdapter(SpinnerArrayAdapter(categoriesSpinner.context, categories.map { SpinnerArrayAdapterItem(it, it.title) { it.id } }))

				// Pre-select the category whose topic matches the initial ticket body
				initialTicketBody.category?.topic?.toLowerCase().let { fcmTopic ->
					categories.find { it.topic.toLowerCase() == fcmTopic }?.let { categoriesSpinner.selectObjectById(it.id) }
				}
			},

		viewModel.categoryValid()
			.filter { !it }
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe {
				// Only false emissions reach here. The category error is cleared again when a
				// category is picked in the listener above.
				localisationService.bindTranslation(R.string.error_select_category, categoriesSpinner::setError)
			},

		viewModel.messagevalid()
			.filter { !it }
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { messageText.bindTranslateError(R.string.error_ticket_message) },

		viewModel.progress()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { isProgress ->
				progressView.visibilityFromBoolean(isProgress)
				// The send button stays disabled while a request is in progress, so repeated taps
				// cannot start a second create call.
				addTicketButton.isEnabled = !isProgress
			}
	)

	@OnClick(R.id.btn_send)
	fun onCreateTicketClicked(view: View) {
		// With no category selected the presenter receives -1L as the id. The subcategory id is
		// passed as null when none is chosen.
		val categoryId = categoriesSpinner.selectedObject?.value?.id ?: -1L
		presenter.onCreateTicketClicked(
			categoryId,
			messageText.text.toString(),
			subcategoriesSpinner.selectedObject?.value?.id?.toLong()
		)
	}

	@OnTextChanged(R.id.tv_message)
	fun onMessageChanged(text: CharSequence) {
		// Any edit clears the message error that the messagevalid() stream set, so it stays
		// visible only until the user types.
		messageText.error = null
	}
}
