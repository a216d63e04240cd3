/*
 * Shows one coupon: on attach it loads the image with Glide and fills in the title, description,
 * toolbar and a localized expiry date, then wires up the click handlers. The Coupon, presenter and
 * navigator arrive by injection, with the coupon read from the arguments that newInstance builds.
 * Image taps, delete confirmation and the visit-page button are handed to the presenter, while
 * back navigation goes straight to the navigator. Deleting first fetches three translations and
 * shows a confirmation dialog only after all of them arrive.
 */
package com.nordanex.thor.screens.coupon.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import butterknife.BindView
import butterknife.OnClick

import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.model.coupons.Coupon
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.GlideApp
import com.nordanex.thor.util.extensions.toZonedLocalizedDate
import com.nordanex.thor.util.extensions.visibilityFromBoolean
import com.google.android.material.button.MaterialButton

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function3

import javax.inject.Inject

import org.threeten.bp.format.FormatStyle

import timber.log.Timber

class CouponDetailsController(bundle: Bundle) : BaseController(bundle) {

    companion object {
        /**
         * CouponDetailsComponent's builder reads the Coupon back under this key, so both sides
         * must use the same key.
         */
        const val COUPON_DATA_KEY = "couponDataKey"

        fun newInstance(coupon: Coupon): CouponDetailsController {
            val bundle = Bundle()
            bundle.putParcelable(COUPON_DATA_KEY, coupon)
            return CouponDetailsController(bundle)
        }
    }

    @Inject
    lateinit var presenter: CouponDetailsPresenter
    @Inject
    lateinit var coupon: Coupon
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @BindView(R.id.tv_coupon_name)
    lateinit var couponNameText: TextView

    @BindView(R.id.tv_coupon_desc)
    lateinit var couponDescText: TextView

    @BindView(R.id.iv_coupon)
    lateinit var couponImage: ImageView

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.tv_expiry_date)
    lateinit var expiryDateText: TextView

    @BindView(R.id.btn_delete)
    lateinit var deleteBtn: MaterialButton

    @BindView(R.id.btn_visit_page)
    lateinit var visitPageBtn: MaterialButton

    override fun layoutRes(): Int {
        return R.layout.screen_coupon_details
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        GlideApp
            .with(couponImage.context)
            .load(coupon.image)
            .into(couponImage)

        couponNameText.text = coupon.title
        couponDescText.text = coupon.description
        couponImage.setOnClickListener { presenter.onImageClicked(coupon.image) }
        toolbar.title = coupon.title
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener { screenNavigator.pop() }
        deleteBtn.bindTranslate(R.string.delete_btn)
        visitPageBtn.bindTranslate(R.string.visit_page_btn)
        // Visibility follows whether the coupon has a link; the presenter's onVisitPageClicked
        // dereferences link with !!, so this button should stay hidden for coupons without a link.
        visitPageBtn.visibilityFromBoolean(coupon.link != null)
        // The translated label comes in as exp and is joined with a space to validUntil, formatted
        // in the short localized date style.
        bindTranslate(R.string.expires_at) { exp ->
            expiryDateText.text =
                exp + " " + coupon.validUntil.toZonedLocalizedDate(
                    FormatStyle.SHORT
                )
        }

    }

    /**
     * Removes the listeners that onAttach set, so the image and toolbar stop calling the presenter
     * and navigator while detached; onAttach sets them again on the next attach.
     */
    override fun onDetach(view: View) {
        couponImage.setOnClickListener(null)
        toolbar.setNavigationOnClickListener(null)
        super.onDetach(view)
    }

    @OnClick(R.id.btn_delete)
    fun onDeleteClicked() {
        // zip emits once, and only after all three translations succeed; if any of them fails, the
        // error is logged and no dialog appears.
        disposables.add(
            Single.zip<String, String, String, Triple<String, String, String>>(
                localisationService.getTranslation(R.string.confirm_delete_coupon_message),
                localisationService.getTranslation(R.string.cancel_btn),
                localisationService.getTranslation(R.string.delete_btn),
                Function3 { message, cancel, confirm ->
                    Triple(
                        message,
                        cancel,
                        confirm
                    )
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (message, cancel, confirm) ->
                    val builder = AlertDialog.Builder(couponNameText.context)
                    // Confirm hands the injected coupon to the presenter to delete, while cancel
                    // only dismisses the dialog.
                    builder.setMessage(message)
                        .setPositiveButton(confirm) { _, _ -> presenter.onDeleteCoupon(coupon)}
                        .setNegativeButton(cancel) { dialog, _ -> dialog.dismiss() }
                    val dialog = builder.create()
                    dialog.show()
                }, { Timber.e(it) })
        )
    }

    @OnClick(R.id.btn_visit_page)
    fun onVisitPageClicked() {
        presenter.onVisitPageClicked()
    }
}
