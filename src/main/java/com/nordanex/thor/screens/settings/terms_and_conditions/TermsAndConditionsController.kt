/*
 * Shows the user's accepted terms and conditions and lets them open the full text or withdraw
 * consent. The injected presenter loads the terms into the shared view model, and this controller
 * renders them when the view model emits. A disagreement goes through a confirmation dialog and
 * then on to the presenter.
 */
package com.nordanex.thor.screens.settings.terms_and_conditions

import android.content.Intent
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.view.View
import android.webkit.URLUtil
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import butterknife.BindView
import butterknife.OnClick

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.fromHtml
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.threeten.bp.format.FormatStyle

import timber.log.Timber

class TermsAndConditionsController : BaseController() {

    @Inject
    lateinit var viewModel: TermsAndConditionsViewModel

    @Inject
    lateinit var presenter: TermsAndConditionsPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator


    @BindView(R.id.toolbar)
    lateinit var toolbar: androidx.appcompat.widget.Toolbar

    @BindView(R.id.btn_read_more)
    lateinit var readMoreBtn: MaterialButton

    @BindView(R.id.tv_accepted_on)
    lateinit var acceptedText: TextView

    @BindView(R.id.tv_content)
    lateinit var contentText: TextView

    @BindView(R.id.btn_disagree)
    lateinit var disagreeBtn: MaterialButton

    @BindView(R.id.loading_indicator)
    lateinit var progressView: View

    /**
     * Set from each emitted term and read by the read-more click handler, so it always holds the
     * most recently shown term's link.
     */
    private lateinit var externalUri: String

    /**
     * Sets up the toolbar and the static texts once the layout's views are bound.
     */
    override fun onViewBound(view: View) {
        super.onViewBound(view)

        toolbar.setNavigationIcon(R.drawable.ic_back)
        // Back navigation pops this screen off the navigator stack.
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }

        // Texts are bound by resource key through the base controller, not set once with a fixed
        // string.
        bindTranslate(toolbar, R.string.terms_and_conditions_title)
        bindTranslate(readMoreBtn, R.string.read_more_btn)
        bindTranslate(disagreeBtn, R.string.disagree_btn)

        // Without a movement method, the link spans produced from the HTML content are drawn but
        // do not respond to taps.
        contentText.movementMethod = LinkMovementMethod.getInstance()
        contentText.linksClickable = true

    }

    /**
     * The returned disposable is given back to the base controller, and each emitted term redraws
     * the whole screen.
     */
    override fun subscriptions(): Array<Disposable> {

        // The view model's stream is moved to the main thread because every step of the handler
        // touches views.
        val terms = viewModel.termsPolicy()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { term ->

                    externalUri = term.externalUri
                    // The button is shown only for a valid URL, and the click handler checks the
                    // same condition again before launching.
                    readMoreBtn.visibilityFromBoolean(URLUtil.isValidUrl(externalUri))

                    // The translated text holds a placeholder for the confirmation date
                    disposables.add(localisationService.bindTranslation(R.string.date_last_updated_pS) { trans ->
                        acceptedText.text = trans.format(term.dateConfirmed.toZonedLocalizedDate(FormatStyle.MEDIUM))
                    })

                    // Content arrives as HTML and is converted to styled text, which keeps any
                    // links it holds.
                    contentText.text = term.content.fromHtml()

                }

        return arrayOf(terms)
    }

    @OnClick(R.id.btn_read_more)
    fun onReadMoreClicked() {

        if (URLUtil.isValidUrl(externalUri)) {

            val webpage = Uri.parse(externalUri)
            // ACTION_VIEW with an http(s) URI lets the system choose an app, typically a browser.
            startActivity(Intent(Intent.ACTION_VIEW, webpage))

        } else {
            // An invalid link is only logged, and the user gets no feedback.
            Timber.e(externalUri)
        }
    }

    /**
     * Consent is withdrawn only through the dialog's positive button, and cancelling just
     * dismisses the dialog.
     */
    @OnClick(R.id.btn_disagree)
    fun onDisagreeClicked() {

        val context = contentText.context
        val builder = AlertDialog.Builder(context)
        builder.setMessage(R.string.terms_disagree_and_stop_using_app_message_dialog)
                .setPositiveButton(R.string.disagree_btn) { _, _ ->
                    presenter.onDisagree()
                }

                .setNegativeButton(R.string.cancel_btn) { dialog, _ ->
                    dialog.dismiss()
                }

        // the dialog's texts are translation keys, translated like the screen's own
        val dialog = builder.show()
        // These views exist only after show(), so the translations must be bound after the dialog
        // is displayed.
        dialog.findViewById<TextView>(android.R.id.message)!!.bindTranslate(R.string.terms_disagree_and_stop_using_app_message_dialog)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).bindTranslate(R.string.disagree_btn)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).bindTranslate(R.string.cancel_btn)
    }

    override fun layoutRes() = R.layout.screen_terms_and_conditions

    companion object {

        /**
         * Takes no arguments, because the presenter fetches the terms itself on creation.
         */
        fun newInstance(): TermsAndConditionsController {
            return TermsAndConditionsController()
        }
    }

}
