package com.calmeno.clb.wechat.mall.goods.ofline

import android.view.View
import com.calmeno.clb.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

class DataRefreshCollector(private val activity: SelectActivity) {
    /**
     * Suspends until the collecting coroutine is cancelled, since the adapter flow is collected
     * for as long as it keeps emitting.
     */
    suspend fun run() {
        // Shows the empty hint whenever the adapter reports that it has no data
        activity.mAdapter.onPagesUpdatedFlow.map { activity.mAdapter.itemCount == 0 }.collectLatest { isEmpty ->
            if (isEmpty) {
                activity.findViewById<View>(R.id.tvEmpty).visibility = View.VISIBLE
            } else {
                activity.findViewById<View>(R.id.tvEmpty).visibility = View.GONE
            }
        }
    }
}
