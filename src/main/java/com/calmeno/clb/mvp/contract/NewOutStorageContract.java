/*
 * The Model's getStockOutList maps a raw parameter HashMap to a raw Observable, and the View
 * receives the list wrapped in ReceiveData.BaseResponse rather than as a String.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewOutStorageContract {

    interface View extends IView {

        void showStockOutList(ReceiveData.BaseResponse BaseResponse);

    }

    interface Model extends IModel {

        Observable getStockOutList(HashMap paramsMap);

    }

}
