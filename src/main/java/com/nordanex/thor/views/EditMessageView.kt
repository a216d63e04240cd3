/*
 * A chat input bar that combines a message field, a row of camera and gallery buttons that can be
 * toggled, and a preview of an attached image with view and remove buttons, and reports user
 * actions to one listener. The current image Uri is held in imageUri: setImage updates it together
 * with the preview, send and view pass it to the listener, and it is saved and restored with the
 * view state. The send, view and remove handlers and the auto-space watcher are attached in
 * onAttachedToWindow; the remove handler and the watcher are taken off again on detach.
 */
package com.nordanex.thor.views

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.R
import com.nordanex.thor.util.extensions.hideSoftKeyboard
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton

class EditMessageView : ConstraintLayout {

    /**
     * -1 means no limit has been set, and the counter then stays hidden.
     */
    private var charsLimit = -1

    interface EditMessageViewListener {
        fun onCameraClicked()
        fun onGalleryClicked()
        fun onSendClicked(message: String, image: Uri?)
        fun onViewClicked(image: Uri?)
    }

    /**
     * Null until setListener is called, so clicks before that do nothing through the safe calls.
     */
    private var listener: EditMessageViewListener? = null
    private var mediaSelectionOpen = false
    private var imageUri: Uri? = null

    /**
     * Only the XML inflation constructor exists. The layout is inflated into this view itself, so
     * every findViewById below finds its children.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.view_edit_chat_message, this)
        findViewById<ImageButton>(R.id.btn_gallery).setOnClickListener {
            listener?.onGalleryClicked()
        }
        findViewById<ImageButton>(R.id.btn_camera).setOnClickListener {
            listener?.onCameraClicked()
        }

        findViewById<ImageButton>(R.id.btn_more).setOnClickListener {
            toggleMediaSelection()
        }

        findViewById<TextView>(R.id.tv_chars_left).visibility = GONE
        findViewById<EditText>(R.id.et_message).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Shows, for example, "12/200" once a limit is set and the field is not empty; the
            // text is also written while the counter is hidden.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val textLen = s.length
                findViewById<TextView>(R.id.tv_chars_left)
                    .visibilityFromBoolean(charsLimit != -1 && textLen > 0)
                findViewById<TextView>(R.id.tv_chars_left).text =
                    String.format("%d/%d", textLen, charsLimit)
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    // Appends a trailing space when more than one character is inserted at once
    private val textChangeListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // count - before is the net growth: replacing "hel" with "hello" gives 5 - 3 = 2, so a
            // space is added. The setText below replaces the whole text, so its own callback sees
            // a growth of 1 and does not repeat. The text has at least two characters here, so
            // last() has something to read.
            if (count - before > 1) {
                val txt = findViewById<EditText>(R.id.et_message).text.toString()
                if (txt.last() != ' ') {
                    findViewById<EditText>(R.id.et_message).setText("$txt ")
                    findViewById<EditText>(R.id.et_message).setSelection(findViewById<EditText>(R.id.et_message).text.length)
                }
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }

    /**
     * The handlers are set again on every attach. The send handler reads imageUri at click time,
     * so it passes whatever image is current then.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<MaterialButton>(R.id.btn_remove).setOnClickListener {
            removeImage()
        }
        findViewById<ImageButton>(R.id.btn_send).setOnClickListener {
            listener?.onSendClicked(findViewById<EditText>(R.id.et_message).text.toString(), imageUri)
        }
        findViewById<MaterialButton>(R.id.btn_deposit).setOnClickListener {
            listener?.onViewClicked(imageUri)
        }

        findViewById<EditText>(R.id.et_message).addTextChangedListener(textChangeListener)
    }

    /**
     * Removes the remove handler and the auto-space watcher set in onAttachedToWindow; the next
     * attach sets them again.
     */
    override fun onDetachedFromWindow() {
        findViewById<MaterialButton>(R.id.btn_remove).setOnClickListener(null)
        findViewById<EditText>(R.id.et_message).removeTextChangedListener(textChangeListener)
        super.onDetachedFromWindow()
    }

    /**
     * Clears the image through setImage, which also hides the preview and its buttons. Emptying
     * the field then hides the counter, because its length drops to 0.
     */
    fun clear() {
        setImage(null)
        findViewById<EditText>(R.id.et_message).setText("")
    }

    /**
     * Replaces any existing input filters with a single length filter, and sets the denominator
     * the counter shows.
     */
    fun setCharsLimit(limit: Int){
        charsLimit = limit
        findViewById<EditText>(R.id.et_message).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(limit))
    }

    /**
     * Only the send button and the message field change state; the media, view and remove buttons
     * stay as they are.
     */
    override fun setEnabled(enabled: Boolean) {
        findViewById<ImageButton>(R.id.btn_send).isEnabled = enabled
        findViewById<EditText>(R.id.et_message).isEnabled = enabled
    }

    fun setViewButtonText(text: String) {
        findViewById<MaterialButton>(R.id.btn_deposit).text = text
    }

    fun setRemoveButtonText(text: String) {
        findViewById<MaterialButton>(R.id.btn_remove).text = text
    }

    fun setErrorTicketMessage(text: String) {
        findViewById<EditText>(R.id.et_message).error = text
    }

    /**
     * Only the image Uri is added to the parent's saved state.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.imgUri = imageUri
        return savedState
    }

    /**
     * State not produced by this class goes straight to super. Otherwise the parent part is
     * restored first, and setImage then shows the preview again and closes the media row if a Uri
     * was saved.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state);
            return;
        }
        val savedState: SavedState = state
        super.onRestoreInstanceState(savedState.superState);
        setImage(savedState.imgUri)
    }

    class SavedState: BaseSavedState {
        var imgUri: Uri? = null
        constructor(superState: Parcelable?) : super(superState)
        /**
         * Reads in the order writeToParcel writes: the parent's data first, then the Uri string. A
         * null or blank string leaves imgUri null.
         */
        constructor(source: Parcel) : super(source){
            val uriStr = source.readString()
            if(!uriStr.isNullOrBlank()){
                imgUri = Uri.parse(uriStr)
            }
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(imgUri?.toString())
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState?> =
                object : Parcelable.Creator<SavedState?> {

                    override fun createFromParcel(source: Parcel) : SavedState = SavedState(source)
                    override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls<SavedState?>(size)

                }
        }
    }

    fun toggleMediaSelection() {
        if (mediaSelectionOpen) {
            hideMediaSelection()
        } else {
            showMediaSelection()
        }
    }

    fun setListener(listener: EditMessageViewListener) {
        this.listener = listener
    }

    fun removeImage() {
        setImage(null)
    }

    /**
     * A non-null Uri shows the preview, loads the image with Glide scaled to fit inside the image
     * view, and closes the media row. Null hides the preview along with its view and remove
     * buttons.
     */
    fun setImage(uri: Uri?) {
        imageUri = uri
        if (uri == null) {
            hideImageAndButtons()
        } else {
            showImageAndButtons()
            Glide.with(findViewById<ImageView>(R.id.iv_upload_image))
                .load(uri)
                .apply(RequestOptions().centerInside())
                .into(findViewById<ImageView>(R.id.iv_upload_image))
            hideMediaSelection()
        }
    }

    private fun showImageAndButtons() {
        findViewById<ImageView>(R.id.iv_upload_image).visibility = VISIBLE
        findViewById<MaterialButton>(R.id.btn_deposit).visibility = VISIBLE
        findViewById<MaterialButton>(R.id.btn_remove).visibility = VISIBLE
        findViewById<ImageView>(R.id.iv_divider_image_top).visibility = VISIBLE
        findViewById<ImageView>(R.id.iv_divider_image_bottom).visibility = VISIBLE
    }

    private fun hideImageAndButtons() {
        findViewById<ImageView>(R.id.iv_upload_image).visibility = GONE
        findViewById<MaterialButton>(R.id.btn_deposit).visibility = GONE
        findViewById<MaterialButton>(R.id.btn_remove).visibility = GONE
        findViewById<ImageView>(R.id.iv_divider_image_top).visibility = GONE
        findViewById<ImageView>(R.id.iv_divider_image_bottom).visibility = GONE
    }

    /**
     * Sets mediaSelectionOpen so the next toggleMediaSelection closes the row; the message field
     * also loses focus here.
     */
    private fun showMediaSelection() {
        findViewById<ImageView>(R.id.iv_divider).visibility = VISIBLE
        findViewById<ImageButton>(R.id.btn_camera).visibility = VISIBLE
        findViewById<ImageButton>(R.id.btn_gallery).visibility = VISIBLE
        mediaSelectionOpen = true
        findViewById<EditText>(R.id.et_message).clearFocus()
        hideSoftKeyboard(this)
    }

    /**
     * setImage also calls this, so choosing an image always closes the camera and gallery row.
     */
    private fun hideMediaSelection() {
        findViewById<ImageView>(R.id.iv_divider).visibility = GONE
        findViewById<ImageButton>(R.id.btn_camera).visibility = GONE
        findViewById<ImageButton>(R.id.btn_gallery).visibility = GONE
        mediaSelectionOpen = false
    }

}
