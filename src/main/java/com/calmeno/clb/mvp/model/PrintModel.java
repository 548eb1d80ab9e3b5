/*
 * Handles printer settings and file upload for the print screen. uploadFile goes through a
 * separate Retrofit helper and returns an RxJava 1 Observable. The two printer-settings calls use
 * the repository manager's UserService and return RxJava 2 Observables. PrinterInfo reads the
 * current settings from a Base64 JSON reply, and SavePrinterInfo sends every field of a
 * PrinterInfo back along with the logged-in user's token.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.PrintContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.uploadfile.RetrofitUtil;
import com.calmeno.clb.uploadfile.UploadService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

@ActivityScope
public class PrintModel extends BaseModel implements PrintContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PrintModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ResponseBody> uploadFile(Map<String, RequestBody> params) {
        // This call skips the repository manager. A plain-text "picUpload" part goes in as the
        // first form argument, and the caller's named parts are sent alongside it.
        return RetrofitUtil.createService(UploadService.class).uploadFileInfo(RequestBody.create(MediaType.parse("multipart/form-data"), "picUpload"), params);
    }

    @Override
    public io.reactivex.Observable<PrinterInfo> PrinterInfo(String token) {
        // The token is supplied by the caller, unlike SavePrinterInfo, which reads it from
        // UserManage.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .printerInfo("printerInfo", token)
                .map(new Function<ReceiveData.BaseResponse, PrinterInfo>() {
                    @Override
                    public PrinterInfo apply(ReceiveData.BaseResponse response) throws Exception {
                        // A Result other than "0", an empty Data or the text "null" all produce a
                        // PrinterInfo built by the no-argument constructor, never an error.
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String processData = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.i("print", "--------》" + processData);
                            // The Base64 payload is decoded to a string in the default charset and
                            // parsed by Gson as one PrinterInfo object.
                            return mGson.fromJson(processData, new TypeToken<PrinterInfo>() {
                            }.getType());
                        } else {
                            return new PrinterInfo();
                        }
                    }
                });
    }

    @Override
    public io.reactivex.Observable<Boolean> SavePrinterInfo(PrinterInfo info) {
        Log.e("print", "SavePrinterInfo: ===>"+info.issaleman );
        // The token comes from UserManage at call time, so a user must be logged in, and the
        // PrinterInfo fields are passed by position, in the order the service method declares its
        // parameters.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .SaveprinterInfo("printerSave",
                        UserManage.getInstance().getUser().getToken(),
                        info.islogo,
                        info.logo,
                        info.isqrcode,
                        info.wechat_qrcode,
                        info.title,
                        info.bottom,
                        info.isname,
                        info.iscard,
                        info.iscardtype,
                        info.isamount,
                        info.isintegral,
                        info.isprinter,
                        info.ispet,
                        info.fontsize,
                        info.printnums,
                        info.isdiscount,
                        info.ismemberphone,
                        info.issaleman)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // A result code of "0" means the settings were saved; any other code emits
                        // false.
                        if (response.Result.equals("0")) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both references are dropped here, and PrinterInfo needs mGson, so it must not be called
        // after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }
}
