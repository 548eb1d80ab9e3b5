/*
 * Holds paging counters as nullable strings, each defaulting to null.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class PageInfo(
        val totalPages:String? = null,
        val currentPage:String? = null,
        val counts:String? = null
)
