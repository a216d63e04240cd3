/*
 * Base for Conductor screens that injects dependencies the first time a context arrives, inflates
 * and binds a layout, and ties Rx subscriptions and translated text to the life of the view.
 * Subclasses supply layoutRes and may override onViewBound and subscriptions. The bindTranslate
 * helpers put their disposables into the same set, which is cleared in onDestroyView. Injected
 * screen lifecycle tasks are told whether the screen is entering or leaving when each change
 * starts, and are told again on destroy.
 */
package com.nordanex.thor.base

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import butterknife.ButterKnife
import butterknife.Unbinder
import com.bluelinelabs.conductor.ControllerChangeHandler
import com.bluelinelabs.conductor.ControllerChangeType
import com.bluelinelabs.conductor.RestoreViewOnCreateController
import com.nordanex.thor.di.Injector
import com.nordanex.thor.lifecycle.ScreenLifecycleTask
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.views.MaterialSpinner
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class BaseController : RestoreViewOnCreateController {
  constructor() : super()
  constructor(bundle: Bundle) : super(bundle)

  @Inject
  lateinit var localisationService: LocalisationService
  @Inject
  lateinit var screenLifecycleTasks: Set<@JvmSuppressWildcards ScreenLifecycleTask>
  @Inject
  internal lateinit var context: Context

  protected var connectivityManager: ConnectivityManager? = null

  /**
   * Holds every subscription and translation binding for the current view. It is cleared rather
   * than disposed in onDestroyView, so it stays usable when the view is created again.
   */
  val disposables: CompositeDisposable = CompositeDisposable()
  protected var unbinder: Unbinder? = null

  private var injected: Boolean = false
  /**
   * Set only by preventScreenshots, so every later view applies FLAG_SECURE.
   */
  private var setFlagSecure: Boolean = false

  override fun onContextAvailable(context: Context) {
    // The flag limits injection to one pass, even if a context becomes available more than once.
    if (!injected) {
      Injector.inject(this)
      injected = true
    }
    if (connectivityManager == null) {
      connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    super.onContextAvailable(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View {
    // The window flag applies to the whole activity, so each view creation sets or clears it to
    // match this screen. The cast throws if the container's context is not an Activity.
    if (setFlagSecure) {
      (container.context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    } else {
      (container.context as Activity).window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
    val view = inflater.inflate(layoutRes(), container, false)
    // Binding runs before onViewBound so that subclasses can use their bound views there.
    unbinder = ButterKnife.bind(this, view)
    onViewBound(view)
    // subscriptions() runs after onViewBound, so it can rely on the setup done there. Null entries
    // are dropped.
    disposables.addAll(*subscriptions().filterNotNull().toTypedArray())
    return view
  }

  override fun onChangeStarted(changeHandler: ControllerChangeHandler, changeType: ControllerChangeType) {
    screenLifecycleTasks.forEach {
      // An entering change hands each task the current view. Any other change only signals exit.
      if (changeType.isEnter) {
        it.onEnterScope(view)
      } else {
        it.onExitScope()
      }
    }
  }

  @CallSuper
  override fun onDestroyView(view: View) {
    // Disposes every subscription and translation binding made for the old view.
    disposables.clear()
    unbinder?.let {
      it.unbind()
      unbinder = null
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    screenLifecycleTasks.forEach { it.onDestroy() }
    Injector.clearComponent(this)
  }

  @LayoutRes
  abstract protected fun layoutRes(): Int
  protected open fun onViewBound(view: View) {}
  /**
   * Called on each view creation. The returned disposables live until onDestroyView.
   */
  protected open fun subscriptions(): Array<out Disposable?> = emptyArray<Disposable>()


  /******************************************************************
   *                       TRANSLATION
   ******************************************************************/
  internal fun TabLayout.Tab.bindTranslate(@StringRes key: Int) {
    // Adding the disposable to disposables stops translation updates when the view is destroyed.
    disposables.add(localisationService.translate(this, key))
  }

  internal fun TextView.bindTranslate(@StringRes key: Int) {
    disposables.add(localisationService.translate(this, key))
  }

  internal fun TextView.bindTranslateError(key: Int) {
    disposables.add(localisationService.bindTranslation(key, { setError(it) }))
  }

  internal fun Toolbar.bindTranslate(@StringRes key: Int) {
    disposables.add(localisationService.translate(this, key))
  }

  internal fun MenuItem.bindTranslate(@StringRes key: Int) {
    disposables.add(localisationService.translate(this, key))
  }

  internal fun TextInputEditText.bindTranslateError(key: Int) {
    disposables.add(localisationService.bindTranslation(key, { setError(it) }))
  }

  internal fun TextInputLayout.bindTranslateHint(key: Int) {
    disposables.addAll(localisationService.bindTranslation(key, { hint = it }))
  }

  internal fun MaterialSpinner<*>.bindTranslate(key: Int) {
    disposables.add(localisationService.bindTranslation(key, { setLabel(it) }))
  }

  internal fun MaterialSpinner<*>.bindTranslateError(key: Int) {
    disposables.add(localisationService.bindTranslation(key, { setError(it) }))
  }

  // The same bindings called with the view as an argument; their JVM names differ from the extensions'.
  @JvmName("bindTranslateTextView") internal fun bindTranslate(v: TextView, key: Int) = v.bindTranslate(key)
  @JvmName("bindTranslateToolbar") internal fun bindTranslate(v: Toolbar, key: Int) = v.bindTranslate(key)
  @JvmName("bindTranslateSpinner") internal fun bindTranslate(v: MaterialSpinner<*>, key: Int) = v.bindTranslate(key)
  @JvmName("bindTranslateErrorTextView") internal fun bindTranslateError(v: TextView, key: Int) = v.bindTranslateError(key)
  /**
   * Use this for targets without a helper. setFunc receives each translated string for key.
   */
  internal fun bindTranslate(key: Int, setFunc: (text: String) -> Unit) {
    disposables.add(localisationService.bindTranslation(key, setFunc))
  }

  @JvmName("bindTranslateHintLayout") internal fun bindTranslateHint(view: TextInputLayout, key: Int) = view.bindTranslateHint(key)

  /******************************************************************
   *                       SCREEN SHOTS
   ******************************************************************/
  fun preventScreenshots() {
    // The flag is stored for later views and also applied to the current window if a view is
    // attached.
    setFlagSecure = true
    (view?.context as Activity?)?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
  }

}
