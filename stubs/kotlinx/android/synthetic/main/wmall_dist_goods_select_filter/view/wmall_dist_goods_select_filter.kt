// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout wmall_dist_goods_select_filter, used on views by FilterFragment.kt.
// Each property finds its view by its R.id under the receiver view; a view that is not there reads as
// null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.wmall_dist_goods_select_filter.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.clb.R

private fun <T> View.find(id: Int): T = findViewById<View>(id) as T

val View.recyclerView: RecyclerView get() = find(R.id.recyclerView)

val View.statusBarTransparentPadding: View get() = find(R.id.statusBarTransparentPadding)

val View.tvOk: TextView get() = find(R.id.tvOk)

val View.tvReset: TextView get() = find(R.id.tvReset)

val View.tvSearchMax: EditText get() = find(R.id.tvSearchMax)

val View.tvSearchMin: EditText get() = find(R.id.tvSearchMin)
