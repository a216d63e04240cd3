/*
 * Implements ScreenNavigator with a dynamic proxy that lists every method name called on it, in
 * order.
 */
package com.nordanex.thor.ui

import java.lang.reflect.Proxy

/** A ScreenNavigator for tests: records the names of the calls made on it; calls returning Boolean answer true. */
class RecordingNavigator {
    val calls = mutableListOf<String>()
    val navigator = Proxy.newProxyInstance(ScreenNavigator::class.java.classLoader, arrayOf(ScreenNavigator::class.java)) { _, method, _ ->
        calls += method.name
        // Only primitive boolean returns get true; all others get null.
        if (method.returnType == java.lang.Boolean.TYPE) true else null
    } as ScreenNavigator
}
