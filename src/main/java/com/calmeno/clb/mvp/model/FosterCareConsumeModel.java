/*
 * Fetches one page of consumption records and parses the reply into a single FosterCareConsume
 * object. The filter and paging values pass straight through to UserService.getConsumelData. The
 * reply's Base64 Data field is decoded and read by the Gson that the constructor receives along
 * with the Application. onDestroy clears both references.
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
import com.calmeno.clb.mvp.contract.FosterCareConsumeContract;
import com.calmeno.clb.mvp.model.api.ReceiveData.BaseResponse;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterCareConsume;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

@ActivityScope
public class FosterCareConsumeModel extends BaseModel implements FosterCareConsumeContract.Model {
    private Application mApplication;
    private Gson mGson;

    @Inject
    public FosterCareConsumeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Emits one FosterCareConsume per reply: the parsed object when Result is "0" and Data is
     * non-empty and not the text "null", otherwise a fresh empty FosterCareConsume. A refused
     * query therefore shows up as an empty object rather than an error. Arguments reach the
     * service in their declared order, and page and pageSize are not checked.
     */
    @Override
    public Observable<FosterCareConsume> getData(String token, String startData, String endData,
                                                 String memberName, String memberPhone,
                                                 String managerId, String serviceName,
                                                 int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getConsumelData(token, startData, endData,
                                                                                           memberName, memberPhone,
                                                                                           managerId, serviceName,
                                                                                           page, pageSize)
                .map(new Function<BaseResponse, FosterCareConsume>() {
                    @Override
                    public FosterCareConsume apply(BaseResponse baseResponse) throws Exception {
                        if (baseResponse.Result.equals("0") && !TextUtils.isEmpty(baseResponse.Data) && !baseResponse.Data.equals("null")) {
                            // The DEFAULT Base64 decode turns Data into the JSON text for Gson; a
                            // malformed payload throws here and reaches the subscriber as onError.
                            String data = new String(Base64.decode(baseResponse.Data, android.util.Base64.DEFAULT));
                            return mGson.fromJson(data, new TypeToken<FosterCareConsume>() {
                            }.getType());
                        }
                        return new FosterCareConsume();
                    }
                });
    }


}
