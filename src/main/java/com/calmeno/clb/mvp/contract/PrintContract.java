/*
 * Declares a print settings screen with a media permission request, a file upload with progress,
 * and calls to load and save PrinterInfo.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface PrintContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The View hands out its own RxPermissions instance for permission requests, and
         * onRequestMediaPermissionSuccess then receives a file path.
         */
        RxPermissions getRxPermissions();
        void onRequestMediaPermissionSuccess(String filePath);
        void uploadProgress(int progress);
        void uploadSuccess(ImageBean imageBean);
        void uploadFail(String fail);

        void PrinterInfoResult(PrinterInfo printerInfo);

        void SavePrinter(boolean isSuccess);
    }

    //用于定义使用到的请求网络数据的方法
    interface Model extends IModel {
        /**
         * uploadFile returns rx.Observable, unlike the io.reactivex types returned by the other
         * two methods.
         */
        rx.Observable<ResponseBody> uploadFile(Map<String, RequestBody> params);
        Observable<PrinterInfo> PrinterInfo(String token);
        /**
         * Takes the whole PrinterInfo and no separate token argument.
         */
        Observable<Boolean> SavePrinterInfo(PrinterInfo printerInfo);
    }
}
