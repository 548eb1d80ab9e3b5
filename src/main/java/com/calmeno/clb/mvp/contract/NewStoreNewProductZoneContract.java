/*
 * Pairs a new-product zone screen that receives a JSON string with a model request that takes a
 * raw HashMap.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewStoreNewProductZoneContract {
    interface View extends IView {
        void showNewGoodsRegion(String json);
    }



    interface Model extends IModel {
        Observable getNewGoodsRegion (HashMap params);
    }
}
