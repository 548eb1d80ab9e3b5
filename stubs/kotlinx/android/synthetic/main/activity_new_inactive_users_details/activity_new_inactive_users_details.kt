// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout activity_new_inactive_users_details, used by NewInactiveUsersDetailsActivity.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_new_inactive_users_details

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmeno.clb.R
import kotlinx.android.extensions.LayoutContainer

private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val Activity.nav_back: TextView get() = find(R.id.nav_back)
val Fragment.nav_back: TextView get() = find(R.id.nav_back)
val LayoutContainer.nav_back: TextView get() = find(R.id.nav_back)

val Activity.textView14: TextView get() = find(R.id.textView14)
val Fragment.textView14: TextView get() = find(R.id.textView14)
val LayoutContainer.textView14: TextView get() = find(R.id.textView14)

val Activity.textView16: TextView get() = find(R.id.textView16)
val Fragment.textView16: TextView get() = find(R.id.textView16)
val LayoutContainer.textView16: TextView get() = find(R.id.textView16)

val Activity.textView20: TextView get() = find(R.id.textView20)
val Fragment.textView20: TextView get() = find(R.id.textView20)
val LayoutContainer.textView20: TextView get() = find(R.id.textView20)

val Activity.tv_balance: TextView get() = find(R.id.tv_balance)
val Fragment.tv_balance: TextView get() = find(R.id.tv_balance)
val LayoutContainer.tv_balance: TextView get() = find(R.id.tv_balance)

val Activity.tv_integral: TextView get() = find(R.id.tv_integral)
val Fragment.tv_integral: TextView get() = find(R.id.tv_integral)
val LayoutContainer.tv_integral: TextView get() = find(R.id.tv_integral)

val Activity.tv_last_consume: TextView get() = find(R.id.tv_last_consume)
val Fragment.tv_last_consume: TextView get() = find(R.id.tv_last_consume)
val LayoutContainer.tv_last_consume: TextView get() = find(R.id.tv_last_consume)

val Activity.tv_last_send: TextView get() = find(R.id.tv_last_send)
val Fragment.tv_last_send: TextView get() = find(R.id.tv_last_send)
val LayoutContainer.tv_last_send: TextView get() = find(R.id.tv_last_send)

val Activity.tv_name: TextView get() = find(R.id.tv_name)
val Fragment.tv_name: TextView get() = find(R.id.tv_name)
val LayoutContainer.tv_name: TextView get() = find(R.id.tv_name)

val Activity.tv_phone: TextView get() = find(R.id.tv_phone)
val Fragment.tv_phone: TextView get() = find(R.id.tv_phone)
val LayoutContainer.tv_phone: TextView get() = find(R.id.tv_phone)

val Activity.tv_send_sms: TextView get() = find(R.id.tv_send_sms)
val Fragment.tv_send_sms: TextView get() = find(R.id.tv_send_sms)
val LayoutContainer.tv_send_sms: TextView get() = find(R.id.tv_send_sms)
