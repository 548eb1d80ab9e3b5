/*
 * Has the same shape as the cat-store contract: banner and hot-selling lists fetched with raw
 * HashMap parameters and shown as strings.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewStockStoreDogContract {
    interface View extends IView {
        void showBannerList(String json);
        void showHotselllist(String list);
    }
    interface Model extends IModel {

        Observable getBannerList(HashMap params);
        Observable getHotselllist(HashMap params);

    }



}
