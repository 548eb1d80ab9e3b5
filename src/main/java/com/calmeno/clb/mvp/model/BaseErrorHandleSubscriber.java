/*
 * Subscribes to ReceiveData.BaseResponse and sends each response to one of three hooks. Successful
 * responses have their Base64 Data decoded and handed to the abstract data(String). Other
 * responses go to doMessage, and a non-empty Desc is always passed on to doDesc afterwards. Errors
 * are handled by the RxErrorHandler given to the constructor.
 */
package com.calmeno.clb.mvp.model;

import android.text.TextUtils;
import android.util.Base64;

import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.utils.LogUtils;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public abstract class BaseErrorHandleSubscriber extends ErrorHandleSubscriber<ReceiveData.BaseResponse> {
    public BaseErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    @Override
    public void onNext(ReceiveData.BaseResponse response) {
        // Success means Result is "0" and Data is non-empty and not "null". In that case Message
        // is ignored.
        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
            String decode = new String(Base64.decode(response.Data, 0));
            LogUtils.d("onNext："+decode);
            data(decode);
        } else {
            doMessage(response.Message);
        }

        // Runs whether or not the response succeeded, so one response can trigger both data() and
        // doDesc().
        if (!TextUtils.isEmpty(response.Desc)) {
            doDesc(response.Desc);
        }
    }

    public void doMessage(String msg) {
        LogUtils.d(msg);
    }

    public void doDesc(String desc) {
        LogUtils.d(desc);
    }

    /**
     * Receives only decoded, non-empty payloads. Failures never reach this method.
     */
    public abstract void data(String data);
}
