/*
 * Builds the settings menu list and sends taps on its entries to the matching screens. A section
 * title and the consents entry are always added. The terms and privacy-policy entries are added
 * only when the server reports active terms or type-1 consents. Both repository calls are zipped,
 * their progress goes to the view model's loading stream, and the finished list goes to the data
 * source that the controller's adapter shows. The screen's DisposableManager holds the
 * subscription.
 */
package com.nordanex.thor.screens.settings.selection

import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.ListNavigationRenderer
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.dusky_public.DuskyPublicRepository
import com.nordanex.thor.database.prefs.SettingsCategories
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.ListItemSectionTitle
import com.nordanex.thor.model.ListNavigationItem
import com.nordanex.thor.model.consent.ActiveConsent
import com.nordanex.thor.model.consent.ActiveTerm
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import com.alvonex.poweradapter.item.RecyclerItem

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction

import javax.inject.Inject

import timber.log.Timber

@ScreenScope
class SettingsSelectionPresenter @Inject constructor(
        private val dataSource: RecyclerDataSource,
        private val viewModel: SettingsSelectionViewModel,
        private val publicRepo: DuskyPublicRepository,
        private val privateRepo: DuskyPrivateRepository,
        private val screenNavigator: ScreenNavigator,
        @ForScreen
        private val disposableManager: DisposableManager
) : ListNavigationRenderer.ListNavigationListener {

    /**
     * Loading starts as soon as the presenter is constructed, so the controller never has to call
     * it.
     */
    init {
        populateDataSource()
    }

    /**
     * Terms and privacy-policy entries depend on server data. The list is handed to the data
     * source once both requests finish, so the static entries appear together with the
     * optional ones; if either request fails, only the static entries are shown.
     */
    private fun populateDataSource() {
        // The subscribe callbacks change this list after the requests finish, so the items keep
        // their insertion order: title, consents, then terms, then privacy policy.
        val list = arrayListOf<RecyclerItem>()

        list.add(ListItemSectionTitle(
                id = 0L,
                textRes = R.string.general
        ))

        list.add(ListNavigationItem(
                id = SettingsCategories.CONSENTS_AND_NOTIFICATIONS.id,
                icon = R.drawable.ic_settings_notifications,
                title = R.string.consents_and_notifications_title
        ))
        // Single.zip emits only when both Singles succeed, and it errors as soon as either one
        // fails, which sends control to the error branch below.
        disposableManager.add(
                Single.zip(
                        privateRepo.getActiveTerms(),
                        privateRepo.getActiveConsents(),
                        BiFunction<List<ActiveTerm>, List<ActiveConsent>, Pair<List<ActiveTerm>, List<ActiveConsent>>> { t1, t2 -> Pair(t1, t2) }
                )
                        .bindProgressVM(viewModel.loadingUpdated())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { (terms, consents) ->
                                    if (terms.count() > 0) {
                                        // A single active term is enough to add this entry, and an
                                        // empty list leaves it out.
                                        list.add(ListNavigationItem(
                                                id = SettingsCategories.TERMS_AND_CONDITIONS.id,
                                                icon = R.drawable.ic_settings_terms_conditions,
                                                title = R.string.terms_and_conditions_title
                                        ))
                                    }
                                    // Only consents whose type is 1L are counted. Types [2, 1]
                                    // give a count of 1 and add the entry, while types [2, 3] give
                                    // 0 and skip it.
                                    if (consents.count { it.type == 1L } > 0) {
                                        list.add(ListNavigationItem(
                                                id = SettingsCategories.PRIVACY_POLICY.id,
                                                icon = R.drawable.ic_settings_privacy_policy,
                                                title = R.string.privacy_policy_title
                                        ))
                                    }
                                    // setData runs once per load, after the optional entries are
                                    // appended, so on success the list never appears without them.
                                    dataSource.setData(list)
                                },
                                {
                                    Timber.e("Could not call authorize")
                                    // On failure the list still holds only the two static rows.
                                    dataSource.setData(list)
                                }
                        )
        )
    }

    /**
     * Any id that matches none of the three categories falls through the when and does nothing.
     */
    override fun onListNavigationItemClicked(id: Long) {
        when (id) {
            SettingsCategories.CONSENTS_AND_NOTIFICATIONS.id ->
                screenNavigator.goToConsentsAndNotificationsSettings()
            SettingsCategories.PRIVACY_POLICY.id ->
                screenNavigator.goToPrivacyPolicy()
            SettingsCategories.TERMS_AND_CONDITIONS.id ->
                screenNavigator.goToTermsAndConditions()
        }
    }
}
