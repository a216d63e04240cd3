package com.nordanex.thor.screens.login

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import backend.StubServer
import com.facebook.FacebookActivity
import com.facebook.login.FacebookLoginPage
import com.google.android.gms.auth.api.signin.GoogleSignInPage
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.home.HomeController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Logging in through a sign-in provider: the provider's page (a stand-in) answers for the provider's account the user
 * signs in with, and the back end logs in the user who linked that account; an account nobody linked is refused.
 */
@RunWith(RobolectricTestRunner::class)
class FederationLoginTest {

    /** The app of an instance that offers the Facebook and Google log-ins. */
    private fun launch() = AppRun(StubServer().start().apply {
        setInstanceSetting("FacebookAppId", "fb1061")
        setInstanceSetting("GoogleAppId", "google-app-1061")
    }).launch().tap("btn_skip")

    /** The provider's page that the app opened ([page], an activity of the provider's SDK) gives its [answer] back. */
    private fun AppRun.answerOnPage(page: Class<*>, answer: (Intent) -> Intent): AppRun {
        val shadow = shadowOf(activity.get())
        val started = generateSequence { shadow.nextStartedActivityForResult }.first { it.intent.component?.className == page.name }
        shadow.receiveResult(started.intent, Activity.RESULT_OK, answer(started.intent))
        settle()
        return this
    }

    private fun AppRun.loggedInAs(): String {
        openDrawer()
        return (view("tv_username") as TextView).text.toString()
    }

    /** A3 */
    @Test
    fun logInWithGoogle() {
        val app = launch()
        try {
            app.openDrawer().tapText("Log in").tapText("Log in with Google")
            app.answerOnPage(SignInHubActivity::class.java) { GoogleSignInPage.answer("google-stranger", "stranger@gmail.com") }
            assertTrue(app.top() is LoginController)

            app.tapText("Log in with Google").answerOnPage(SignInHubActivity::class.java) { GoogleSignInPage.answer("google-driver", "ana.driver@gmail.com") }
            assertTrue(app.top() is HomeController)
            assertEquals("driver@example.com", app.loggedInAs())
        } finally {
            app.close()
        }
    }

    /** A2 */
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
}
