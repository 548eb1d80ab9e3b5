/*
 * Sends live-room requests through UserService.getVideo using the caller's map; each request
 * method calls that same service method, so only the map's contents tell them apart. Each call
 * takes the Retrofit interface from the repository manager and adds one map step. Two methods,
 * getAnchorInfo and getCloseVideo, emit the response object unchanged. The other six emit the
 * decoded Base64 Data text when Result is "0" and Data is neither empty nor "null", and an empty
 * string otherwise. Gson and Application are field-injected after construction and cleared in
 * onDestroy.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.LiveAnchorActivityContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LiveAnchorActivityModel extends BaseModel implements LiveAnchorActivityContract.Model {
    /**
     * Field-injected after the constructor; no method here reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveAnchorActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the two injected references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取主播房间信息
     */
    @Override
    public Observable getAnchorInfo(HashMap<String, String> map) {

        // The identity map hands subscribers the whole response, so they have to check Result and
        // Data themselves.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(map)
                .map(baseResponse -> baseResponse);
    }

    /**
     * 获取房间里用户列表
     */
    @Override
    public Observable getRoomUseriInfos(HashMap<String, String> map) {

        // Unlike getAnchorInfo, this emits only the decoded payload text, not the response object.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(map)
                .map(baseResponse -> {
                    // Starts empty, so every non-success path emits "" instead of null.
                    String str = "";

                    // getVideo's response type uses the capitalized Result and Data fields; equals
                    // is called on Result, so a null Result ends the stream with an error.
                    if (baseResponse.Result.equals("0")) {

                        // The literal text "null" in Data is treated as an empty payload.
                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {

                            // Decodes Data with Base64.DEFAULT and builds a String with the
                            // platform charset, which is UTF-8 on Android.
                            str = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            Log.e("print", "主播信息: " + str);
                        } else {
                            Log.e("print", "主播信息");
                        }
                        return str;
                    }
                    return str;
                });
    }

    @Override
    public Observable getCloseVideo(HashMap<String, String> map) {
        // Like getAnchorInfo, this passes the raw response through, so success checks are left to
        // the caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(map)
                .map(baseResponse -> baseResponse);
    }

    @Override
    public Observable getGoomstat(HashMap<String, String> map) {
        // Same decode-or-empty conversion as getRoomUseriInfos; only the log label is different.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(map)
                .map(baseResponse -> {
                    String str = "";

                    if (baseResponse.Result.equals("0")) {

                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {

                            str = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            Log.e("print", "直播间数据统计: " + str);
                        } else {
                            Log.e("print", "直播间数据统计");
                        }
                        return str;
                    }
                    return str;
                });
    }

    @Override
    public Observable getChangelook(HashMap<String, String> map) {
        // Same decode-or-empty conversion; a failed request and an empty payload both reach the
        // subscriber as "".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(map)
                .map(baseResponse -> {
                    String str = "";

                    if (baseResponse.Result.equals("0")) {

                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {

                            str = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            Log.e("print", "禁言: " + str);
                        } else {
                            Log.e("print", "禁言");
                        }
                        return str;
                    }
                    return str;
                });
    }

    @Override
    public Observable getSetauthority(HashMap<String, String> map) {
        // Same decode-or-empty conversion; the payload stays text, and parsing it is up to the
        // caller.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(map)
                .map(baseResponse -> {
                    String str = "";

                    if (baseResponse.Result.equals("0")) {

                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {

                            str = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            Log.e("print", "设置禁言权限: " + str);
                        } else {
                            Log.e("print", "设置禁言权限");
                        }
                        return str;
                    }
                    return str;
                });
    }

    @Override
    public Observable getChangeuserparam(HashMap<String, String> map) {
        // Same decode-or-empty conversion as the other string-returning methods.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(map)
                .map(baseResponse -> {
                    String str = "";

                    if (baseResponse.Result.equals("0")) {

                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {

                            str = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            Log.e("print", "点赞: " + str);
                        } else {
                            Log.e("print", "点赞");
                        }
                        return str;
                    }
                    return str;
                });
    }

    @Override
    public Observable getCloseroomsMoment(HashMap<String, String> map) {
        // Same decode-or-empty conversion, here with its own log label.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(map)
                .map(baseResponse -> {
                    String str = "";

                    if (baseResponse.Result.equals("0")) {

                        if (!TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {

                            str = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            Log.e("print", "暂时离开: " + str);
                        } else {
                            Log.e("print", "暂时离开");
                        }
                        return str;
                    }
                    return str;
                });
    }
}
