/*
 * Click listener that calls onLazyClick only when the clicked view is non-null and v.clickEnable()
 * returns true.
 */
package com.calmeno.clb.wechat.mall

import android.view.View

interface OnLazyClickListener : View.OnClickListener {

    fun onLazyClick(v: View)

    override fun onClick(v: View?) {
        if (v != null && v.clickEnable()) {
            onLazyClick(v)
        }
    }
}
