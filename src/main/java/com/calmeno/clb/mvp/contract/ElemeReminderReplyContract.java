/*
 * Declares the View and Model sides for replying to a reminder. The Model sends a string parameter
 * map and returns an Observable base response, and the View receives only a boolean success flag.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.api.ReceiveData;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ElemeReminderReplyContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void reminderReplyOrderResult(boolean isSucceed);
    }

    interface Model extends IModel {
        Observable<ReceiveData.BaseResponse> reminderReplyOrder(HashMap<String, String> hashMap);
    }
}
