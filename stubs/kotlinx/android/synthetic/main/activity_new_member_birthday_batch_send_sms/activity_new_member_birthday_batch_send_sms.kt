// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout activity_new_member_birthday_batch_send_sms, used by NewMemberBirthdayBatchSendSmsActivity.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_new_member_birthday_batch_send_sms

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

val Activity.tv_send_sms: TextView get() = find(R.id.tv_send_sms)
val Fragment.tv_send_sms: TextView get() = find(R.id.tv_send_sms)
val LayoutContainer.tv_send_sms: TextView get() = find(R.id.tv_send_sms)

val Activity.tv_sort: TextView get() = find(R.id.tv_sort)
val Fragment.tv_sort: TextView get() = find(R.id.tv_sort)
val LayoutContainer.tv_sort: TextView get() = find(R.id.tv_sort)

val Activity.tvToolbarLeft: TextView get() = find(R.id.tvToolbarLeft)
val Fragment.tvToolbarLeft: TextView get() = find(R.id.tvToolbarLeft)
val LayoutContainer.tvToolbarLeft: TextView get() = find(R.id.tvToolbarLeft)

val Activity.tvToolbarRight: TextView get() = find(R.id.tvToolbarRight)
val Fragment.tvToolbarRight: TextView get() = find(R.id.tvToolbarRight)
val LayoutContainer.tvToolbarRight: TextView get() = find(R.id.tvToolbarRight)
