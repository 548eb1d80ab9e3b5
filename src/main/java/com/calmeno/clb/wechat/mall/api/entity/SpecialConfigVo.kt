/*
 * Holds a config id with optional full-less setting and image strings, and lists all four in
 * toString.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class SpecialConfigVo(
    val id: String,
    val xcx_fullLess: String? = null,
    val fullLess_img: String? = null,
    val default_img: String? = null
) {
    override fun toString(): String {
        return "SpecialConfigVo(id=$id, xcx_fullLess=$xcx_fullLess, fullLess_img=$fullLess_img, default_img=$default_img)"
    }
}
