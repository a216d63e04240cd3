/*
 * Lets code add icon buttons to a toolbar at run time; each addImageButton call makes one button,
 * adds it as a child of the toolbar and returns it for the caller to wire up.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import com.nordanex.thor.R

/**
 * Toolbar that takes extra image buttons at its end.
 */
class ButtonManagingToolbar(context: Context, attrs: AttributeSet?) : Toolbar(context, attrs) {

    /**
     * Adds a button showing the icon at the end of the toolbar, styled like the navigation
     * button; each later one goes left of those before it. The caller sets its click listener
     * and visibility.
     */
    fun addImageButton(@DrawableRes icon: Int): ImageButton {
        val button = AppCompatImageButton(context, null, R.attr.toolbarNavigationButtonStyle)
        button.setImageResource(icon)
        // Toolbar.LayoutParams carries the gravity the toolbar lays out by: END puts the button on
        // the far side and CENTER_VERTICAL centres it in the bar's height, while WRAP_CONTENT lets
        // the icon and the style's padding size it.
        addView(
            button,
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END or Gravity.CENTER_VERTICAL
            )
        )
        return button
    }
}
