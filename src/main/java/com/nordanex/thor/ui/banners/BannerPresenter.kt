/*
 * Decides at construction which persuasion banners to show and pushes each one into the screen's
 * view model. For each requested type, a Single checks the resource switch, the do-not-show
 * preference and a cooldown since the banner was last shown. It then checks the user's data: no
 * RFID cards and an incomplete profile for RFID, or zero vehicles for VEHICLE. A positive result
 * records the last-shown time and emits a BannerDataShort through the view model's relay. The
 * subscriptions are held by the screen-scoped disposable manager. onBannerAction and
 * setDoNotShowAgain handle the user's response to a banner.
 */
package com.nordanex.thor.ui.banners

import android.content.Context

import com.nordanex.thor.R
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.database.prefs.BannerPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.BannerType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings

import io.reactivex.Single

import timber.log.Timber

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.roundToInt

@ScreenScope
class BannerPresenter @Inject constructor(
    val bannerPrefs: BannerPreferences,
    val userRepository: UserRepository,
    val privateRepository: DuskyPrivateRepository,
    val settings: Settings,
    val viewModel: BannerViewModel,
    val navigator: ScreenNavigator,
    val context: Context,
    @ForScreen private val disposableManager: DisposableManager,
    bannerTypes: Set<BannerType>
) {

    /**
     * The checks run once per presenter instance, as soon as it is injected; banner types other
     * than RFID and VEHICLE are ignored.
     */
    init {
        bannerTypes.forEach {
            when (it) {

                BannerType.RFID -> {
                    disposableManager.add(
                        _shouldShowProfileBanner()
                            .subscribe(
                                {
                                    val shouldShow = it.first
                                    // Holds the rounded completeness percentage as text, for
                                    // example "75", or null when the banner is not shown.
                                    val additionalData = it.second
                                    if (shouldShow) {
                                        viewModel.bannerUpdate().accept(BannerDataShort(BannerType.RFID, additionalData))
                                    }
                                },
                                {
                                    Timber.e(it)
                                })
                    )
                }

                BannerType.VEHICLE -> {
                    disposableManager.add(
                        _shouldshowVehicleBanner()
                            .subscribe({
                                if (it) {
                                    // The vehicle banner carries no extra text, so null is passed
                                    // rather than the default empty string.
                                    viewModel.bannerUpdate().accept(BannerDataShort(BannerType.VEHICLE, null))
                                }
                            }, {
                                Timber.e(it)
                            })
                    )

                }
                else -> { }
            }
        }
    }

    /**
     * Opens the screen that resolves the banner's prompt; other types do nothing.
     */
    fun onBannerAction(type: BannerType) {
        when (type) {
            BannerType.RFID -> navigator.goToProfile()
            BannerType.VEHICLE -> navigator.goToVehicles()
            else -> {}
        }
    }

    /**
     * Persists the flag read by the two check methods, which hides that banner type on later
     * checks.
     */
    fun setDoNotShowAgain(bannerType: BannerType) {
        when(bannerType) {
            BannerType.RFID -> bannerPrefs.setProfileDoNotShow()
            BannerType.VEHICLE -> bannerPrefs.setVehicleDoNotShow()
            else -> {}
        }
    }

    /**
     * Emits a pair of whether to show the profile banner and the rounded completeness percentage
     * as text.
     */
    private fun _shouldShowProfileBanner(): Single<Pair<Boolean, String?>> {
        // Rounds half up to a multiple of 25: 63/25 = 2.52 gives 75, and 88/25 = 3.52 gives 100,
        // so 88% counts as complete.
        val roundToNearest25 = { percent: Int ->
            ((percent / 25.0).roundToInt() * 25)
        }

        // Kept as a lambda so completeness is only fetched when the user has no RFID cards; the
        // last-shown time is written inside map, once the banner is decided on.
        val getProfileCompleteness: () -> Single<Pair<Boolean, String?>> = {
            userRepository.getProfileCompletenessPercentage()
                .delay(2, TimeUnit.SECONDS)
                .map {
                    if (roundToNearest25(it) < 100) {
                        bannerPrefs.updateProfileLastShown((System.currentTimeMillis()))
                        Pair(true, roundToNearest25(it).toString())
                    } else {
                        Pair(false, null)
                    }
                }
                .onErrorReturnItem(Pair(false, null))
        }

        val doNotShow = bannerPrefs.profileDoNotShow()
        // The cooldown is multiplied by 1000 to compare against millisecond timestamps; a cooldown
        // of 3600 allows the banner again after one hour.
        val timeOk = bannerPrefs.profileLastShown() + (settings.bannerCooldownTime *1000) < System.currentTimeMillis()
        val shouldShow = !doNotShow && timeOk

        return if (context.resources.getBoolean(R.bool.enable_persuasion_banners) && shouldShow) {
            userRepository
                .getUserRFIDCards()
                .flatMap{
                    // Any RFID card on the account suppresses the profile banner regardless of
                    // completeness.
                    if (it.isEmpty()) {
                        getProfileCompleteness()
                    } else {
                        Single.just(Pair(false, null))
                    }
                }
                .onErrorReturnItem(Pair(false, null))
        } else {
            Single.just(Pair(false, null))
        }
    }

    private fun _shouldshowVehicleBanner(): Single<Boolean> {
        val doNotShow = bannerPrefs.vehicleDoNotShow()
        val timeOk = bannerPrefs.vehicleLastShown() + (settings.bannerCooldownTime *1000) < System.currentTimeMillis()
        val shouldShow = !doNotShow && timeOk

        return if (context.resources.getBoolean(R.bool.enable_persuasion_banners) && shouldShow) {
            // A failed vehicle fetch maps to Int.MAX_VALUE, so the zero check fails and no banner
            // shows; only an empty list records the last-shown time.
            privateRepository.getUserVehicles()
                .delay(2, TimeUnit.SECONDS)
                .map { it.size }
                .onErrorReturnItem(Int.MAX_VALUE)
                .map {
                    (it == 0).also { shouldShow ->
                        if (shouldShow) {
                            bannerPrefs.updateVehicleLastShown((System.currentTimeMillis()))
                        }
                    }
                }
        } else {
            Single.just(false)
        }
    }
}
