package com.nordanex.thor.main

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): `mvn -q test -Dtest=AppStart`, with optional steps in -Dsteps, separated by ';':
 * `tap:<view id>`, `text:<shown text>` (taps it), `type:<view id>=<text>`. Writes target/start-screen.png and prints
 * the texts on screen. Its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = AppRun().launch()
        try {
            System.getProperty("steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
                val (kind, arg) = step.split(':', limit = 2)
                when (kind) {
                    "tap" -> app.tap(arg)
                    "text" -> app.tapText(arg)
                    "type" -> arg.split('=', limit = 2).let { (id, text) -> app.type(id, text) }
                    else -> error("Unknown step $step")
                }
            }
            val shot = File("target/start-screen.png")
            app.screenshot(shot)
            println("Screen: ${app.top()?.javaClass?.simpleName}")
            app.texts().forEach { println("  $it") }
            println("Screenshot: ${shot.absolutePath}")
        } finally {
            app.close()
        }
    }
}
