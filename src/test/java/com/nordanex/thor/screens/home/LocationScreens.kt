/*
 * Helpers on AppRun for the home screens, all working on the live view tree. They find views by
 * resource id name or by shown text, walk only visible views, click the nearest clickable ancestor
 * of a text, and settle the main thread after each action so the next check sees its effect. shown
 * picks among repeated ids by index, and rows, tapRow and pullToRefresh build on it. tapInDialog
 * searches the latest dialog's window instead of the activity.
 */
package com.nordanex.thor.screens.home

import android.Manifest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.nordanex.thor.main.AppRun
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The user lets the app read the device location (asked by the app on the home screen). */
fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

/** The map of the map tab. */
fun AppRun.googleMap(): GoogleMap {
    // getMapAsync hands the map over in a callback, so it is captured here and settle(3) lets the
    // callback run; map!! throws if the map was not handed over by then.
    var map: GoogleMap? = null
    (view("map") as MapView).getMapAsync { map = it }
    settle(3)
    return map!!
}

/** The [index]th shown view with that id (the home pages list and favourites share their layout). */
fun AppRun.shown(idName: String, index: Int): View {
    // The id is looked up by its name in the app's package.
    val id = activity.get().resources.getIdentifier(idName, "id", activity.get().packageName)
    // Walks depth first, a view before its children, and skips a hidden view together with its
    // whole subtree, so index counts only visible matches in layout order.
    fun all(v: View): List<View> = if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v).filter { it.id == id } + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    return all(root).getOrNull(index) ?: error("No view '$idName' #$index on screen; texts: ${texts()}")
}

/** The rows of a list on screen, each as its texts; [index] 1 is the favourites tab's list. */
fun AppRun.rows(listId: String = "locations_list", index: Int = 0): List<List<String>> {
    val list = shown(listId, index) as RecyclerView
    return (0 until list.childCount).map { i -> textsUnder(list.getChildAt(i)) }
}

/** Taps the row of a list that shows [text]. */
fun AppRun.tapRow(text: String, listId: String = "locations_list", index: Int = 0): AppRun {
    val list = shown(listId, index) as RecyclerView
    val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in textsUnder(it) }
        ?: error("No row '$text' in $listId: ${rows(listId, index)}")
    // The text's own view may not be clickable, so the click goes to its nearest clickable
    // ancestor.
    clickableAt(row.findText(text)!!).performClick()
    settle()
    return this
}

/** Taps [text] in the dialog on top. */
fun AppRun.tapInDialog(text: String): AppRun {
    // Only the latest dialog is searched; window!! throws if it has no window.
    val root = ShadowDialog.getLatestDialog().window!!.decorView
    clickableAt(root.findText(text) ?: error("No '$text' in the dialog: ${textsUnder(root)}")).performClick()
    settle()
    return this
}

/** The user pulls a list down to refresh it. */
fun AppRun.pullToRefresh(layoutId: String = "refresh_layout", index: Int = 0): AppRun {
    val layout = shown(layoutId, index) as SwipeRefreshLayout
    // SwipeRefreshLayout keeps its listener in the private mListener field, which is read here by
    // reflection so it can be called the way a pull would call it.
    val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener
    // isRefreshing is set first, so the layout is in the state a pull leaves it in when the
    // listener runs.
    layout.isRefreshing = true
    listener.onRefresh()
    settle()
    return this
}

/**
 * Collects the non-blank texts of visible TextViews under v, depth first, skipping hidden
 * subtrees; a view's own text comes before its children's.
 */
fun textsUnder(v: View): List<String> =
    if (v.visibility != View.VISIBLE) emptyList()
    else listOfNotNull((v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { textsUnder(g.getChildAt(it)) } } ?: emptyList())

/**
 * The first visible view, depth first, whose text equals the given text exactly, or null if none
 * does.
 */
private fun View.findText(text: String): View? =
    if (visibility != View.VISIBLE) null
    else if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findText(text) } }

/** Back, as often as the screen on top takes it for itself (a sheet closing first). */
fun AppRun.backFrom(screen: Class<*>): AppRun {
    // At most three back presses, stopping as soon as a screen of that class is no longer on top,
    // so the loop ends even if back is ignored.
    var tries = 0
    while (screen.isInstance(top()) && tries++ < 3) { activity.get().onBackPressed(); settle() }
    return this
}

/**
 * Climbs the parents until it reaches a clickable view; if none is clickable, it returns the
 * topmost view reached.
 */
private fun clickableAt(v: View): View {
    var c = v
    while (!c.isClickable && c.parent is View) c = c.parent as View
    return c
}
