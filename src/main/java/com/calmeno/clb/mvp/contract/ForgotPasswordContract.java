/*
 * Declares the View and Model sides of password recovery. The Model requests a code for a phone
 * number and sign, and changes the password given twice, each returning a base response. The View
 * gets a code and message for each step.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

public interface ForgotPasswordContract {
    interface View extends IView {
        void RenderCodeResult(String code,String message);
        void RenderModifyResult(String code,String message);
    }

    interface Model extends IModel {
        Observable<ReceiveData.BaseResponse> getCode(String phoneNumber,String sign);
        Observable<ReceiveData.BaseResponse> ModifyPWD(String phoneNumber,String password,String rePassword);
    }
}
