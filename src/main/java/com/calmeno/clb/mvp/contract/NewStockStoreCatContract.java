/*
 * Pairs a store category screen that shows a banner list and a hot-selling list with a model
 * fetching both from raw HashMap parameters.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewStockStoreCatContract {
    interface View extends IView {
        void showBannerList(String json);
        /**
         * The parameter is named list but is a String, delivered in the same JSON-string form as
         * the banners.
         */
        void showHotselllist(String list);
    }
    interface Model extends IModel {

        Observable getBannerList(HashMap params);

        Observable getHotselllist(HashMap params);
    }
}
