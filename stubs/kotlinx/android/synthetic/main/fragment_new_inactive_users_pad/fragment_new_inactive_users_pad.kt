// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout fragment_new_inactive_users_pad, used by NewInactiveUsersFragment.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.fragment_new_inactive_users_pad

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmeno.clb.R
import kotlinx.android.extensions.LayoutContainer

private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val Activity.layout_access: LinearLayout get() = find(R.id.layout_access)
val Fragment.layout_access: LinearLayout get() = find(R.id.layout_access)
val LayoutContainer.layout_access: LinearLayout get() = find(R.id.layout_access)

val Activity.sortWayTv: TextView get() = find(R.id.sortWayTv)
val Fragment.sortWayTv: TextView get() = find(R.id.sortWayTv)
val LayoutContainer.sortWayTv: TextView get() = find(R.id.sortWayTv)

val Activity.tv_type: TextView get() = find(R.id.tv_type)
val Fragment.tv_type: TextView get() = find(R.id.tv_type)
val LayoutContainer.tv_type: TextView get() = find(R.id.tv_type)
