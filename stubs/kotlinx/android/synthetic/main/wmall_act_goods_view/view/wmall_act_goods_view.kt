// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout wmall_act_goods_view, used on views by GoodsWrapView.kt.
// Each property finds its view by its R.id under the receiver view; a view that is not there reads as
// null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.wmall_act_goods_view.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.calmeno.clb.R

private fun <T> View.find(id: Int): T = findViewById<View>(id) as T

val View.ivPicture: ImageView get() = find(R.id.ivPicture)

val View.layoutShape: LinearLayout get() = find(R.id.layoutShape)

val View.tvGoodsName: TextView get() = find(R.id.tvGoodsName)

val View.tvInventory: TextView get() = find(R.id.tvInventory)

val View.tvPrice: TextView get() = find(R.id.tvPrice)

val View.tvSpecs: TextView get() = find(R.id.tvSpecs)

val View.tvToSelectGoods: TextView get() = find(R.id.tvToSelectGoods)
