/*
 * Data layer for the message-center list. Each method fetches from UserService through the
 * repository manager and maps the BaseResponse without setting schedulers, so the caller chooses
 * the threads. getData and getUserJpushList emit the Base64-decoded payload as a raw String, or ""
 * when the reply fails or carries no data. getJpushStatis parses the payload into a MessageCenters
 * object, and the two switch methods reduce the reply to a Boolean. Replies from getReMessage are
 * read through the lowercase result and data fields; replies from getCentersList use Result and
 * Data.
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
import com.calmeno.clb.mvp.contract.MessageCentersListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MessageCenters;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MessageCentersListModel extends BaseModel implements MessageCentersListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageCentersListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable getData(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCentersList(map)
                .map(r -> {
                    // Example: Result "0" with Data "e30=" emits "{}". Result "0" with Data "null"
                    // emits "", the same as any failure code.
                    if (r.Result.equals("0") && !TextUtils.isEmpty(r.Data) && !r.Data.equals("null")) {
                        String re = new String(Base64.decode(r.Data, Base64.DEFAULT));
                        LogUtils.i("print", "--消息中心" + re);
                        return re;
                    }
                    return "";
                });
    }

    @Override
    public Observable switchJpushState(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCentersList(map)
                .map(r -> {
                    // Success is judged by Result alone; the reply body is not read.
                    if (r.Result.equals("0")) {
                        return true;
                    }
                    return false;
                });
    }

    @Override
    public Observable getJpushStatis(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMessage(map)
                .map(r -> {
                    // A result of "0" with empty or "null" data only logs, then falls through to
                    // the same empty object as a failure code.
                    if ( r.result.equals("0")) {
                        if (!TextUtils.isEmpty(r.data) && !r.data.equals("null")) {
                            String re = new String(Base64.decode(r.data, Base64.DEFAULT));
                            return mGson.fromJson(re, new TypeToken<MessageCenters>() {}.getType());
                        } else {
                            Log.e("print", "getProductList: 获取极光推送数量");
                        }
                    }
                    // Gson parses "{}" into a MessageCenters with no fields set from JSON, so
                    // subscribers get an object instead of an error. The matching method in
                    // MessageCentersModel errors instead.
                    return mGson.fromJson("{}", MessageCenters.class);
                });
    }

    @Override
    public Observable switchJpushNewState(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMessage(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        if (response.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });

    }

    @Override
    public Observable getUserJpushList(HashMap map) {
        // The raw map is cast unchecked so it can be handed to getReMessage.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMessage((HashMap<String, String>) map)
                .map(r -> {
                    if (r.result.equals("0")) {
                        if (!TextUtils.isEmpty(r.data) && !r.data.equals("null")) {
                            String re = new String(Base64.decode(r.data, Base64.DEFAULT));
                            return re;
                        } else {
                            Log.e("print", "getProductList: 消息列表");
                        }
                    }
                    // Failure codes and empty data both emit "", so callers must treat an empty
                    // string as no messages.
                    return "";
                });
    }
}
