/*
 * Renders each supported language as a one-line text row. createView stores a ViewBinder in the
 * view's tag, and render fetches it again to fill the row. This keeps view lookup to once per
 * created view. Taps call the presenter's onLanguageSelected for the culture last bound to that
 * row.
 */
package com.nordanex.thor.screens.language

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.model.translations.UiCultureRecyclerItem
import com.alvonex.poweradapter.item.ItemRenderer

import javax.inject.Inject
import javax.inject.Provider

@ScreenScope
class LanguageRenderer
@Inject constructor(
    val presenterProvider: Provider<LanguagePresenter>
) : ItemRenderer<UiCultureRecyclerItem> {

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    override fun createView(parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false).also {
            // presenterProvider.get() is called once per inflated view, not once per bind.
            it.tag = ViewBinder(it, presenterProvider.get())
        }
    }

    // This cast only succeeds for views made by createView, because that is the only place the tag
    // is set.
    override fun render(itemView: View, item: UiCultureRecyclerItem) {
        (itemView.tag as ViewBinder).bind(item)
    }

    inner class ViewBinder(
        itemView: View,
        presenter: LanguagePresenter
    ) {
        @BindView(R.id.text1) lateinit var text: TextView
        /**
         * The culture stays null until the first bind, and the click handler does nothing while it
         * is null.
         */
        var culture: UiCultureRecyclerItem? = null

        init {
            ButterKnife.bind(this, itemView)
            itemView.isClickable = true
            itemView.isFocusable = true

            itemView.setOnClickListener { culture?.let { presenter.onLanguageSelected(it) } }
        }

        fun bind(culture: UiCultureRecyclerItem) {
            this.culture = culture
            text.text = culture.languageName

            // The current language is drawn in the textLessImportant colour. Other rows keep
            // whatever colour the view already had.
            if (culture.isCurrentLanguage) {
                text.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(text.context, R.color.textLessImportant)))
            }
        }
    }
}
