package com.nordanex.thor.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import backend.StubServer
import com.facebook.internal.FacebookInitProvider
import com.nordanex.thor.base.MyApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * The app as a user runs it here: the stand-in back end on this machine, then MyApplication and MainActivity in
 * Robolectric as the manifest declares them. Views are found by their id names; taps and typing reach them as a
 * user's would, and the main looper runs until the back end's answers have reached the screen.
 */
class AppRun(val server: StubServer = StubServer().start()) {
    /**
     * launch sets this, and every other member reads it, so calling them before launch throws.
     */
    lateinit var activity: ActivityController<MainActivity>
    /**
     * It is read afresh on each use, so it follows the activity that launch last built.
     */
    val root: View get() = activity.get().window.decorView

    /** Starts MainActivity, with the intent a launcher, link or notification would give (ending one started before). */
    fun launch(intent: Intent? = null): AppRun {
        // A second launch ends the earlier activity first, and any failure while doing so is
        // ignored.
        if (::activity.isInitialized) runCatching { activity.pause().stop().destroy() }
        // the platform starts the manifest's providers with the app; Robolectric leaves that to its caller
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.nordanex.thor.FacebookInitProvider")
        // setup takes the activity through create, start, resume and makes it visible, so its
        // views can be measured and tapped.
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return this
    }

    /**
     * Starts the app again as a later run: MyApplication starts anew (the platform's new process) over the
     * preferences, database and files the earlier run left, then MainActivity with the given intent.
     */
    fun restart(intent: Intent? = null): AppRun {
        // Calling onCreate again on the existing application object reruns its startup, while
        // preferences, database and files stay as they were.
        runCatching { activity.pause().stop().destroy() }
        (activity.get().application as MyApplication).onCreate()
        return launch(intent)
    }

    /** Lets the background work (network, database) finish and its results reach the main thread. */
    fun settle(rounds: Int = 30) = repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The screen on top of the router. */
    fun top() = activity.get().router.backstack.lastOrNull()?.controller()

    fun view(idName: String): View {
        // The first visible view in layout order with that id is returned. Hidden views, and views
        // under hidden parents, are never found.
        val id = activity.get().resources.getIdentifier(idName, "id", activity.get().packageName)
        return shown(root).firstOrNull { it.id == id } ?: error("No view '$idName' on screen; texts: ${texts()}")
    }

    fun tap(idName: String): AppRun { view(idName).performClick(); settle(); return this }

    fun tapText(text: String): AppRun {
        // The text must match in full, and the first match in layout order is used.
        val v = shown(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text } ?: error("No '$text' on screen; texts: ${texts()}")
        var clickable: View = v
        // The text view itself may not be clickable, so the tap goes to its nearest clickable
        // ancestor, or to the topmost view if none is clickable.
        while (!clickable.isClickable && clickable.parent is View) clickable = clickable.parent as View
        clickable.performClick(); settle(); return this
    }

    /**
     * The text is set directly, and only 3 settle rounds, about 150 ms, follow.
     */
    fun type(idName: String, text: String): AppRun { (view(idName) as EditText).setText(text); settle(3); return this }

    /**
     * The drawer opens from the start edge without animation, so it is open as soon as settle
     * returns.
     */
    fun openDrawer(): AppRun { (view("drawer_layout") as DrawerLayout).openDrawer(GravityCompat.START, false); settle(); return this }

    /** Answers the app's pending permission requests in the system's dialog with "Allow". */
    fun allowPermissions(): AppRun {
        // generateSequence keeps taking started-for-result intents until none is left. Requests
        // other than permission requests are consumed as well and dropped by the filter.
        generateSequence { shadowOf(activity.get()).nextStartedActivityForResult }
            .filter { it.intent.action == "android.content.pm.action.REQUEST_PERMISSIONS" }.forEach { request ->
                val names = request.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
                // Granting on the shadow application makes later permission checks pass.
                shadowOf(activity.get().application).grantPermissions(*names)
                val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
                // The activity's result callback receives RESULT_OK with every requested name
                // marked granted.
                shadowOf(activity.get()).receiveResult(request.intent, Activity.RESULT_OK, answer)
            }
        settle()
        return this
    }

    /** Logs in from the drawer with one of the stand-in back end's accounts (all have the password Charge123). */
    fun logIn(email: String = "driver@example.com"): AppRun =
        openDrawer().tapText("Log in").type("tv_email", email).type("tv_password", "Charge123").tap("btn_login")

    /** The texts the screen shows, in layout order. */
    fun texts(): List<String> = shown(root).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * The bitmap is at least 1 by 1, since createBitmap rejects zero sizes before layout. The
     * decor view is drawn into it, the folder is created and the image is written as PNG.
     */
    fun screenshot(file: File) {
        val v = root
        val bitmap = Bitmap.createBitmap(v.width.coerceAtLeast(1), v.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Failures while ending the activity are ignored, so the server is always stopped.
     */
    fun close() {
        runCatching { activity.pause().stop().destroy() }
        server.stop()
    }

    /**
     * Collects the view and its descendants depth-first in layout order, dropping any view that is
     * not VISIBLE together with its whole subtree.
     */
    private fun shown(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it)) } } ?: emptyList())
}
