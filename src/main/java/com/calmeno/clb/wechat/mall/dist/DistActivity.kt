package com.calmeno.clb.wechat.mall.dist

import android.os.Bundle
import com.calmeno.clb.wechat.mall.base.BaseActivity

/**
 * 联营分销 / 一件代发 (phone): the drop-shipping home of [DistHomeFragment] (orders, my goods, logs,
 * goods selection, reports) as a screen of its own; the fragment brings its toolbar.
 */
class DistActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DistHomeFragment())
                .commit()
        }
    }
}
