/*
 * Drives the e-mail log-in, the password reset request and the log-out through the real screens.
 * The drawer is opened directly through DrawerLayout without animation and then settled before its
 * items are tapped. Each test closes its AppRun in finally.
 */
package com.nordanex.thor.screens.login

import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.nordanex.thor.main.AppRun
import com.nordanex.thor.screens.home.HomeController
import com.nordanex.thor.screens.password_reset.PasswordResetController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** logging in with the stand-in back end's account; a wrong password keeps the user on the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun logInWithTheAccountsPassword() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            (app.view("drawer_layout") as DrawerLayout).openDrawer(GravityCompat.START, false)
            app.settle()
            app.tapText("Log in")
            // A wrong password must leave LoginController on top. The retry below only retypes the
            // password, so the e-mail typed here must still be in its field.
            app.type("tv_email", "driver@example.com").type("tv_password", "wrong").tap("btn_login")
            assertTrue(app.top() is LoginController)

            app.type("tv_password", "Charge123").tap("btn_login")
            assertTrue(app.top() is HomeController)
            (app.view("drawer_layout") as DrawerLayout).openDrawer(GravityCompat.START, false)
            app.settle()
            assertEquals("driver@example.com", (app.view("tv_username") as TextView).text.toString())
        } finally {
            app.close()
        }
    }

    /** a password reset from the login screen; a mistyped address is refused on the screen, a known one is sent. */
    @Test
    fun resetAForgottenPassword() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            (app.view("drawer_layout") as DrawerLayout).openDrawer(GravityCompat.START, false)
            app.settle()
            app.tapText("Log in").tap("btn_reset_password")
            // driver@ has no domain, so the screen itself refuses it and PasswordResetController
            // stays on top.
            app.type("et_email", "driver@").tap("btn_send_email")
            assertTrue(app.top() is PasswordResetController)

            // A well-formed known address is sent, and the screen pops back to LoginController.
            app.type("et_email", "driver@example.com").tap("btn_send_email")
            assertTrue(app.top() is LoginController)
        } finally {
            app.close()
        }
    }

    /** logging out from the drawer's account items brings back the logged-out drawer. */
    @Test
    fun logOutFromTheDrawer() {
        val app = AppRun().launch().tap("btn_skip")
        try {
            // The same drawer instance is used throughout, and it is opened again after each step
            // before its items are used.
            val drawer = app.view("drawer_layout") as DrawerLayout
            drawer.openDrawer(GravityCompat.START, false)
            app.settle()
            app.tapText("Log in").type("tv_email", "driver@example.com").type("tv_password", "Charge123").tap("btn_login")
            drawer.openDrawer(GravityCompat.START, false)
            app.settle()
            // Log out is reached through the drawer header, which shows the account items.
            app.tap("drawer_header").tapText("Log out")
            drawer.openDrawer(GravityCompat.START, false)
            app.settle()
            assertTrue(app.texts().toString(), "Log in" in app.texts())
        } finally {
            app.close()
        }
    }
}
