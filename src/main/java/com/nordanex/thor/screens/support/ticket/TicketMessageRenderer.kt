/*
 * Renders each ticket resolution step as a list row holding a message bubble and an optional
 * image. createView inflates the row and stores a ViewBinder in the view's tag. render then reuses
 * that binder to fill the row for each item. The binder aligns the bubble by sender and hides
 * blank text. It loads the first file URI with Glide, choosing the corner rounding by whether text
 * is shown.
 */
package com.nordanex.thor.screens.support.ticket

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.model.support.TicketResolvanceStep
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.RoundCornersTransform
import com.nordanex.thor.views.MessageView
import com.alvonex.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider

class TicketMessageRenderer @Inject constructor(
    private val dateFormatter: SimpleDateTimeFormatter,
    private val presenterProvider: Provider<TicketDetailsPresenter>
) : ItemRenderer<TicketResolvanceStep> {

    override fun createView(parent: ViewGroup): View {
        val item = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
        // A presenter is taken from the provider once per created row and captured by that row's
        // click listener.
        val presenter = presenterProvider.get()
        // Storing the binder in the tag means render only casts it back, so it must only receive
        // views built by createView.
        item.tag = ViewBinder(item, presenter)
        return item
    }

    override fun layoutRes() = R.layout.list_item_ticket_message

    override fun render(itemView: View, item: TicketResolvanceStep) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View, presenter: TicketDetailsPresenter) {

        @BindView(R.id.mv_support_message)
        lateinit var messageView: MessageView

        @BindView(R.id.iv_message)
        lateinit var messageImage: ImageView

        /**
         * Holds the last bound item, so a recycled row's click acts on its current step rather
         * than on the one it was created for.
         */
        private var item: TicketResolvanceStep? = null

        init {
            ButterKnife.bind(this, itemView)
            // Clicks do nothing until bind has run, or when the step has no files. Otherwise only
            // the first URI is passed on.
            messageImage.setOnClickListener {
                item?.let {
                    if (it.fileUris.isNotEmpty()) {
                        presenter.onImageClicked(it.fileUris.first())
                    }
                }
            }
        }

        fun bind(item: TicketResolvanceStep) {

            this.item = item

            // isRight is set from isUserMessage, so the user's own messages are laid out on the
            // other side from support replies.
            messageView.isRight = item.isUserMessage
            // don't display message text if file without text the only thing we have
            if (item.message.isBlank()) {
                messageView.findViewById<TextView>(R.id.tv_message).visibility = View.GONE
            } else {
                // Visibility is restored to VISIBLE because a recycled row may have been hidden by
                // an earlier blank message.
                messageView.findViewById<TextView>(R.id.tv_message).text = item.message
                messageView.findViewById<TextView>(R.id.tv_message).visibility = View.VISIBLE
            }
            // The date text is always overwritten, so it needs no reset for recycled rows.
            messageView.findViewById<TextView>(R.id.tv_date).text = dateFormatter
                .toHourIfTodayOrDate(item.time)

            if (item.fileUris.isNotEmpty()) {
                messageImage.visibility = View.VISIBLE
                GlideApp.with(messageImage)
                    .load(item.fileUris.first())
                    .apply(
                        RequestOptions()
                            .centerCrop()
                            .transform(
                                // round only some of the corners if a message is shown as well
                                if (messageView.findViewById<TextView>(R.id.tv_message).visibility == View.VISIBLE) {
                                    RoundCornersTransform(
                                        floatArrayOf(
                                            24f, 24f, 24f, 24f,
                                            0f, 0f, 0f, 0f
                                        )
                                    )
                                } else RoundedCorners(24)
                            )
                    )
                    .into(messageImage)
            } else {
                // The image must be hidden explicitly, or a recycled row would keep showing an
                // earlier step's picture.
                messageImage.visibility = View.GONE
            }
        }

    }
}
