/*
 * A one-button form row whose label follows isLinked. Setting isLinked or receiving either
 * translation re-runs updateText, so the label ends up right whatever order these happen in. Until
 * the matching translation arrives, the label can be empty.
 */
package com.nordanex.thor.util.custom_form

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.google.android.material.button.MaterialButton
import io.reactivex.disposables.CompositeDisposable

/**
 * Profile form row with one button that links the account to the federation system, or unlinks it
 * when it is linked already. The click goes to [listener] with the current state.
 */
class LinkUnlinkAccounts(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    interface LinkUnlinkAccountsListener {
        fun onLinkAccountsClicked(isLinked: Boolean)
    }

    var listener: LinkUnlinkAccountsListener? = null

    // Its own button without the form's R.id.btn: the profile's submit button is looked up by that id
    // in the same form after this row is added.
    private val button = MaterialButton(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    private var linkText = ""
    private var unlinkText = ""

    /**
     * The initial false is assigned without going through the setter, so the label stays empty
     * until setTranslations delivers text.
     */
    var isLinked: Boolean = false
        set(value) {
            field = value
            updateText()
        }

    init {
        orientation = VERTICAL
        // The listener is read at click time, so it can be set after construction, and it receives
        // the current state to act on.
        button.setOnClickListener { listener?.onLinkAccountsClicked(isLinked) }
    }

    fun setTranslations(localisationService: LocalisationService, disposables: CompositeDisposable) {
        disposables.add(localisationService.bindTranslation(R.string.link_accounts_btn) { linkText = it; updateText() })
        disposables.add(localisationService.bindTranslation(R.string.unlink_accounts_btn) { unlinkText = it; updateText() })
    }

    private fun updateText() {
        button.text = if (isLinked) unlinkText else linkText
    }
}
