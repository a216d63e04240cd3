/*
 * Renders SwitchUser rows for a list adapter. createView inflates the row, builds a ViewBinder and
 * stores it in the view's tag, and render takes the binder from that tag to show the item. The
 * click handler reads the binder's current switchUser when it runs, so a recycled row reports
 * whichever user was bound last.
 */
package com.nordanex.thor.screens.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.nordanex.thor.R
import com.nordanex.thor.model.user.SwitchUser
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject
import javax.inject.Provider

class SwitchUserRenderer @Inject constructor(
    val listener: Provider<SwitchUserClickListener>
) : ItemRenderer<SwitchUser> {
  override fun createView(parent: ViewGroup): View {
    val itemView = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
    // The Provider is called once per created view, and the binder keeps the listener it returns.
    val binder = ViewBinder(itemView, listener.get())
    // render relies on this tag and casts it back, so it only works on views made by createView.
    itemView.tag = binder
    return itemView
  }

  override fun render(itemView: View, item: SwitchUser) {
    val binder = itemView.tag as ViewBinder
    binder.bind(item)
  }

  override fun layoutRes(): Int {
    return R.layout.list_item_simple_string_one_line
  }

  class ViewBinder(itemView: View, clickListener: SwitchUserClickListener) {

    @BindView(R.id.text1)
    lateinit var text: TextView

    /**
     * Stays null until bind runs, so a click before then does nothing.
     */
    private var switchUser: SwitchUser? = null

    private val disposables = CompositeDisposable()

    init {
      // Binds the text field to the text1 view inside itemView; it must run before bind sets the
      // text.
      ButterKnife.bind(this, itemView)
      itemView.isClickable = true
      itemView.isFocusable = true
      itemView.setOnClickListener {
        switchUser?.let { clickListener.onSwitchUserSelected(it) }
      }
      // Release the click listener once the view is detached from its window
      RxView.attachEvents(text)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe {
            // Attach and detach events both arrive here; a detach removes the click listener,
            // and a reattach sets it again.
            if (!it.view().isAttachedToWindow) {
              disposables.clear()
              itemView.setOnClickListener(null)
            } else {
              itemView.setOnClickListener {
                switchUser?.let { clickListener.onSwitchUserSelected(it) }
              }
            }
          }
    }

    fun bind(user: SwitchUser) {
      switchUser = user
      // Shows the name and surname joined by a single space.
      text.text = user.name + " " + user.surname
    }
  }
}
