/*
 * Exposes ActManager's special-activity list LiveData, obtained once when the view model is
 * constructed.
 */
package com.calmeno.clb.wechat.mall.act.special

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.api.entity.ActSpecialVo

class SpecialViewModel : ViewModel() {
    val actSpecialData: LiveData<List<ActSpecialVo>> = ActManager.actSpecialData()
}
