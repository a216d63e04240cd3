/*
 * Shows one support ticket's message thread and lets the user reply with text and an optional
 * picture taken with the camera or picked from the gallery. The injected view model's streams
 * drive the UI through subscriptions(): load errors, progress, send results and ticket header
 * data. The presenter reloads messages and sends replies. A camera capture needs the CAMERA
 * permission and a temp file exposed through a FileProvider Uri, which is kept in cameraImageUri
 * until onActivityResult hands it to the message editor.
 */
package com.nordanex.thor.screens.support.ticket

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import butterknife.BindView

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.support.TicketDetails
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.nordanex.thor.util.settings.Settings
import com.nordanex.thor.views.EditMessageView
import com.google.android.material.snackbar.Snackbar
import com.alvonex.poweradapter.adapter.RecyclerAdapter
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.format.FormatStyle

import timber.log.Timber

class TicketDetailsController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        const val TICKET_ID_KEY = "support_ticket_id"

        /**
         * Puts the ticket id under TICKET_ID_KEY in a fresh Bundle and passes that Bundle as the
         * controller's arguments.
         */
        fun newInstance(ticketId: Long): TicketDetailsController {
            val args = Bundle()
            args.putLong(TICKET_ID_KEY, ticketId)
            return TicketDetailsController(args)
        }

        /**
         * Request codes that onActivityResult uses to tell a gallery pick from a camera capture,
         * so the two values must differ.
         */
        private const val GALLERY_ACTIVITY_RESULT_KEY = 1
        private const val CAMERA_ACTIVITY_RESULT_KEY = 2
    }

    // injections
    @Inject
    lateinit var navigator: ScreenNavigator

    @Inject
    lateinit var presenter: TicketDetailsPresenter

    @Inject
    lateinit var viewModel: TicketDetailsViewModel

    @Inject
    lateinit var settings: Settings

    @Inject
    lateinit var dataSource: RecyclerDataSource

    @Inject
    lateinit var rxPermissions: RxPermissions

    // views
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.messages_list)
    lateinit var messagesList: RecyclerView

    @BindView(R.id.edit_message_view)
    lateinit var editMessageView: EditMessageView

    @BindView(R.id.refresh_layout)
    lateinit var refreshLayout: SwipeRefreshLayout

    @BindView(R.id.loading_indicator)
    lateinit var loadingView: View

    @BindView(R.id.tv_error)
    lateinit var errorText: TextView

    @BindView(R.id.tv_additional_data)
    lateinit var additionalDataText: TextView

    @BindView(hr.petrol.onecharge.R.id.root)
    lateinit var root: ViewGroup

    // activity outputs
    private var cameraImageUri: Uri? = null

    override fun layoutRes(): Int = R.layout.screen_support_ticket_details

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedViewState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedViewState)
    }

    override fun subscriptions(): Array<Disposable> {
        return arrayOf(
            viewModel.error()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // -1 is the "no error" value: the list is shown, the error text hidden and
                    // pull-to-refresh disabled. Any other value, null included, shows the
                    // translated load error and enables pull-to-refresh so the user can retry.
                    if (it != null && it == -1) {
                        errorText.visibility = View.GONE
                        messagesList.visibility = View.VISIBLE
                        refreshLayout.isEnabled = false
                    } else {
                        errorText.visibility = View.VISIBLE
                        bindTranslate(errorText, R.string.error_loading_ticket_messages)
                        messagesList.visibility = View.GONE
                        refreshLayout.isEnabled = true
                    }
                }
                ,viewModel.progress()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { wait ->
                    loadingView.visibilityFromBoolean(wait)
                    // The editor is disabled while loading. When loading ends, the refresh spinner
                    // stops and the list scrolls to its end.
                    editMessageView.setEnabled(!wait)

                    if (!wait) {
                        refreshLayout.isRefreshing = false
                        scrollToEndOfMessages()
                    }
                }
            , viewModel.errorSendingMessage()
                .skip(1)
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it == -1 }
                .subscribe {
                    // The first emission is skipped, so only a later -1 clears the draft. -1 here
                    // is taken to mean the message was sent.
                    editMessageView.clear()
                }
            , viewModel.errorSendingMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it != -1 }
                .flatMap {
                    // Any value other than -1 is a send failure, shown as a translated short
                    // Snackbar. This stream has no skip(1), so a non -1 first value also shows the
                    // Snackbar.
                    localisationService.getTranslation(R.string.error_sending_ticket_message).toObservable()
                }
                .subscribe { errorMessage ->
                        Snackbar.make(toolbar, errorMessage, Snackbar.LENGTH_SHORT)
                            .show()
                    }
                , Observable.combineLatest<TicketDetails, String, Pair<TicketDetails, String>>(viewModel.ticketData(), localisationService.getTranslation(R.string.session_started).toObservable(), BiFunction { t1, t2 -> Pair(t1, t2)})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    val (ticketData, sessionStarted) = data
                    // combineLatest emits only after both ticket data and the translation have
                    // arrived. Example: address "Main St 1" with chargingFrom set gives "Main St
                    // 1", a newline, then the session-started label and a short-style date. With
                    // neither present the text stays blank, and the view's visibility is left as
                    // it was, since nothing here hides it.
                    var additionalText =  ticketData.address?.simplified ?: ""
                    ticketData.chargingFrom?.let {
                        if (additionalText.isNotBlank()) {
                            additionalText += "\n"
                        }
                        additionalText += "$sessionStarted ${it.toZonedLocalizedDateTime(FormatStyle.SHORT)}"
                    }

                    if (additionalText.isNotBlank()) {
                        additionalDataText.text = additionalText
                        additionalDataText.visibility = View.VISIBLE
                    }

                    // The toolbar title is the ticket's category name.
                    toolbar.title = ticketData.categoryName
              }

        )
    }

    private fun scrollToEndOfMessages() {
        disposables.add(
            Single.just("thisisugly")
                .delay(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A dummy Single delayed by 200 ms triggers a main-thread scroll to the
                    // position equal to the adapter's item count, or to 0 when there is no
                    // adapter. The Disposable goes into disposables along with the controller's
                    // other subscriptions.
                    messagesList.smoothScrollToPosition(messagesList.adapter?.itemCount ?: 0)
                }, {
                    Timber.e(it)
                })
        )
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)
        // The adapter reads from the injected dataSource, so the list shows whatever that source
        // holds.
        messagesList.adapter = RecyclerAdapter(dataSource)
        // Pull-to-refresh reloads through the presenter. The error subscription enables refresh
        // only while an error is shown.
        refreshLayout.setOnRefreshListener {
            presenter.loadMessages()
        }
        localisationService.bindTranslation(R.string.view_btn) { editMessageView.setViewButtonText(it) }
        localisationService.bindTranslation(R.string.remove_btn) { editMessageView.setRemoveButtonText(it) }
        // The editor's character limit comes from settings instead of a constant.
        editMessageView.setCharsLimit(settings.maxNumberOfCharactersInSupportComment)
    }

    override fun onAttach(view: View) {
        toolbar.setNavigationIcon(R.drawable.ic_back)
        // Back navigation pops this screen from the navigator.
        toolbar.setNavigationOnClickListener { navigator.pop() }
        editMessageView.setListener(object : EditMessageView.EditMessageViewListener {
            override fun onCameraClicked() {
                // If the permission is denied, nothing happens. The request's Disposable is kept
                // in disposables.
                disposables.add(
                    rxPermissions.request(Manifest.permission.CAMERA)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isGranted ->
                        if (isGranted) {
                            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            // Ensure that there's a camera activity to handle the intent
                            if (takePictureIntent.resolveActivity(activity!!.packageManager) != null) {
                                // photoFile stays null when createImageFile throws. The error is
                                // logged and no camera intent is started.
                                var photoFile: File? = null
                                try {
                                    photoFile = createImageFile().first
                                } catch (ex: IOException) {
                                    Timber.e(ex)
                                }

                                // Continue only if the File was successfully created
                                if (photoFile != null) {
                                    // The authority must match the FileProvider declared for this
                                    // package. The Uri is stored because the camera writes the
                                    // photo to EXTRA_OUTPUT, and onActivityResult reads it back
                                    // from this field.
                                    cameraImageUri =
                                        FileProvider.getUriForFile(
                                            context,
                                            context.packageName + ".fileprovider",
                                            photoFile
                                        )
                                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
                                    startActivityForResult(takePictureIntent, CAMERA_ACTIVITY_RESULT_KEY)
                                }
                            }
                        }
                    }
                )
            }

            override fun onGalleryClicked() {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                // Opens a chooser for any image type. The pick returns under
                // GALLERY_ACTIVITY_RESULT_KEY.
                startActivityForResult(Intent.createChooser(intent, "Select picture"), GALLERY_ACTIVITY_RESULT_KEY)
            }

            override fun onViewClicked(image: Uri?) {
                // A null image is ignored. Otherwise the viewer gets the Uri as a string.
                image?.let { navigator.goToImageViewer(it.toString()) }
            }

            override fun onSendClicked(message: String, image: Uri?) {
                // Nothing is sent when there is neither text nor image; an error is shown in the
                // editor instead. A whitespace-only message passes, because isEmpty, not isBlank,
                // is checked.
                if (message.isEmpty() && image == null) {
                    localisationService.bindTranslation(R.string.error_sending_ticket_message) { editMessageView.setErrorTicketMessage(it) }
                } else {
                    presenter.onSendClicked(message, image)
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picked image's Uri comes from the result Intent's data, which can be null and is
        // then passed on as null.
        if (requestCode == GALLERY_ACTIVITY_RESULT_KEY && resultCode == Activity.RESULT_OK) {
            editMessageView.setImage(data?.data)
        }

        // cameraImageUri is cleared for every camera result, success or not, so a later capture
        // never reuses an old Uri.
        if (requestCode == CAMERA_ACTIVITY_RESULT_KEY) {
            if (resultCode == Activity.RESULT_OK && cameraImageUri != null) {
                editMessageView.setImage(cameraImageUri!!)
            }
            cameraImageUri = null
        }
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory. createTempFile inserts
     * generated characters between prefix and suffix, so repeated calls give distinct files. If
     * getExternalFilesDir returns null, createTempFile falls back to the default temp directory.
     * The file is returned with its absolute path, and IOException propagates to the caller.
     */
    @Throws(IOException::class)
    internal fun createImageFile(): Pair<File, String> {
        // Create an image file name
        val imageFileName = "somename"
        val storageDir = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  // prefix
            ".jpg",         // suffix
            storageDir      // directory
        )

        val currentPhotoPath = image.absolutePath
        return Pair(image, currentPhotoPath)
    }
}
