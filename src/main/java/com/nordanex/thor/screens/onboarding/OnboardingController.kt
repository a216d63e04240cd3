/*
 * Shows onboarding tips as a horizontal list that snaps one page at a time, with a page indicator,
 * and swaps between a loading view and that list as the view model's loading stream changes. The
 * injected presenter fills the injected data source, and this controller's adapter renders it.
 * Skip clicks, and back presses in onboarding mode, are passed to the presenter. The skip button
 * is visible only when isShownAsOnboarding is true, and its label becomes close once the last tip
 * is reached.
 */
package com.nordanex.thor.screens.onboarding

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.views.CirclePagerIndicatorDecoration
import com.google.android.material.button.MaterialButton
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class OnboardingController : BaseController {

    companion object {

        const val IS_SHOWN_AS_ONBOARDING_KEY = "isShownAsOnboarding"

        /**
         * Writes the flag into the arguments bundle under IS_SHOWN_AS_ONBOARDING_KEY, which the
         * bundle constructor passes on to BaseController.
         */
        fun newInstance(isShownAsOnboarding: Boolean): OnboardingController {
            return OnboardingController(Bundle().apply {
                putBoolean(IS_SHOWN_AS_ONBOARDING_KEY, isShownAsOnboarding)
            })
        }
    }

    @BindView(hr.petrol.onecharge.R.id.root)
    lateinit var root: ConstraintLayout

    @BindView(R.id.onboarding_list)
    lateinit var tipsList: RecyclerView

    @BindView(R.id.loading_indicator)
    lateinit var loadingView: View

    @BindView(R.id.btn_skip)
    lateinit var skipButton: MaterialButton

    @Inject
    lateinit var presenter: OnboardingPresenter

    @Inject
    lateinit var viewModel: OnboardingViewModel

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    @JvmField
    var isShownAsOnboarding: Boolean = false

    constructor(bundle: Bundle) : super(bundle)

    override fun layoutRes() = R.layout.screen_onboarding

    override fun onViewBound(view: View) {
        // The snap helper makes each fling settle on a single tip, so the horizontal list behaves
        // like a pager.
        PagerSnapHelper().attachToRecyclerView(tipsList)
        tipsList.run {
            layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = RecyclerAdapter(dataSource)
            addItemDecoration(
                CirclePagerIndicatorDecoration(tipsList.context, 16f, false)
            )

            // Once the last tip is reached, the skip button turns into a close button
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = layoutManager as LinearLayoutManager
                        // With 4 tips, the label changes when the last visible position is 3,
                        // because 3 + 1 equals the item count of 4. An empty list also matches,
                        // since the position is -1 and the count is 0. Nothing here changes the
                        // label back if the user scrolls left again.
                        if (layoutManager.itemCount == layoutManager.findLastVisibleItemPosition() + 1) {
                            skipButton.bindTranslate(R.string.close)
                        }
                    }
                }
            })
        }
        skipButton.bindTranslate(R.string.skip_btn)
        // When the screen is not shown as onboarding, the button is hidden and back presses use
        // the default handling.
        skipButton.visibilityFromBoolean(isShownAsOnboarding)
        // Turning on CHANGING makes the root animate its size when the loading view and the list
        // swap visibility.
        root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    override fun subscriptions() = arrayOf(
        viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Skip is disabled while loading is true. The presenter also sets loading to true
                // while it navigates away, so the button cannot be pressed twice.
                loadingView.visibility = if (it) View.VISIBLE else View.GONE
                tipsList.visibility = if (it) View.GONE else View.VISIBLE
                skipButton.isEnabled = !it
            }
    )

    @OnClick(R.id.btn_skip)
    fun onSkipClicked() {
        presenter.onSkipClicked()
    }

    override fun onDestroyView(view: View) {
        // The scroll listener holds a reference to skipButton, so it is removed before the views
        // are released.
        tipsList.clearOnScrollListeners()
        super.onDestroyView(view)
    }

    override fun handleBack(): Boolean {
        // In onboarding mode, back acts like skip and is consumed by returning true.
        return if (isShownAsOnboarding) {
            presenter.onSkipClicked()
            true
        } else {
            return super.handleBack()
        }
    }
}
