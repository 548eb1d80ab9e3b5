/*
 * Carries one nullable image source string rather than a list.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class UploadFilesResponseVo2(
        val imgsrc: String?
)
