/*
 * Builds each custom view straight from a Robolectric attribute set, with no layout file, then
 * finds its inner TextViews by id to check that the attribute values reached them.
 */
package com.nordanex.thor.views

import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import com.nordanex.thor.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Custom views built with attributes show what the attributes say; TitleSummarySwitch reads its attributes by index.
 */
@RunWith(RobolectricTestRunner::class)
class ViewAttributesTest {

    /**
     * The views are built from this application context, so the theme attributes they look up
     * resolve against the AppCompat light theme set here.
     */
    private val context = RuntimeEnvironment.getApplication().apply { setTheme(AppCompatR.style.Theme_AppCompat_Light) }

    @Test
    fun labeledTextViewShowsItsLabelAndValue() {
        val attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.labelText, "Energy")
                .addAttribute(R.attr.valueText, "12.5 kWh")
                .build()

        val view = LabeledTextView(context, attrs)

        assertEquals("Energy", view.findViewById<TextView>(R.id.tv_label).text.toString())
        assertEquals("12.5 kWh", view.findViewById<TextView>(R.id.tv_value).text.toString())
    }

    @Test
    fun titleSummarySwitchTakesItsTitleColourFromTheFirstAttribute() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.titleColor, "#FF00FF00").build()

        val view = TitleSummarySwitch(context, attrs)

        // 0xFF00FF00 is too large for Int, so Kotlin types it as Long; toInt keeps the same 32
        // bits, the packed ARGB value of the attribute's opaque green.
        assertEquals(0xFF00FF00.toInt(), view.findViewById<TextView>(R.id.tv_title).currentTextColor)
    }
}
