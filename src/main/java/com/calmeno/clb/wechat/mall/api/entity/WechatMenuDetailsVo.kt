/*
 * Describes one official-account menu entry with optional type and category lists, and implements
 * Parcelable by hand. writeToParcel writes the six strings and then each list, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any change to one method must
 * be matched in the other.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 公众号菜单
 */
data class WechatMenuDetailsVo(
    val id: String?=null,
    val shopid: String?=null,
    val name: String?=null,
    val url: String?=null,
    val parentid: String?=null,
    val typeid: String?=null,
    val typelist: MutableList<TypeListVo>?=null,
    val catlist: MutableList<CatListVo>?=null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(shopid)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(parentid)
        parcel.writeString(typeid)
        // Each list is written as flag 1, its size and then its items, while null is written as
        // flag 0 alone, so null stays distinct from an empty list (flag 1, size 0).
        if (typelist != null) {
            parcel.writeInt(1)
            parcel.writeInt(typelist.size)
            for (i in typelist) {
                // Items go in inline with no class name in front, so the reader has to call the
                // element creator directly.
                i.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (catlist != null) {
            parcel.writeInt(1)
            parcel.writeInt(catlist.size)
            for (i in catlist) {
                i.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents()= 0

    companion object CREATOR : Parcelable.Creator<WechatMenuDetailsVo> {
        override fun createFromParcel(parcel: Parcel): WechatMenuDetailsVo {
            val id = parcel.readString()
            val shopid = parcel.readString()
            val name = parcel.readString()
            val url = parcel.readString()
            val parentid = parcel.readString()
            val typeid = parcel.readString()
            // Reading mirrors the writer: a nonzero flag is followed by a size and that many
            // items, and a zero flag leaves the list null. Lists are always rebuilt as ArrayList.
            var typelist: ArrayList<TypeListVo>? = null
            if (parcel.readInt() != 0) {
                val length = parcel.readInt()
                typelist = ArrayList<TypeListVo>(length)
                for (index in 0 until length) {
                    typelist.add(parcelableCreator<TypeListVo>().createFromParcel(parcel))
                }
            }
            var catlist: ArrayList<CatListVo>? = null
            if (parcel.readInt() != 0) {
                val length = parcel.readInt()
                catlist = ArrayList<CatListVo>(length)
                for (index in 0 until length) {
                    catlist.add(parcelableCreator<CatListVo>().createFromParcel(parcel))
                }
            }
            return WechatMenuDetailsVo(id,shopid,name,url,parentid,typeid,typelist,catlist)
        }

        /**
         * Returns an array of the requested size whose slots all start as null.
         */
        override fun newArray(size: Int): Array<WechatMenuDetailsVo?> {
            return arrayOfNulls(size)
        }
    }


}
