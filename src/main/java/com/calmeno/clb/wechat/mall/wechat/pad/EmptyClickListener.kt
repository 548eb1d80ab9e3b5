/*
 * A click listener that does nothing, for places that need a handler but no action.
 */
package com.calmeno.clb.wechat.mall.wechat.pad

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(view: View?) {
    }
}
