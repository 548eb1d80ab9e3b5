package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * A staff account record; the inline SQL notes give the backing column types, but every value here
 * is a String.
 */
public class Clerk implements Serializable {
    public String id;// (必须字段) int(11) unsigned not null auto_increment comment ‘会员id’,
    public String groupid;//  (必须字段)    tinyint(3) unsigned not null default ‘0’ comment ‘会员组id’,
    public String phone;//  (必须字段)　　　varchar(100) not null comment ‘会员手机号码’,
    /**
     * A numeric timestamp stored as text; convert it before formatting it as a date.
     */
    public String last_time;//  (必须字段)    int(11) unsigned not null default ‘0’ comment ‘最后一次登陆时间’,
    public String creat_time;//  (必须字段)   int(10) unsigned not null default ‘0’ comment ‘账号的创建时间’,
    /**
     * "1" means locked and "0" means normal, compared as text.
     */
    public String is_lock;//  (必须字段)   tinyint(1) unsigned not null default ‘0’ comment ‘账户锁定状态(1:锁定，0：正常）’,
    /**
     * A numeric IP value held as a string, not dotted text.
     */
    public String last_ip;//  (必须字段)   int(16) unsigned not null default ‘0’ comment ‘最后一次登陆时ip’,
    public String truename;//　　　varchar(50) default ‘0’ comment ‘美容师名字’,
    public String groupname;//　 (必须字段)　　 varchar(50) not null comment ‘用户组名’,
    public String shopname;//   (必须字段)   varchar(100) not null comment ‘门店名字’,
    /**
     * "1" means the account was created first, "0" that it was added by hand.
     */
    public String isoriginaladmin;//  (必须字段)　 tinyint(1) unsigned not null default ‘0’ comment ‘是否为初始创建帐号(1:是初始创建，0：手动创建）’,
    /**
     * UI selection flag using a boxed Boolean that starts false; it is left out of toString.
     */
    public Boolean isChecked = false;

    @Override
    public String toString() {
        return "Clerk{" +
                "id='" + id + '\'' +
                ", groupid='" + groupid + '\'' +
                ", phone='" + phone + '\'' +
                ", last_time='" + last_time + '\'' +
                ", creat_time='" + creat_time + '\'' +
                ", is_lock='" + is_lock + '\'' +
                ", last_ip='" + last_ip + '\'' +
                ", truename='" + truename + '\'' +
                ", groupname='" + groupname + '\'' +
                ", shopname='" + shopname + '\'' +
                ", isoriginaladmin='" + isoriginaladmin + '\'' +
                '}';
    }
}
