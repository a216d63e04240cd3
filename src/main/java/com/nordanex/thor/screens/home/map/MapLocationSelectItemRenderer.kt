/*
 * Shows each Location as a one-line, clickable text row and reports taps to a selection listener.
 * createView inflates the row and stores a ViewBinder in the view's tag. render later reads that
 * tag back and binds the item, so it only works on views made by createView. The listener is taken
 * from the provider once for each created row.
 */
package com.nordanex.thor.screens.home.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.Location
import com.alvonex.poweradapter.item.ItemRenderer

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class MapLocationSelectItemRenderer @Inject constructor(
	private val mapLocationListener: Provider<MapLocationSelectionListener>
) : ItemRenderer<Location> {
	override fun createView(parent: ViewGroup): View {
		val view =
			LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

		// Keeping the binder in the tag lets render reuse the found TextView and the click handler
		// without a new lookup.
		view.tag = ViewBinder(view, mapLocationListener.get())
		return view
	}

	override fun render(itemView: View, item: Location) {
		(itemView.tag as ViewBinder).bind(item)
	}

	override fun layoutRes(): Int {
		return R.layout.list_item_simple_string_one_line
	}

	inner class ViewBinder(itemView: View, listener: MapLocationSelectionListener) {
		@BindView(R.id.text1)
		lateinit var text: TextView

		private var location: Location? = null

		init {
			ButterKnife.bind(this, itemView)

			itemView.apply {
				isClickable = true
				isFocusable = true
				setOnClickListener {
					// A tap before the first bind does nothing, because location is still null.
					location?.let {
						listener.onMapLocationSelected(it)
					}
				}
			}
		}

		fun bind(location: Location) {
			this.location = location
			text.text = location.name
		}
	}
}
