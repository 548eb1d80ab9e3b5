/*
 * Lists goods categories and sends add, edit and delete requests for them through UserService's
 * getStoreData endpoint. Every method looks up the Retrofit service from the repository manager
 * and maps the single BaseResponse it emits. Category lists are decoded from Base64 JSON with the
 * injected Gson, and write calls reduce the reply to a Boolean for result "0". The injected fields
 * are set after construction and cleared in onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.MeituanfenleiContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.GoodsTypeBean;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * One instance per activity scope; its injected fields live until onDestroy clears them.
 */
@ActivityScope
public class MeituanfenleiModel extends BaseModel implements MeituanfenleiContract.Model {
    /**
     * Used by requestGoodsTypeData to parse the category list, so that call needs injection to
     * have happened and onDestroy not to have run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Only the repository manager is taken here; Gson and Application arrive through field
     * injection afterwards.
     */
    @Inject
    public MeituanfenleiModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    /**
     * Base teardown runs first, then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;

    }


    /**
     * Gives a list of categories, or an empty list when the reply fails, carries no payload, or
     * parses to nothing.
     */
    @Override
    public Observable<List<GoodsTypeBean>> requestGoodsTypeData(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(parameter)
                .map(new Function<ReceiveData.BaseResponse, List<GoodsTypeBean>>() {

                    @Override
                    public List<GoodsTypeBean> apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("requestGoodsTypeData", baseResponse.toString());
                        // The payload is used only when result is "0" and data is neither empty
                        // nor the text "null"; result "2" with any data falls through to the empty
                        // list.
                        if (baseResponse.result.equals("0") && !TextUtils.isEmpty(baseResponse.data)
                                && !baseResponse.data.equals("null")) {
                            byte[] decodeToBytes = Base64.decode(baseResponse.data, Base64.DEFAULT);
                            String success = new String(decodeToBytes);
                            LogUtils.d("requestGoodsTypeData ：" + success);
                            // The TypeToken subclass preserves List<GoodsTypeBean> at runtime so
                            // the array elements become GoodsTypeBean objects.
                            List<GoodsTypeBean> data = mGson.fromJson(success, new TypeToken<List<GoodsTypeBean>>() {
                            }.getType());
                            // Gson gives null for JSON null, so both that and an empty array "[]"
                            // end up as a new empty ArrayList.
                            return (null != data && data.size() > 0 ? data : new ArrayList<GoodsTypeBean>());
                        }
                        // A failed or empty reply becomes an empty list rather than an error, so
                        // subscribers cannot tell it apart from a store with no categories.
                        return new ArrayList<GoodsTypeBean>();
                    }
                });
    }

    /**
     * Gives true only when result equals "0"; data is not read.
     */
    @Override
    public Observable<Boolean> requestAddEditData(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(parameter)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {

                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) {
                        Log.d("requestAddEditData", baseResponse.toString());
                        // Any other result string, including an error code, maps to false instead
                        // of erroring the stream.
                        if (baseResponse.result.equals("0")) {

                            return true;

                        } else return false;
                    }
                });
    }

    /**
     * Same success test as requestAddEditData, sent to the same endpoint with the caller's
     * parameters.
     */
    @Override
    public Observable<Boolean> requestDeleteData(HashMap<String, String> parameter) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getStoreData(parameter)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {

                    @Override
                    public Boolean apply(ReceiveData.BaseResponse baseResponse) {
                        // The log tag repeats the add/edit name, so delete replies show up under
                        // that tag in the log.
                        Log.d("requestAddEditData", baseResponse.toString());
                        if (baseResponse.result.equals("0")) {

                            return true;

                        } else return false;
                    }
                });
    }

}
