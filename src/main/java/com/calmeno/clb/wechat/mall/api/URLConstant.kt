package com.calmeno.clb.wechat.mall.api

object URLConstant {

    // 域名
    const val DOMAIN = "domain"

    // 图片使用的服务器
    const val IMAGE_STATIC = "image"

    // base url
    const val BASE_URL = "http://api.wmall.example"

    // 图片服务器地址
    const val BASE_IMAGE_STATIC = "http://img.wmall.example/"
}
