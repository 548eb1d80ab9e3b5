/*
 * Declares a fragment that shows the area dialog layout and calls an empty init() after its view
 * state is restored.
 */
package com.calmeno.clb.wechat.mall.shop.freight.dialog

import android.os.Bundle
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.base.BaseFragment

class AreaFragment : BaseFragment() {
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        init()
    }

    private fun init() {

    }

    override fun getContentLayout(): Int = R.layout.wmall_area_dialog_fragment
}
