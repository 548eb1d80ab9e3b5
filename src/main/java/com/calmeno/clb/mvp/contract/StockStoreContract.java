/*
 * Lets a view show the ad list and goods-region data, fetched by two model calls that take no
 * arguments and return raw Observables.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Adlist;
import com.calmeno.clb.mvp.model.entity.StockStore;

import io.reactivex.Observable;

public interface StockStoreContract {
    interface View extends IView {

        void showAdlist(Adlist data);

        void showgetGoodsRegionData(StockStore data);

    }

    interface Model extends IModel {


        Observable getAdlist();
        Observable getGoodsRegionData();
    }
}
