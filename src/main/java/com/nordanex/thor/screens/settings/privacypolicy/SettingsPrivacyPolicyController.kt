/*
 * Shows the privacy policy the user has accepted, with the acceptance date, a loading indicator
 * and a floating button that scrolls back to the top. The injected view model supplies a loading
 * stream and a policy stream. The presenter's init starts the fetch that feeds them.
 * subscriptions() observes both streams on the main thread and writes into the bound views. A
 * scroll listener set up in onViewBound hides the floating button at the top of the content and
 * shows it anywhere else.
 */
package com.nordanex.thor.screens.settings.privacypolicy

import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.text.method.LinkMovementMethod
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import butterknife.BindView
import butterknife.OnClick
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.threeten.bp.format.FormatStyle
import timber.log.Timber
import javax.inject.Inject

class SettingsPrivacyPolicyController : BaseController() {
    companion object {
        fun newInstance() = SettingsPrivacyPolicyController()
    }

    @BindView(R.id.scroll_view)
    lateinit var scrollView: ScrollView

    @BindView(R.id.loading_indicator)
    lateinit var progressView: View

    @BindView(R.id.tv_accepted_on)
    lateinit var acceptedText: TextView

    @BindView(R.id.tv_content)
    lateinit var contentText: TextView

    @BindView(R.id.fab_scroll_top)
    lateinit var fabScrollToTop: FloatingActionButton

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @Inject
    lateinit var viewModel: SettingsPrivacyPolicyViewModel

    @Inject
    lateinit var presenter: SettingsPrivacyPolicyPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun layoutRes(): Int {
        return R.layout.screen_privacy_policy
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.bindTranslate(R.string.privacy_policy_title)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }

        // Runs on every scroll change. A scrollY of 0 means the view is at the top, so the button
        // hides there and shows at any other offset.
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            if (scrollView.scrollY == 0) {
                animateScrollToTopFab(false)
            } else {
                animateScrollToTopFab(true)
            }
        }
    }

    /**
     * Both streams are observed on the main thread because their handlers write to views.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(viewModel.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progressView.visibilityFromBoolean(it) },

            viewModel.privacyPolicy()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { termsOfUse ->
                    disposables.add(
                        localisationService.bindTranslation(R.string.date_accepted_pS) {
                            // The translated pattern is filled with the acceptance date in medium
                            // localized style. If formatting fails, the error is logged and the
                            // accepted text keeps its previous value.
                            try {
                                acceptedText.text = it.format(termsOfUse.dateConfirmed.toZonedLocalizedDate(FormatStyle.MEDIUM))
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        })
                    contentText.text = termsOfUse.content.fromHtml()

                    // LinkMovementMethod lets the links in the HTML-converted text respond to
                    // taps. Without it they would render but not open.
                    contentText.movementMethod = LinkMovementMethod.getInstance()
                    contentText.linksClickable = true


                })
    }

    @OnClick(R.id.fab_scroll_top)
    fun onScrollTopFabClicked() {
        // Jumping to the top brings scrollY back to 0, so the scroll listener then hides the
        // button.
        scrollView.fullScroll(View.FOCUS_UP)
    }

    /**
     * The button's scale doubles as its visibility state: 0 means hidden and 1 means shown. A show
     * runs only from exactly 0 and a hide only from exactly 1. For example, scrolling down from
     * the top starts growing from 0, and later scroll events that see a scale of 0.5 mid-animation
     * are ignored.
     */
    private fun animateScrollToTopFab(show: Boolean) {
        // The fab is animated via ViewPropertyAnimators
        val duration =
            fabScrollToTop.resources
                .getInteger(R.integer.medium_animation_duration)
                .toLong()
        if (show) {
            if (fabScrollToTop.scaleX == 0f) {
                // Overshoot with tension 1 makes the button grow slightly past full size before it
                // settles.
                fabScrollToTop.animate().scaleX(1f).scaleY(1f)
                    .setDuration(duration)
                    .setInterpolator(OvershootInterpolator(1f))
                    .start()
            }
        } else {
            if (fabScrollToTop.scaleX == 1f) {
                fabScrollToTop.animate().scaleX(0f).scaleY(0f)
                    .setDuration(duration)
                    .setInterpolator(LinearOutSlowInInterpolator())
                    .start()
            }
        }
    }
}
