/*
 * Keeps three mall activity lists (group, full-reduction, spike) cached in the local Room database
 * and refreshes each from its remote service. A fetch method starts a GlobalScope coroutine that
 * replaces one table's rows inside a transaction, then runs the caller's callback on the main
 * thread. A data method starts such a fetch and at once returns that table's LiveData, so
 * observers see the cached rows first and the fresh rows once the write commits.
 */
package com.calmeno.clb.wechat.mall.act.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.room.withTransaction

import com.calmeno.clb.wechat.mall.api.IActGroupService
import com.calmeno.clb.wechat.mall.api.IActSpecialService
import com.calmeno.clb.wechat.mall.api.IActSpikeService
import com.calmeno.clb.wechat.mall.api.entity.ActGroupVo
import com.calmeno.clb.wechat.mall.api.entity.ActSpecialVo
import com.calmeno.clb.wechat.mall.api.entity.ActSpikeVo
import com.calmeno.clb.wechat.mall.api.room.AppDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ActManager {

    /**
     * fetch
     * 更新拼团活动
     */
    fun actGroupDataFetch(refreshCallback: () -> Unit) {
        GlobalScope.launch {
            try {
                with(AppDatabase.getInstance()) {
                    // Clear and insert share one transaction, so an exception from the service
                    // call rolls back the clear and the old rows stay.
                    withTransaction {
                        actDao().groupClear()
                        // A null data field becomes an empty list, so the table ends up empty
                        // rather than unchanged.
                        actDao().groupAddAll(IActGroupService.group_list().data ?: emptyList())
                    }
                }
            } catch (e: Exception) {

            }
            // Runs after the try whether the fetch succeeded or its exception was swallowed, so
            // the callback always fires.
            launch(Dispatchers.Main) {
                refreshCallback()
            }
        }
    }

    /**
     * livedata
     * 拼团活动
     */
    fun actGroupData(): LiveData<List<ActGroupVo>> {
        actGroupDataFetch {}
        // Returned before the fetch finishes; distinctUntilChanged drops emissions equal to the
        // previous list.
        return AppDatabase.getInstance().actDao().groupDatas().distinctUntilChanged()
    }

    /**
     * fetch
     * 更新满减活动
     */
    fun actSpecialDataFetch(refreshCallback: () -> Unit) {
        GlobalScope.launch {
            try {
                with(AppDatabase.getInstance()) {
                    withTransaction {
                        actDao().specialClear()
                        // Same replace-in-one-transaction rule as the group list.
                        actDao().specialAddAll(IActSpecialService.fullless_list().data ?: emptyList())
                    }
                }
            } catch (e: Exception) {

            }
            launch(Dispatchers.Main) {
                refreshCallback()
            }
        }
    }

    /**
     * livedata
     * 满减活动
     */
    fun actSpecialData(): LiveData<List<ActSpecialVo>> {
        actSpecialDataFetch {}
        return AppDatabase.getInstance().actDao().specialDatas().distinctUntilChanged()
    }

    /**
     * fetch
     * 更新秒杀活动
     */
    fun actSpikeDataFetch(refreshCallback: () -> Unit) {
        GlobalScope.launch {
            try {
                with(AppDatabase.getInstance()) {
                    withTransaction {
                        actDao().spikeClear()
                        actDao().spikeAddAll(IActSpikeService.spike_list().data ?: emptyList())
                    }
                }
            } catch (e: Exception) {

            }
            launch(Dispatchers.Main) {
                refreshCallback()
            }
        }
    }

    /**
     * livedata
     * 秒杀活动
     */
    fun actSpikeData(): LiveData<List<ActSpikeVo>> {
        actSpikeDataFetch {}
        // Same pattern as the other two lists.
        return AppDatabase.getInstance().actDao().spikeDatas().distinctUntilChanged()
    }
}
