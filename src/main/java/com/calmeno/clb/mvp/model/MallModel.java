/*
 * Fetches a single SCActivity for a user, token and activity ids through
 * UserService.getMallActivityList with the action "activitylist". Its mapper accepts a response
 * only when Result is "0" and Data is neither empty nor the text "null". It then Base64-decodes
 * Data, logs it and parses it with the injected Gson; any other response yields a new
 * SCActivity(). Gson is read per response, while onDestroy nulls it together with the Application
 * reference.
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
import com.calmeno.clb.mvp.contract.MallContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class MallModel extends BaseModel implements MallContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MallModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * A failed Base64 decode or JSON parse throws inside map(), so the Observable ends with
     * onError rather than emitting the default SCActivity.
     */
    @Override
    public Observable<SCActivity> getMallActivityList(String userId, String token, int activityId, int activityItemId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMallActivityList("activitylist", userId, token, activityId, activityItemId)
                .map(new Function<ReceiveData.BaseResponse, SCActivity>() {
                    @Override
                    public SCActivity apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String decoded = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getMallActivityList：" + decoded);
                            return mGson.fromJson(decoded, new TypeToken<SCActivity>() {
                            }.getType());
                        } else {
                            return new SCActivity();
                        }
                    }
                });
    }

    /**
     * The base cleanup runs first, then both injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
