/*
 * Carries a nullable list of image source strings as one value.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class UploadFilesResponseVo(
        val imgsrc: List<String>?)
