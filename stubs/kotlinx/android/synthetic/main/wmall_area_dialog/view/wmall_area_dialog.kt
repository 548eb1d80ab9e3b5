// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout wmall_area_dialog, used on views by AreaDialog.kt.
// Each property finds its view by its R.id under the receiver view; a view that is not there reads as
// null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.wmall_area_dialog.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calmeno.clb.R

private fun <T> View.find(id: Int): T = findViewById<View>(id) as T

val View.recyclerView: RecyclerView get() = find(R.id.recyclerView)

val View.tvCity: TextView get() = find(R.id.tvCity)

val View.tvCountry: TextView get() = find(R.id.tvCountry)

val View.tvProvince: TextView get() = find(R.id.tvProvince)
