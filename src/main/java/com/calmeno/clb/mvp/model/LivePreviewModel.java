/*
 * Supplies the live-preview screen with three network calls, each sending the caller's query map
 * through the repository manager's UserService.getVideo and reshaping the reply in an RxJava map
 * step. getOpenLive and getPushAndPull turn a Base64 payload into text. getAnchorInfo passes the
 * reply object through as is. The Gson and Application fields are filled after construction and
 * cleared in onDestroy.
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
import com.calmeno.clb.mvp.contract.LivePreviewContract;
import com.calmeno.clb.mvp.model.api.service.UserService;

import io.reactivex.Observable;

import java.util.HashMap;

import javax.inject.Inject;

@ActivityScope
public class LivePreviewModel extends BaseModel implements LivePreviewContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LivePreviewModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the model is torn down; any later read of these
        // fields finds null.
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * 开通直播
     *
     * @param subUrl 访问直播信息URL
     */
    @Override
    public Observable getOpenLive(HashMap<String, String> subUrl) {

        // Yields Data decoded from Base64 only when Result is "0" and Data is neither empty nor
        // the literal text "null"; every other reply becomes an empty string.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(subUrl).map(ReceiveData ->
        {
            // Starts empty, so a reply whose Result is not "0" reaches subscribers as "" rather
            // than as an error.
            String json = "";
            if (ReceiveData.Result.equals("0")) {

                // Base64解码
                if (!TextUtils.isEmpty(ReceiveData.Data) && !ReceiveData.Data.equals("null")) {
                    // Base64.DEFAULT tolerates line breaks in the input, and the decoded bytes are
                    // read with the platform default charset.
                    json = new String(Base64.decode(ReceiveData.Data, Base64.DEFAULT));

                    Log.e("print", "开启直播接口: " + json);
                } else {
                    Log.e("print-err", "开启直播接口");


                }

            }
            return json;
        });
    }

    /**
     * 推 流 拉 流
     */
    @Override
    public Observable getPushAndPull(HashMap<String, String> subUrl) {

        // Uses the same unwrapping and the same log messages as getOpenLive, so the returned text
        // is "" or the decoded Data under the same conditions.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(subUrl).map(ReceiveData ->

        {
            String json = "";
            if (ReceiveData.Result.equals("0")) {
                // Base64解码
                if (!TextUtils.isEmpty(ReceiveData.Data) && !ReceiveData.Data.equals("null")) {
                    json = new String(Base64.decode(ReceiveData.Data, Base64.DEFAULT));

                    Log.e("print", "开启直播接口: " + json);
                } else {
                    Log.e("print-err", "开启直播接口");


                }

            }
            return json;
        });

    }

    @Override
    public Observable getAnchorInfo(HashMap<String, String> subUrl) {
        // Returns the reply object untouched, leaving the Result check and any decoding to the
        // subscriber.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getVideo(subUrl).map(ReceiveData ->

        {
            return ReceiveData;
        });
    }

}
