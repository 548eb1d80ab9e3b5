/*
 * Data layer for the message-center summary. getData and getJpushStatis fetch counters and parse
 * the Base64-decoded payload into MessageCenters; they error the stream when the reply fails or
 * carries no data. The two switch methods reduce a reply to a Boolean. Each method gets
 * UserService from the repository manager and leaves threading to the subscriber. getData takes
 * its token from the signed-in user held by UserManage, while getJpushStatis takes all its
 * parameters from the caller's map.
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
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MessageCentersContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.MessageCenters;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class MessageCentersModel extends BaseModel implements MessageCentersContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageCentersModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable getData() {
        // The token is read when getData builds the Observable, not when it is subscribed, so
        // resubscribing reuses that token. getUser() must return a user at this point.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getJpushStatis("get_jpush_statis", UserManage.getInstance().getUser().token)
                .map(new Function<ReceiveData.BaseResponse, MessageCenters>() {
                    @Override
                    public MessageCenters apply(ReceiveData.BaseResponse response) throws Exception {
                        // Example: Result "0" with Data "e30=" decodes to "{}" and yields a
                        // MessageCenters with no fields set. Data "" or "null" goes to the error
                        // below even when Result is "0".
                        if (response.Result.equals("0") && !TextUtils.isEmpty(response.Data) && !response.Data.equals("null")) {
                            String re = new String(Base64.decode(response.Data, Base64.DEFAULT));
                            LogUtils.i("print", "----消息中心--->" + re);
                            return mGson.fromJson(re, new TypeToken<MessageCenters>() {
                            }.getType());
                        }
                        // RxJava 2 map may not emit null, so a failed or empty reply ends the
                        // stream with an error and the cached counters stay as they were.
                        throw new IllegalStateException("get_jpush_statis failed, Result: " + response.Result);
                    }
                });
    }

    @Override
    public Observable switchJpushState(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCentersList(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // Success is judged by Result alone; Data is ignored.
                        if (response.Result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });
    }

    @Override
    public Observable getJpushStatis(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMessage(map)
                .map(r -> {
                    // A result of "0" with empty or "null" data logs, then errors exactly like a
                    // failure code.
                    if (r.result.equals("0")) {
                        if (!TextUtils.isEmpty(r.data) && !r.data.equals("null")) {
                            String re = new String(Base64.decode(r.data, Base64.DEFAULT));
                            return mGson.fromJson(re, new TypeToken<MessageCenters>() {
                            }.getType());
                        } else {
                            Log.e("print", "getProductList: 获取极光推送数量");
                        }
                    }
                    // Errors the stream as getData does, so subscribers must handle onError to see
                    // a failed count refresh. The message carries the lowercase result value.
                    throw new IllegalStateException("get_jpush_statis failed, result: " + r.result);
                });
    }

    @Override
    public Observable switchJpushNewState(HashMap<String, String> map) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getReMessage(map)
                .map(new Function<ReceiveData.BaseResponse, Boolean>() {
                    @Override
                    public Boolean apply(ReceiveData.BaseResponse response) throws Exception {
                        // Reads the lowercase result field, matching how getReMessage replies are
                        // parsed above; the data field is ignored.
                        if (response.result.equals("0")) {
                            return true;
                        }
                        return false;
                    }
                });

    }
}
