/*
 * Carries a flat record of string fields, with equality and copying generated by the data class.
 */
package com.calmeno.clb.wechat.mall.api.entity

/**
 * Only id is required; every other field may be omitted and stays null.
 */
data class IndexAdvVo constructor(
        val ad_name: String? = null, val cat_name: String? = null,
        val catparent_name: String? = null, val catparentid: String? = null,
        val catproid: String? = null, val id: String, val inputtime: String? = null,
        val position_id: String? = null, val pro_name: String? = null,
        val shopid: String? = null, val thumb: String? = null,
        val type: String? = null, val url: String? = null)
