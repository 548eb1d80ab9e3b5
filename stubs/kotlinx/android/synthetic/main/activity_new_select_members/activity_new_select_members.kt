// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout activity_new_select_members, used by NewSelectMembersActivity.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_new_select_members

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.clb.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.extensions.LayoutContainer

private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val Activity.clear_serach: EditText get() = find(R.id.clear_serach)
val Fragment.clear_serach: EditText get() = find(R.id.clear_serach)
val LayoutContainer.clear_serach: EditText get() = find(R.id.clear_serach)

val Activity.nav_back: TextView get() = find(R.id.nav_back)
val Fragment.nav_back: TextView get() = find(R.id.nav_back)
val LayoutContainer.nav_back: TextView get() = find(R.id.nav_back)

val Activity.nav_title: TextView get() = find(R.id.nav_title)
val Fragment.nav_title: TextView get() = find(R.id.nav_title)
val LayoutContainer.nav_title: TextView get() = find(R.id.nav_title)

val Activity.recyclerview: RecyclerView get() = find(R.id.recyclerview)
val Fragment.recyclerview: RecyclerView get() = find(R.id.recyclerview)
val LayoutContainer.recyclerview: RecyclerView get() = find(R.id.recyclerview)

val Activity.refreshLayout: SmartRefreshLayout get() = find(R.id.refreshLayout)
val Fragment.refreshLayout: SmartRefreshLayout get() = find(R.id.refreshLayout)
val LayoutContainer.refreshLayout: SmartRefreshLayout get() = find(R.id.refreshLayout)
