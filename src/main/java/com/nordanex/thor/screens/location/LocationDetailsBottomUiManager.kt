/*
 * Controls a location bottom sheet on a screen and reports whether it is expanded. onEnterScope
 * binds the views, attaches a BottomSheetBehavior callback and applies the last known state. A tap
 * on the sheet toggles it between expanded and collapsed, and dragging it plays up or down arrow
 * animations. The state is saved into a Bundle under SHEET_STATUS_KEY and read back by
 * reloadSavedState. reloadSavedState must run before onEnterScope for the saved state to be
 * applied. Methods that read bottomSheetBehavior work only after onEnterScope has set it.
 */
package com.nordanex.thor.screens.location

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.util.ButterKnifeUtils
import com.nordanex.thor.util.extensions.setAndStartAnimation
import com.google.android.material.bottomsheet.BottomSheetBehavior

import javax.inject.Inject

@ScreenScope
class LocationDetailsBottomUiManager @Inject constructor()
    : ScreenLifecycleTask() {

    @BindView(R.id.iv_location_details_arrow)
    lateinit var locationDetailsDraggableImage: ImageView
    @BindView(R.id.location_bottom_sheet)
    lateinit var bottomSheet: View
    private lateinit var unbinder: Unbinder
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * True after the up arrow animation was last played and false after the down arrow, so each
     * animation plays once per pass through its offset band.
     */
    private var wasPreviousAnimationBottom: Boolean = false
    /**
     * Starts collapsed and is applied to the sheet in onEnterScope; reloadSavedState may replace
     * it first.
     */
    private var lastState = BottomSheetBehavior.STATE_COLLAPSED

    private var listener : BottomSheetStateChangedListener? = null

    companion object {
        const val SHEET_STATUS_KEY = "sheet_status_key"
    }

    /**
     * A null bundle keeps the current lastState.
     */
    fun reloadSavedState(savedViewState: Bundle?) {
        savedViewState?.let {
            lastState = it.getInt(SHEET_STATUS_KEY)
        }
    }

    fun setListener(listener: BottomSheetStateChangedListener?) {
        this.listener = listener
    }

    fun getState(): Int {
        return bottomSheetBehavior.state
    }

    /**
     * Returns the same bundle, so the call can be chained.
     */
    fun putStateIntoBundle(bundle: Bundle) : Bundle {
        bundle.putInt(SHEET_STATUS_KEY, bottomSheetBehavior.state)
        return bundle
    }

    fun setVisible() {
        bottomSheet.visibility = View.VISIBLE
    }

    /**
     * ButterKnife wires this to taps on the sheet view in onEnterScope. In any other state, such
     * as dragging or settling, a tap does nothing.
     */
    @OnClick(R.id.location_bottom_sheet)
    fun onBottomSheetClicked() {
        // The checks are exclusive, so a tap toggles between expanded and collapsed.
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onEnterScope(view: View) {
        // Must run first, because bottomSheet is filled only by this bind and is used on the next
        // line.
        unbinder = ButterKnife.bind(this, view)

        // BottomSheetBehavior.from throws if the sheet view's layout params carry no
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

        bottomSheetBehavior!!.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // Only the expanded state reports true. Every other state reports false, including
            // dragging and settling, so one drag can report false several times.
            override fun onStateChanged(view: View, state: Int) {
                if (state == BottomSheetBehavior.STATE_EXPANDED) {
                    listener?.bottomSheetStateChanged(true)
                }
                if (state != BottomSheetBehavior.STATE_EXPANDED) {
                    listener?.bottomSheetStateChanged(false)
                }
            }

            override fun onSlide(sheet: View, slideOffset: Float) {
                // For example, a drag reaching offset 0.7 with the flag false plays the up arrow
                // and sets the flag. A later offset of 0.3 plays the down arrow and clears it. The
                // band edges 0.2, 0.4, 0.6 and 0.8 themselves never trigger.
                if (slideOffset < 0.4 && slideOffset > 0.2 && wasPreviousAnimationBottom) {
                    locationDetailsDraggableImage.setAndStartAnimation(R.drawable.anim_down_arrow)
                    wasPreviousAnimationBottom = false
                }
                if (slideOffset > 0.6 && slideOffset < 0.8 && !wasPreviousAnimationBottom) {
                    locationDetailsDraggableImage.setAndStartAnimation(R.drawable.anim_up_arrow)
                    wasPreviousAnimationBottom = true
                }
            }
        })
        bottomSheetBehavior.state = lastState
        // A sheet restored as expanded shows the up arrow at once instead of waiting for a drag.
        if (lastState == BottomSheetBehavior.STATE_EXPANDED) {
            locationDetailsDraggableImage.setAndStartAnimation(R.drawable.anim_up_arrow)
        }
    }

    /**
     * Returns true only when it collapsed an expanded sheet, so the caller can tell whether
     * anything changed.
     */
    fun colapse() : Boolean {
        return if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            true
        } else {
            false
        }
    }

    override fun onExitScope() {
        // The callback is removed before unbinding, so no later slide or state event reaches the
        // animated arrow view or the listener.
        bottomSheetBehavior.setBottomSheetCallback(null)
        ButterKnifeUtils.unbind(unbinder)
        super.onExitScope()
    }

    interface BottomSheetStateChangedListener {
        fun bottomSheetStateChanged(isExpanded: Boolean)
    }

}
