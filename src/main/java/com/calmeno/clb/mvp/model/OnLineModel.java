/*
 * Loads online-order data through UserService.getOnLineOrderlist and converts each response into
 * either an order list or a summary object. Both methods send the parameter map unchanged, without
 * the AppUtils.getHashMapData step used by other models. They check the capitalised Result and
 * Data fields, Base64-decode Data and parse it with the Gson passed to the constructor. When the
 * result is a failure or Data is absent, they emit an empty object instead of null, so a failed
 * result still reaches subscribers as a usable value.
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
import com.calmeno.clb.mvp.contract.OnLineContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.OnLineOrderlist;
import com.calmeno.clb.mvp.model.entity.OnLineOrderlistData;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class OnLineModel extends BaseModel implements OnLineContract.Model {
    /**
     * Supplied through the constructor rather than field injection, and cleared in onDestroy.
     */
    private Gson mGson;
    private Application mApplication;

    @Inject
    public OnLineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Returns a raw Observable whose items are ArrayList<OnLineOrderlist>, so callers must cast.
     */
    @Override
    public Observable getOnLineOrderlist(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOnLineOrderlist(map)
                .map(new Function<BaseResponse, ArrayList<OnLineOrderlist>>() {
                    @Override
                    public ArrayList<OnLineOrderlist> apply(BaseResponse baseResponse) throws Exception {
                        // A Result other than "0", an empty Data or the literal text "null" all
                        // lead to the empty list returned below.
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.Data, 0));
                                LogUtils.i("print", "线上订单：" + data);

                                return mGson.fromJson(data, new TypeToken<ArrayList<OnLineOrderlist>>() {
                                }.getType());
                            }
                        }
                        return new ArrayList<>();
                    }
                });
    }

    /**
     * Calls the same service method as getOnLineOrderlist but parses the decoded JSON as one
     * OnLineOrderlistData object, not an array. The caller's map must therefore request a response
     * whose JSON is an object; an array makes Gson throw, which ends the stream with an error.
     */
    @Override
    public Observable getOnLineOrderlistData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getOnLineOrderlist(map)
                .map(new Function<BaseResponse, OnLineOrderlistData>() {
                    @Override
                    public OnLineOrderlistData apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0")) {
                            if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                                String data = new String(Base64.decode(baseResponse.Data, 0));
                                LogUtils.i("print", "线上订单三个数据" + data);

                                return mGson.fromJson(data, new TypeToken<OnLineOrderlistData>() {
                                }.getType());
                            }
                        }
                        // A default-constructed bean stands in for missing data, so the view
                        // receives fields at their default values instead of null.
                        return new OnLineOrderlistData();
                    }
                });
    }
}
