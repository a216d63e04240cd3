// Stand-in for the phone's web browser, in which AppAuth opens the company SSO's log-in page (no browser runs under
// Robolectric). It does what the user does on that page: fills in the form with a username and password and sends it;
// the page's answer, a redirect to the app's own address with a code, is what the browser hands back to the app.
package device.browser

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object Browser {
    /** The browser's package, as a test installs it on the phone. */
    const val PACKAGE = "device.browser"

    /** Sends the log-in form of the page at [page]; the address the page sends the browser on to (null: it stayed). */
    @JvmStatic
    fun logIn(page: Uri, username: String, password: String): Uri? {
        val c = URL(page.toString()).openConnection() as HttpURLConnection
        try {
            // A browser follows such a redirect; here it is not followed, so the Location header,
            // the app's own address with the code, can be handed back rather than fetched.
            c.instanceFollowRedirects = false
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            c.outputStream.use { it.write("username=${URLEncoder.encode(username, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}".toByteArray()) }
            return if (c.responseCode / 100 == 3) c.getHeaderField("Location")?.let(Uri::parse) else null
        } finally {
            c.disconnect()
        }
    }
}
