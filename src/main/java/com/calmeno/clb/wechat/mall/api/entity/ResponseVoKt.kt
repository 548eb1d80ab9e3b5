/*
 * Helpers over the response wrapper: success means a non-null result of 0, and paging gives the
 * next page number or null.
 */
@file:JvmName("ResponseVoKt")

package com.calmeno.clb.wechat.mall.api.entity

/**
 * 网络请求是否成功
 */
fun ResponseVo<*>?.isSucceed(): Boolean {
    this ?: return false
    return result != null && result == 0
}

/**
 * 接口分页逻辑的下一页
 */
fun PageInfo?.nextKey(): Int? {
    // 页码为空或当前的页码已经是总页码
    if (this == null) return null

    val currentPage = currentPage ?: return null
    val total = totalPages ?: return null
    // Unparsable page strings count as 0, so "2" of "3" yields 3, while "3" of "3" yields null.
    val key = currentPage.toIntOrNull() ?: 0
    val totalCount = total.toIntOrNull() ?: 0

    if (key >= totalCount) return null
    return key + 1
}
