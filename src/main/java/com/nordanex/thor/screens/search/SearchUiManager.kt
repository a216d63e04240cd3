/*
 * Binds the search screen's toolbar and text field while the screen's scope is active and releases
 * them on exit. The back arrow pops the screen through the navigator. The bound fields are only
 * valid between enter and exit.
 */
package com.nordanex.thor.screens.search

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.ButterKnifeUtils
import javax.inject.Inject

@ScreenScope
class SearchUiManager @Inject constructor(val screenNavigator: ScreenNavigator) :
    ScreenLifecycleTask() {

    @BindView(R.id.et_search)
    lateinit var searchText: EditText

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    private lateinit var unbinder: Unbinder

    override fun onEnterScope(view: View) {
        // The lateinit views are set by this bind, so it must come before any toolbar use.
        unbinder = ButterKnife.bind(this, view)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
    }

    override fun onExitScope() {
        // Clears the listener before unbinding, so the toolbar stops holding the lambda that
        // refers to the navigator.
        toolbar.setNavigationOnClickListener(null)
        ButterKnifeUtils.unbind(unbinder)
    }
}
