/*
 * Pairs a non-null file name with its path as one value.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class UploadFilesVo(val name:String,val path:String)
