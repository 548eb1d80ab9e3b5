package com.calmeno.clb.wechat.mall.goods

/**
 * 商品管理 of the mall menu ([com.calmeno.clb.wechat.mall.WMallMainActivity]): the same screen as
 * [GoodsManagerActivity]. (The tablet page [ManagerFragment] sets itself up only inside the
 * tablet's mall pager, so the phone screens use [GoodsFragment].)
 */
class ManagerActivity : GoodsManagerActivity()
