/*
 * Declares the personal center screen: commission and manager service queries, token info, logout,
 * binding and a password change, each paired with a View callback of matching type.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.Commission;
import com.calmeno.clb.mvp.model.entity.ManagerService;

import io.reactivex.Observable;

import java.util.HashMap;

public interface PersonalCenterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void commissionResult(Commission commission);
        void managerServiceResult(ManagerService managerService);
        void showgetInfoByToken(String token);
        void logoutResult(Boolean response);
        void showUnBindToWx(Boolean isSuccess);
        void showBindToWx(Boolean isSuccess);
        void ChangePWDResult(String code, String message);
    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        Observable<Commission> commission(String token, String startDate, String endDate);
        Observable<ManagerService> managerService(String token, String keyword);
        Observable getInfoByToken(HashMap params);
        Observable<Boolean> logout(String  token);
        /**
         * bindToWx is overloaded: one version takes a parameter map and the other only a token.
         * Both emit a Boolean, and the View has separate bind and unbind callbacks.
         */
        Observable<Boolean> bindToWx(HashMap<String, String> params);
        Observable<Boolean> bindToWx(String token);
        /**
         * This call emits the whole BaseResponse, which suits ChangePWDResult because it takes
         * both a code and a message.
         */
        Observable<ReceiveData.BaseResponse> ChangePWD(String token, String oldpwd, String newpwd, String repassword);


    }
}
