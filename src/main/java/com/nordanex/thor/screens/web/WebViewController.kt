/*
 * Shows a web page in an in-app WebView under a toolbar, set up from a WebViewInitObject.
 * newInstance puts that object into the controller's bundle. onViewBound installs the clients,
 * enables JavaScript, DOM storage and mixed content, and then loads the object's URI. Links to PDF
 * files, tel: and mailto: are handed to other apps through intents instead of loading in the view.
 * onAttach wires the back arrow to pop the screen and sets the title, and onDetach removes the
 * listener again.
 */
package com.nordanex.thor.screens.web

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject

class WebViewController(bundle: Bundle) : BaseController(bundle) {
    @Inject lateinit var screenNavigator: ScreenNavigator
    @Inject lateinit var initObject: WebViewInitObject

    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar
    @BindView(R.id.web_view) lateinit var webView: WebView

    override fun layoutRes() = R.layout.screen_web_view

    override fun onViewBound(view: View) {
        webView.webChromeClient = WebChromeClient()
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.webViewClient = object : WebViewClient() {
            // Returning true cancels the in-view load after launching an external intent; false
            // lets the WebView load the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView, req: WebResourceRequest): Boolean {
                val requestUrl = req.url.toString()

                return when {
                    requestUrl.endsWith(".pdf") || requestUrl.contains("\\.pdf\\?".toRegex()) -> {
                        startActivity(Intent(
                            Intent.ACTION_VIEW,
                            req.url
                        ))
                        true
                    }
                    requestUrl.startsWith("tel:") -> {
                        startActivity(Intent(
                            Intent.ACTION_DIAL,
                            req.url
                        ))
                        true
                    }
                    requestUrl.startsWith("mailto:") -> {
                        startActivity(Intent(
                            Intent.ACTION_SENDTO,
                            req.url
                        ))
                        true
                    }
                    else -> false
                }
            }
        }

        with(webView.settings) {
            javaScriptEnabled = true
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        with(webView.settings) {
            javaScriptCanOpenWindowsAutomatically = true
        }
        with(webView.settings) {
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        with(webView.settings) {
            domStorageEnabled = true // Enable HTML5 support
        }

        // Runs only after the clients and settings above are set, so the first page load already
        // gets the URL handling.
        webView.loadUrl(initObject.uri.toString())
    }

    override fun onAttach(view: View) {
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener {
            screenNavigator.pop()
        }

        // When both titles are present, both are applied: the string first, then the resource
        // through bindTranslate.
        initObject.title?.let {
            toolbar.title = it
        }
        initObject.titleIdRes?.let {
            bindTranslate(toolbar, it)
        }
    }

    /**
     * Drops the back-arrow listener; onAttach installs a fresh one on each attach.
     */
    override fun onDetach(view: View) {
        toolbar.setNavigationOnClickListener(null)
    }

    companion object {
        const val WEB_VIEW_INIT_OBJECT_KEY = "webViewInitObject"

        /**
         * Stores initObject in the bundle under WEB_VIEW_INIT_OBJECT_KEY and passes that bundle to
         * the constructor.
         */
        fun newInstance(initObject: WebViewInitObject): WebViewController =
            WebViewController(Bundle().apply {
                putParcelable(WEB_VIEW_INIT_OBJECT_KEY, initObject)
            })
    }
}
