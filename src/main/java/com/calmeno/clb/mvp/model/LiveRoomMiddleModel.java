/*
 * Serves the live room's middle panel with five network calls, all going through
 * UserService.getVideo with a caller-supplied query map. getAnchorInfo hands back the raw reply.
 * The other four calls check Result for "0", decode a non-empty Data field from Base64 into text
 * and log it under their own label. Each decoding call emits an empty string when the reply is not
 * a success or carries no usable data, so subscribers must treat "" as nothing to show.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.LiveRoomMiddleContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@FragmentScope
public class LiveRoomMiddleModel extends BaseModel implements LiveRoomMiddleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LiveRoomMiddleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references when the fragment-scoped model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable getAnchorInfo(HashMap<String, String> subUrl) {
        // Passes the reply object through unchanged; the subscriber inspects Result and Data
        // itself.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(subUrl).map(ReceiveData ->
        {


            return ReceiveData;
        });
    }

    @Override
    public Observable getRoomUseriInfos(HashMap<String, String> subUrl) {
        // For example, Result "1" yields "" whatever Data holds, and Result "0" with Data "" or
        // "null" also yields "". Only Result "0" with real Data yields its decoded text.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(subUrl).map(ReceiveData ->
        {
            String json = "";
            if (ReceiveData.Result.equals("0")) {
                // Base64解码
                if (!TextUtils.isEmpty(ReceiveData.Data) && !ReceiveData.Data.equals("null")) {
                    // Base64.DEFAULT accepts line breaks in the input, and the bytes become text
                    // through the platform default charset.
                    json = new String(Base64.decode(ReceiveData.Data, Base64.DEFAULT));

                    Log.e("print", "观众信息: " + json);
                } else {

                    Log.e("print", "观众信息");


                }

            }
            return json;

        });
    }

    /**
     * 点赞
     */
    @Override
    public Observable getChangeuserparam(HashMap<String, String> subUrl) {
        // Same success check and decoding as getRoomUseriInfos; only the log label differs.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(subUrl).map(ReceiveData ->
        {
            String json = "";
            if (ReceiveData.Result.equals("0")) {
                // Base64解码
                if (!TextUtils.isEmpty(ReceiveData.Data) && !ReceiveData.Data.equals("null")) {
                    json = new String(Base64.decode(ReceiveData.Data, Base64.DEFAULT));

                    Log.e("print", "点赞: " + json);
                } else {


                    Log.e("print", "点赞");

                }

            }
            return json;

        });
    }

    /**
     * 评论
     */
    @Override
    public Observable getComment(HashMap<String, String> subUrl) {
        // Same success check and decoding as getRoomUseriInfos, logged under its own label.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(subUrl).map(ReceiveData ->
        {
            String json = "";
            if (ReceiveData.Result.equals("0")) {
                // Base64解码
                if (!TextUtils.isEmpty(ReceiveData.Data) && !ReceiveData.Data.equals("null")) {
                    json = new String(Base64.decode(ReceiveData.Data, Base64.DEFAULT));

                    Log.e("print", "评论: " + json);
                } else {

                    Log.e("print", "评论");


                }

            }
            return json;


        });

    }

    @Override
    public Observable getChangelook(HashMap<String, String> subUrl) {
        // Same success check and decoding as the other text-returning calls, logged under the
        // label 禁言.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(subUrl).map(ReceiveData ->
        {
            String json = "";
            if (ReceiveData.Result.equals("0")) {
                // Base64解码
                if (!TextUtils.isEmpty(ReceiveData.Data) && !ReceiveData.Data.equals("null")) {
                    json = new String(Base64.decode(ReceiveData.Data, Base64.DEFAULT));

                    Log.e("print", "禁言: " + json);
                } else {


                    Log.e("print", "禁言");

                }

            }
            return json;

        });
    }


}
