/*
 * Supplies three reads as Observables from UserService: a FosterOrder summary, a paged and
 * filtered list of FosterInfo, and a Journal for a date range. A reply is parsed only when Result
 * is "0" and Data is non-empty and not the text "null". In that case the Base64 Data is decoded
 * and parsed with the injected Gson; otherwise an empty object or list is emitted. Only
 * getFosterList sets schedulers itself; the other two leave threading to the caller.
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
import com.calmeno.clb.mvp.contract.FosterIncomeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.FosterOrder;
import com.calmeno.clb.mvp.model.entity.Journal;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class FosterIncomeModel extends BaseModel implements FosterIncomeContract.Model {

    private Application mApplication;
    private Gson mGson;


    @Inject
    public FosterIncomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<FosterOrder> getFosterOrderList(String token) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getFosterOrderList("foster",token)
                .map(new Function<BaseResponse, FosterOrder>() {
                    @Override
                    public FosterOrder apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(
                                    Base64.decode(baseResponse.Data, android.util.Base64.DEFAULT));
                            FosterOrder fosterOrder = mGson.fromJson(data, new TypeToken<FosterOrder>() {}.getType());
                            return fosterOrder;
                        }
                        return new FosterOrder();
                    }
                });
    }

    @Override
    public Observable<ArrayList<FosterInfo>> getFosterList(String token, String MemberName, String MemberPhone,
                                                           String Persons, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getFosterList("lists", token, MemberName,MemberPhone,Persons,"",page,pageSize)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse, ArrayList<FosterInfo>>() {
                    @Override
                    public ArrayList<FosterInfo> apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String data = new String(
                                    Base64.decode(baseResponse.Data, android.util.Base64.DEFAULT));
                            LogUtils.d("getFosterList："+data);
                            ArrayList<FosterInfo> fosterInfos=mGson.fromJson(data, new TypeToken<ArrayList<FosterInfo>>() {}.getType());
                            return fosterInfos;
                        }
                        return new ArrayList<>();
                    }
                });
    }

    @Override
    public Observable<Journal> getJournalList(String token, String fromDate, String toDate ) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getJournalList("foster",token,fromDate,toDate)
                .map(new Function<BaseResponse, Journal>() {
                    @Override
                    public Journal apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) &&
                                !baseResponse.Data.equals("null")) {
                            String data = new String(
                                    Base64.decode(baseResponse.Data, android.util.Base64.DEFAULT));
                            LogUtils.d("getJournalList："+data);
                            // The TypeToken gives Gson the Journal type; a malformed payload
                            // throws and reaches the subscriber as onError.
                            Journal journal=mGson.fromJson(data, new TypeToken<Journal>() {}.getType());
                            return journal;
                        }
                        return new Journal();
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup; a stream still mapping after this point would find mGson
        // null.
        this.mGson = null;
        this.mApplication = null;
    }


}
