/*
 * The Model declares getUserInfo, setUnbindWX, setActivationCode and getMemberCode over parameter
 * HashMaps. The View has one callback per result: a String, two booleans and a MemberCodeEntity.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.MemberCodeEntity;

import io.reactivex.Observable;

import java.util.HashMap;

public interface NewMenberDetailContract {

    interface View extends IView {
        void showUserInfoData(String data);

        void setUnbindWXResult(boolean state);

        void setActivationCodeResult(boolean state);

        void getMemberCodeResult(MemberCodeEntity qrCode);
    }

    interface Model extends IModel {
        Observable getUserInfo(HashMap paramsMap);

        /**
         * This is typed as Boolean, unlike getUserInfo and setActivationCode, whose raw
         * Observables leave the emitted type unchecked.
         */
        Observable<Boolean> setUnbindWX(HashMap<String, Object> paramsMap);

        Observable setActivationCode(HashMap<String, Object> paramsMap);

        Observable<MemberCodeEntity> getMemberCode(HashMap<String, Object> paramsMap);

    }

}
