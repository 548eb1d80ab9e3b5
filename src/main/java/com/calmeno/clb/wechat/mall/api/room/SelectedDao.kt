/*
 * Room DAO for three selection tables: goods, members and activity goods. Each table can be filled
 * with replace-inserts, read once, observed as LiveData, and emptied. Goods rows are looked up and
 * deleted by spec_id. Activity-goods rows can have single fields edited in place by id.
 */
package com.calmeno.clb.wechat.mall.api.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calmeno.clb.wechat.mall.api.entity.ActGoodsSelectedVo
import com.calmeno.clb.wechat.mall.api.entity.GoodsSelectedVo
import com.calmeno.clb.wechat.mall.api.entity.MemberSelectedVo

@Dao
interface SelectedDao {


    /***************************货品****************************/

    @Query("DELETE FROM GoodsSelectedVo ")
    fun goodsClear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun goodsAdd(vo: List<GoodsSelectedVo>)

    @Query("select * from GoodsSelectedVo")
    fun goods(): List<GoodsSelectedVo>

    @Query("select * from GoodsSelectedVo")
    fun goodsLiveData(): LiveData<List<GoodsSelectedVo>>

    /**
     * Returns null when no row has this spec_id.
     */
    @Query("select * from GoodsSelectedVo where spec_id = :specId")
    fun goodsById(specId: String): GoodsSelectedVo?

    @Query("select * from GoodsSelectedVo where is_default = '1'")
    fun goodsByDefault(): GoodsSelectedVo?

    @Query("UPDATE GoodsSelectedVo SET is_default = :isDefault where spec_id = :specId")
    fun goodsSetDefault(specId: String, isDefault: String)

    /**
     * Deletes the row whose primary key matches the entity. The overload below deletes by a list
     * of spec_id values instead, and an empty list deletes nothing.
     */
    @Delete
    fun goodsDelete(vo: GoodsSelectedVo)

    @Query("DELETE FROM GoodsSelectedVo where spec_id IN (:ids)")
    fun goodsDelete(ids: List<String>)

    /***************************会员****************************/

    @Query("DELETE FROM MemberSelectedVo ")
    fun memberClear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun memberAdd(vo: List<MemberSelectedVo>)

    @Query("select * from MemberSelectedVo")
    fun member(): List<MemberSelectedVo>

    @Query("select * from MemberSelectedVo")
    fun memberLiveData(): LiveData<List<MemberSelectedVo>>

    @Delete
    fun memberDelete(vo: MemberSelectedVo)

    /***************************活动——已选货品****************************/

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun actGoodsAdd(vo: List<ActGoodsSelectedVo>)

    @Query("select * from ActGoodsSelectedVo")
    fun actGoodsLiveData(): LiveData<List<ActGoodsSelectedVo>>

    @Delete
    fun actGoodsDelete(vo: ActGoodsSelectedVo)

    @Query("DELETE FROM ActGoodsSelectedVo ")
    fun actGoodsClear()

    @Query("select * from ActGoodsSelectedVo")
    fun actGoods(): List<ActGoodsSelectedVo>

    /**
     * Each of the three field updates writes a string into one column of the row with this id and
     * leaves the other columns unchanged. Editing the limit, price and count in any order
     * therefore gives the same row.
     */
    @Query("UPDATE ActGoodsSelectedVo SET limit_number = :limitNumber where id = :id")
    fun actGoodsUpdateLimitNumber(id: String, limitNumber: String)

    @Query("UPDATE ActGoodsSelectedVo SET spike_price = :spikePrice where id = :id")
    fun actGoodsUpdateSpikePrice(id: String, spikePrice: String)

    @Query("UPDATE ActGoodsSelectedVo SET spike_number = :spikeNumber where id = :id")
    fun actGoodsUpdateSpikeNumber(id: String, spikeNumber: String)
}
