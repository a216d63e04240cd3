/*
 * Renders the banners that arrive on the view model's stream while the screen is in scope. Each
 * BannerDataShort is mapped to strings and an icon, inflated into the banner container and wired
 * to BannerPresenter. onEnterScope binds the views and subscribes, and onExitScope disposes every
 * subscription, translation bindings included, then unbinds; the two calls must alternate.
 * closedBanner is the one piece of state that outlives a scope: hide() sets it and the stream
 * filter reads it.
 */
package com.nordanex.thor.ui.banners

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.transition.TransitionManager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.google.android.material.appbar.AppBarLayout
import com.nordanex.thor.R
import com.nordanex.thor.database.prefs.BannerPreferences
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.enums.BannerType
import com.nordanex.thor.util.ButterKnifeUtils
import com.nordanex.thor.views.BannerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Shows the banners the presenter pushes into the view model at the top of the home screen, under
 * the app bar: icon, translated message (a format pattern for the additional data, e.g. the profile
 * percentage), an action button that goes where the presenter sends it, "don't show again" and
 * close.
 */
@ScreenScope
class BannerUiManager @Inject constructor(
    private val viewModel: BannerViewModel,
    private val localisationService: LocalisationService,
    private val bannerPreferences: BannerPreferences,
    private val bannerPresenter: BannerPresenter
) : ScreenLifecycleTask() {

    /**
     * Both views are bound in onEnterScope; reading them before that or after onExitScope throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.app_bar_layout)
    lateinit var root: AppBarLayout

    @BindView(R.id.banner_view)
    lateinit var banner: BannerView

    private var unbinder: Unbinder? = null
    private val disposables = CompositeDisposable()

    // The relay replays its latest banner on every enter; one the user already closed stays closed.
    private var closedBanner: BannerDataShort? = null

    /**
     * The container starts hidden, so nothing shows until a banner passes the filter below.
     * observeOn moves show() to the main thread because it changes views.
     */
    override fun onEnterScope(view: View) {
        unbinder = ButterKnife.bind(this, view)
        banner.visibility = View.GONE
        // The filter compares each banner with the BannerDataShort that hide() rebuilt from the
        // closed banner's type and additional data.
        disposables.add(
            viewModel.banner()
                .filter { it != closedBanner }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { show(bannerData(it)) }
        )
    }

    /**
     * Subscriptions are cleared before the views are unbound, so no late banner or translation
     * reaches an unbound view. clear(), unlike dispose(), leaves the container able to take new
     * subscriptions on the next enter.
     */
    override fun onExitScope() {
        disposables.clear()
        ButterKnifeUtils.unbind(unbinder)
        unbinder = null
    }

    /**
     * This when must be exhaustive: a new BannerType value needs a branch with its message, action
     * text and icon before the code compiles.
     */
    private fun bannerData(data: BannerDataShort): BannerData = when (data.bannerType) {
        BannerType.RFID -> BannerData(
            R.string.banner_profile_message,
            R.string.banner_profile_action,
            R.drawable.ic_banner_profile,
            data.bannerType,
            data.additionalMessageData
        )
        BannerType.VEHICLE -> BannerData(
            R.string.banner_vehicle_message,
            R.string.banner_vehicle_action,
            R.drawable.ic_banner_vehicle,
            data.bannerType,
            data.additionalMessageData
        )
    }

    /**
     * beginDelayedTransition must run before the view changes so that the change from the old
     * layout to the new one is animated. removeAllViews keeps only one banner's content in the
     * container.
     */
    private fun show(data: BannerData) {
        TransitionManager.beginDelayedTransition(root, BannerTransition())
        banner.removeAllViews()
        val content = LayoutInflater.from(banner.context).inflate(R.layout.view_banner, banner, true)

        content.findViewById<ImageView>(R.id.iv_banner_icon).setImageResource(data.iconRes)
        val messageText = content.findViewById<TextView>(R.id.tv_banner_message)
        disposables.add(localisationService.bindTranslation(data.messageText) { translation ->
            val extra = data.additionalMessageData
            // For example, the pattern "Profile %s complete" with extra data "80%" shows "Profile
            // 80% complete"; without extra data the translation is shown unformatted.
            messageText.text = if (extra.isNullOrEmpty()) translation else String.format(translation, extra)
        })
        val actionButton = content.findViewById<Button>(R.id.btn_banner_action)
        disposables.add(localisationService.bindTranslation(data.actionBtnText) { actionButton.text = it })
        val doNotShowButton = content.findViewById<Button>(R.id.btn_banner_do_not_show)
        disposables.add(localisationService.bindTranslation(R.string.banner_do_not_show_again) { doNotShowButton.text = it })

        // Every button ends in hide(), so closedBanner is recorded whether the user acts, opts out
        // or just closes the banner.
        actionButton.setOnClickListener {
            hide(data)
            bannerPresenter.onBannerAction(data.bannerType)
        }
        doNotShowButton.setOnClickListener {
            bannerPresenter.setDoNotShowAgain(data.bannerType)
            hide(data)
        }
        content.findViewById<ImageButton>(R.id.ib_banner_close).setOnClickListener { hide(data) }

        banner.visibility = View.VISIBLE
    }

    /**
     * closedBanner is set before the views are removed, so the same banner is dropped when the
     * stream replays it.
     */
    private fun hide(data: BannerData) {
        closedBanner = BannerDataShort(data.bannerType, data.additionalMessageData)
        TransitionManager.beginDelayedTransition(root, BannerTransition())
        banner.visibility = View.GONE
        banner.removeAllViews()
    }
}
