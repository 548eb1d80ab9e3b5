/*
 * Handles a tap on a TextView by opening PreAddActivity in add mode and, when that screen returns
 * RESULT_OK, reloading the fragment's data.
 */
package com.calmeno.clb.wechat.mall.shop.pre

import android.app.Activity
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.calmeno.clb.wechat.mall.base.utils.startForResult
import com.calmeno.clb.wechat.mall.goods.OpMode

private class PreFragmentAddClick(private val fragment: PreFragment) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // Scoped to the fragment's view lifecycle, so waiting for the result is cancelled if the
        // view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            val rst = fragment.requireActivity().startForResult(
                PreAddActivity.intentFor(fragment.requireContext(), OpMode.Add, null)
            )
            if (rst.resultCode == Activity.RESULT_OK) {
                fragment.fetchData()
            }
        }
    }
}
