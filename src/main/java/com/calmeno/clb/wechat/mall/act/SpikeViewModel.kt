/*
 * Exposes the spike activity list from ActManager for the UI to observe.
 */
package com.calmeno.clb.wechat.mall.act

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.calmeno.clb.wechat.mall.act.repo.ActManager
import com.calmeno.clb.wechat.mall.api.entity.ActSpikeVo

class SpikeViewModel : ViewModel() {

    /**
     * This is read once at construction and kept for the whole life of the ViewModel.
     */
    val actSpikeData: LiveData<List<ActSpikeVo>> = ActManager.actSpikeData()

}
