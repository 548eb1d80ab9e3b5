/*
 * Lets a view show special-sale region data and a special-price cart result, both as raw Strings,
 * from two model calls that take a map.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface StoreSpecialSaleContract {
    interface View extends IView {

        void showSpecialSalesRegion(String data);

        void showSpecialPriceCart(String data);
    }

    interface Model extends IModel {

        Observable getSpecialSalesRegion(HashMap params);

        Observable addSpecialPriceCart(HashMap params);

    }
}
