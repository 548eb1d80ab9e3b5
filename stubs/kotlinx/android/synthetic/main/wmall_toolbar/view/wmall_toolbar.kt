// Stand-in for the Kotlin Android Extensions synthetic view properties (kotlin-android-extensions,
// removed in Kotlin 1.8) of layout wmall_toolbar, used on views by WMallToolbar.kt.
// Each property finds its view by its R.id under the receiver view; a view that is not there reads as
// null, as with the plugin (a NullPointerException only where it is used).
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.wmall_toolbar.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.calmeno.clb.R

private fun <T> View.find(id: Int): T = findViewById<View>(id) as T

val View.tvToolbarLeft: AppCompatTextView get() = find(R.id.tvToolbarLeft)

val View.tvToolbarRight: AppCompatTextView get() = find(R.id.tvToolbarRight)

val View.tvToolbarTitle: AppCompatTextView get() = find(R.id.tvToolbarTitle)
