/*
 * Declares the contract for one shop's SMSInfo. The Model fetches an SMSInfo by shopId or saves
 * one and emits a Boolean, and the View has one callback for each of those results.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.SMSInfo;

import io.reactivex.Observable;

public interface SMSContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        void SMSInfoResult(SMSInfo info);

        void SaveSMSInfo(boolean success);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<SMSInfo> SMSInfo(String shopId);

        Observable<Boolean> SaveSMSInfo(SMSInfo info);
    }
}
