/*
 * Declares the View and Model sides for picking new commodities. The Model returns a paged product
 * list filtered by shop, category id or name, product name or code, and type. It also returns the
 * product categories, which need no arguments. The View has a callback for each list.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.FosterNewCommodity;
import com.calmeno.clb.mvp.model.entity.ShopProductCategory;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * 描述：新增商品
 */
public interface FosterNewCommodityContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showData(ArrayList<FosterNewCommodity> listResult);

        void showShopProductCategory(ArrayList<ShopProductCategory> categoryList);
    }

    interface Model extends IModel {
        Observable<ArrayList<FosterNewCommodity>> getData(String shopId, String categoryId, String categoryName, String productName,String productCode, String type, int pageNum, int pageSize);

        Observable<ArrayList<ShopProductCategory>> getShopProductCategory();
    }
}
