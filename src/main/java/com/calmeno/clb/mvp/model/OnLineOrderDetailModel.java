/*
 * Fetches one online order's detail through the same UserService.getOnLineOrderlist call that
 * OnLineModel uses, and turns the response into an OnLineOrderDetail. The parameter map is sent
 * unchanged. When Result is "0" and Data is non-empty and not the text "null", Data is
 * Base64-decoded and parsed with the constructor-supplied Gson; otherwise an empty
 * OnLineOrderDetail is emitted. Gson and Application are held from construction until onDestroy
 * clears them.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.OnLineOrderDetailContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.OnLineOrderDetail;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OnLineOrderDetailModel extends BaseModel implements OnLineOrderDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OnLineOrderDetailModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getOnLineOrderDetailData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOnLineOrderlist(map)
                .map(new Function<BaseResponse, OnLineOrderDetail>() {
                    @Override
                    public OnLineOrderDetail apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.Data, 0));
                                LogUtils.i("print", "线上订单详情" + data);

                                // Parsing expects a JSON object. An array or malformed text makes
                                // fromJson throw, which ends the stream with an error rather than
                                // emitting the empty bean.
                                return mGson.fromJson(data, new TypeToken<OnLineOrderDetail>() {
                                }.getType());
                            }
                        }
                        return new OnLineOrderDetail();
                    }
                });
    }
}
