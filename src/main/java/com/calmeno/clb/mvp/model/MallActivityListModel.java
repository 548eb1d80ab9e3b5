/*
 * Loads a list of SCActivity entries for the given user, token and activity ids through
 * UserService with the action string "activitytypelist". The response is accepted only when Result
 * is "0" and Data is neither empty nor the text "null". In that case Data is Base64-decoded,
 * logged and parsed by the injected Gson into a list; otherwise an empty list is emitted.
 * onDestroy clears the Gson and Application references.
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
import com.calmeno.clb.mvp.contract.MallActivityListContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.SCActivity;
import com.calmeno.clb.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class MallActivityListModel extends BaseModel implements MallActivityListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MallActivityListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * Example: Result "0" with Data "null" skips decoding and emits an empty ArrayList, while a
     * Base64 or JSON failure in the mapper ends the Observable with onError instead.
     */
    @Override
    public Observable<ArrayList<SCActivity>> getSCActivityList(String userId, String token, int activityId, int activityItemId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getActivityTypeList("activitytypelist", userId, token, activityId, activityItemId)
                .map(new Function<ReceiveData.BaseResponse, ArrayList<SCActivity>>() {
                    @Override
                    public ArrayList<SCActivity> apply(ReceiveData.BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            String decoded = new String(Base64.decode(baseResponse.Data, Base64.DEFAULT));
                            LogUtils.d("getSCActivityList：" + decoded);
                            // The TypeToken subclass keeps the SCActivity element type at runtime,
                            // so Gson fills the list with SCActivity objects.
                            return mGson.fromJson(decoded, new TypeToken<ArrayList<SCActivity>>() {
                            }.getType());
                        } else {
                            return new ArrayList<>();
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
