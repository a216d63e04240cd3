/*
 * Starts the app in a native-graphics Robolectric run and applies the steps from the steps system
 * property in order. It then saves a screenshot and prints the top controller's class name and the
 * texts on screen. Each step is split at its first colon into a kind and an argument, which go to
 * the matching AppRun action.
 */
package com.nordanex.thor.main

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): `mvn -q test -Dtest=AppStart`, with optional steps in -Dsteps, separated by ';':
 * `tap:<view id>`, `text:<shown text>` (taps it), `type:<view id>=<text>`, `drawer` (opens the drawer, as its menu
 * button does), `back` (the back key), `allow` (allows what the app asked for in the system's permission dialog).
 * Writes target/start-screen.png and prints the texts on screen. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = AppRun().launch()
        try {
            // A missing property becomes an empty string and blank entries are dropped, so no
            // steps means just the start screen.
            System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
                val kind = step.substringBefore(':')
                // A step without a colon, such as drawer, gets an empty argument, and its whole
                // text is the kind.
                val arg = step.substringAfter(':', "")
                // A type step is split at the first '=' only, so the text may contain '='; without
                // any '=' the destructuring throws.
                when (kind) {
                    "tap" -> app.tap(arg)
                    "text" -> app.tapText(arg)
                    "type" -> arg.split('=', limit = 2).let { (id, text) -> app.type(id, text) }
                    "drawer" -> app.openDrawer()
                    "back" -> { app.activity.get().onBackPressed(); app.settle() }
                    "allow" -> app.allowPermissions()
                    else -> error("Unknown step $step")
                }
            }
            // The relative path is resolved against the working directory of the run.
            val shot = File("target/start-screen.png")
            app.screenshot(shot)
            // This prints null when the router holds no screen.
            println("Screen: ${app.top()?.javaClass?.simpleName}")
            app.texts().forEach { println("  $it") }
            println("Screenshot: ${shot.absolutePath}")
        } finally {
            app.close()
        }
    }
}
