/*
 * Describes an inventory screen whose presenter loads brand, category and supplier lists plus the
 * inventory list. Each result reaches the view as a raw string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Description: 商品库存页 Contract
 */
public interface CommodityInventoryContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showBrandListData(String data);
        void showCategoryListData(String data);
        void showSupplierListData(String data);
        void showInventoryList(String data);
    }

    //必须要Presenter继承IPresenter
    interface Model extends IModel {
        /**
         * Parameter maps here are raw HashMap, so keys and values are not type-checked, unlike the
         * HashMap<String, String> used by other contracts.
         */
        Observable getBrandList(HashMap params);
        Observable getCategoryList(HashMap params);
        Observable getSupplierList(HashMap params);
        Observable getInventoryList(HashMap params);
    }
}
