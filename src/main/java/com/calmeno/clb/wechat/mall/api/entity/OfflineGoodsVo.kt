/*
 * OfflineGoodsVo holds one offline product record with mostly nullable text fields, and can turn
 * itself into a GoodsSelectedVo or into a PublishVo whose speclist holds only this record. It
 * implements Parcelable by hand. writeToParcel writes the fields in declaration order, and the
 * nested Creator reads them back in that same order, so the two must always change together.
 * RequestOptional collects optional filter and sort values and flattens them into a string map.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 说明: 线下版 产品信息
 *
 */
data class OfflineGoodsVo(
    val id: String,
    val base_id: String = id,
    val title: String? = null,
    val catname: String? = null,
    val brand_id: String? = null,
    val brand: String? = null,

    val big_category: String? = null,  //一级分类id
    val small_category: String? = null,  //二级分类id

    val thumb: String? = null,
    val barcode: String? = null,
    val detail: String? = null,
    val spec: String? = null,
    val weight: String? = null,
    val avg_price: String? = null,
    val spec_price: String? = null,
    val memprice: String? = null,
    val reserve: String? = null,
    val thumbList: List<String>? = null,
    var selected: Boolean = false  // 选中的产品
) : Parcelable {

    /**
     * id becomes spec_id, spec fills spec_name, weight fills expweight and title becomes
     * base_name; the prices keep their own names.
     */
    fun toGoodsSelectedVo(): GoodsSelectedVo {
        return GoodsSelectedVo(
            spec_id = id,
            base_id = base_id,
            spec_name = spec,
            barcode = barcode,
            thumb = thumb,
            expweight = weight,
            spec_price = spec_price,
            memprice = memprice,
            brand_id = brand_id,
            brand = brand,

            big_category = big_category,
            small_category = small_category,
            spec = spec,
            reserve = reserve,
            base_name = title
        )
    }

    fun toPublishVo():PublishVo{
        // The list holds this same instance rather than a copy, so the mutable selected flag is
        // shared with the PublishVo.
        return PublishVo(
            title = title,
            speclist = listOf(
                this
            )
        )
    }

    /**
     * Seventeen strings come first, then the thumb list, then selected as an int. createFromParcel
     * depends on exactly this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(base_id)
        parcel.writeString(title)
        parcel.writeString(catname)
        parcel.writeString(brand_id)
        parcel.writeString(brand)
        parcel.writeString(big_category)
        parcel.writeString(small_category)
        parcel.writeString(thumb)
        parcel.writeString(barcode)
        parcel.writeString(detail)
        parcel.writeString(spec)
        parcel.writeString(weight)
        parcel.writeString(avg_price)
        parcel.writeString(spec_price)
        parcel.writeString(memprice)
        parcel.writeString(reserve)
        // A null list survives the round trip, because createStringArrayList gives back null when
        // null was written.
        parcel.writeStringList(thumbList)
        // selected is stored as 1 or 0 and decoded with readInt() != 0, so true becomes 1 and then
        // true again.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        // Returning 0 declares no special contents such as file descriptors.
        return 0
    }

    /**
     * Pairs a title with its list of spec records.
     */
    data class PublishVo(
        val title: String?,
        val speclist: List<OfflineGoodsVo>
    )

    /**
     * Every filter defaults to null, so a caller sets only the criteria it needs.
     */
    data class RequestOptional(

        val key: String? = null,

        /**排序方法 三种排序效果*/
        val p_sort: String? = null,
        /**文字排列规则 按文字首字母A-Z进行先后排序**/
        val m_sort: String? = null,
        /**多次点击切换效果 按该项数值高低进行先后排**/
        val n_sort: String? = null,
        /**大分类ID 直接传递一级分类数值id即可**/
        val bcatid: String? = null,
        /**小分类ID 直接传递二级分类数值id即可**/
        val scatid: String? = null,

        val max_num: String? = null,
        val min_num: String? = null,

        val max_price: String? = null,
        val min_price: String? = null
    ) {
        /**
         * Null properties stay in the map as null values, so all ten keys are always present. The
         * map is mutable, so callers can add or remove entries afterwards.
         */
        fun toMap() = mutableMapOf<String, String?>(
            "key" to key,
            "p_sort" to p_sort,
            "m_sort" to m_sort,
            "n_sort" to n_sort,
            "bcatid" to bcatid,
            "scatid" to scatid,
            "max_num" to max_num,
            "min_num" to min_num,
            "max_price" to max_price,
            "min_price" to min_price
        )
    }

    class Creator : Parcelable.Creator<OfflineGoodsVo> {
        override fun createFromParcel(parcel: Parcel): OfflineGoodsVo {
            // The arguments are positional and must line up with writeToParcel. The first two use
            // !! because id and base_id are non-nullable.
            return OfflineGoodsVo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OfflineGoodsVo?> {
            // Gives Parcel an array of the requested size filled with nulls, to be populated as
            // elements are read.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfflineGoodsVo> = Creator()
    }
}
