/*
 * Declares registration: the View supplies RxPermissions and is told when a permission is granted.
 * The Model requests a code, runs register or vistorRegister, and logs in. Those steps report
 * through BaseResponse, and gotoMain receives the LoginEntity that login emits.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LoginEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface RegisterContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();
        void onRequestPermissionSuccess(String permission);
        /**
         * Receives the code result as two Strings rather than the BaseResponse that getCode emits.
         */
        void RenderCodeResult(String type, String obj );
        void RenderRegisterResult(ReceiveData.BaseResponse obj  );//注册
        void RenderVistorRegisterResult(ReceiveData.BaseResponse obj  );//游客注册成功
        void gotoMain(LoginEntity user);
    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<ReceiveData.BaseResponse> getCode(String phone, String type);
        Observable<ReceiveData.BaseResponse> register(String code,String phone, String typestr,String user,String pwd,String shopName,String address);
        Observable<ReceiveData.BaseResponse> vistorRegister(String code,String phone, String typestr,String user);
        /**
         * isVistor is passed as a String, like the other arguments, not as a boolean.
         */
        Observable<LoginEntity> login(String type, String idStr, String pass, String isVistor);
    }
}
