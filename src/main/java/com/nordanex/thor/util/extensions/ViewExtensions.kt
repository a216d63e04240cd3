/*
 * Small view helpers for visibility, dp conversion, the soft keyboard, showing and hiding views
 * with an animator, and a snackbar with an action. Several extensions have plain top-level twins
 * so Java can call them as ordinary static methods.
 */
package com.nordanex.thor.util.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.Resources
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.snackbar.Snackbar
import kotlin.math.roundToInt

/**
 * True shows the view, false removes it from the layout (GONE).
 */
fun View.visibilityFromBoolean(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * JvmName is required, because this function and the extension would both compile to
 * visibilityFromBoolean(View, boolean).
 */
@JvmName("visibilityOfViewFromBoolean")
fun visibilityFromBoolean(view: View, isVisible: Boolean) = view.visibilityFromBoolean(isVisible)

/**
 * Converts dp to whole pixels with the screen density of the device.
 */
fun Float.dpToPixels(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Example: 1.5 dp at density 2.75 is 4.125, rounded to 4 px. The density comes from system
 * resources, not from a Context's configuration.
 */
@JvmName("dpValueToPixels")
fun dpToPixels(dp: Float): Int = dp.dpToPixels()

/**
 * Hides the keyboard shown for this view's window. Returns false when there was nothing to hide,
 * in which case the receiver gets no result.
 */
fun View.hideSoftKeyboard(resultReceiver: ResultReceiver? = null): Boolean {
    // Flags 0 hides the keyboard even if it was shown explicitly, and the view's window token
    // tells the system which window's keyboard to hide.
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    return inputMethodManager.hideSoftInputFromWindow(windowToken, 0, resultReceiver)
}

/**
 * Java cannot leave out the extension's default argument, so this gives it a one-argument form.
 */
fun hideSoftKeyboard(view: View) {
    view.hideSoftKeyboard()
}

/**
 * Focuses the view and opens the keyboard for it.
 */
fun showSoftKeyboard(view: View) {
    // Focusing first matters because showSoftInput works on the focused view.
    view.requestFocus()
    val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * The view becomes visible when the animation starts.
 */
fun Animator.showOnAnim(view: View) {
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }
    })
}

/**
 * The view is removed from the layout (GONE) when the animation ends.
 */
fun Animator.hideOnAnim(view: View) {
    // onAnimationEnd also runs after cancel(), so a cancelled animation still hides the view.
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }
    })
}

/**
 * A long snackbar with one action; the action runs when it is tapped, and the tap dismisses the
 * snackbar.
 */
fun showSnackbar(view: View, message: String, snackbarActionText: String, onClickAction: () -> Unit) {
    Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        .setAction(snackbarActionText) { onClickAction() }
        .show()
}
