/*
 * Declares the login contract. The View exposes an RxPermissions instance and receives results
 * such as a login entity, a user to bind or confirm, or a code-request outcome. The Model returns
 * typed Observables for login and code requests and raw ones for the image and data calls.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LoginEntity;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        /**
         * The View supplies the RxPermissions object, so permission requests go through the screen
         * that owns it.
         */
        RxPermissions getRxPermissions();

        void onRequestPermissionSuccess(String token);
        void showAdlistImg(String url);
        void showKPData(String data);

        void gotoMain(LoginEntity entity);
        void gotoBindWx(LoginUser user);
        void showConfirm(LoginUser user);
        void RenderCodeResult(String tyep, String message);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable getAdlistImg();
        Observable getKPData(HashMap<String, String> params);
        /**
         * Overloaded with the one-argument login; Java picks the overload by argument count, which
         * is four strings here.
         */
        Observable<LoginEntity>  login(String username, String password, String grantType, String authType);
        Observable<LoginEntity>  login(String weixinCode);
        Observable<ReceiveData.BaseResponse> getCode(String mobile, String codeType);

    }

}
