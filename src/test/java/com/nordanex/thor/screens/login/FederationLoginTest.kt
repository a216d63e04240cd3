/*
 * Exercises the three federated log-ins: Google and Facebook through their SDK activities, and the
 * company single sign-on through AppAuth and a browser. The app starts the provider's activity for
 * a result. The helpers find that started intent in the activity shadow, feed a built result back,
 * and settle so the app finishes its back-end call. Each Google and Facebook test first answers
 * with an account no user has linked, which must leave the login screen on top. It then answers
 * with a linked account, which must reach Home with the linked user's e-mail in the drawer.
 */
package com.nordanex.thor.screens.login

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.widget.TextView
import backend.StubServer
import com.facebook.FacebookActivity
import com.facebook.login.FacebookLoginPage
import com.google.android.gms.auth.api.signin.GoogleSignInPage
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.nordanex.thor.R
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.main.WebClient
import com.nordanex.thor.screens.home.HomeController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import device.browser.Browser
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Logging in through a sign-in provider: the provider's page (a stand-in) answers for the provider's account the user
 * signs in with, and the back end logs in the user who linked that account; an account nobody linked is refused.
 */
@RunWith(RobolectricTestRunner::class)
class FederationLoginTest {

    /** The app of an instance that offers the Facebook and Google log-ins. */
    private fun launch() = AppRun(StubServer().start().apply {
        // These instance settings are placed on the server before the app launches, so the screens
        // built afterwards see them.
        setInstanceSetting("FacebookAppId", "fb1061")
        setInstanceSetting("GoogleAppId", "google-app-1061")
    }).launch().tap("btn_skip")

    /** The provider's page that the app opened ([page], an activity of the provider's SDK) gives its [answer] back. */
    private fun AppRun.answerOnPage(page: Class<*>, answer: (Intent) -> Intent): AppRun {
        val shadow = shadowOf(activity.get())
        // Started activities are taken in order and dropped until one targets the given page's
        // class. first throws if none does, which fails the test.
        val started = generateSequence { shadow.nextStartedActivityForResult }.first { it.intent.component?.className == page.name }
        // The answer is built from the started intent itself, so a page that needs values from the
        // request can echo them back; the Facebook answer uses it, the Google answer ignores it.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, answer(started.intent))
        settle()
        return this
    }

    private fun AppRun.loggedInAs(): String {
        openDrawer()
        return (view("tv_username") as TextView).text.toString()
    }

    @Test
    fun logInWithGoogle() {
        val app = launch()
        try {
            app.openDrawer().tapText("Log in").tapText("Log in with Google")
            // google-stranger is an account that no user has linked. The back end refuses it and
            // LoginController stays on top.
            app.answerOnPage(SignInHubActivity::class.java) { GoogleSignInPage.answer("google-stranger", "stranger@gmail.com") }
            assertTrue(app.top() is LoginController)

            app.tapText("Log in with Google").answerOnPage(SignInHubActivity::class.java) { GoogleSignInPage.answer("google-driver", "ana.driver@gmail.com") }
            assertTrue(app.top() is HomeController)
            // google-driver is linked to the driver account, so the drawer shows that account's
            // e-mail rather than the Google address.
            assertEquals("driver@example.com", app.loggedInAs())
        } finally {
            app.close()
        }
    }

    @Test
    fun logInWithFacebook() {
        val app = launch()
        try {
            app.openDrawer().tapText("Log in").tapText("Log in with Facebook")
            app.answerOnPage(FacebookActivity::class.java) { FacebookLoginPage.answer(it, "fb-stranger") }
            assertTrue(app.top() is LoginController)

            app.tapText("Log in with Facebook").answerOnPage(FacebookActivity::class.java) { FacebookLoginPage.answer(it, "fb-driver") }
            assertTrue(app.top() is HomeController)
            assertEquals("driver@example.com", app.loggedInAs())
        } finally {
            app.close()
        }
    }

    /** The phone's browser (a stand-in, see Browser): a package with a full browser's filter, which AppAuth looks for. */
    private fun AppRun.installBrowser(): AppRun {
        val pm = shadowOf(activity.get().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = Browser.PACKAGE
            signatures = arrayOf(Signature("00"))
            applicationInfo = ApplicationInfo().apply { packageName = Browser.PACKAGE }
        })
        val page = ComponentName(Browser.PACKAGE, "${Browser.PACKAGE}.BrowserActivity")
        pm.addActivityIfNotPresent(page)
        pm.addIntentFilterForActivity(page, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
        return this
    }

    /** The company SSO's page, which the app opened through AppAuth in the browser: the user logs in there as [username]. */
    private fun AppRun.logInOnSsoPage(username: String): AppRun {
        val shadow = shadowOf(activity.get())
        // AppAuth reads the SSO's configuration in the background before it opens the page
        val started = (1..10).firstNotNullOf {
            settle()
            generateSequence { shadow.nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == AuthorizationManagementActivity::class.java.name }
        }
        // The started intent is not run by itself here, so AppAuth's activity is built by hand
        // from that intent and taken through setup, which makes it open the browser.
        val appAuth = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started.intent).setup()
        val page = shadowOf(appAuth.get()).nextStartedActivity
        // The page must target the registered browser package, which shows AppAuth accepted it as
        // a browser.
        assertEquals(Browser.PACKAGE, page.`package`)
        // Browser.logIn signs in on the page named by the intent's data and returns the address to
        // send back. The !! fails the test if it returns none.
        val back = Browser.logIn(page.data!!, username, "Sso12345")!!
        // the browser hands the app's address to AppAuth's receiver, which passes it to the activity that answers the app
        val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, Intent(Intent.ACTION_VIEW, back)).create()
        // Pausing the AppAuth activity and handing it the receiver's forwarded intent brings it
        // back to the front, after which it has set its result code and intent.
        appAuth.pause().newIntent(shadowOf(receiver.get()).nextStartedActivity).resume()
        // That result is delivered to the app's activity as the answer to the original request,
        // the same way the finish of a started activity would deliver it.
        shadow.receiveResult(started.intent, shadowOf(appAuth.get()).resultCode, shadowOf(appAuth.get()).resultIntent)
        settle()
        return this
    }

    @Test
    fun logInWithTheCompanyAccount() {
        // installBrowser needs the launched activity to reach the package manager, so it must come
        // after launch.
        val app = AppRun().launch().tap("btn_skip").installBrowser()
        try {
            app.openDrawer().tapText("Log in").tapText("Log in with the company account").logInOnSsoPage("ana.horvat")
            assertTrue(app.top() is HomeController)
            assertEquals("driver@example.com", app.loggedInAs())
        } finally {
            app.close()
        }
    }

    /** a company account that no user has linked: the app offers to link it, the user logs in and it is linked. */
    @Test
    fun linkTheCompanyAccountByLoggingIn() {
        val app = AppRun().launch().tap("btn_skip").installBrowser()
        try {
            app.openDrawer().tapText("Log in").tapText("Log in with the company account").logInOnSsoPage("ivo.kovac")
            assertTrue(app.top() is LoginController)
            // The offer to link appears as a dialog over the login screen. Its login button is
            // clicked directly on the latest dialog.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_login).performClick()
            app.settle()
            // The prepaid user logs in while the unlinked company account is pending, and that
            // account is linked to this user.
            app.type("tv_email", "prepaid@example.com").type("tv_password", "Charge123").tap("btn_login")
            assertTrue(app.top() is HomeController)
            // The link is checked through the prepaid user's own API access: there must be exactly
            // one federation link, with the key sso-ivo.
            val links = WebClient(app.server, "prepaid@example.com").get("api/userInstanceFederationSystems") as List<*>
            assertEquals(listOf("sso-ivo"), links.map { (it as Map<*, *>)["Key"] })

            // from now on the company account logs in to that user
            app.openDrawer().tap("drawer_header").tapText("Log out")
            // The same company account now reaches Home as the prepaid user, with no linking
            // dialog.
            app.openDrawer().tapText("Log in").tapText("Log in with the company account").logInOnSsoPage("ivo.kovac")
            assertTrue(app.top() is HomeController)
            assertEquals("prepaid@example.com", app.loggedInAs())
        } finally {
            app.close()
        }
    }
}
