/*
 * Declares a Retrofit call that sends thirty string query parameters to the unifiedorder path and
 * reads the reply as a CommentPage, which holds the epay retcode and retmsg. The caller runs the
 * returned Call, either synchronously or by enqueueing it.
 */
package com.calmeno.clb.mvp.model.api.xml;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NetLine {
    /**
     * The path is relative, so Retrofit resolves it against the base URL of the Retrofit instance
     * that creates this interface. Every argument is a positional String, so swapping two
     * arguments still compiles. Retrofit leaves out a query parameter whose value is null and
     * URL-encodes the others.
     */
    @GET("epaygate/unifiedorder.htm")
    Call<CommentPage>
    getUnifiedOrder(@Query("service") String service,//服务名称
                    @Query("pay_type") String pay_type, //支付方式

                    @Query("service_version") String service_version, //接口版本

                    @Query("input_charset") String input_charset, //参数编码字符集

                    @Query("sign_type") String sign_type, //签名方式

                    @Query("sign") String sign,//用户签名
            @Query("partner") String partner,   //合作者代码

            @Query("subpartner") String subpartner,//分合作者代码

            @Query("out_trade_no") String out_trade_no,//商户订单号

            @Query("subject") String subject,//商品名称

            @Query("show_url") String show_url,//商品展示地址

            @Query("body") String body,//商品描述

            @Query("buyer_id") String buyer_id,//买家账号

            @Query("total_fee") String total_fee,//总金额

            @Query("fee_type") String fee_type,//币种

            @Query("spbill_create_ip") String spbill_create_ip,//操作终端ip

            @Query("time_start") String time_start,//交易起始时间

            @Query("time_expire") String time_expire,//交易结束时间

            @Query("transport_fee") String transport_fee,//物流费用

            @Query("product_fee") String product_fee,//商品费用

            @Query("goods_tag") String goods_tag,//商品标记

            @Query("attach") String attach,//附加数据

            @Query("notify_url") String notify_url,//后台通知页面

            @Query("return_url") String return_url,//前台通知页面

            @Query("deliveryaddr") String deliveryaddr,//收货地址

            @Query("trade_mode") String trade_mode,//特殊交易类型

            @Query("trans_channel") String trans_channel,//交易渠道

         @Query("batch_num") String batch_num,//分润数量

         @Query("trade_details") String trade_details,//分润信息

            @Query("tokenid") String tokenid //token信息
    );
}
