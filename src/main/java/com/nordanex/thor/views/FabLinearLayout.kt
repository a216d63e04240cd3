/*
 * A vertical, end-aligned LinearLayout that works as a speed-dial menu: init builds a main
 * FloatingActionButton, onFinishInflate appends it after the XML children, and clicking it toggles
 * the other children between shown and hidden. Each toggle rotates the main button while loaded
 * animators play one after another over the remaining children. isFabMenuOpen picks the toggle
 * direction, and self-closing ViewLabelFab children are wired to close the menu.
 */
package com.nordanex.thor.views

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.dpToPixels
import com.nordanex.thor.util.extensions.hideOnAnim
import com.nordanex.thor.util.extensions.showOnAnim
import com.google.android.material.floatingactionbutton.FloatingActionButton

class FabLinearLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set as soon as an animation starts, not when it ends, so a second click during an animation
     * already reverses direction.
     */
    var isFabMenuOpen = false
    var fab: FloatingActionButton? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_list_fab, this, true)
        orientation = VERTICAL
        gravity = Gravity.END
        // Falls back to 0 when thorIcon is absent from the XML.
        @DrawableRes val resource = context.obtainStyledAttributes(attrs, R.styleable.FabLinearLayout).run {
            getResourceId(R.styleable.FabLinearLayout_thorIcon, 0).also { recycle() }
        }
        // The same attrs are reused, with mainFabStyle as the default style attribute for the
        // button.
        fab = createMainFab(context, attrs, resource)
        isSaveEnabled = false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Added only after the XML children are inflated, so the main button is always the last
        // child, which animateMenu relies on when it skips it.
        addView(fab)
        (fab?.layoutParams as LayoutParams?)?.run {
            setMargins(8F.dpToPixels(), 8F.dpToPixels(), 8F.dpToPixels(), 8F.dpToPixels())
        }
        // Reassigning the same params requests a new layout so the margins just set take effect.
        fab?.layoutParams = fab?.layoutParams

        // Must run after addView so every child, including the main button, is present when
        // listeners are attached.
        setupChildrenListeners()
    }

    private fun setupChildrenListeners() {
        for (i in 0 until childCount) {
            getChildAt(i)?.let { view ->
                if (view is ViewLabelFab && view.isSelfCloseable) {
                    view.addClickListener { closeMenu() }
                }
            }
        }
    }

    private fun createMainFab(context: Context, attrs: AttributeSet?, @DrawableRes drawableRes: Int) = FloatingActionButton(
            context,
            attrs,
            R.attr.mainFabStyle
    ).apply {
        setOnClickListener { toggleFabMenu() }
        imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this.context, R.color.fab_icon))
        setImageResource(drawableRes)
        id
    }

    private fun toggleFabMenu() {
        if (isFabMenuOpen) closeMenu() else openMenu()
    }

    fun closeMenu() {
        animateMenu(false)
    }

    private fun openMenu() {
        animateMenu(true)
    }

    /**
     * Set animation target for either open or close child FABs and add them to a list
     * @param [isOpen] Boolean Whether to animate FABs open or closed
     */
    private fun animateMenu(isOpen: Boolean) {
        // Animate open/close FAB
        val rotationAnimator = ValueAnimator.ofFloat(
            if (isOpen) 0F else 135F,
            if (isOpen) 135F else 360F
        ).apply {
            // Uses a 0 ms duration if resources are unavailable.
            duration = resources?.getInteger(R.integer.medium_animation_duration)?.toLong() ?: 0
            interpolator = OvershootInterpolator()
            addUpdateListener { animation -> fab?.rotation = animation.animatedValue as Float }
        }

        // Animate child FABs (the main FAB is the last child and is skipped)
        val positions = AnimatorSet().apply {
            val list = ArrayList<Animator>()
            // Excludes the last child, the main button: with three items and the button,
            // childCount is 4, endIndex is 3 and children 0 to 2 animate.
            val endIndex = childCount - 1
            for (i in 0 until endIndex) {
                // Opening inserts each animator at the front, giving [c2, c1, c0] so the child
                // nearest the button appears first; closing appends, giving [c0, c1, c2].
                val index = if (isOpen) 0 else i
                list.add(index, setAnimationAndTarget(isOpen, getChildAt(i)))
            }
            playSequentially(list)
        }

        AnimatorSet().apply {
            playTogether(rotationAnimator, positions)
            start()
        }.also {
            // Runs right after start(), not after the animations finish.
            isFabMenuOpen = isOpen
        }
    }

    private fun setAnimationAndTarget(isOpen: Boolean, target: View): Animator {
        // A fresh animator is loaded on every call, so one instance is never shared between
        // children.
        val animator = AnimatorInflater.loadAnimator(
                context,
                if (isOpen) R.animator.animator_open_fab_menu_item else R.animator.animator_close_fab_menu_item
        )
        if (isOpen) animator.showOnAnim(target) else animator.hideOnAnim(target)
        animator.setTarget(target)
        return animator
    }
}
