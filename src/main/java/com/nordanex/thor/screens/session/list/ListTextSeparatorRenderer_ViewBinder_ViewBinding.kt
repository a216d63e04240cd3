/*
 * Binding for ListTextSeparatorRenderer.ViewBinder: the constructor looks up tv_decorator as a
 * required TextView and assigns it to the target. unbind drops the target reference, and can
 * succeed only once.
 */
package com.nordanex.thor.screens.session.list

import android.view.View
import android.widget.TextView

import butterknife.Unbinder
import butterknife.internal.Utils

import com.nordanex.thor.R

class `ListTextSeparatorRenderer$ViewBinder_ViewBinding`(target: ListTextSeparatorRenderer.ViewBinder, view: View) : Unbinder {
    private var target: ListTextSeparatorRenderer.ViewBinder? = target

    init {
        // findRequiredViewAsType throws if the view lacks tv_decorator or it is not a TextView.
        this.target?.decoratorText = Utils.findRequiredViewAsType(view, R.id.tv_decorator, "field 'decoratorText'", TextView::class.java)
    }

    override fun unbind() {
        // A second unbind finds target already null and throws.
        this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null
    }
}
