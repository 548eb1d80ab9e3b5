package com.calmeno.clb.wechat.mall.act.select

import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.room.withTransaction

import com.calmeno.clb.wechat.mall.act.ActType
import com.calmeno.clb.wechat.mall.api.room.AppDatabase

import kotlinx.coroutines.launch

class SpikeSelectActivity : SelectActivity() {

    override fun onBackPressed() {
        // Clear the current selection in the database, then close the screen
        lifecycleScope.launch {
            val db = AppDatabase.getInstance()
            val dao = db.selectedDao()
            // Resetting the goods and removing the selection share one transaction, so no reader
            // sees a cleared selection with its goods still marked selected.
            db.withTransaction {
                db.goodsDao().actGoodsData().filter { it.selected }.let { picked ->
                    picked.forEach { it.selected = false }
                    db.goodsDao().actGoodsInsertAll(picked)
                }
                dao.actGoodsClear()
            }
            // Called only after the transaction completes.
            finish()
        }
    }

    override val viewModel: SelectViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val actTypeValue = intent.getIntExtra("ACT_TYPE", 0)
                // A missing extra falls back to 0, the first ActType entry; any value outside the
                // entries range throws when the view model is created.
                val actType = ActType.entries[actTypeValue]
                return SelectViewModel(actType) as T
            }
        }
    }

}
