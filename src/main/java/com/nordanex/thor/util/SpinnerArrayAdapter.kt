/*
 * Adapts a list of text-labelled items for a spinner or auto-complete view, drawing each with the
 * platform's simple dropdown layout. A private copy of the starting list, tempItems, stays fixed
 * and is the source for filtering and for the lookups by id or text. The adapter's shown contents
 * are replaced by each non-empty filter result. Filtering keeps items whose text begins with the
 * typed text, ignoring case.
 */
package com.nordanex.thor.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import java.util.Locale

class SpinnerArrayAdapter<T>(private val mContext: Context,
                             list: List<SpinnerArrayAdapterItem<T>>)
    : ArrayAdapter<SpinnerArrayAdapterItem<T>>(mContext, 0, list) {

    private var items: List<SpinnerArrayAdapterItem<T>> = emptyList()
    private val tempItems: ArrayList<SpinnerArrayAdapterItem<T>>
    /**
     * One list reused by every filtering pass and handed out as FilterResults.values, so each pass
     * clears and refills the same object.
     */
    private val suggestions: ArrayList<SpinnerArrayAdapterItem<T>>

    init {
        this.items = list
        this.tempItems = ArrayList(list)
        this.suggestions = ArrayList()
    }

    //filter the results
    override fun getFilter(): Filter {
        return theFilter
    }

    val theFilter = object : Filter() {
        override fun convertResultToString(resultValue: Any?): CharSequence {
            // Gives the view an item's text to show once a suggestion is picked.
            return (resultValue as SpinnerArrayAdapterItem<T>).text
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return if (constraint != null) {
                suggestions.clear()
                // Example: typing "Ab" becomes "ab", which matches "Abc" but not "Cab".
                val string = constraint.toString().lowercase(Locale.getDefault())
                tempItems
                        .filter { item -> item.text.lowercase(Locale.getDefault()).startsWith(string, true) }
                        .forEach { item -> suggestions.add(item) }
                val filterResults = FilterResults()
                filterResults.values = suggestions
                filterResults.count = suggestions.size
                filterResults

            } else {
                // A null constraint gives a count of 0, so publishResults leaves the current items
                // alone.
                FilterResults()
            }

        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val filterArray: List<*> = if (results?.values is ArrayList<*>) (results?.values as ArrayList<*>) else ArrayList<SpinnerArrayAdapterItem<T>>()
            // With no matches the adapter keeps its previous items rather than emptying.
            if (results != null && results.count > 0) {
                clear()
                for (item in filterArray) {
                    add(item as SpinnerArrayAdapterItem<T>)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var v: View? = convertView

        // A recycled view is reused, and a new one is inflated only when none is passed in.
        if (v == null) {
            val vi = LayoutInflater.from(mContext)
            v = vi.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        }

        val item = getItem(position)

        if (v != null) {
            val txtName = v.findViewById(android.R.id.text1) as TextView?
            txtName?.text = item?.text
        }

        return v!!
    }

    /**
     * Searches the full starting list, so items hidden by the current filter are still found; each
     * item's id function is called during the scan.
     */
    fun getItemById(id: Long): SpinnerArrayAdapterItem<T>? {
        tempItems.forEach { item ->
            if (item.id() == id) {
                return item
            }
        }
        return null
    }

    fun findItemByText(text: String): SpinnerArrayAdapterItem<T>? {
        // Both sides are lowercased with the default locale, and the first exact match wins.
        val str = text.lowercase(Locale.getDefault())
        tempItems.forEach { item ->
            if (item.text.lowercase(Locale.getDefault()) == str) {
                return item
            }
        }
        return null
    }
}
