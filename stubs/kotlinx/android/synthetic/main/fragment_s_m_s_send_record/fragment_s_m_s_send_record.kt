// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout fragment_s_m_s_send_record, used by SMSSendRecordFragment.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.fragment_s_m_s_send_record

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.clb.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.android.extensions.LayoutContainer

private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val Activity.recyclerview: RecyclerView get() = find(R.id.recyclerview)
val Fragment.recyclerview: RecyclerView get() = find(R.id.recyclerview)
val LayoutContainer.recyclerview: RecyclerView get() = find(R.id.recyclerview)

val Activity.refreshLayout: SmartRefreshLayout get() = find(R.id.refreshLayout)
val Fragment.refreshLayout: SmartRefreshLayout get() = find(R.id.refreshLayout)
val LayoutContainer.refreshLayout: SmartRefreshLayout get() = find(R.id.refreshLayout)

val Activity.tv_send_amount: TextView get() = find(R.id.tv_send_amount)
val Fragment.tv_send_amount: TextView get() = find(R.id.tv_send_amount)
val LayoutContainer.tv_send_amount: TextView get() = find(R.id.tv_send_amount)

val Activity.tv_sms_amout: TextView get() = find(R.id.tv_sms_amout)
val Fragment.tv_sms_amout: TextView get() = find(R.id.tv_sms_amout)
val LayoutContainer.tv_sms_amout: TextView get() = find(R.id.tv_sms_amout)

val Activity.tv_success_send_amount: TextView get() = find(R.id.tv_success_send_amount)
val Fragment.tv_success_send_amount: TextView get() = find(R.id.tv_success_send_amount)
val LayoutContainer.tv_success_send_amount: TextView get() = find(R.id.tv_success_send_amount)
