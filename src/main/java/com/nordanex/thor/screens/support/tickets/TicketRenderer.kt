/*
 * Renders support tickets as list rows. createView inflates the row layout, fetches a presenter
 * from the provider and stores a ViewBinder in the view's tag. render casts that tag back and
 * binds a Ticket to it, so it needs a view built by createView. The binder keeps the last bound
 * ticket and sends it to the presenter's onTicketClicked when the row is tapped.
 */
package com.nordanex.thor.screens.support.tickets

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.model.enums.SupportTicketStatusEnum
import com.nordanex.thor.model.support.Ticket
import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import com.alvonex.poweradapter.item.ItemRenderer
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.format.FormatStyle

class TicketRenderer @Inject constructor(private val dateTimeFormatter: SimpleDateTimeFormatter,
                                         private val presenterProvider: Provider<TicketsPresenter>) : ItemRenderer<Ticket> {
    override fun layoutRes(): Int = R.layout.list_item_support_ticket

    override fun createView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

        // A presenter is requested for each created row; whether rows share one instance depends
        // on how the provider is bound.
        val presenter = presenterProvider.get()

        // Keeping the binder in the tag means a recycled row reuses its bound views, and render
        // finds them through this tag.
        view.tag = ViewBinder(view, presenter)
        return view
    }

    override fun render(itemView: View, item: Ticket) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(itemView: View, presenter: TicketsPresenter) {
        @BindView(hr.petrol.onecharge.R.id.tv_title)
        lateinit var titleText: TextView
        @BindView(R.id.tv_location)
        lateinit var locationText: TextView
        @BindView(R.id.tv_time_updated)
        lateinit var timeUpdatedText: TextView
        @BindView(R.id.tv_content)
        lateinit var contentText: TextView

        /**
         * Holds the most recently bound ticket; it stays null until bind runs, so taps before the
         * first bind do nothing.
         */
        private var item: Ticket? = null

        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener {
                if (item != null) {
                    val location: String? = item?.location?.address?.simplified
                    if (item?.session != null) {
                        val started: String? = item?.session!!.chargingFrom.toZonedLocalizedDateTime(FormatStyle.SHORT)
                    }

                    presenter.onTicketClicked(item!!)

                }
            }
        }

        fun bind(item: Ticket) {
            this.item = item

            // MORE_BY_OPERATOR tickets get a bold title and a bold time in the dark primary
            // colour. Every other status sets both back, so a recycled row cannot keep the last
            // ticket's styling.
            if (item.status == SupportTicketStatusEnum.MORE_BY_OPERATOR) {
                timeUpdatedText.setTypeface(null, Typeface.BOLD)
                timeUpdatedText.setTextColor(ContextCompat.getColor(timeUpdatedText.context, R.color.colorPrimaryDark))
                titleText.setTypeface(null, Typeface.BOLD)
            } else {
                timeUpdatedText.setTypeface(null, Typeface.NORMAL)
                timeUpdatedText.setTextColor(ContextCompat.getColor(timeUpdatedText.context, R.color.textLessImportant))
                titleText.setTypeface(null, Typeface.NORMAL)
            }

            // A missing location hides the field instead of leaving it blank, and a later ticket
            // with a location makes it visible again.
            if (item.location == null)
                locationText.visibility = View.GONE
            else {
                locationText.visibility = View.VISIBLE
                locationText.text = item.location!!.address.simplified
            }

            titleText.text = item.category?.title
            timeUpdatedText.text = dateTimeFormatter.toHourIfTodayOrDate(item.lastUpdateTime)
            contentText.text = item.message

        }


    }
}
