/*
 * Runs a card-payment page inside a WebView and reports what that page returns back to the
 * controller that opened it. When the view-model's data carries payment prerequisites, a hosted
 * page path is loaded and, once that page finishes, the prerequisites are written into its local
 * storage by injected JavaScript. When the data carries a 3-D Secure URL instead, that URL is
 * loaded directly. Each finished page URL is inspected for a card token or a 3-D Secure status,
 * and the first one found is delivered to the target controller.
 */
package com.nordanex.thor.screens.payment.payurussia

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import butterknife.BindView
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject

class PayuRussiaController(
        val bundle: Bundle) : BaseController(
        bundle) {

    @Inject
    lateinit var presenter: PayuRussiaPresenter

    @Inject
    lateinit var viewModel: PayuRussiaViewModel

    /**
     * Set before the listener is called and shared by the token branch and the status branch, so
     * the listener gets at most one result per controller even if a result URL finishes loading
     * again.
     */
    var passedAResult: Boolean = false

    @BindView(R.id.web_view)
    lateinit var webView: WebView

    /**
     * The listener becomes the target controller; a listener that is not a Controller makes this
     * cast throw ClassCastException.
     */
    constructor(
            bundle: Bundle, listener: PayuRussiaResultListener) : this(bundle){
        targetController = listener as Controller
    }

    companion object {
        const val PAYU_RUSSIA_DATA_OBJECT = "payu_russia_data_object"
        const val URI_ENDING = "payuru/payuru.aspx"
        const val SECURE_3D_URI = "secure_3d_uri"

        /**
         * A null data object is still stored in the bundle, under PAYU_RUSSIA_DATA_OBJECT.
         */
        fun newInstance( dataObject: PayuRussiaDataObject?, listener: PayuRussiaResultListener): PayuRussiaController {
            val bundle = Bundle()
            bundle.putParcelable(PAYU_RUSSIA_DATA_OBJECT, dataObject)
            return PayuRussiaController(bundle, listener)
        }
    }

    override fun layoutRes(): Int {
        return R.layout.screen_payurussia
    }

    override fun subscriptions(): Array<Disposable> {
        // Prerequisites take precedence over a 3-D Secure URL; when both are null nothing is
        // loaded.
        return arrayOf(viewModel.dataObject()
                .subscribe { data ->
                    if (data.prereq != null) {
                        val tempUri = context.getString(R.string.base_uri)
                        // Drop the last 12 characters of the base URI before appending the page path
                        val baseUri = tempUri.substring(0, tempUri.length -
                                12)

                        // The builder adds nothing, so the loaded URL is the trimmed base URI
                        // followed by URI_ENDING.
                        val uriBuilder = Uri.parse(baseUri +
                                URI_ENDING).buildUpon()

                        webView.loadUrl(uriBuilder.build().toString())
                    } else if (data.secure3d != null) {
                        webView.loadUrl(data.secure3d)
                    }
                })
    }

    override fun onViewBound(view: View) {
        super.onViewBound(view)

        webView.webChromeClient = WebChromeClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.domStorageEnabled = true
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Matching is a substring test on the whole URL; token, cardMask or cardScheme
                // parameters that are missing are passed on as empty strings.
                if (null != url && url.contains("token")) {
                    val uri = Uri.parse(url)
                    val token = uri.getQueryParameter("token") ?: ""
                    val cardMask = uri.getQueryParameter("cardMask") ?: ""
                    val cardScheme = uri.getQueryParameter("cardScheme") ?: ""

                    if(targetController != null && !passedAResult){
                        passedAResult = true
                        (targetController as PayuRussiaResultListener).onPayuRussiaResult(token, cardMask, cardScheme)
                    }
                } else if(url != null && url.contains("STATUS")) {
                    val uri = Uri.parse(url)

                    // Only the exact value AUTHORIZED counts as success; a missing RETURN_CODE
                    // yields false.
                    val wasSuccessful = uri.getQueryParameter("RETURN_CODE") == "AUTHORIZED"
                    val refNumber = uri.getQueryParameter("ORDER_REF")
                    val lastFour = uri.getQueryParameter("REFNO")
                    val returnMessage = uri.getQueryParameter("RETURN_MESSAGE")

                    // Without ORDER_REF nothing is reported and passedAResult stays false, so a
                    // later page can still deliver a result.
                    if(targetController != null && refNumber != null && !passedAResult){
                        passedAResult = true
                        (targetController as PayuRussiaResultListener).onPayuRussiaSecure3dResult(wasSuccessful,
                                refNumber, lastFour?:"", returnMessage?:"")
                    }
                } else if(null != url &&
                        url.contains("payuru.aspx")) {
                    // Hand the payment prerequisites to the loaded page through its local storage
                    disposables.add(viewModel.dataObject()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ data ->
                                if (data.prereq != null) {
                                    // Copied to a local val so the nullable property can be
                                    // smart-cast to non-null.
                                    val prereq = data.prereq

                                    // org.json removes a key when put is given a null value, so
                                    // any null property is left out of this object.
                                    val json = JSONObject()
                                    json.put("Merchant", prereq.merchant)
                                    json.put("MerchantLogo", prereq.merchantLogoUri)
                                    json.put("FirstName", prereq.firstName)
                                    json.put("LastName", prereq.lastName)
                                    json.put("Phone", prereq.phone)
                                    json.put("Email", prereq.email)
                                    json.put("Language", data.language)
                                    json.put("SourceUrl", prereq.webPaymentUri)
                                    json.put("Currency", data.currency)
                                    json.put("Amount", prereq.amount)
                                    json.put("Secure3DEnabled", prereq.secure3dEnabled)
                                    json.put("IsProduction", prereq.isProduction)
                                    json.put("CountryCode", prereq.countryCode)
                                    json.put("CityName", prereq.cityName)
                                    json.put("PostNumber", prereq.postNumber)
                                    json.put("StreetName", prereq.streetName)
                                    json.put("HouseNumber", prereq.houseNumber)


                                    // $json inserts the object's JSON text as a JavaScript
                                    // literal, and JSON.stringify turns it back into a string for
                                    // localStorage. storageReady() is called only after the item
                                    // is stored, so the page reads complete data.
                                    val payload = "javascript:(function() { " +
                                            "localStorage.setItem(\"payuru\", " +
                                            "JSON.stringify($json));" +
                                            "storageReady();" +
                                            "})()"

                                    // A javascript: URL runs the script in the page that is
                                    // already loaded instead of navigating away.
                                    webView.loadUrl(payload)
                                }
                            }, { Timber.e(it) }))
                }
            }
        }
    }

}
