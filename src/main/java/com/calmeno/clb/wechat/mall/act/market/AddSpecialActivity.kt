package com.calmeno.clb.wechat.mall.act.market

import android.content.Context
import android.content.Intent
import com.calmeno.clb.wechat.mall.act.ActOpMode
import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.act.special.SpecialEditActivity
import com.calmeno.clb.wechat.mall.api.entity.ActSpecialVo

/**
 * 新增 / 编辑满减满送 from the tablet marketing tab: the special editor, which reloads the shared
 * special list itself after a save because the tab does not wait for a result.
 */
class AddSpecialActivity : SpecialEditActivity() {

    override fun onSaved() {
        ActManager.actSpecialDataFetch { }
        super.onSaved()
    }

    companion object {
        /** Adds a special activity when [item] is null, otherwise edits it. */
        fun startForResult(context: Context, item: ActSpecialVo?) {
            val mode = if (item == null) ActOpMode.Add else ActOpMode.Edit
            context.startActivity(
                Intent(context, AddSpecialActivity::class.java)
                    .putExtra(KEY_MODE, mode.ordinal)
                    .putExtra(KEY_ID, item?.id)
            )
        }
    }
}
