/*
 * Serves two reads for the commodity screen as RxJava Observables: a filtered, paged commodity
 * list and the product-category tree. Each call obtains UserService from the repository manager,
 * and a map step checks Result, Base64-decodes Data and parses it with the shared Gson into an
 * ArrayList. A failed or empty reply becomes an empty list, not an error. onDestroy clears the
 * Gson, so subscriptions must end before it runs.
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
import com.calmeno.clb.mvp.contract.FosterNewCommodityContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterNewCommodity;
import com.calmeno.clb.mvp.model.entity.ShopProductCategory;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class FosterNewCommodityModel extends BaseModel implements FosterNewCommodityContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FosterNewCommodityModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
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
    public Observable<ArrayList<FosterNewCommodity>> getData(String Token, String StartTime, String EndTime, String Name, String Coding, String Status, int PageIndex, int PageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getFosterNewCommodity(Token, StartTime, EndTime, Name, Coding, Status, PageIndex, PageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<FosterNewCommodity>>() {
                    @Override
                    public ArrayList<FosterNewCommodity> apply(ReceiveData.BaseResponse billDetailListData) throws Exception {
                        // Result must be "0" and Data must be neither empty nor the literal text
                        // "null"; for example Result "1" or Data "null" both return an empty list.
                        // A null Result throws here and ends the stream with an error.
                        if (billDetailListData.Result.equals("0") && !TextUtils.isEmpty(billDetailListData.Data) && !billDetailListData.Data.equals("null")) {
                            String result = new String(Base64.decode(billDetailListData.Data, Base64.DEFAULT));
                            // The anonymous TypeToken subclass keeps the element type
                            // FosterNewCommodity at runtime, so Gson builds FosterNewCommodity
                            // objects rather than plain maps.
                            ArrayList<FosterNewCommodity> list = mGson.fromJson(result, new TypeToken<ArrayList<FosterNewCommodity>>() {}.getType());
                            return list;
                        } else {
                            return new ArrayList<FosterNewCommodity>();
                        }
                    }
                });
    }

    @Override
    public Observable<ArrayList<ShopProductCategory>> getShopProductCategory() {
        // Always asks for the "tree" action and reads the token from UserManage when this method
        // is called, not when the Observable is subscribed, so a user change in between is not
        // seen.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getShopProductCategory("tree", UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ShopProductCategory>>() {
                    @Override
                    public ArrayList<ShopProductCategory> apply(ReceiveData.BaseResponse billDetailListData) throws Exception {
                        if (billDetailListData.Result.equals("0") && !TextUtils.isEmpty(billDetailListData.Data) && !billDetailListData.Data.equals("null")) {
                            // Decoded bytes become a String in the platform charset, which is
                            // UTF-8 on Android.
                            String result = new String(Base64.decode(billDetailListData.Data, Base64.DEFAULT));
                            ArrayList<ShopProductCategory> list = mGson.fromJson(result, new TypeToken<ArrayList<ShopProductCategory>>() {}.getType());
                            return list;
                        } else {
                            return new ArrayList<ShopProductCategory>();
                        }
                    }
                });
    }
}
