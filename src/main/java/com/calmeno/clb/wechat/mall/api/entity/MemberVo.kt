/*
 * Holds one member's profile, spending figures and pets, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and the nested
 * Creator rebuilds an instance by reading that same sequence back. The platform finds that Creator
 * through the CREATOR field. The nested RequestOptional turns member-list query settings into a
 * string map.
 */
package com.calmeno.clb.wechat.mall.api.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * @param consume_amount 总消费
 * @param id 会员id
 * @param integral 积分
 * @param inputtime 会员注册时间
 * @param last_consume 最后消费时间
 * @param name 会员名称
 * @param phone 会员手机号
 * @param sex 性别
 * @param birthday 生日
 * @param consume_numbers 消费次数
 * @param shop_name 归属门店
 * @param pet_list [PetVo]
 */
@SuppressLint("ParcelCreator")
data class MemberVo(
    val id : String,
    val name : String? = null,
    val phone : String? = null,
    val shopid : String? = null,
    val consume_amount : String? = null,
    val sex : String? = null,
    val birthday : String? = null,
    val inputtime : String? = null,
    val integral : String? = null,
    val consume_numbers : String? = null,
    val last_consume : String? = null,
    val shop_name : String? = null,
    val pet_list : List<PetVo>? = null,
    val balance : String? = null,
    val address : String? = null,
    val note : String? = null,
    var selected : Boolean = false,
) : Parcelable {

    /**
     * Any change to field order or types here must be mirrored in Creator.createFromParcel, since
     * the parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(shopid)
        parcel.writeString(consume_amount)
        parcel.writeString(sex)
        parcel.writeString(birthday)
        parcel.writeString(inputtime)
        parcel.writeString(integral)
        parcel.writeString(consume_numbers)
        parcel.writeString(last_consume)
        parcel.writeString(shop_name)
        // A presence flag comes first so the reader can tell a null list from an empty one: null
        // writes 0, while an empty list writes 1 and then a size of 0.
        if ( pet_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pet_list.size)
            // Each pet is written in turn right after the size, and the reader uses that size as
            // its loop count.
            pet_list.forEach { it.writeToParcel(parcel, 0) }
        }
        parcel.writeString(balance)
        parcel.writeString(address)
        parcel.writeString(note)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MemberVo> {
        override fun createFromParcel(parcel: Parcel): MemberVo {
            // Arguments follow constructor order, which matches the write order. The first read is
            // asserted non-null because id is a non-null String and is always written.
            return MemberVo(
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
                // a zero flag marks a null pet list
                if (parcel.readInt() != 0) {
                    mutableListOf<PetVo>().apply {
                        repeat(parcel.readInt()) {
                            add(parcelableCreator<PetVo>().createFromParcel(parcel))
                        }
                    }
                } else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MemberVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberVo> = Creator()
    }


    data class RequestOptional(
        val keyword: String? = null,
        val type: Int = 1,
        val sort_type: Int = 1,
        val model_id: String? = null
    ) {
        /**
         * A null keyword or model_id still produces its key with a null value, so the defaults
         * give keyword=null, type="1", sort_type="1" and model_id=null.
         */
        fun toMap(): Map<String, String?> {
            return mutableMapOf<String, String?>().also {
                it["keyword"] = keyword
                it["type"] = type.toString()
                it["sort_type"] = sort_type.toString()
                it["model_id"] = model_id
            }
        }
    }


}
