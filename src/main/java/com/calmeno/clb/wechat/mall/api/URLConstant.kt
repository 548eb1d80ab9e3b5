/*
 * Holds the domain header name and its image value, plus both base URLs; setting clb.server
 * overrides the two together.
 */
package com.calmeno.clb.wechat.mall.api

object URLConstant {

    // 域名
    const val DOMAIN = "domain"

    // 图片使用的服务器
    const val IMAGE_STATIC = "image"

    // base url
    val BASE_URL: String = System.getProperty("clb.server") ?: "http://api.wmall.example"

    // 图片服务器地址
    val BASE_IMAGE_STATIC: String = System.getProperty("clb.server") ?: "http://img.wmall.example/"
}
