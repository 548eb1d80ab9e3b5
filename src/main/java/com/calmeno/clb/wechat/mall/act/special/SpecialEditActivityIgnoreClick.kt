/*
 * Click listener object whose onClick does nothing with the click.
 */
package com.calmeno.clb.wechat.mall.act.special

import android.view.View

internal object SpecialEditActivityIgnoreClick : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
