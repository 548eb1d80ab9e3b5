// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout fragment_s_m_s_record, used by SMSRecordToFragment.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.fragment_s_m_s_record

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.calmeno.clb.R
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout
import kotlinx.android.extensions.LayoutContainer

private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val Activity.tabLayout: SmartTabLayout get() = find(R.id.tabLayout)
val Fragment.tabLayout: SmartTabLayout get() = find(R.id.tabLayout)
val LayoutContainer.tabLayout: SmartTabLayout get() = find(R.id.tabLayout)

val Activity.tv_tab1: TextView get() = find(R.id.tv_tab1)
val Fragment.tv_tab1: TextView get() = find(R.id.tv_tab1)
val LayoutContainer.tv_tab1: TextView get() = find(R.id.tv_tab1)

val Activity.tv_tab2: TextView get() = find(R.id.tv_tab2)
val Fragment.tv_tab2: TextView get() = find(R.id.tv_tab2)
val LayoutContainer.tv_tab2: TextView get() = find(R.id.tv_tab2)

val Activity.view_pager: NoScrollViewPager get() = find(R.id.view_pager)
val Fragment.view_pager: NoScrollViewPager get() = find(R.id.view_pager)
val LayoutContainer.view_pager: NoScrollViewPager get() = find(R.id.view_pager)
