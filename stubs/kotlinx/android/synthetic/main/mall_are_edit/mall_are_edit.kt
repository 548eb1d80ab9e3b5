// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout mall_are_edit, used by AREditActivity.kt.
// Each property finds its view by its R.id in the activity's content, the fragment's view or the
// LayoutContainer's containerView; a view that is not there (or a fragment without its view yet)
// reads as null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.mall_are_edit

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.base.WMallToolbar
import com.chinalwb.are.AREditor
import kotlinx.android.extensions.LayoutContainer

private fun <T> Activity.find(id: Int): T = findViewById<View>(id) as T

private fun <T> Fragment.find(id: Int): T = view?.findViewById<View>(id) as T

private fun <T> LayoutContainer.find(id: Int): T = containerView?.findViewById<View>(id) as T

val Activity.areditor: AREditor get() = find(R.id.areditor)
val Fragment.areditor: AREditor get() = find(R.id.areditor)
val LayoutContainer.areditor: AREditor get() = find(R.id.areditor)

val Activity.toolbar: WMallToolbar get() = find(R.id.toolbar)
val Fragment.toolbar: WMallToolbar get() = find(R.id.toolbar)
val LayoutContainer.toolbar: WMallToolbar get() = find(R.id.toolbar)
