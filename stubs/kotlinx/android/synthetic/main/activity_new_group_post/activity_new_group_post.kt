// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout activity_new_group_post, used by NewGroupPostActivity.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_new_group_post

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmeno.clb.R
import kotlinx.android.extensions.LayoutContainer

private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val Activity.iv1: ImageView get() = find(R.id.iv1)
val Fragment.iv1: ImageView get() = find(R.id.iv1)
val LayoutContainer.iv1: ImageView get() = find(R.id.iv1)

val Activity.mCareAndPrecautionsEt: EditText get() = find(R.id.mCareAndPrecautionsEt)
val Fragment.mCareAndPrecautionsEt: EditText get() = find(R.id.mCareAndPrecautionsEt)
val LayoutContainer.mCareAndPrecautionsEt: EditText get() = find(R.id.mCareAndPrecautionsEt)

val Activity.mLinearLayout: LinearLayout get() = find(R.id.mLinearLayout)
val Fragment.mLinearLayout: LinearLayout get() = find(R.id.mLinearLayout)
val LayoutContainer.mLinearLayout: LinearLayout get() = find(R.id.mLinearLayout)

val Activity.nav_back: TextView get() = find(R.id.nav_back)
val Fragment.nav_back: TextView get() = find(R.id.nav_back)
val LayoutContainer.nav_back: TextView get() = find(R.id.nav_back)

val Activity.nav_title: TextView get() = find(R.id.nav_title)
val Fragment.nav_title: TextView get() = find(R.id.nav_title)
val LayoutContainer.nav_title: TextView get() = find(R.id.nav_title)

val Activity.rl_blmc: LinearLayout get() = find(R.id.rl_blmc)
val Fragment.rl_blmc: LinearLayout get() = find(R.id.rl_blmc)
val LayoutContainer.rl_blmc: LinearLayout get() = find(R.id.rl_blmc)

val Activity.saveTv: TextView get() = find(R.id.saveTv)
val Fragment.saveTv: TextView get() = find(R.id.saveTv)
val LayoutContainer.saveTv: TextView get() = find(R.id.saveTv)

val Activity.tv_select_members: TextView get() = find(R.id.tv_select_members)
val Fragment.tv_select_members: TextView get() = find(R.id.tv_select_members)
val LayoutContainer.tv_select_members: TextView get() = find(R.id.tv_select_members)

val Activity.tv_sms_template: TextView get() = find(R.id.tv_sms_template)
val Fragment.tv_sms_template: TextView get() = find(R.id.tv_sms_template)
val LayoutContainer.tv_sms_template: TextView get() = find(R.id.tv_sms_template)

val Activity.tv_time: TextView get() = find(R.id.tv_time)
val Fragment.tv_time: TextView get() = find(R.id.tv_time)
val LayoutContainer.tv_time: TextView get() = find(R.id.tv_time)

val Activity.tv_tips: TextView get() = find(R.id.tv_tips)
val Fragment.tv_tips: TextView get() = find(R.id.tv_tips)
val LayoutContainer.tv_tips: TextView get() = find(R.id.tv_tips)
