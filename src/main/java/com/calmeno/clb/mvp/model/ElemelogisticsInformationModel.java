/*
 * Fetches delivery information for the keys in a request map and turns the server's reply into an
 * ElemeLogisticesInformation. UserService comes from the repository manager's Retrofit services,
 * and the reply's data field holds Base64 text wrapping JSON, which the injected Gson parses. Gson
 * and Application arrive by field injection after construction and are cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemelogisticsInformationContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeLogisticesInformation;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ElemelogisticsInformationModel extends BaseModel implements ElemelogisticsInformationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemelogisticsInformationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // After this point mGson is null, so a reply mapped later would throw inside the map
        // function instead of being parsed.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ElemeLogisticesInformation> getLogisticesInformation(HashMap<String, String> map) {
        // The request map is passed on unchanged, so its keys must be what getElemeDelivery sends.
        // The mapping function runs once for each response the call emits.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getElemeDelivery(map)
                .map(new Function<ReceiveData.BaseResponse, ElemeLogisticesInformation>() {
                    @Override
                    public ElemeLogisticesInformation apply(ReceiveData.BaseResponse baseResponse) {
                        KLog.d("getLogisticesInformation",baseResponse.toString());
                        // Only result "0" counts as success. Any other code, or an empty payload,
                        // gives an empty ElemeLogisticesInformation.
                        if (baseResponse.result.equals("0")) {
                            // A payload that is the literal text "null" counts as empty, the same
                            // as an empty string, and also falls through to the empty result.
                            if (!TextUtils.isEmpty(baseResponse.data) && !baseResponse.data.equals("null")) {
                                // new String uses the platform default charset, which is UTF-8 on
                                // Android. Malformed Base64 makes decode throw
                                // IllegalArgumentException, and the stream then ends with that
                                // error.
                                String s = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                                LogUtils.d("getLogisticesInformation ："+s);
                                return mGson.fromJson(s, ElemeLogisticesInformation.class);
                            }
                        }
                        // RxJava 2 rejects null from map, so this path emits an empty item.
                        return mGson.fromJson("{}", ElemeLogisticesInformation.class);
                    }
                });
    }
}
