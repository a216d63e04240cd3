/*
 * Reformats an EditText's content after each insertion by putting the mask's literal character at
 * the end, or just before the newest character, so the text keeps to the mask.
 */
package com.nordanex.thor.util.watchers

import android.text.Editable
import android.text.TextWatcher

/**
 * Formats typed text with a mask in which '#' stands for one typed character and every other
 * character is inserted by the watcher, e.g. "####-####-####-####". With appendSeparator the
 * separator is added as soon as the group before it is full ("12" becomes "12/" for "##/##");
 * otherwise it is put in when the next character is typed. Deleting text is left alone.
 */
class MaskWatcher(
    private val mask: String,
    private val appendSeparator: Boolean = false
) : TextWatcher {

    /**
     * Guards against re-entry: the append and insert below change the text, which calls
     * afterTextChanged again, and that inner call must return at once.
     */
    private var isRunning = false
    private var isDeleting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        isDeleting = count > after
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        if (isRunning || isDeleting) {
            return
        }
        isRunning = true

        val length = editable.length
        if (length in 1 until mask.length) {
            if (appendSeparator && mask[length] != '#') {
                editable.append(mask[length])
            } else if (mask[length - 1] != '#' && editable[length - 1] != mask[length - 1]) {
                // E.g. mask "####-####" and text "12345": mask[4] is '-' and the fifth character
                // is '5', so "-" is inserted before it, giving "1234-5".
                editable.insert(length - 1, mask, length - 1, length)
            }
        }

        isRunning = false
    }
}
