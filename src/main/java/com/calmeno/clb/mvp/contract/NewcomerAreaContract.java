/*
 * Pairs getNewcomerAreaGoodsdetail, which takes a goodsId, with showStoreBuyData, which receives a
 * Goodsdetail. The other three queries take a raw HashMap, return an untyped Observable and match
 * by name to View callbacks that receive a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewcomerAreaContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showStoreBuyData(Goodsdetail oneKeyProductInfo);
        void show_has_shopping(String o);
        void show_unconsume_region(String o);
        void show_unconsume_region_product(String o);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable getNewcomerAreaGoodsdetail(String goodsId);
        Observable get_has_shopping(HashMap map);
        Observable get_unconsume_region(HashMap map);
        Observable get_unconsume_region_product(HashMap map);
    }
}
