package com.calmeno.clb.wechat.mall.goods.ofline

import androidx.room.withTransaction

import com.calmeno.clb.wechat.mall.api.room.AppDatabase

class OnBackPressedCleanup(private val activity: SelectActivity) {
    suspend fun run() {
        // Restore the selection that was present when the screen was opened
        AppDatabase.getInstance().run {
            val sud = selectedDao()
            // Clear and re-add run in one transaction, so the stored selection is never left empty
            // or half restored.
            withTransaction {
                sud.goodsClear()
                sud.goodsAdd(activity.originalSelected)
            }
        }
        // Finishes only after the restore completes.
        activity.finish()
    }
}
