/*
 * Poster detail, collect and save operations, each sending the caller's map to
 * UserService.getCateLists and mapping the reply. Detail returns the BaseResponse untouched.
 * Collect and save reduce it to a Boolean that is true only when Result is "0". Gson and
 * Application are field-injected after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.PosterContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class PosterModel extends BaseModel implements PosterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PosterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getBillDetailData(HashMap<String, String> map) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getCateLists(map);
        return observable.map(new Function<ReceiveData.BaseResponse, ReceiveData.BaseResponse>() {
            @Override
            public ReceiveData.BaseResponse apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                return baseResponse;
            }
        });
    }

    @Override
    public Observable addbillcollect(HashMap<String, String> map) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getCateLists(map);
        return observable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // Success depends only on Result being "0"; Data is decoded for the log only when
                // it is present.
                if (baseResponse.Result.equals("0")) {
                    // When Data is non-null it must be valid Base64. A decode failure here throws
                    // and turns a successful collect into onError. An empty Data decodes to an
                    // empty suffix.
                    LogUtils.i("print", "--收藏海报成功" + (baseResponse.Data == null ? "" : new String(Base64.decode(baseResponse.Data, Base64.DEFAULT))));
                    return true;
                } else {
                    // Any other Result, such as a server error code, comes back as false, not as
                    // an error.
                    return false;
                }
            }
        });

    }

    @Override
    public Observable addmybill(HashMap<String, String> map) {
        Observable<ReceiveData.BaseResponse> observable = mRepositoryManager.obtainRetrofitService(UserService.class).getCateLists(map);
        return observable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                // A null Result throws and reaches the subscriber as onError, not as false.
                if (baseResponse.Result.equals("0")) {
                    // A null Data logs an empty suffix; otherwise Data is decoded only for the log
                    // line.
                    LogUtils.i("print", "--保存海报成功" + (baseResponse.Data == null ? "" : new String(Base64.decode(baseResponse.Data, Base64.DEFAULT))));
                    return true;
                } else {
                    return false;
                }
            }
        });

    }
}
