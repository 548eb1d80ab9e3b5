/*
 * Carries one goods entry from the API as nullable string fields plus a selection flag, and
 * derives a boolean online status from the raw isonline text.
 */
package com.calmeno.clb.wechat.mall.api.entity

data class ShopGoodsVo(
    val id: String,
    val thumb: String?=null,
    val title: String?=null,
    val catids: String?=null,
    val is_rec: String?=null,
    val rec_sort: String?=null,
    val isonline:String?=null,
    val catname:String?=null
){
    // Selection state; not part of equals/hashCode/copy
    var checked: Boolean = false

    /**
     * True only when isonline equals "0"; null or any other text yields false.
     */
    val isOnline:Boolean
        get() = "0" == isonline

    override fun toString(): String {
        return "ShopGoodsVo(id='$id', thumb=$thumb, title=$title, catids=$catids, is_rec=$is_rec, rec_sort=$rec_sort, isonline=$isonline, catname=$catname)"
    }
}
