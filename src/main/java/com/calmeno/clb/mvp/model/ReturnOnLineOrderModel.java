/*
 * Fetches the online refund order list and reports the result of a refund-status request through
 * the Retrofit UserService getOnLineOrderlist call. Both methods read the capitalised Result and
 * Data fields of ReceiveData.BaseResponse. The list call Base64-decodes Data and parses it with
 * Gson, which the constructor sets.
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
import com.calmeno.clb.mvp.contract.ReturnOnLineOrderContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.ReturnOnLine;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class ReturnOnLineOrderModel extends BaseModel implements ReturnOnLineOrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ReturnOnLineOrderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The raw Observable actually emits ArrayList<ReturnOnLine>; the map goes to
     * getOnLineOrderlist unchanged.
     */
    @Override
    public Observable getlistData(HashMap<String,String> map) {

       return  this.mRepositoryManager.obtainRetrofitService(UserService.class).getOnLineOrderlist(map)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<ReturnOnLine>>() {
                    @Override
                    public ArrayList<ReturnOnLine> apply(ReceiveData.BaseResponse receiveData) throws Exception {
                        // Parsing happens only when Result is "0" and Data is non-empty and not
                        // "null"; every other case falls through to the empty list.
                        if (receiveData.Result.equals("0")) {
                            if (!TextUtils.isEmpty(receiveData.Data) && !receiveData.Data.equals("null")) {
                                String lReturnOnList =new String(Base64.decode(receiveData.Data, Base64.DEFAULT));
                                LogUtils.i("print","退款列表"+lReturnOnList);
                                return mGson.fromJson(lReturnOnList, new TypeToken<ArrayList<ReturnOnLine>>() {
                                }.getType());

                            }
                        }
                        // An empty list, never null, marks failure or no data, so callers can
                        // iterate over the result without a null check.
                        return new ArrayList<>();
                    }
                });

    }


    /**
     * Calls the same getOnLineOrderlist endpoint as getlistData and emits true only when Result is
     * "0"; Data is ignored, so only the caller's map tells the two requests apart.
     */
    @Override
    public Observable retuenStatu(HashMap<String,String> map) {
        return  this.mRepositoryManager.obtainRetrofitService(UserService.class).getOnLineOrderlist(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")){
                            return  true;
                        }
                        return false;
                    }
                });

    }
}
