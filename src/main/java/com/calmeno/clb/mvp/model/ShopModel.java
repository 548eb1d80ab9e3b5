/*
 * Loads one page of SalesBean records from UserService's "lists" action. The injected Gson parses
 * the Base64-decoded JSON payload into a list. A non-"0" Result, or an empty or "null" payload,
 * emits an empty list instead. The Gson and Application references are released in onDestroy.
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
import com.calmeno.clb.mvp.contract.ShopContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.SalesBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ShopModel extends BaseModel implements ShopContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ShopModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    /**
     * 员工提成
     * @param start
     * @param end
     * @param isdate
     * @param keywords
     * @param page
     * @param rows
     * @return
     */
    @Override
    public Observable<ArrayList<SalesBean>> getSalesList(String start, String end, String isdate, String keywords, int page, int rows) {
        // The six arguments are forwarded unchanged and in order, with no range checks on page or
        // rows here.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getSalesList("lists",start,end,isdate,keywords, page, rows)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<SalesBean>>() {
                    @Override
                    public ArrayList<SalesBean> apply(ReceiveData.BaseResponse t) throws Exception {
                        // Result is tested before Data, so a success with empty Data and any
                        // failure lead to the same branch.
                        if (t.Result.equals("0")&&!TextUtils.isEmpty(t.Data) && !t.Data.equals("null")){
                            String data = new String(Base64.decode(t.Data, 0));
                            LogUtils.i("print","----店员提成--->"+data);
                            // The anonymous TypeToken keeps the element type, so Gson builds
                            // SalesBean objects rather than untyped maps.
                            return mGson.fromJson(data,new TypeToken<ArrayList<SalesBean>>(){}.getType());
                        }else {
                            // Example: Data "null" gives an empty ArrayList, exactly what a failed
                            // request gives, so callers cannot tell the two apart.
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
