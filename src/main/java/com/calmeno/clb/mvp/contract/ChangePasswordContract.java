/*
 * Declares the password-change contract. The Model sends clerk id, phone, password and repeated
 * password and emits a ReceiveData.BaseResponse. The View gets the outcome as a type string plus a
 * message.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

public interface ChangePasswordContract {
    interface View extends IView {
        void ChangePWDResult(String type, String msg);
    }

    interface Model extends IModel {
        Observable<ReceiveData.BaseResponse> ChangePWD(String clerkId, String tel, String pwd, String rePwd);
    }
}
