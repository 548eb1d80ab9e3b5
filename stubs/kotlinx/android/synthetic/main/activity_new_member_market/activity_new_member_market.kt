// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout activity_new_member_market, used by NewMemberMarketActivity.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_new_member_market

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.calmeno.clb.R
import kotlinx.android.extensions.LayoutContainer
import net.lucode.hackware.magicindicator.MagicIndicator

private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val Activity.magic_indicator: MagicIndicator get() = find(R.id.magic_indicator)
val Fragment.magic_indicator: MagicIndicator get() = find(R.id.magic_indicator)
val LayoutContainer.magic_indicator: MagicIndicator get() = find(R.id.magic_indicator)

val Activity.nav_back: TextView get() = find(R.id.nav_back)
val Fragment.nav_back: TextView get() = find(R.id.nav_back)
val LayoutContainer.nav_back: TextView get() = find(R.id.nav_back)

val Activity.nav_title: TextView get() = find(R.id.nav_title)
val Fragment.nav_title: TextView get() = find(R.id.nav_title)
val LayoutContainer.nav_title: TextView get() = find(R.id.nav_title)

val Activity.view_pager: ViewPager get() = find(R.id.view_pager)
val Fragment.view_pager: ViewPager get() = find(R.id.view_pager)
val LayoutContainer.view_pager: ViewPager get() = find(R.id.view_pager)
