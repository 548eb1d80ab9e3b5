/*
 * Pairs seven untyped Model calls with seven View callbacks. Most callbacks get typed entities
 * such as ArrayList<OneKeyProduct>, StockStoreProduct, OneKeyProductInfo and ArrayList<Brand1>,
 * while showBannerList and showBrandCatList receive Strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.OneKeyProduct;
import com.calmeno.clb.mvp.model.entity.OneKeyProductInfo;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface OneKeyBehalfContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showOneKeyProductList(ArrayList<OneKeyProduct> getOneKeyProducts);
        /**
         * showCartsp and showStockStoreProduct take the same StockStoreProduct type, and their
         * names match getCartsp and addStockStoreProduct.
         */
        void showCartsp(StockStoreProduct oneKeyBehalCart);
        void showStockStoreProduct(StockStoreProduct oneKeyBehalCart);
        void showStoreBuyData(OneKeyProductInfo oneKeyProductInfo);
        void showBannerList(String banners);
        void showBrandList(ArrayList<Brand1> brands);
        void showBrandCatList(String banners);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Takes ten positional arguments: eight Strings, then the ints pageNum and pageSize.
         * keyword and keyWord are separate parameters that differ only in case, so they must be
         * passed in their declared positions.
         */
        Observable getOneKeyProductList(String keyword, String sortId,String brandId,String keyWord,String minPrice,String maxPrice,String sortField, String sortOrder, int pageNum, int pageSize);
        Observable addStockStoreProduct(String productId, String productSpecId, String quantity);
        Observable getCartsp();
        Observable getGoodsdetail(String goodsId, String esStoreId);
        Observable getBannerList(HashMap hashMap);
        Observable getBrandList(String esShopId);
        Observable getBrandCatList(HashMap hashMap);
    }
}
