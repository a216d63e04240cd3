/*
 * Polls the Robolectric main looper, idling it every 20 ms, until a condition holds or the time
 * runs out.
 */
package com.nordanex.thor.util

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (where the screens observe) until done() holds or the time is up; the test's asserts follow. */
fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        // Returns silently on timeout.
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(20)
    }
}
