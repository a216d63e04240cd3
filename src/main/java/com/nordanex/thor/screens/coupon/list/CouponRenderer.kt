/*
 * Renders Coupon items as list rows. createView inflates the row layout, builds a ViewBinder for
 * it and keeps that binder in the view's tag. render reads the binder back from the tag and binds
 * the coupon. The binder shows the image, the title and a translated expiry line, and passes row
 * clicks and confirmed deletes to a CouponListPresenter. That presenter is taken from the provider
 * once for each created view.
 */
package com.nordanex.thor.screens.coupon.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import butterknife.BindView
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.util.GlideApp
import com.jakewharton.rxbinding2.view.RxView
import com.alvonex.poweradapter.item.ItemRenderer
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import javax.inject.Inject
import javax.inject.Provider
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber

class CouponRenderer @Inject constructor(
  private val presenterProvider: Provider<CouponListPresenter>,
  private val localisationService: LocalisationService
) : ItemRenderer<Coupon> {

  override fun createView(parent: ViewGroup): View {
    val v = LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)
    // render casts the tag back to ViewBinder, so a view whose tag is not a ViewBinder fails the
    // cast there.
    v.tag = ViewBinder(v, presenterProvider.get())

    return v
  }

  override fun render(itemView: View, item: Coupon) {
    (itemView.tag as ViewBinder).bind(item)
  }

  override fun layoutRes(): Int = R.layout.list_item_image_title_desc_delete

  /**
   * This is an inner class so that bind and the delete handler can use the outer renderer's
   * localisationService.
   */
  inner class ViewBinder(itemView: View, presenter: CouponListPresenter) {
    @BindView(R.id.parent_view)
    lateinit var parentView: View

    @BindView(R.id.iv_image)
    lateinit var couponImage: ImageView

    @BindView(hr.petrol.onecharge.R.id.tv_title)
    lateinit var titleText: TextView

    @BindView(R.id.tv_description)
    lateinit var descriptionText: TextView

    @BindView(R.id.ib_delete)
    lateinit var deleteButton: ImageButton

    /**
     * This stays null until the first bind. Until then, both click handlers do nothing.
     */
    var item: Coupon? = null

    val compositeDisposable = CompositeDisposable()

    init {
      // ButterKnife.bind must run first, because the lateinit view fields it sets are used by the
      // listener setup below.
      ButterKnife.bind(this, itemView)
      RxView.attachEvents(parentView)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          // Attach events arrive on both attach and detach. Only a detach clears the pending
          // expiry-label subscriptions, and clear leaves the container usable for later binds.
          if (!it.view().isAttachedToWindow) {
            compositeDisposable.clear()
          }
        }

      // The coupon is captured when the button is clicked. The dialog opens only after all three
      // translations arrive. If any of them fails, the error is logged and no dialog appears.
      deleteButton.setOnClickListener { _ ->
        item?.let { coupon ->
          Single.zip(
            localisationService.getTranslation(R.string.confirm_delete_coupon_message),
            localisationService.getTranslation(R.string.cancel_btn),
            localisationService.getTranslation(R.string.delete_btn),
            Function3<String, String, String, Triple<String, String, String>> { t1, t2, t3 ->
              Triple(t1, t2, t3)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (message, cancel, confirm) ->
              val builder = AlertDialog.Builder(itemView.context)
              builder.setMessage(message)
                .setPositiveButton(confirm) { _, _ ->
                  // Deletes the coupon that was bound when the delete button was clicked
                  presenter.onDeleteCoupon(coupon)
                }
                .setNegativeButton(cancel) { dialog, _ ->
                  dialog.dismiss()
                }
              // Create the AlertDialog object and show it
              builder.create().show()
            }, {
              Timber.e(it)
            })
        }
      }

      // The coupon is read when the row is clicked, so the click reports whichever coupon was
      // bound last.
      parentView.setOnClickListener {
        item?.let { item ->
          presenter.onCouponClicked(item)
        }
      }
    }

    fun bind(item: Coupon) {
      this.item = item

      GlideApp
        .with(couponImage)
        .load(item.image)
        .into(couponImage)

      titleText.text = item.title
      // Each bind adds another subscription, and they are cleared only on detach; a late result
      // from an earlier bind is ignored.
      compositeDisposable.add(
        localisationService.getTranslation(R.string.expires_at)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(
            { expiresAt ->
              if (this.item !== item) return@subscribe
              // The text is the translated label, a space, then validUntil in the medium date
              // style of the formatter's default locale.
              descriptionText.text = expiresAt + " " + item.validUntil.format(
                DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
              )
            },
            { Timber.e(it) }))
    }
  }
}
