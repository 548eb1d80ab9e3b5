package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.SearchProduct;

import io.reactivex.Observable;

import java.util.ArrayList;

/**
 * Contract for the purchase-store search result: the brands to filter by and the matching
 * products.
 */
public interface StockStoreSearchResultContract {
    //面向视图接口
    interface View extends IView {
        //品牌列表
        void showBrandList(ArrayList<Brand1> brands);

        //搜索到的商品
        void showSearchProductList(ArrayList<SearchProduct> data);
    }

    //面向模型接口
    interface Model extends IModel {
        /**
         * Untyped like the model's own declaration; it emits an ArrayList of Brand1.
         */
        Observable getBrandList(String keyword);

        /**
         * Untyped like the model's own declaration; it emits an ArrayList of SearchProduct.
         */
        Observable getSearchProductList(String keyword, String brandId, String categoryId, String sortField, String sortOrder,
                                        String minPrice, String maxPrice, String property, String attribute, int page, int pageSize);
    }
}
