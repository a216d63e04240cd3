/*
 * A compound view that only inflates list_item_label_price into itself, with no attributes or
 * behavior of its own.
 */
package com.nordanex.thor.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordanex.thor.R

class LabelPriceView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {
    init {
        inflate(context, R.layout.list_item_label_price, this)
    }
}
