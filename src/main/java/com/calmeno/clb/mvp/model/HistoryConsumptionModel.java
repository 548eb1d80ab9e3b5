/*
 * Loads a user's consumption records. getUserRecord calls UserService.getRecord with a fixed
 * action name and the caller's token, user id, type and paging values, then converts the response
 * into a list of Order. The payload is Base64 text holding a JSON array, which is decoded and
 * parsed with the constructor-injected Gson. Failure codes and empty payloads become an empty list
 * rather than an error.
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
import com.calmeno.clb.mvp.contract.HistoryConsumptionContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Order;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class HistoryConsumptionModel extends BaseModel implements HistoryConsumptionContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public HistoryConsumptionModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<ArrayList<Order>> getUserRecord(String tokenId, String uid, String type, int pageNo, int pageSize) {
        // When subscribeOn is called twice, the call nearest the source, Schedulers.io(), decides
        // where the request is subscribed. Because observeOn comes before map, the Base64 decode
        // and JSON parse below run on the Android main thread.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getRecord("has_consumelist", tokenId, uid, type, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Order>>() {

                    @Override
                    public ArrayList<Order> apply(@NonNull ReceiveData.BaseResponse baseResponse) throws Exception {


                        // A Result other than "0", a null or empty Data, and a Data equal to the
                        // literal "null" all reach the empty-list return.
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String result = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                                LogUtils.d("getUserRecord：" + result);
                                // Malformed JSON makes fromJson throw, which ends the Observable
                                // with an error. If the decoded text is the JSON literal null,
                                // Gson returns null, and RxJava's map rejects a null result with
                                // an error.
                                return mGson.fromJson(result, new TypeToken<ArrayList<Order>>() {
                                }.getType());
                            }
                        }
                        return new ArrayList<Order>();
                    }
                });
    }
}
