/*
 * Holds per-shop mini-program settings as public strings, each described by its trailing comment;
 * it is Serializable for Java serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class WeiXinInfo implements Serializable {

    public String id;// => '微信小程序id''
    public String shopid;
    public String appid;// => '小程序id''
    public String appsecret;// => '小程序密钥''
    public String token;// => '小程序token''
    public String appname;// => '小程序名称''
    public String template_id;// => '注册模板id''
    public String service_template_id;// => '分配模板id''
    public String tip;// => '微信通知：1=>开启，0=>不启用''

}
