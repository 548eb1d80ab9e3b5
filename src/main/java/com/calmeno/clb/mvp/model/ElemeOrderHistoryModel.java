/*
 * Loads a list of orders for a fragment-scoped screen. The request map goes to UserService, and a
 * successful reply has its Base64 data decoded to JSON and parsed by the injected Gson into a list
 * of ElemeOrderManageBean. Every failure path in the map step yields a new empty list, not an
 * error. Subscribers therefore see the same empty list whether the server rejected the call or
 * simply had no orders.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ElemeOrderHistoryContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ElemeOrderManageBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ElemeOrderHistoryModel extends BaseModel implements ElemeOrderHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ElemeOrderHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<List<ElemeOrderManageBean>> getOrderListData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getElemeData(map)
                .map(new Function<ReceiveData.BaseResponse, List<ElemeOrderManageBean>>() {
                    @Override
                    public List<ElemeOrderManageBean> apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("getOrderListData", baseResponse.toString());
                        // Example: result "0" with data "null" returns an empty list at once
                        // without decoding, and so does any result other than "0".
                        if (!baseResponse.result.equals("0") || TextUtils.isEmpty(baseResponse.data) || baseResponse.data.equals("null")) {
                            return new ArrayList<>();
                        }
                        String json = new String(Base64.decode(baseResponse.data, Base64.DEFAULT));
                        LogUtils.d("getOrderListData \uFF1A" + json);
                        // The anonymous TypeToken subclass keeps the generic element type at
                        // runtime, which Gson needs in order to build ElemeOrderManageBean items
                        // and not untyped maps.
                        List<ElemeOrderManageBean> elemeOrderManageBeans = mGson.fromJson(json, new TypeToken<List<ElemeOrderManageBean>>() {
                        }.getType());
                        // JSON text "null" parses to a null list and "[]" to an empty one; both
                        // fall through to a new empty list, so this function never returns null.
                        if (elemeOrderManageBeans != null && elemeOrderManageBeans.size() > 0) {
                            return elemeOrderManageBeans;
                        }
                        return new ArrayList<>();
                    }
                });
    }
}
