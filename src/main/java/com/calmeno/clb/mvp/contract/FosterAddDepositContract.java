/*
 * Declares the View and Model sides for adding a deposit. The Model loads a shop's cashier list
 * and submits a raw HashMap through a raw Observable. The View gets the cashier list and, for the
 * deposit, a base response.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Cashier;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public interface FosterAddDepositContract {

    //对于经常使用的关于UI的方法可以定义到IBaseView中
    interface View extends IView {
        void  getCashierListResult(ArrayList<Cashier> cashierList);
        void showAddDeposit(ReceiveData.BaseResponse baseResponse);
    }

    interface Model extends IModel {
        Observable<ArrayList<Cashier>> getCashierList(String shopId);
        Observable getAddDeposit(HashMap params);
    }
}
