/*
 * Backs the inbound and decrease record screens with two paged list queries, two delete calls and
 * a button-state query, each mapped from a UserService reply. Both list queries call the same
 * service method, getJoinDetailList. They differ only in the action string and in the element type
 * Gson parses into. List replies that fail the Result and Data check become empty lists, and the
 * delete calls emit true only for Result "0". onDestroy sets the shared Gson to null, so list
 * replies must be mapped before then.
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
import com.calmeno.clb.mvp.contract.OutboundContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.Ruku;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class OutboundModel extends BaseModel implements OutboundContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OutboundModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The framework cleanup runs first, then both references are cleared so they can be
        // released with the activity.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<Ruku>> getJoinDetailList(String token, String cKey, String relation, String startTime, String endTime, int pageIndex, int page) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getJoinDetailList("inbound_detail", token, cKey, relation, startTime, endTime, pageIndex, page);
        return flowable.map(new Function<ReceiveData.BaseResponse, ArrayList<Ruku>>() {
            @Override
            public ArrayList<Ruku> apply(ReceiveData.BaseResponse response) throws Exception {
                // Decodes only for Result "0" with non-empty Data that is not the text "null"; any
                // other reply becomes an empty list.
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    byte[] asBytes = Base64.decode(response.Data, Base64.DEFAULT);
                    String data = new String(asBytes);
                    LogUtils.d("getJoinDetailList：" + data);
                    return mGson.fromJson(data, new TypeToken<ArrayList<Ruku>>() {
                    }.getType());
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public Observable<ArrayList<Product>> getDecreaseList(String token, String cKey, String relation, String startTime, String endTime, int pageIndex, int page) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .getJoinDetailList("decrease_list", token, cKey, relation, startTime, endTime, pageIndex, page);
        return flowable.map(new Function<ReceiveData.BaseResponse, ArrayList<Product>>() {
            @Override
            public ArrayList<Product> apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                    byte[] asBytes = Base64.decode(response.Data, Base64.DEFAULT);
                    String data = new String(asBytes);
                    LogUtils.d("getDecreaseList：" + data);
                    return mGson.fromJson(data, new TypeToken<ArrayList<Product>>() {
                    }.getType());
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public Observable<Boolean> undoJoinDetail(String token, int id) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .undoJoinDetail("joindetail_del", token, id);
        return flowable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Observable<Boolean> undoDecrease(String token, int id) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .undoDecrease("decrease_del", token, id);
        return flowable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                if (response.Result.equals("0")) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Observable<Boolean> getButtonState(String token, String billNumber) {
        Observable<ReceiveData.BaseResponse> flowable = mRepositoryManager.obtainRetrofitService(UserService.class)
                .joindetailshow(token, billNumber);
        return flowable.map(new Function<ReceiveData.BaseResponse, Boolean>() {
            @Override
            public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                // Unlike the other calls, Result is not checked here; missing Data means off.
                // The button is on only when the decoded text is exactly "1".
                if (TextUtils.isEmpty(response.Data)) {
                    return false;
                }
                byte[] asBytes = Base64.decode(response.Data, Base64.DEFAULT);
                String data = new String(asBytes);
                // For example, Data "MQ==" decodes to "1" and gives true, while "MA==" decodes to
                // "0" and gives false. Text such as "1 " also gives false because the comparison
                // is exact.
                if (data.equals("1")) {
                    return true;
                }
                return false;
            }
        });
    }
}
