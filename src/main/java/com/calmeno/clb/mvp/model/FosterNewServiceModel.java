/*
 * Loads the new-service list filtered by name, coding and status, paged by index and size, and the
 * shop service categories, both as RxJava Observables. Each call obtains UserService from the
 * repository manager; a map step accepts only Result "0" with non-empty Data, Base64-decodes it
 * and parses it with the shared Gson into an ArrayList, and otherwise emits an empty list.
 * onDestroy clears the Gson, so subscriptions must end before it.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.FosterNewServiceContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterNewService;
import com.calmeno.clb.mvp.model.entity.ShopServiceCategory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class FosterNewServiceModel extends BaseModel implements FosterNewServiceContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FosterNewServiceModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<FosterNewService>> getData(String Token, String Name, String Coding, String Status, int PageIndex, int PageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getNewServiceList(Token, Name, Coding, Status, PageIndex, PageSize)
                .map(response -> {
                    // Data equal to the literal text "null" is treated like empty Data; for
                    // example Result "0" with Data "null" yields an empty list rather than a null
                    // from Gson.
                    if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                        String result = new String(Base64.decode(response.Data, Base64.DEFAULT));
                        // Malformed Base64 or JSON throws inside map and reaches onError instead
                        // of yielding an empty list.
                        ArrayList<FosterNewService> list = mGson.fromJson(result, new TypeToken<ArrayList<FosterNewService>>() {}.getType());
                        return list;
                    } else {
                        return new ArrayList<FosterNewService>();
                    }
                });
    }

    @Override
    public Observable<ArrayList<ShopServiceCategory>> getShopServiceCategory() {
        // Always requests the "lists" action; the token is read from UserManage when this method
        // runs, so an Observable built before a login change keeps the old token.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getShopServiceCategory("lists", UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ShopServiceCategory>>() {
                    @Override
                    public ArrayList<ShopServiceCategory> apply(ReceiveData.BaseResponse billDetailListData) throws Exception {
                        if (billDetailListData.Result.equals("0") && !TextUtils.isEmpty(billDetailListData.Data) && !billDetailListData.Data.equals("null")) {
                            // Bytes are turned into text with the platform charset.
                            String result = new String(Base64.decode(billDetailListData.Data, Base64.DEFAULT));
                            ArrayList<ShopServiceCategory> list = mGson.fromJson(result, new TypeToken<ArrayList<ShopServiceCategory>>() {}.getType());
                            return list;
                        } else {
                            return new ArrayList<ShopServiceCategory>();
                        }
                    }
                });

    }
}
