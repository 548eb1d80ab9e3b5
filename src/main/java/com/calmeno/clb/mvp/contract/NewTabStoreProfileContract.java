/*
 * Pairs five Model queries with five View callbacks matched by name, from getStat with showStat
 * through getBannerList with showBannerList. Every query takes a raw HashMap and returns an
 * untyped Observable, and every callback receives a String, so none of these types are checked at
 * compile time.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewTabStoreProfileContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showStat(String o);
        void showPassengerAnalysis(String o);
        void showShopInfo(String o);
        void showInventoryRemindList(String o);
        void showBannerList(String o);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable getStat(HashMap map);
        Observable getPassengerAnalysis(HashMap map);
        Observable getShopInfo(HashMap map);
        Observable getInventoryRemindList(HashMap map);
        Observable getBannerList(HashMap map);
    }
}
