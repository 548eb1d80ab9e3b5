/*
 * Fetches classification lists through one remote call and turns each reply into an ArrayList of
 * Classification. Both public methods get the UserService Retrofit proxy from the repository
 * manager and call getClassification with the caller's arguments. They then map the reply the same
 * way: a Result of "0" with usable Data is Base64-decoded and parsed as JSON by the injected Gson,
 * and any other reply becomes an empty list. The Gson and Application references are held from
 * construction until onDestroy clears them.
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
import com.calmeno.clb.mvp.contract.PaymentOrProductContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Classification;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class PaymentOrProductModel extends BaseModel implements PaymentOrProductContract.Model {

    /**
     * Parses the decoded reply bodies in both mapping steps; onDestroy sets it to null.
     */
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager goes to BaseModel, which exposes it as mRepositoryManager for the
     * service lookups below.
     */
    @Inject
    public PaymentOrProductModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Clears the references after BaseModel's own teardown, so this activity-scoped model stops
     * holding them once destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<ArrayList<Classification>> getProductData(String api, String token, String type, String mainType, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getClassification(api,token,type,mainType,pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Classification>>() {
                    @Override
                    public ArrayList<Classification> apply(ReceiveData.BaseResponse response) throws Exception {
                        // Only a Result of "0" counts as success, and Data must also be non-empty
                        // and not the literal text "null". For example, a reply with Result "0"
                        // and Data "null" yields an empty list, as does any Result other than "0".
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            // Data carries Base64 text whose decoded bytes are JSON; the String
                            // constructor uses the platform charset, which is UTF-8 on Android.
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson builds Classification objects rather than plain maps.
                            return mGson.fromJson(data, new TypeToken<ArrayList<Classification>>() {
                            }.getType());
                        } else {
                            // A new empty list is returned instead of an error, so a subscriber
                            // cannot tell a rejected reply from a genuinely empty result.
                            return new ArrayList<>();
                        }
                    }
                });
    }


    @Override
    public Observable<ArrayList<Classification>> getPaymentData(String api, String token, String type, String mainType, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getClassification(api,token,type,mainType,pageSize)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<Classification>>() {
                    @Override
                    public ArrayList<Classification> apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String data = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            return mGson.fromJson(data, new TypeToken<ArrayList<Classification>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }
}
