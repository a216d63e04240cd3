/*
 * Drives the support-ticket details screen. As soon as it is constructed, it loads the ticket's
 * messages and marks the ticket as seen; afterwards it sends replies, each with an optional image.
 * Repository calls return result wrappers: successes feed the RecyclerDataSource and the
 * TicketDetailsViewModel relays, failures go to the view model's error consumers, and stream
 * errors are only logged. Each subscription is registered with the screen's DisposableManager.
 * Every request except setSeenByUser reports progress through bindProgressVM.
 */
package com.nordanex.thor.screens.support.ticket

import android.content.Context
import android.net.Uri
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.extensions.resizeImage
import com.alvonex.poweradapter.adapter.RecyclerDataSource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.FileNotFoundException
import javax.inject.Inject
import timber.log.Timber

@ScreenScope
class TicketDetailsPresenter
@Inject constructor(
    private val ticketId: Long,
    private val viewModel: TicketDetailsViewModel,
    private val privateRepository: DuskyPrivateRepository,
    @ForScreen private val disposableManager: DisposableManager,
    private val dataSource: RecyclerDataSource,
    private val context: Context,
    private val screenNavigator: ScreenNavigator
) {
    // Both requests start the moment Dagger creates the presenter, before any view is attached.
    // Their results reach the UI only through the view model relays.
    init {
        loadMessages()
        setSeenByUser()
    }

    fun loadMessages() {
        disposableManager.add(
            privateRepository.getSupportTicket(ticketId)
                .bindProgressVM(viewModel.progressUpdated())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // On success the list receives the messages first, then the full ticket is
                    // posted and messagesLoaded fires. Observers of that signal therefore already
                    // see a populated list.
                    if (it.isSuccess) {
                        dataSource.setData(it.data!!.messages)
                        // Post the ticket data to view model
                        viewModel.ticketDataUpdated().accept(it.data)
                        // And messages were loaded
                        viewModel.messagesLoaded().run()
                    } else {
                        // A non-success result is expected to carry an error, and its throwable is
                        // forwarded to onError().
                        viewModel.onError()
                            .accept(it.error!!.throwable)
                    }
                }, { Timber.e(it) })
        )
    }

    // Success is ignored and a failure is only logged, so the screen never shows it.
    fun setSeenByUser() {
        disposableManager.add(
            privateRepository.setSeenByUser(ticketId)
                .subscribe({},
                    { Timber.e("Error setting ticket as seen.") })
        )
    }

    // Sends the message text. When an image is picked, the image is uploaded first and its
    // resourceId is attached to the message; without an image, null is passed instead.
    fun onSendClicked(message: String, imageUri: Uri?) {
        // Adding an image is optional but results in two network calls
        if (imageUri != null) {
            // If the content resolver cannot open or read the Uri, a sending error is reported
            // and nothing is uploaded.
            val resizedBytes = try {
                val input = context.contentResolver.openInputStream(imageUri)
                    ?: throw FileNotFoundException("Unable to open image")
                // use closes the stream even if reading throws. The whole image is read into
                // memory before it is resized.
                val imageBytes = input.use { it.readBytes() }

                // Resize the image before uploading it
                imageBytes.resizeImage(1200)
            } catch (e: Exception) {
                viewModel.onSendingMessageError().accept(e)
                // Returning here means no request starts and no progress is shown for this
                // attempt.
                return
            }

            disposableManager.add(
                privateRepository.addSupportTicketImage(
                    resizedBytes
                )
                    .bindProgressVM(viewModel.progressUpdated())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap {

                        // Only a successful upload continues to addSupportTicketMessage, which has
                        // its own progress binding, so progress covers both network calls.
                        if (it.isSuccess) {
                            privateRepository.addSupportTicketMessage(
                                message,
                                ticketId,
                                it.data!!.resourceId
                            ).bindProgressVM(viewModel.progressUpdated())
                        } else {
                            // The failed upload result is passed through unchanged, so the same
                            // subscriber reports it as a sending error without ever calling
                            // addSupportTicketMessage.
                            Single.just(it)
                        }
                    }
                    .subscribe({
                        // flatMap requires both branches to produce the same result type. A single
                        // isError check therefore covers a failed upload as well as a failed
                        // message.
                        if(it.isError){
                            viewModel.onSendingMessageError().accept(it.error!!.throwable)
                        } else {
                            viewModel.messageSent().run()
                            // Reloading makes the new message appear in the list. It also re-posts
                            // the ticket and fires messagesLoaded again.
                            loadMessages()
                        }
                    },{
                        Timber.e("Not workign", it)
                    })
            )
        } else {
            // Without an image only one request is made, and null is passed as the image resource
            // id.
            disposableManager.add(
                privateRepository.addSupportTicketMessage(
                    message,
                    ticketId,
                    null
                )
                    .bindProgressVM(viewModel.progressUpdated())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if(it.isError){
                            viewModel.onSendingMessageError().accept(it.error!!.throwable)
                        } else {
                            viewModel.messageSent().run()
                            loadMessages()
                        }
                    },{
                        Timber.e(it)
                    })
            )
        }
    }

    // Hands the image's uri string to the navigator unchanged.
    fun onImageClicked(imageUri: String) {
        screenNavigator.goToImageViewer(imageUri)
    }
}
