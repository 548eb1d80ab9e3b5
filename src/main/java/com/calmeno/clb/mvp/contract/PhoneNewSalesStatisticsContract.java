/*
 * Declares three lookups: product categories, service categories and suppliers, each fed to a View
 * method of matching list type. Only the supplier lookup is paged.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ShopProductCategory;
import com.calmeno.clb.mvp.model.entity.ShopServiceCategory;
import com.calmeno.clb.mvp.model.entity.Supplier;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Module开发中尽量讲涉及到View层的接口定义到Contract协议类中
 */

public interface PhoneNewSalesStatisticsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showShopProductCategory(ArrayList<ShopProductCategory> list);
        void showShopServiceCategory(ArrayList<ShopServiceCategory> list);
        void SupplierResult(ArrayList<Supplier> list);

    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        /**
         * This returns a raw Observable, unlike getShopServiceCategory, so subscribers must cast
         * the item to the list type that showShopProductCategory expects.
         */
        Observable getShopProductCategory();
        Observable<ArrayList<ShopServiceCategory>> getShopServiceCategory();
        Observable<ArrayList<Supplier>> getSupplierList(String token, String name, int pageIndex, int pageSize);
    }
}
