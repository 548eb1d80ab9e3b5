// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout wmall_order_fragment, used by OrderFragment.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.wmall_order_fragment

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout
import kotlinx.android.extensions.LayoutContainer

/**
 * Each read searches the activity's view tree again. The Kotlin Android Extensions plugin instead
 * keeps every view it has found in a per-activity cache, so only its first read of an id does the
 * search.
 */
private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

/**
 * Each read goes through getView() and searches again. The plugin caches found views per fragment
 * and clears that cache in onDestroyView.
 */
private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val Activity.customDrawerLayout: CustomDrawerLayout get() = find(R.id.customDrawerLayout)
val Fragment.customDrawerLayout: CustomDrawerLayout get() = find(R.id.customDrawerLayout)
val LayoutContainer.customDrawerLayout: CustomDrawerLayout get() = find(R.id.customDrawerLayout)

val Activity.dateBegin: TextView get() = find(R.id.dateBegin)
val Fragment.dateBegin: TextView get() = find(R.id.dateBegin)
val LayoutContainer.dateBegin: TextView get() = find(R.id.dateBegin)

val Activity.dateEnd: TextView get() = find(R.id.dateEnd)
val Fragment.dateEnd: TextView get() = find(R.id.dateEnd)
val LayoutContainer.dateEnd: TextView get() = find(R.id.dateEnd)

val Activity.etClearSearch: EditText get() = find(R.id.etClearSearch)
val Fragment.etClearSearch: EditText get() = find(R.id.etClearSearch)
val LayoutContainer.etClearSearch: EditText get() = find(R.id.etClearSearch)

val Activity.iv_qingchu: ImageView get() = find(R.id.iv_qingchu)
val Fragment.iv_qingchu: ImageView get() = find(R.id.iv_qingchu)
val LayoutContainer.iv_qingchu: ImageView get() = find(R.id.iv_qingchu)

val Activity.layout_access: LinearLayout get() = find(R.id.layout_access)
val Fragment.layout_access: LinearLayout get() = find(R.id.layout_access)
val LayoutContainer.layout_access: LinearLayout get() = find(R.id.layout_access)

val Activity.recyclerView: RecyclerView get() = find(R.id.recyclerView)
val Fragment.recyclerView: RecyclerView get() = find(R.id.recyclerView)
val LayoutContainer.recyclerView: RecyclerView get() = find(R.id.recyclerView)

val Activity.swipeRefreshLayout: SwipeRefreshLayout get() = find(R.id.swipeRefreshLayout)
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = find(R.id.swipeRefreshLayout)
val LayoutContainer.swipeRefreshLayout: SwipeRefreshLayout get() = find(R.id.swipeRefreshLayout)

val Activity.toolbar: View get() = find(R.id.toolbar)
val Fragment.toolbar: View get() = find(R.id.toolbar)
val LayoutContainer.toolbar: View get() = find(R.id.toolbar)

val Activity.tvEmpty: TextView get() = find(R.id.tvEmpty)
val Fragment.tvEmpty: TextView get() = find(R.id.tvEmpty)
val LayoutContainer.tvEmpty: TextView get() = find(R.id.tvEmpty)

val Activity.tvFilter: TextView get() = find(R.id.tvFilter)
val Fragment.tvFilter: TextView get() = find(R.id.tvFilter)
val LayoutContainer.tvFilter: TextView get() = find(R.id.tvFilter)
