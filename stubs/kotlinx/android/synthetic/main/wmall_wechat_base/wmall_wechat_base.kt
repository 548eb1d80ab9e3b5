// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout wmall_wechat_base, used by WechatBase.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.wmall_wechat_base

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.NewClearEditText
import kotlinx.android.extensions.LayoutContainer

/**
 * There is no view cache here, so each property read does a fresh findViewById on the activity.
 * The plugin caches views by id per activity and searches only on the first read.
 */
private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

/**
 * Every read searches the fragment's current view anew. The plugin keeps a per-fragment cache of
 * found views, emptied when onDestroyView runs, and searches only on a cache miss.
 */
private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val Activity.appid: NewClearEditText get() = find(R.id.appid)
val Fragment.appid: NewClearEditText get() = find(R.id.appid)
val LayoutContainer.appid: NewClearEditText get() = find(R.id.appid)

val Activity.appname: NewClearEditText get() = find(R.id.appname)
val Fragment.appname: NewClearEditText get() = find(R.id.appname)
val LayoutContainer.appname: NewClearEditText get() = find(R.id.appname)

val Activity.appsecret: NewClearEditText get() = find(R.id.appsecret)
val Fragment.appsecret: NewClearEditText get() = find(R.id.appsecret)
val LayoutContainer.appsecret: NewClearEditText get() = find(R.id.appsecret)

val Activity.cancel_template_id: NewClearEditText get() = find(R.id.cancel_template_id)
val Fragment.cancel_template_id: NewClearEditText get() = find(R.id.cancel_template_id)
val LayoutContainer.cancel_template_id: NewClearEditText get() = find(R.id.cancel_template_id)

val Activity.card_template_id: NewClearEditText get() = find(R.id.card_template_id)
val Fragment.card_template_id: NewClearEditText get() = find(R.id.card_template_id)
val LayoutContainer.card_template_id: NewClearEditText get() = find(R.id.card_template_id)

val Activity.grouperr_template_id: NewClearEditText get() = find(R.id.grouperr_template_id)
val Fragment.grouperr_template_id: NewClearEditText get() = find(R.id.grouperr_template_id)
val LayoutContainer.grouperr_template_id: NewClearEditText get() = find(R.id.grouperr_template_id)

val Activity.groupsuc_template_id: NewClearEditText get() = find(R.id.groupsuc_template_id)
val Fragment.groupsuc_template_id: NewClearEditText get() = find(R.id.groupsuc_template_id)
val LayoutContainer.groupsuc_template_id: NewClearEditText get() = find(R.id.groupsuc_template_id)

val Activity.layout_access: LinearLayout get() = find(R.id.layout_access)
val Fragment.layout_access: LinearLayout get() = find(R.id.layout_access)
val LayoutContainer.layout_access: LinearLayout get() = find(R.id.layout_access)

val Activity.manager_template_id: NewClearEditText get() = find(R.id.manager_template_id)
val Fragment.manager_template_id: NewClearEditText get() = find(R.id.manager_template_id)
val LayoutContainer.manager_template_id: NewClearEditText get() = find(R.id.manager_template_id)

val Activity.refund_template_id: NewClearEditText get() = find(R.id.refund_template_id)
val Fragment.refund_template_id: NewClearEditText get() = find(R.id.refund_template_id)
val LayoutContainer.refund_template_id: NewClearEditText get() = find(R.id.refund_template_id)

val Activity.service_template_id: NewClearEditText get() = find(R.id.service_template_id)
val Fragment.service_template_id: NewClearEditText get() = find(R.id.service_template_id)
val LayoutContainer.service_template_id: NewClearEditText get() = find(R.id.service_template_id)

val Activity.spike_template_id: NewClearEditText get() = find(R.id.spike_template_id)
val Fragment.spike_template_id: NewClearEditText get() = find(R.id.spike_template_id)
val LayoutContainer.spike_template_id: NewClearEditText get() = find(R.id.spike_template_id)

val Activity.swipeRefreshLayout: SwipeRefreshLayout get() = find(R.id.swipeRefreshLayout)
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = find(R.id.swipeRefreshLayout)
val LayoutContainer.swipeRefreshLayout: SwipeRefreshLayout get() = find(R.id.swipeRefreshLayout)

val Activity.template_id: NewClearEditText get() = find(R.id.template_id)
val Fragment.template_id: NewClearEditText get() = find(R.id.template_id)
val LayoutContainer.template_id: NewClearEditText get() = find(R.id.template_id)

val Activity.tvOk: TextView get() = find(R.id.tvOk)
val Fragment.tvOk: TextView get() = find(R.id.tvOk)
val LayoutContainer.tvOk: TextView get() = find(R.id.tvOk)
