package com.calmeno.clb.wechat.mall.api.entity

/**
 * 预约管理服务项目model
 *
 * @property title 服务名称
 * @property intro 服务说明
 * @property type 1:寄养服务项目 2:洗猫项目 3:美容项目
 * @property service_type 服务类型：1上门服务0到店服务2：可选（2会有0和1）
 * @property inputtime 创建时间
 * @property orders 订单数量
 * @property comments 评论
 * @property shopid 店铺Id
 * @property is_deposit 是否需要支付订金
 * @property deposit 订金数量
 * @property is_top 是否置顶1:置顶 0:;取消置顶
 * @property project_count 项目数量
 * @property type_name 项目类型 寄养数型，美容项目
 */
data class PreProjectVo(
        /**
         * id
         */
        val id: String,

        /**
         * 服务名称
         */
        val title: String? = null,

        /**
         * 服务说明
         */
        val intro: String? = null,

        /**
         *项目类型 1:寄养服务项目 2:洗猫项目 3:美容项目
         */
        val type: String? = null,

        /**
         * 服务类型0到店服务 1上门服务 2：可多选
         */
        val service_type: String? = null,

        /**
         * 创建时间
         */
        val inputtime: String? = null,

        //订单数量
        val orders: String? = null,

        //评论
        val comments: String? = null,

        /**
         * 店铺Id
         */
        val shopid: String? = null,

        /**
         * 是否需要支付订金 0不需要支付订金 1需要支付订金
         */
        val is_deposit: String? = null,

        /**
         * 订金数量
         */
        val deposit: String? = null,

        /**
         * 是否置 1:置顶 0:;取消置顶
         */
        val is_top: String? = null,

        /**
         * 项目数量
         */
        val project_count: String? = null,

        /**
         * 项目类型名称
         */
        val type_name: String? = null

) {

    /**
     * True when is_top is "1", which the field docs call pinned. A null or any other value
     * gives false.
     */
    fun isTop():Boolean =is_top =="1"

    /**
     * Returns the is_top value to send when toggling. Example: is_top "0" gives "1", while "1",
     * null or anything else gives "0".
     */
    fun switchIsTop() :String{
        return if (is_top == "0") {
            "1"
        } else {
            "0"
        }
    }


}
