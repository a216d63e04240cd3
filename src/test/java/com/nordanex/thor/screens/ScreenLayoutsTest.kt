/*
 * Finds every concrete controller class compiled under target/classes, builds each one, inflates
 * the layout its layoutRes returns and binds it with ButterKnife. Instead of stopping at the first
 * broken screen, it collects one message per failing screen. Drawer controllers get their content
 * inflated into the drawer layout's content_frame stub, so their bindings can reach views in both
 * layouts. The test fails when any message was collected, or when 40 or fewer screens are found.
 */
package com.nordanex.thor.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.facebook.internal.FacebookInitProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import butterknife.ButterKnife
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseController
import com.nordanex.thor.base.drawer.DrawerBaseController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every screen's layout inflates and binds every view its controller binds (ButterKnife throws on a missing or
 * mistyped view), inside the drawer for the drawer screens.
 */
@RunWith(RobolectricTestRunner::class)
class ScreenLayoutsTest {

    @Test
    fun everyControllerInflatesAndBindsItsLayout() {
        // the platform starts the providers of the manifest; Robolectric leaves that to the test
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.nordanex.thor.FacebookInitProvider")
        // Inflation runs under AppTheme, so theme attributes referenced by the layouts resolve
        // against that theme.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // layoutRes is looked up once on BaseController and made accessible; invoking it on each
        // instance still dispatches to that subclass's override.
        val layoutRes = BaseController::class.java.getDeclaredMethod("layoutRes").apply { isAccessible = true }
        // The class name comes from the file's path relative to target/classes: the .class suffix
        // is dropped and slashes become dots, so com/nordanex/thor/screens/XController.class gives
        // com.nordanex.thor.screens.XController.
        val classes = File("target/classes").walk().filter { it.name.endsWith("Controller.class") }
            .map { Class.forName(it.relativeTo(File("target/classes")).path.removeSuffix(".class").replace('/', '.')) }
            .filter { BaseController::class.java.isAssignableFrom(it) && !Modifier.isAbstract(it.modifiers) }
            .toList()
        // runCatching plus mapNotNull keeps only the screens that threw, each as one "Name: error"
        // line.
        val failures = classes.mapNotNull { cls ->
            runCatching {
                // The controller is built through its Bundle constructor with an empty Bundle when
                // it has one, and otherwise through the no-argument constructor; a class with
                // neither is reported like any binding error.
                val controller = cls.constructors.firstOrNull { it.parameterTypes.contentEquals(arrayOf(Bundle::class.java)) }
                    ?.newInstance(Bundle()) ?: cls.getConstructor().newInstance()
                val content = layoutRes.invoke(controller) as Int
                val inflater = LayoutInflater.from(context)
                val root = if (controller is DrawerBaseController) {
                    inflater.inflate(R.layout.drawer, FrameLayout(context), false).also {
                        // The stub's layout resource must be set before inflate(), which replaces
                        // the stub with the screen's content inside the drawer root.
                        it.findViewById<ViewStub>(R.id.content_frame).apply { layoutResource = content }.inflate()
                    }
                } else inflater.inflate(content, FrameLayout(context), false)
                ButterKnife.bind(controller, root)
            }.exceptionOrNull()?.let { "${cls.simpleName}: ${it.cause ?: it}" }
        }
        // Without this count guard, a class scan that found nothing would pass with no failures.
        assertTrue("screens found: ${classes.size}", classes.size > 40)
        // Comparing against the empty string makes a failing run print every broken screen at
        // once.
        assertEquals("", failures.joinToString("\n"))
    }
}
