package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * Staff group with commission rates; each com field is a percentage number held as text.
 */
public class ClerkLevel implements Serializable {
    public String groupid;// int(6) not null auto_increment primary key comment '权限组信息ID',
    public String name;//varchar(90) not null default '' comment '组名字',
    public String shopid;//int(8) not null default 0 comment '门店ID',
    /**
     * Percentages are whole numbers, so 10 means 10% and must be divided by 100 before applying
     * it.
     */
    public String pro_com;//int(8) not null default 0 comment '产品提成百分比',
    public String ser_com;//int(8) not null default 0 comment '服务提成百分比',
    public String jy_com;//int(8) not null default 0 comment '箱笼寄养提成百分比',
    public String living_com;//int(8) not null default 0 comment '活体动物提成百分比',
}
