/*
 * Requests a price for a "from" and "to" pair with a token; the untyped observable's item must be
 * cast to AcceptPrice for showAcceptPrice.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.AcceptPrice;

import io.reactivex.Observable;

public interface WriteAddressContract {
    interface View extends IView {
        void showAcceptPrice(AcceptPrice acceptPrice);
    }

    interface Model extends IModel{
        //获取地址费用接口
        Observable getAcceptPrice(String token,String from, String to);
    }
}
