/*
 * Fragment base that, on pads, narrows its parent container to the quarter-screen-plus-70-px width
 * the base activity uses, and reapplies it whenever view state is restored.
 */
package com.calmeno.clb.wechat.mall.base

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.jess.arms.utils.ArmsUtils

abstract class BaseFilterFragment:BaseFragment() {

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        padAdapter()
    }

    protected open fun padAdapter() {
        if (ArmsUtils.isPad(requireContext()))
            try {
                // If the parent is absent or not a ConstraintLayout, the exception is caught and
                // the width stays unchanged.
                val vparent = view?.parent as ConstraintLayout?
                val lp = vparent!!.layoutParams
                lp.width = ArmsUtils.getWidthPx() / 4 + 70
                vparent.layoutParams = lp
                vparent.requestLayout()
            } catch (e: Exception) {
            }
    }
}
