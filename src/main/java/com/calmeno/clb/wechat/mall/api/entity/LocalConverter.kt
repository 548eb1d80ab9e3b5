/*
 * Gives Room one converter class for list and enum columns. Each @TypeConverter pair forwards to a
 * per-type converter held in a field, storing the lists as a String and SortType as an Int.
 */
package com.calmeno.clb.wechat.mall.api.entity

import androidx.room.TypeConverter
import com.calmeno.clb.wechat.mall.dist.report.SortType
import com.calmeno.clb.wechat.mall.order.repo.SalesGoodVo
import com.calmeno.clb.wechat.mall.order.repo.SalesGoodVoConverter

/**
 * Database-wide converters for the list and enum columns, each handing off to the column's own
 * converter.
 */
class LocalConverter {
    /**
     * Built once per LocalConverter instance and reused by every conversion.
     */
    private val stringConverter = StringConverter()
    private val hatchVoConverter = HatchVoConverter()
    private val subsetVoConverter = SubsetVoConverter()
    private val offlineSubsetVoConverter = OfflineSubsetVoConverter()
    private val petVoConverter = PetVoConverter()
    private val sortTypeConverter = SortTypeConverter()
    private val salesGoodVoConverter = SalesGoodVoConverter()

    @TypeConverter
    fun fromStringList(list: List<String>): String = stringConverter.fromObject(list)

    /**
     * The reading side returns a nullable list, so a stored string can come back as null; the
     * writing side takes only non-null lists.
     */
    @TypeConverter
    fun toStringList(json: String): List<String>? = stringConverter.toObject(json)

    @TypeConverter
    fun fromSpeclist(list: List<Speclist>): String = hatchVoConverter.fromObject(list)

    @TypeConverter
    fun toSpeclist(json: String): List<Speclist>? = hatchVoConverter.toObject(json)

    @TypeConverter
    fun fromSubsetVo(list: List<SubsetVo>): String = subsetVoConverter.fromObject(list)

    @TypeConverter
    fun toSubsetVo(json: String): List<SubsetVo>? = subsetVoConverter.toObject(json)

    @TypeConverter
    fun fromOfflineSubsetVo(list: List<OfflineSubsetVo>): String = offlineSubsetVoConverter.fromObject(list)

    @TypeConverter
    fun toOfflineSubsetVo(json: String): List<OfflineSubsetVo>? = offlineSubsetVoConverter.toObject(json)

    @TypeConverter
    fun fromPetVo(list: List<PetVo>): String = petVoConverter.fromObject(list)

    @TypeConverter
    fun toPetVo(json: String): List<PetVo>? = petVoConverter.toObject(json)

    /**
     * SortType goes to and from an Int column; unlike the lists, its reading side is non-null.
     */
    @TypeConverter
    fun fromSortType(st: SortType): Int = sortTypeConverter.fromObject(st)

    @TypeConverter
    fun toSortType(ordinal: Int): SortType = sortTypeConverter.toObject(ordinal)

    /**
     * SalesGoodVo lists use the converter from the order repo package.
     */
    @TypeConverter
    fun fromSalesGoodVo(list: List<SalesGoodVo>): String = salesGoodVoConverter.fromObject(list)

    @TypeConverter
    fun toSalesGoodVo(json: String): List<SalesGoodVo>? = salesGoodVoConverter.toObject(json)
}
