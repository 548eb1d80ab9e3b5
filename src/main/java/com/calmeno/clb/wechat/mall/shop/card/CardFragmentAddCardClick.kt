/*
 * Handles a TextView click by opening EditActivity with a null argument and refreshing the
 * fragment's data only when that activity reports RESULT_OK.
 */
package com.calmeno.clb.wechat.mall.shop.card

import android.app.Activity.RESULT_OK
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import kotlin.jvm.internal.Lambda

internal class CardFragmentAddCardClick(
    private val fragment: CardFragment
) : Lambda<Unit>(1), (TextView) -> Unit {

    override fun invoke(view: TextView) {
        // Runs in the view lifecycle's scope, so the work is cancelled if the fragment's view is
        // destroyed before a result arrives.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val activity = fragment.requireActivity()
            val context = fragment.requireContext()
            val intent = EditActivity.intentFor(context, null)
            val result = activity.startForResult(intent)
            if (result.resultCode == RESULT_OK) {
                fragment.fetchData()
            }
        }
    }
}
