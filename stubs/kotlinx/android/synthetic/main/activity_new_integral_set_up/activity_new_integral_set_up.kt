// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout activity_new_integral_set_up, used by NewIntegralSetUpActivity.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_new_integral_set_up

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import com.calmeno.clb.R
import kotlinx.android.extensions.LayoutContainer

/**
 * Each property call here runs findViewById again and keeps nothing between calls. The plugin
 * instead caches every view it finds for an Activity or Fragment, so there a repeated access reads
 * from the cache, and a view removed from the layout stays reachable until that cache is cleared.
 */
private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val Activity.czjfblEt: EditText get() = find(R.id.czjfblEt)
val Fragment.czjfblEt: EditText get() = find(R.id.czjfblEt)
val LayoutContainer.czjfblEt: EditText get() = find(R.id.czjfblEt)

val Activity.czjfblRl_layout: LinearLayout get() = find(R.id.czjfblRl_layout)
val Fragment.czjfblRl_layout: LinearLayout get() = find(R.id.czjfblRl_layout)
val LayoutContainer.czjfblRl_layout: LinearLayout get() = find(R.id.czjfblRl_layout)

val Activity.czjfblTb: ToggleButton get() = find(R.id.czjfblTb)
val Fragment.czjfblTb: ToggleButton get() = find(R.id.czjfblTb)
val LayoutContainer.czjfblTb: ToggleButton get() = find(R.id.czjfblTb)

val Activity.GiftDhEt: EditText get() = find(R.id.GiftDhEt)
val Fragment.GiftDhEt: EditText get() = find(R.id.GiftDhEt)
val LayoutContainer.GiftDhEt: EditText get() = find(R.id.GiftDhEt)

val Activity.goodXf_layout: LinearLayout get() = find(R.id.goodXf_layout)
val Fragment.goodXf_layout: LinearLayout get() = find(R.id.goodXf_layout)
val LayoutContainer.goodXf_layout: LinearLayout get() = find(R.id.goodXf_layout)

val Activity.goodXfEt: EditText get() = find(R.id.goodXfEt)
val Fragment.goodXfEt: EditText get() = find(R.id.goodXfEt)
val LayoutContainer.goodXfEt: EditText get() = find(R.id.goodXfEt)

val Activity.htXf_layout: LinearLayout get() = find(R.id.htXf_layout)
val Fragment.htXf_layout: LinearLayout get() = find(R.id.htXf_layout)
val LayoutContainer.htXf_layout: LinearLayout get() = find(R.id.htXf_layout)

val Activity.htXfEt: EditText get() = find(R.id.htXfEt)
val Fragment.htXfEt: EditText get() = find(R.id.htXfEt)
val LayoutContainer.htXfEt: EditText get() = find(R.id.htXfEt)

val Activity.jyXf_layout: LinearLayout get() = find(R.id.jyXf_layout)
val Fragment.jyXf_layout: LinearLayout get() = find(R.id.jyXf_layout)
val LayoutContainer.jyXf_layout: LinearLayout get() = find(R.id.jyXf_layout)

val Activity.jyXfEt: EditText get() = find(R.id.jyXfEt)
val Fragment.jyXfEt: EditText get() = find(R.id.jyXfEt)
val LayoutContainer.jyXfEt: EditText get() = find(R.id.jyXfEt)

val Activity.nav_back: TextView get() = find(R.id.nav_back)
val Fragment.nav_back: TextView get() = find(R.id.nav_back)
val LayoutContainer.nav_back: TextView get() = find(R.id.nav_back)

val Activity.nav_title: TextView get() = find(R.id.nav_title)
val Fragment.nav_title: TextView get() = find(R.id.nav_title)
val LayoutContainer.nav_title: TextView get() = find(R.id.nav_title)

val Activity.payWay_layout: LinearLayout get() = find(R.id.payWay_layout)
val Fragment.payWay_layout: LinearLayout get() = find(R.id.payWay_layout)
val LayoutContainer.payWay_layout: LinearLayout get() = find(R.id.payWay_layout)

val Activity.payWayTb: ToggleButton get() = find(R.id.payWayTb)
val Fragment.payWayTb: ToggleButton get() = find(R.id.payWayTb)
val LayoutContainer.payWayTb: ToggleButton get() = find(R.id.payWayTb)

val Activity.payWayTv: TextView get() = find(R.id.payWayTv)
val Fragment.payWayTv: TextView get() = find(R.id.payWayTv)
val LayoutContainer.payWayTv: TextView get() = find(R.id.payWayTv)

val Activity.saveTv: TextView get() = find(R.id.saveTv)
val Fragment.saveTv: TextView get() = find(R.id.saveTv)
val LayoutContainer.saveTv: TextView get() = find(R.id.saveTv)

val Activity.serverXf_layout: LinearLayout get() = find(R.id.serverXf_layout)
val Fragment.serverXf_layout: LinearLayout get() = find(R.id.serverXf_layout)
val LayoutContainer.serverXf_layout: LinearLayout get() = find(R.id.serverXf_layout)

val Activity.serverXfEt: EditText get() = find(R.id.serverXfEt)
val Fragment.serverXfEt: EditText get() = find(R.id.serverXfEt)
val LayoutContainer.serverXfEt: EditText get() = find(R.id.serverXfEt)

val Activity.sytJfEt: EditText get() = find(R.id.sytJfEt)
val Fragment.sytJfEt: EditText get() = find(R.id.sytJfEt)
val LayoutContainer.sytJfEt: EditText get() = find(R.id.sytJfEt)
