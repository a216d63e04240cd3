/*
 * A TextView that, while visible, appends a run of zero to three dots to its base text once a
 * second. The setText override tells text written by the animation apart from new text set by
 * callers, so the base text survives each tick. Visibility changes start and stop the timer, and
 * detaching the view stops it too.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class DottedTextView : TextView {
    private var initialText: CharSequence = ""
    private val disposables = CompositeDisposable()
    private var currentDots = 0
    // Still false while the TextView super constructor calls setText
    private var isInitialized = true

    init {
        // Field initialisers run after the super constructor, so take the base text from the view.
        initialText = text ?: ""
    }

    constructor(context: Context) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Writes made during the super constructor only record the base text. Later writes are
     * compared with it: with the base "Loading", a tick's "Loading .." leaves the suffix " .." and
     * returns early. A new text such as "Done" replaces the base and resets the dot count.
     */
    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        if (!isInitialized) {
            initialText = text ?: ""
        } else if (text != null) {
            // Text that only adds dots or spaces to the base text comes from the animation itself
            if (!initialText.isBlank() && text.contains(initialText)) {
                if (text.length <= initialText.length) {
                    return
                }
                val subText = text.subSequence(initialText.length, text.length).toString()
                if (subText.matches("^[\\s.]*\$".toRegex())) {
                    return
                }
            }
            currentDots = 0
            initialText = text.toString()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        if (visibility == VISIBLE) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }

    private fun startAnimation() {
        disposables.add(
            Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // interval emits off the main thread, so observeOn moves each tick to the main
                    // thread before the view is touched; currentDots cycles 0, 1, 2, 3, 0.
                    text = "$initialText ${".".repeat(currentDots)}"
                    currentDots = (currentDots + 1) % 4
                }) { Timber.e(it) }

        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimation()
    }

    private fun stopAnimation() {
        // clear disposes the running timers but keeps the container usable, so a later
        // startAnimation can add a new one.
        disposables.clear()
    }

}
