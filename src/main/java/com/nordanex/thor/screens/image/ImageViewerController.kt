/*
 * Shows one image, whose URI string travels in the constructor bundle, in a zoomable PhotoView
 * that Glide fills using fitCenter. newInstance builds that bundle, and onCreateView reads it back
 * and starts the load. The change callbacks let the activity rotate while this screen is pushed,
 * and lock it to portrait again once it has been popped.
 */
package com.nordanex.thor.screens.image

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.util.GlideApp
import com.github.chrisbanes.photoview.PhotoView

class ImageViewerController(val bundle: Bundle) : BaseController(bundle) {

    @BindView(R.id.pw_image)
    lateinit var imageView: PhotoView

    companion object {
        const val IMAGE_URI_KEY = "imageUriKey"

        /**
         * Stores the URI under IMAGE_URI_KEY so onCreateView can read it back from the same
         * bundle.
         */
        fun newInstance(imageUri: String): ImageViewerController {
            val bundle = Bundle()
            bundle.putString(IMAGE_URI_KEY, imageUri)
            return ImageViewerController(bundle)
        }

    }


    override fun layoutRes(): Int {
        return R.layout.screen_image
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedViewState)
        bundle.containsKey(IMAGE_URI_KEY)
        // imageView is lateinit, so it must already be assigned by the time the view is created
        // here; reading it before then throws.
        GlideApp
                .with(imageView.context)
                .load(bundle.getString(IMAGE_URI_KEY))
                .fitCenter()
                .into(imageView)

        return view
    }


    override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeStarted(changeHandler, changeType)
        // Runs at the start of the push, so rotation follows the user's setting while the image is
        // open.
        if(changeType == ControllerChangeType.PUSH_ENTER) activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
    }

    override fun onChangeEnded(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
        super.onChangeEnded(changeHandler, changeType)
        // Runs only after the pop transition finishes, so portrait is forced back once this screen
        // has left.
        if(changeType == ControllerChangeType.POP_EXIT) activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
