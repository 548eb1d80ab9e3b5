/*
 * Lets a view show new-goods region detail as a raw String, from one model call that takes a map
 * and returns a raw Observable.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface StoreNewProductZoneContract {
    interface View extends IView {

        void showNewGoodsRegionDetail(String data);
    }

    interface Model extends IModel {

        Observable getNewGoodsRegionDetail(HashMap params);
    }
}
