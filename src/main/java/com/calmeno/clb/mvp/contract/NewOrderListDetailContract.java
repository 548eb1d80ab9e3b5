/*
 * The Model returns a typed Observable<NewOrderListData> for getOrderDetail but a raw one for
 * sendSMS. The View takes the detail object and a Boolean send state.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewOrderListDetailContract {

    interface View extends IView {
        void getOrderDetailResult(NewOrderListData result);

        void showsendSMSStute(Boolean state);
    }

    interface Model extends IModel {
        Observable<NewOrderListData> getOrderDetail(HashMap paramsMap);

        Observable sendSMS(HashMap paramsMap);
    }

}
