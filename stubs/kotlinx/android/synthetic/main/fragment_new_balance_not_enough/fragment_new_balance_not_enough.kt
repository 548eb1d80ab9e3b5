// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout fragment_new_balance_not_enough, used by NewBalanceNotEnoughFragment.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.fragment_new_balance_not_enough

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

val Activity.recyclerview: RecyclerView get() = find(R.id.recyclerview)
val Fragment.recyclerview: RecyclerView get() = find(R.id.recyclerview)
val LayoutContainer.recyclerview: RecyclerView get() = find(R.id.recyclerview)

val Activity.refreshLayout: SmartRefreshLayout get() = find(R.id.refreshLayout)
val Fragment.refreshLayout: SmartRefreshLayout get() = find(R.id.refreshLayout)
val LayoutContainer.refreshLayout: SmartRefreshLayout get() = find(R.id.refreshLayout)

val Activity.sortWayTv: TextView get() = find(R.id.sortWayTv)
val Fragment.sortWayTv: TextView get() = find(R.id.sortWayTv)
val LayoutContainer.sortWayTv: TextView get() = find(R.id.sortWayTv)

val Activity.tv_bulk_delivery: TextView get() = find(R.id.tv_bulk_delivery)
val Fragment.tv_bulk_delivery: TextView get() = find(R.id.tv_bulk_delivery)
val LayoutContainer.tv_bulk_delivery: TextView get() = find(R.id.tv_bulk_delivery)

val Activity.tv_send_record: TextView get() = find(R.id.tv_send_record)
val Fragment.tv_send_record: TextView get() = find(R.id.tv_send_record)
val LayoutContainer.tv_send_record: TextView get() = find(R.id.tv_send_record)

val Activity.tv_sort: TextView get() = find(R.id.tv_sort)
val Fragment.tv_sort: TextView get() = find(R.id.tv_sort)
val LayoutContainer.tv_sort: TextView get() = find(R.id.tv_sort)

val Activity.tv_type: TextView get() = find(R.id.tv_type)
val Fragment.tv_type: TextView get() = find(R.id.tv_type)
val LayoutContainer.tv_type: TextView get() = find(R.id.tv_type)
