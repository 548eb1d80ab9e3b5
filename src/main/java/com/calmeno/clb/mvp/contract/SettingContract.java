/*
 * Gathers the settings screen's contract, with read-and-save pairs for Setting, WeiXinInfo,
 * PrinterInfo, FosterPrint and SMSInfo. It also has an AutoRemind fetch and a file upload. Each
 * save method emits a Boolean that its View callback receives. The View also supplies an
 * RxPermissions instance and is told when a media permission succeeds. For uploads it reports
 * progress, success with an ImageBean, or failure with a message.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.AutoRemind;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.ImageBean;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.model.entity.WeiXinInfo;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface SettingContract {
    //对于经常需要改变的view的操作，都要写在这里
    interface View extends IView {
        RxPermissions getRxPermissions();//获取 RxPermissions
        void onRequestMediaPermissionSuccess(String type);

        void showAutoRemind(AutoRemind autoRemind);

        void uploadSuccess(ImageBean collectUrl);

        void uploadFail(String msg);
        void uploadProgress(int progress) ;
        void SettingInfoResult(Setting info);

        void SaveInfoResult(boolean success);

        void WeiXinInfoResult(WeiXinInfo info);

        void SaveWeiXin(boolean success);

        void PrinterInfoResult(PrinterInfo info);

        void SavePrinter(boolean success);

        void FosterPrintResult(FosterPrint info);

        void SaveFosterPrintResult(boolean success);

        void SMSInfoResult(SMSInfo info);

        void SaveSMSInfo(boolean success);
    }

    //Model层定义接口，外部只需关心model返回的数据，无需关心内部细节，及是否使用缓存
    interface Model extends IModel {
        Observable<AutoRemind> autoRemind();

        /**
         * Returns an RxJava 1 rx.Observable of ResponseBody, while every other method in this
         * Model returns an RxJava 2 io.reactivex.Observable. The View side receives an ImageBean
         * rather than the body.
         */
        rx.Observable<ResponseBody> uploadFile(Map<String, RequestBody> map);
        Observable<Setting> SettingInfo(String shopId);

        Observable<Boolean> SaveSettingInfo(Setting info);

        Observable<WeiXinInfo> WeiXinInfo(String shopId);

        Observable<Boolean> SaveWeiXinInfo(WeiXinInfo info);

        Observable<PrinterInfo> PrinterInfo(String shopId);

        Observable<Boolean> SavePrinterInfo(PrinterInfo info);

        Observable<FosterPrint> FosterPrint(String shopId);

        /**
         * Unlike the other save methods, this one takes an extra type String beside the entity.
         */
        Observable<Boolean> SaveFosterPrint(FosterPrint info, String type);

        Observable<SMSInfo> SMSInfo(String shopId);

        Observable<Boolean> SaveSMSInfo(SMSInfo info);
    }
}
