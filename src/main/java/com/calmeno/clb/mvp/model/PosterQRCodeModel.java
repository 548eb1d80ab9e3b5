/*
 * Lists the user's QR codes as decoded JSON text and deletes a QR code. Both send the caller's map
 * to UserService.getCateLists. The list mapper returns the Base64-decoded Data when Result is "0"
 * and Data is usable, and an empty string otherwise. The delete mapper returns true only for
 * Result "0". Gson and Application are field-injected after construction and nulled in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PosterQRCodeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PosterQRCodeModel extends BaseModel implements PosterQRCodeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PosterQRCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getmyqrcode(HashMap<String, String> map) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getCateLists(map);
        return observable.map(new Function<ReceiveData.BaseResponse, String>() {
            @Override
            public String apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                String str = "";
                // Three checks in order: Result "0", non-empty Data, Data not the text "null". For
                // example, Result "0" with Data "null" returns "", the same as a failed call.
                if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                    // Malformed Base64 throws and ends the stream with onError.
                    String shouye = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                    LogUtils.i("print", "--二维码列表" + shouye);
                    return shouye;
                } else {
                    return str;
                }
            }
        });

    }

    @Override
    public Observable delqrcode(HashMap<String, String> map) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getCateLists(map);
        return observable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Data is ignored entirely and Result "0" alone means success, so a reply with no
                // payload still yields true.
                if (baseResponse.Result.equals("0")) {
                    LogUtils.i("print", "--删除成功");
                    return true;
                } else {
                    return false;
                }
            }
        });
    }
}
