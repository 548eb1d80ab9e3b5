/*
 * Constants for the network layer: base addresses for the API, static files, web pages and
 * agreement pages, plus RequestSuccess, the "0" result code the models compare responses against.
 */
package com.calmeno.clb.mvp.model.api;

public interface Api {
    String APP_DOMAIN = "http://api.clinic.example";
    String APP_DOMAIN_STATIC = "http://static.shop.example/";
    String XIAOYEBASESHOP_APITEST = "https://www.xiaoye365.com/shopApi";//小也真实地址
    String XIAOYEH5 = "https://www.xiaoye365.com/baitiao/IOUitem/views/";
    String APP_YINSHENG = "https://uploadApi.ysepay.com:2443/";
    String XIEYI = "http://ispapi.shop.example/Public/Uploads/app/ttyingsixieyi.html";//银盛
    String USERXIEYI = "http://ispapi.shop.example/Public/Uploads/app/ttyonghuxieyi.html";//用户
    String RequestSuccess = "0";


}
