/*
 * Lets the user pick a service category from a single-select dialog. The list comes from
 * mServiceTypeDataList, or is loaded on the main dispatcher and cached there.
 */
package com.calmeno.clb.wechat.mall.shop.pre

import android.widget.TextView
import com.calmeno.clb.R
import com.calmeno.clb.utils.DialogUtil
import com.calmeno.clb.wechat.mall.dialog.WMallDialogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PreAddActivity.showSelectCategoryBody() {
    val data = mServiceTypeDataList ?: withContext(Dispatchers.Main.immediate) { loadServiceTypeData() }
    // An empty list shows a failure message and returns before the cache is written.
    if (data.isEmpty()) {
        DialogUtil.showFail("获取分类数据失败")
        return
    }
    mServiceTypeDataList = data
    // Null names become empty labels, so each label index still matches the same index in data for
    // the lookup below.
    val strList = data.map {
        it.name ?: ""
    }
    val which = WMallDialogUtils.singleSelect(this, strList)
    // A negative index is taken as no choice, leaving the category text and mServiceTypeId
    // unchanged.
    if (which < 0) return
    val tvCategory = findViewById<TextView>(R.id.tvCategory)
    tvCategory.text = data[which].name
    mServiceTypeId = data[which].id
    updateSelectedContent()
}
