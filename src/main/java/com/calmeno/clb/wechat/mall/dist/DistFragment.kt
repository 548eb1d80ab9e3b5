/*
 * Hosts the distribution screen by giving BaseFragment its layout resource; onCreate adds nothing
 * beyond the superclass.
 */
package com.calmeno.clb.wechat.mall.dist

import android.os.Bundle
import com.calmeno.clb.R
import com.calmeno.clb.wechat.mall.base.BaseFragment

class DistFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getContentLayout(): Int {
        return R.layout.wmall_dist_activity
    }
}
