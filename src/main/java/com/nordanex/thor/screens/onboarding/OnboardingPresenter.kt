/*
 * Starts loading the onboarding items as soon as the presenter is created. It reports progress
 * through the view model's loading flag, puts the items into the shared data source, and navigates
 * home. A successful response marks onboarding as shown. An empty list or a failed response goes
 * straight home.
 */
package com.nordanex.thor.screens.onboarding

import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.prefs.BootstrapPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import com.alvonex.poweradapter.item.RecyclerItem
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

@ScreenScope
class OnboardingPresenter @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val publicRepository: DuskyPublicRepository,
    private val dataSource: RecyclerDataSource,
    private val viewModel: OnboardingViewModel,
    private val screenNavigator: ScreenNavigator,
    private val isShownAsOnboarding: Boolean,
    private val bootstrapPreferences: BootstrapPreferences
) {

    init {
        loadGuides()
    }

    private fun loadGuides() {
        // The subscription is kept in disposableManager. Loading becomes true on subscribe, and
        // doOnEvent clears it on both success and error before the result reaches the main thread.
        disposableManager.add(publicRepository.getOnboardingItems()
            .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
            .doOnEvent { _, _ -> viewModel.loadingUpdated().accept(false) }
            .doOnSuccess { viewModel.guidesUpdated().run() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.isSuccess) {
                        bootstrapPreferences.updateWasOnboardingShown()
                        // A null data list makes this comparison false, so null goes on to
                        // setData. Only an empty list leads home.
                        if (it.data?.isNullOrEmpty() == true) {
                            goToHome()
                            return@subscribe
                        }
                        dataSource.setData(it.data as List<RecyclerItem>?)
                    } else {
                        // On a failed response, navigation starts before the error is published to
                        // the view model.
                        goToHome()
                        viewModel.onError().accept(it.error?.throwable)
                    }
                },
                {
                    // Stream errors are only logged, because doOnEvent has already cleared the
                    // loading flag.
                    Timber.e("Exception loading onboarding items")
                }
            ))
    }

    fun onSkipClicked() {
        goToHome()
    }

    fun onBackClicked() {
        if (isShownAsOnboarding) {
            goToHome()
        } else {
            backToHome()
        }
    }

    private fun goToHome() {
        // Setting loading to true hides the list and disables skip in the controller during
        // navigation. backToHome does the same before popping.
        viewModel.loadingUpdated().accept(true)
        screenNavigator.goHome()
    }

    private fun backToHome() {
        viewModel.loadingUpdated().accept(true)
        screenNavigator.pop()
    }
}
