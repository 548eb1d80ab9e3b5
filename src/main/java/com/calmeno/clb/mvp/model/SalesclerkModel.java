/*
 * Loads Salesclerk records for a time range, shop and card through UserService.getSalesclerk, one
 * page at a time. The Base64 JSON reply is decoded with the injected Gson into a list of
 * Salesclerk. Failure or empty data yields an empty list rather than an error.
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
import com.calmeno.clb.mvp.contract.SalesclerkContract;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Salesclerk;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class SalesclerkModel extends BaseModel implements SalesclerkContract.Model {
    /**
     * Read by getData's map step and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SalesclerkModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Arguments go to the service unchanged and in the same order, with page and pagesize
     * selecting the slice.
     */
    @Override
    public Observable<ArrayList<Salesclerk>> getData(String startTime, String endTime, String shopId, String card, int page, int pagesize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSalesclerk(startTime, endTime, shopId, card, page, pagesize)
                .map(response -> {
                    // Parses only when Result is "0" and Data is non-empty and not the text
                    // "null"; otherwise it emits an empty list.
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        // The generic TypeToken lets Gson build Salesclerk elements, and decoding
                        // uses the platform default charset. Malformed Base64 or JSON throws,
                        // ending the stream with onError.
                        return mGson.fromJson(data, new TypeToken<ArrayList<Salesclerk>>() {
                        }.getType());
                    } else {
                        return new ArrayList<>();
                    }
                });
    }
}
