/*
 * Pairs a view that shows a special-sale detail as a raw string with a model whose detail request
 * takes an untyped map body.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface StoreSpecialSaleProContract {

    interface View extends IView {

        //门店详情
        void showSpecialSalesDetail(String specialSalesDetailInfo);
    }

    interface Model extends IModel {

        //门店详情
        Observable getSpecialSalesDetail(HashMap body);
    }
}
