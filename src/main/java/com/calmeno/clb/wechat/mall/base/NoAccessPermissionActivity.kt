/*
 * Screen showing the access-denied layout, whose toolbar back button finishes the activity.
 */
package com.calmeno.clb.wechat.mall.base

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.calmeno.clb.R

class NoAccessPermissionActivity : BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wmall_layout_access)

        // Runs after setContentView so the toolbar exists. It reconfigures the bar already set up
        // in the base onCreate, fitting it to the toolbar with dark status icons.
        ImmersionBar.with(this)
            .run {
                titleBar(findViewById<WMallToolbar>(R.id.toolbar))
                statusBarDarkFont(true)
                init()
            }

        findViewById<WMallToolbar>(R.id.toolbar).apply {
            left().onClick {
                finish()
            }
        }

    }
}
