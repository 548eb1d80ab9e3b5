/*
 * Lists suppliers page by page and deletes one, both through UserService with the fixed action
 * names "lists" and "del". The list call Base64-decodes Data and parses it into an ArrayList of
 * Supplier with the injected Gson. It emits an empty list when Result is not "0" or Data is empty
 * or the text "null". Deletion passes the raw response through, leaving its Result check to the
 * caller.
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
import com.calmeno.clb.mvp.contract.SupplierContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 供货商
 */
@ActivityScope
public class SupplierModel extends BaseModel implements SupplierContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public SupplierModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public Observable<ArrayList<Supplier>> getSupplierList(String org_id, String txt, int page, int limit) {
        // page and limit go to the server unchanged; no range check happens here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSupplierList("lists",org_id,txt,page,limit).map(new Function<ReceiveData.BaseResponse, ArrayList<Supplier>>() {
            @Override
            public ArrayList<Supplier> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                if (baseResponse.Result.equals("0")) {
                    if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                        String data = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                        LogUtils.d("getSupplierList："+data);
                        // The TypeToken keeps the element type, so Gson builds Supplier objects
                        // rather than maps. A malformed payload throws into onError.
                        return mGson.fromJson(data,new TypeToken<ArrayList<Supplier>>(){}.getType());
                    } else {
                        // An empty list covers both "no data" and a non-zero Result, so callers
                        // see the same outcome for each.
                        return new ArrayList<>();
                    }
                } else {
                    return new ArrayList<>();
                }
            }
        });
    }

    @Override
    public Observable<ReceiveData.BaseResponse> deleteSupplier(String token, int link_id) {
        // Returns the response unmapped, so subscribers must inspect Result themselves to know
        // whether deletion succeeded.
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteSupplier("del",token,link_id);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mGson is needed when a list response arrives, so no request may still be in flight when
        // this runs.
        this.mGson = null;
        this.mApplication = null;
    }
}
