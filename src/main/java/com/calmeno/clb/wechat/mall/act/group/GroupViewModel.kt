/*
 * Exposes ActManager's group-activity data through a ViewModel.
 */
package com.calmeno.clb.wechat.mall.act.group

import androidx.lifecycle.ViewModel

import com.calmeno.clb.wechat.mall.act.repo.ActManager

class GroupViewModel : ViewModel() {

    val actGroupData = ActManager.actGroupData()


}
