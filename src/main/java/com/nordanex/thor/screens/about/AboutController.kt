/*
 * Shows the About screen: a toolbar whose back button pops the navigator, the app name, and a
 * translated version line.
 */
package com.nordanex.thor.screens.about

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class AboutController : BaseController() {

    companion object {
        fun newInstance() = AboutController()
    }

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.tv_app_name)
    lateinit var appNameText: TextView
    @BindView(R.id.tv_version)
    lateinit var versionText: TextView
    @BindView(R.id.tv_legal)
    lateinit var legalText: TextView

    override fun layoutRes(): Int {
        return R.layout.screen_about
    }

    /**
     * The base class receives this binding to manage its lifetime; each translation emitted
     * rewrites the line as the label followed by the fixed number 3.96.
     */
    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            localisationService.bindTranslation(R.string.version) {
                versionText.text = "$it: 3.96"
            }
        )
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        bindTranslate(toolbar,R.string.nav_about)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }

        // The label is read from the installed application's info, so it matches the name shown by
        // the launcher.
        appNameText.text = context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    /**
     * The back handler is set on every attach and removed on detach, so a detached view keeps no
     * listener that holds the navigator.
     */
    override fun onAttach(view: View) {
        super.onAttach(view)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }
    }

    override fun onDetach(view: View) {
        super.onDetach(view)
        toolbar.setNavigationOnClickListener(null)
    }
}
