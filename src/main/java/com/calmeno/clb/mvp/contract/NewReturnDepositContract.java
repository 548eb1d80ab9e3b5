/*
 * Pairs a deposit screen that receives a JSON string with a model request that takes a raw,
 * untyped HashMap.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewReturnDepositContract {
    interface View extends IView {
        void showAddDeposit(String json);
    }

    interface Model extends IModel {

        Observable getAddDeposit(HashMap params);
    }

}
