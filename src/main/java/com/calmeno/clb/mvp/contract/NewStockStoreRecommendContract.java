/*
 * Pairs a recommendation screen with five independent model fetches for activity banners, banners,
 * brands, products and flash-sale banners. Each has a show callback of matching name that takes a
 * JSON string.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewStockStoreRecommendContract {
    interface View extends IView {
        void showActivityBanner(String json);
        void showBannerList(String json);
        void showBrandList(String json);
        void showProductList(String json);
        void showSeckillBanner(String json);
    }
    /**
     * Each request takes a raw HashMap and returns an untyped Observable, so the shape of the
     * results is not fixed here.
     */
    interface Model extends IModel {

        Observable getActivityBanner(HashMap params);
        Observable getBannerList(HashMap params);
        Observable getBrandList(HashMap params);
        Observable getProductList(HashMap params);
        Observable getSeckillBanner(HashMap params);
    }
}
