/*
 * Pairs a View with a Model whose Observables emit the same types the View accepts. Those types
 * are an ArrayList of Sales3.ListsBean.DetailBean for the order lookup and a Boolean for the
 * refund.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Sales3;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface SaleDetailContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void getOrderInfo(ArrayList<Sales3.ListsBean.DetailBean> salesBeans);

        void refundGoodsResult(Boolean ggg);

    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<ArrayList<Sales3.ListsBean.DetailBean>> getOrderInfo(String shopId,int payType);
        /**
         * The refund takes the item id, the saleNum quantity, a free-text refundReason and a
         * vipCode. It emits only a Boolean, so refundGoodsResult never receives a server message.
         */
        Observable<Boolean> refundGoods(String shopId, int id,int saleNum,String refundReason,String vipCode);

    }
}
