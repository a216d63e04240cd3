/*
 * Fetches the signed-in user's token, then, on the main thread, builds the document URL and a
 * DownloadManager request and enqueues it. The system service does the actual transfer and shows a
 * notification that stays after completion. The screen's DisposableManager holds the token
 * subscription.
 */
package com.nordanex.thor.util.downloaders

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.nordanex.thor.R
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.enums.InvoiceDocumentTypeEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/**
 * Downloads an invoice document (api/invoices/{id}/document) with the system download manager,
 * authorised with the signed-in user's token, into the public Downloads folder.
 */
@ScreenScope
class InvoiceDownloader @Inject constructor(
    @ForScreen private val disposableManager: DisposableManager,
    private val authRepo: AuthRepository,
    private val context: Context
) {

    /**
     * The file is named after the external id when there is one, else after year and number.
     * Without a signed-in user nothing is downloaded and the error is logged.
     */
    fun download(
        id: Long,
        documentType: InvoiceDocumentTypeEnum,
        year: Int,
        number: Long,
        externalId: String? = null
    ) {
        disposableManager.add(
            authRepo.getToken()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ token ->
                    val fileName = "invoice_${externalId ?: "${year}_$number"}.pdf"
                    // appendEncodedPath adds the path exactly as written, which suits a numeric
                    // id, while appendQueryParameter URL-encodes the document type key.
                    val uri = Uri.parse(context.getString(R.string.base_uri)).buildUpon()
                        .appendEncodedPath("api/invoices/$id/document")
                        .appendQueryParameter("documentType", documentType.key)
                        .build()
                    // The download manager makes its own HTTP request, so the token has to travel
                    // here as the Authorization header. The file name serves as both the
                    // notification title and the name in Downloads; for example, externalId "A-17"
                    // gives invoice_A-17.pdf.
                    val request = DownloadManager.Request(uri)
                        .addRequestHeader("Authorization", token.toHeader())
                        .setTitle(fileName)
                        .setMimeType("application/pdf")
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
                }, Timber::e)
        )
    }
}
