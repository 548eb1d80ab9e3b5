// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout wmall_shop_activity, used by ShopActivity.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.wmall_shop_activity

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import kotlinx.android.extensions.LayoutContainer
import net.lucode.hackware.magicindicator.MagicIndicator

private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val Activity.magicIndicator: MagicIndicator get() = find(R.id.magicIndicator)
val Fragment.magicIndicator: MagicIndicator get() = find(R.id.magicIndicator)
val LayoutContainer.magicIndicator: MagicIndicator get() = find(R.id.magicIndicator)

val Activity.toolbar: WMallToolbar get() = find(R.id.toolbar)
val Fragment.toolbar: WMallToolbar get() = find(R.id.toolbar)
val LayoutContainer.toolbar: WMallToolbar get() = find(R.id.toolbar)

val Activity.viewPager: ViewPager2 get() = find(R.id.viewPager)
val Fragment.viewPager: ViewPager2 get() = find(R.id.viewPager)
val LayoutContainer.viewPager: ViewPager2 get() = find(R.id.viewPager)
